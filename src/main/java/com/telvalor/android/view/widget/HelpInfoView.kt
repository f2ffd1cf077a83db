/*
 * View holding terms of use, privacy policy and support contact links, each of which opens a
 * locale-specific web page. The layout is inflated and the three text views are found at
 * construction. Taps do nothing until setListeners is called with an activity, an IntentUtil and a
 * LocaleManager.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.pellavio.android.R
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.activity.BaseActivity

class HelpInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val termsOfUse: TextView
    private val privacyPolicy: TextView
    private val supportContactInfo: TextView

    init {
        inflate(context, R.layout.view_help_info, this)

        termsOfUse = findViewById(R.id.termsOfUse)
        privacyPolicy = findViewById(R.id.privacyPolicy)
        supportContactInfo = findViewById(R.id.supportContactInfo)
    }

    fun setListeners(activity: BaseActivity, intentUtil: IntentUtil, localeManager: LocaleManager){
        // The locale configuration is read once per call, and all three links are built from it.
        val localeConfiguration = localeManager.getLocaleConfiguration()

        termsOfUse.setOnClickListener {
            intentUtil.viewWebsite(activity,
                localeConfiguration.getExternalLinkForUnfinishedUrl("/help/terms-of-use?no_site_switch=true"))
        }

        privacyPolicy.setOnClickListener {
            intentUtil.viewWebsite(activity,
                localeConfiguration.getExternalLinkForUnfinishedUrl("/help/privacy?no_site_switch=true"))
        }

        supportContactInfo.setOnClickListener {
            intentUtil.viewWebsite(activity,
                localeConfiguration.getExternalLinkForUnfinishedUrl("/help/contact-us-mobile?no_site_switch=true"))
        }
    }

}
