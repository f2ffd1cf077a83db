/*
 * Shows a consent preference centre whose texts and colours come from oneTrustHelper, with one row
 * per consent group, and records the user's choice. onCreate fills the fixed labels through
 * preferenceDataValue, adds one row per group to groupViewContainer and tags each row's switch
 * with its group id. The confirm-choices button later finds those switches by that tag to apply
 * each group's consent. Both confirm buttons save on backgroundExecutor and then, through
 * foregroundExecutor, set RESULT_OK and finish, while cancel saves nothing.
 */
package com.telvalor.android.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.pellavio.android.R
import com.telvalor.android.view.widget.FontTextView
import java.io.IOException
import org.json.JSONException

class OneTrustPrefsActivity : BaseActivity() {

    /**
     * Reads one text from the preference centre data. It returns null when there is no instance or
     * no data, or when the lookup throws a JSONException, which is logged and not rethrown, so a
     * failed lookup leaves the target label empty.
     */
    fun preferenceDataValue(key: String): String? {
        try {
            oneTrustHelper.getInstance()?.preferenceCenterData?.let {
                return it.getString(key)
            }
        } catch (e : JSONException) {
            logging.w(TAG, e)
        }
        return null
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_trust)
        // Closing this way drops any switch changes, because nothing is passed to
        // updatePurposeConsent or saved.
        findViewById<ImageView>(R.id.actionCancel)?.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        findViewById<FontTextView>(R.id.modalTitle)?.let { titleTv ->
            titleTv.text = preferenceDataValue("MainText")
        }
        findViewById<FontTextView>(R.id.main_info_text)?.let { titleTv ->
            titleTv.text = preferenceDataValue("MainInfoText")
        }
        findViewById<FontTextView>(R.id.manage_preferences_text)?.let { titleTv ->
            titleTv.text = preferenceDataValue("PreferenceCenterManagePreferencesText")
        }

        // Each group becomes one row, added to the container in list order, and an empty list
        // leaves the container with no rows.
        val customPrefsViewList = oneTrustHelper.getGroups()
        for (group in customPrefsViewList) {
            // Inflate the custom layout for each group
            val groupView = layoutInflater.inflate(R.layout.view_one_trust_group, null)

            // Configure the group title and description
            groupView.findViewById<TextView>(R.id.group_title)?.let { titleTv ->
                titleTv.text = group.groupName
                titleTv.setTextColor(oneTrustHelper.getColorForKey("PcTextColor", Color.BLACK))
            }
            groupView.findViewById<TextView>(R.id.group_description)?.let { descTv ->
                descTv.text = group.groupDescription
                descTv.setTextColor(oneTrustHelper.getColorForKey("PcTextColor", Color.BLACK))
            }

            // Configure the toggle switch for the group
            val groupSwitch = groupView.findViewById<Switch>(R.id.group_switch)
            groupSwitch?.let { toggle ->
                toggle.tag = group.groupId
                // The switch starts from the stored consent, so confirming without touching it
                // submits the current value again.
                toggle.isChecked = oneTrustHelper.isConsentedForGroup(group.groupId)
            }

            val alwaysActive = groupView.findViewById<TextView>(R.id.always_active)

            // If it's always active, configure the always active TextView
            if (group.alwaysActive) {
                alwaysActive?.text = preferenceDataValue("AlwaysActiveText")
                alwaysActive?.visibility = View.VISIBLE
                // The switch is hidden but stays in the layout with its tag and checked state, so
                // confirming choices still reads it and submits it.
                groupSwitch?.visibility = View.GONE
            } else {
                alwaysActive?.visibility = View.GONE
                groupSwitch?.visibility = View.VISIBLE
            }

            findViewById<LinearLayout>(R.id.groupViewContainer)?.addView(groupView)
        }

        // This URLSpan exists because we want the link to be styled programmatically
        findViewById<FontTextView>(R.id.about_text)?.let { aboutTextView ->
            preferenceDataValue("AboutText")?.let { aboutText ->
                val span = object : URLSpan(aboutText) {
                    override fun onClick(widget: View) {
                        // AboutLink is read when the text is tapped, not when the span is built.
                        val aboutLink = preferenceDataValue("AboutLink")
                        val intent = WebViewActivity.newInstance(
                            this@OneTrustPrefsActivity, aboutLink, true, false)
                        startActivity(intent)
                    }
                }
                val aboutSpannableString = SpannableString(aboutText)
                aboutSpannableString.setSpan(span, 0, aboutText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                aboutTextView.text = aboutSpannableString
                // Without LinkMovementMethod, the span's onClick would not receive taps.
                aboutTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        findViewById<FontTextView>(R.id.confirm_button)?.let { btn ->
            btn.text = preferenceDataValue("ConfirmText")
            btn.setTextColor(oneTrustHelper.getColorForKey("ButtonTextColor", Color.BLACK))
            btn.setBackgroundColor(oneTrustHelper.getColorForKey("ButtonColor", Color.WHITE))

            btn.setOnClickListener {
                val activity = this
                backgroundExecutor.execute {
                    try {
                        // No updatePurposeConsent call comes before this save, so this button
                        // ignores the switch positions.
                        oneTrustHelper.getInstance()?.saveConsent(
                            "Preference Center - Allow All")
                        // A null getInstance() skips the save without throwing, so this still runs
                        // and reports RESULT_OK.
                        foregroundExecutor.execute {
                            setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    } catch (e: IOException) {
                        // The failure is only logged, so the activity stays open with no result
                        // set and the user can tap again.
                        logging.w(TAG, e)
                    }
                }
            }
        }
        val btnConfirmChoices = findViewById<FontTextView>(R.id.btn_confirm_choices)
        btnConfirmChoices?.let { btn ->
            btn.text = preferenceDataValue("PreferenceCenterConfirmText")
            btn.setTextColor(oneTrustHelper.getColorForKey("ButtonTextColor", Color.BLACK))
            btn.setBackgroundColor(oneTrustHelper.getColorForKey("ButtonColor", Color.WHITE))

            btn.setOnClickListener {
                val allGroups = oneTrustHelper.getGroups()
                // Switch states are applied on the click thread before the background save is
                // queued, so the save comes after every update. A group with no matching tagged
                // switch is skipped.
                for (group in allGroups) {
                    findViewById<LinearLayout>(R.id.groupViewContainer)?.findViewWithTag<Switch>(group.groupId)?.let { groupSwitch ->
                        oneTrustHelper.getInstance()
                            ?.updatePurposeConsent(group.groupId, groupSwitch.isChecked)
                    }
                }
                val activity = this
                backgroundExecutor.execute {
                    try {
                        oneTrustHelper.getInstance()?.saveConsent(
                            "Preference Center - Confirm")
                        foregroundExecutor.execute {
                            setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    } catch (e: IOException) {
                        logging.w(TAG, e)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "OneTrustPrefsActivity"

        /**
         * The intent carries no extras, because onCreate reads all content from oneTrustHelper.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OneTrustPrefsActivity::class.java)
        }
    }
}
