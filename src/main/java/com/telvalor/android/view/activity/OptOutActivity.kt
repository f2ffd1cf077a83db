/*
 * Shows the opt-out form for one privacy region, chosen by the slug passed to newIntent, using
 * copy from the cached app config. When the slug has no region config, nothing is filled in, so
 * only the layout and the cancel button remain. The legal copy and success copy are Markdown:
 * commonmark renders them to HTML, and Html.fromHtml turns that into text with links that can be
 * tapped. If privacy options are already enabled, the success copy is shown and the button is
 * disabled. Otherwise, tapping the button asks privacyManager to update enrollment and then
 * finishes with RESULT_OK, or shows the failure copy on error.
 */
package com.telvalor.android.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.GetPrivacyOptions
import com.telvalor.android.utility.PrivacyManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.widget.FontTextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import javax.inject.Inject
import org.commonmark.Extension
import org.commonmark.ext.autolink.AutolinkExtension
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

@AndroidEntryPoint
class OptOutActivity : Hilt_OptOutActivity() {

    @Inject
    lateinit var getPrivacyOptions: GetPrivacyOptions

    @Inject
    lateinit var shopHelper: ShopHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opt_out)
        val activity = this
        findViewById<ImageView>(R.id.actionCancel)?.let { cancelIv ->
            cancelIv.setOnClickListener {
                // The activity finishes without setResult, so the caller receives the platform
                // default, RESULT_CANCELED.
                activity.finish()
            }
        }
        // This is null when the activity was started without the extra, and the lookups then
        // receive null.
        val slug = intent.getStringExtra(EXTRA_SLUG)
        // It is kept outside the let so the click listener further down can read the region.
        val regionConfig =
            shopHelper.getAppConfigFromCache().getRegionPrivacyConfigForSlug(slug)
        // Every step inside this block runs only when the cache holds a config for this slug.
        shopHelper.getAppConfigFromCache().getRegionPrivacyConfigForSlug(slug)?.let {
            regionPrivacyConfig ->
            findViewById<FontTextView>(R.id.modalTitle)?.let { titleTv ->
                titleTv.text = regionPrivacyConfig.mobileOptOutFormTitle
            }
            findViewById<FontTextView>(R.id.optOutButton)?.let { optOutBtn ->
                optOutBtn.text = regionPrivacyConfig.optOutButtonMessage
            }
            findViewById<FontTextView>(R.id.optOutLabel)?.let { optOutLabelTv ->
                optOutLabelTv.text = regionPrivacyConfig.optOutLabel
            }

            // The parser and the renderer share the autolink extension, so bare URLs in the copy
            // become links without Markdown link syntax.
            val extensionTv = Arrays.asList<Extension>(AutolinkExtension.create())
            val parser = Parser.builder()
                .extensions(extensionTv)
                .build()
            val renderer = HtmlRenderer.builder()
                .extensions(extensionTv)
                .softbreak("<br>")
                .build();
            regionPrivacyConfig.legalCopyPrimary?.let { legalCopyPrimary ->
                val node = parser.parse(legalCopyPrimary)
                val legalCopyPrimaryHtml = renderer.render(node);
                legalCopyPrimaryHtml?.let { html ->
                    findViewById<FontTextView>(R.id.legalCopyPrimary)?.let { copyTv ->
                        copyTv.text = Html.fromHtml(html)
                        // This is needed for the rendered links to respond to taps.
                        copyTv.movementMethod = LinkMovementMethod.getInstance()
                        copyTv.setLinkTextColor(ContextCompat.getColor(this,
                            R.color.link))
                    }
                }
            }
            regionPrivacyConfig.legalCopySecondary?.let { legalCopySecondary ->
                val node = parser.parse(legalCopySecondary)
                val legalCopyPrimaryHtml = renderer.render(node);
                legalCopyPrimaryHtml?.let { html ->
                    findViewById<FontTextView>(R.id.legalCopySecondary)?.let { copyTv ->
                        copyTv.text = Html.fromHtml(html)
                        copyTv.movementMethod = LinkMovementMethod.getInstance()
                        copyTv.setLinkTextColor(ContextCompat.getColor(this,
                            R.color.link))
                    }
                }
            }
            val optedOutTv = findViewById<FontTextView>(R.id.optedOut)
            // getPrivacyOptions is called as a function. When it reports options enabled, the
            // screen shows the already-opted-out state instead of offering the button.
            if (getPrivacyOptions().arePrivacyOptionsEnabled) {
                val optOutSuccessCopy = optOutSuccessCopy(slug, userManager, shopHelper)
                optOutSuccessCopy?.let { copy ->
                    val node = parser.parse(copy)
                    val optOutSuccessCopyHtml = renderer.render(node);
                    optOutSuccessCopyHtml?.let { html ->
                        optedOutTv?.let { copyTv ->
                            copyTv.text = Html.fromHtml(html)
                            copyTv.movementMethod = LinkMovementMethod.getInstance()
                            copyTv.setLinkTextColor(ContextCompat.getColor(this,
                                R.color.link))
                            // The view becomes visible only when there is success copy; otherwise
                            // it keeps its visibility from the layout.
                            copyTv.visibility = View.VISIBLE
                        }
                    }
                }
                findViewById<FontTextView>(R.id.optOutButton)?.let { optOutBtnTv ->
                    optOutBtnTv.setBackgroundColor(ContextCompat.getColor(this,
                        R.color.tertiary))
                }
                // On this branch the button is tinted tertiary and disabled, and no click listener
                // is attached.
                findViewById<FontTextView>(R.id.optOutButton)?.let { optOutBtnTv ->
                    optOutBtnTv.isEnabled = false
                }
            } else {
                optedOutTv?.visibility = View.GONE
                findViewById<FontTextView>(R.id.optOutButton)?.let { optOutBtnTv ->
                    optOutBtnTv.setOnClickListener {
                        // If there is no region config or its region is null, the tap does
                        // nothing.
                        regionConfig?.region?.let {
                            // Inside this listener, this is the activity.
                            privacyManager.updateEnroll(this,
                                userManager.user,
                                it,
                                true,
                                true,
                                object : PrivacyManager.UpdateListener {
                                    override fun onSuccess() {
                                        // An empty Intent is returned as data, so the caller gets
                                        // RESULT_OK with no extras.
                                        setResult(Activity.RESULT_OK, Intent())
                                        finish()
                                    }

                                    override fun onError() {
                                        // The text comes from optOutFailureCopy, which is null
                                        // when the slug has no config, and the activity stays open
                                        // so the user can retry.
                                        showSnack(optOutFailureCopy(slug, shopHelper), SnackType.ERROR)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "OptOutActivity"
        /**
         * Building the key from TAG gives "OptOutActivity:extra_slug".
         */
        private const val EXTRA_SLUG = TAG + ":extra_slug"

        @JvmStatic
        fun newIntent(context: Context, slug : String): Intent {
            val intent =  Intent(context, OptOutActivity::class.java)
            intent.putExtra(EXTRA_SLUG, slug)
            return intent
        }


        /**
         * Chooses the success text for the slug's region, or returns null when the region has
         * none. The auth text is used when a user exists and isGuest is not true, so isGuest false
         * or null gives optOutSuccessAuth. isGuest true, or no user at all, gives
         * optOutSuccessGuest.
         */
        fun optOutSuccessCopy(
            slug : String?, userManager: UserManager, shopHelper: ShopHelper) : String? {
            var optOutSuccessCopy = shopHelper.getAppConfigFromCache()
                .getRegionPrivacyConfigForSlug(slug)?.let {
                    regionPrivacyConfig ->
                    if (userManager.user != null && userManager.user?.isGuest != true) {
                        regionPrivacyConfig.optOutSuccessAuth
                    } else {
                        regionPrivacyConfig.optOutSuccessGuest
                    }
                }
            return optOutSuccessCopy
        }

        /**
         * Returns the region's error message, or null when the cache has no config for the slug.
         */
        fun optOutFailureCopy(
            slug : String?, shopHelper: ShopHelper) : String? {
            var optOutFailureCopy = shopHelper.getAppConfigFromCache()
                .getRegionPrivacyConfigForSlug(slug)?.optOutErrorMessage
            return optOutFailureCopy
        }
    }
}
