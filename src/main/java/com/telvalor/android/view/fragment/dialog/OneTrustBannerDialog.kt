/*
 * Shows the consent banner as a bottom sheet that cannot be cancelled, with its text, colors and
 * button visibility read from the SDK data held by oneTrustHelper. onCreateView inflates the
 * layout and sets up each control from keys in the common and domain group data. It reads those
 * keys through three helpers that turn a missing or mistyped key into false or null. The allow and
 * reject buttons save consent on the background executor and close the banner straight away. The
 * manage button opens the preferences screen, and onActivityResult closes the banner only when
 * that screen returns RESULT_OK.
 */
package com.telvalor.android.view.fragment.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.pellavio.android.R
import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.utility.Logging
import com.telvalor.android.view.activity.OneTrustPrefsActivity
import com.telvalor.android.view.activity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONException

/**
 * Bottom sheet dialog showing the OneTrust consent banner.
 */
@AndroidEntryPoint
class OneTrustBannerDialog : Hilt_OneTrustBannerDialog() {

	/**
	 * Runs the consent saves, so the click handlers do not wait for the SDK write to finish.
	 */
	@Inject
	@Named("background")
	lateinit var backgroundExecutor: Executor

	@Inject
	@Named("foreground")
	lateinit var foregroundExecutor: Executor

	@Inject
	lateinit var logging: Logging

	@Inject
	lateinit var oneTrustHelper: OneTrustHelper

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.modal_onetrust_banner, container, false)

		// configure bottom sheet behavior
		dialog?.setOnShowListener { dialog ->
			(dialog as? BottomSheetDialog)?.apply {
				// With cancelling turned off, neither the back key nor a touch outside the sheet
				// closes the banner, so it can only be left through its own buttons.
				this.setCancelable(false)
				this.setCanceledOnTouchOutside(false)
				this.behavior.apply {
					// The sheet opens fully expanded. Because it cannot be hidden and skips the
					// collapsed state, it cannot be dragged down out of view or to a peek height.
					this.state = BottomSheetBehavior.STATE_EXPANDED
					this.isHideable = false
					this.skipCollapsed = true
				}
			}
		}

		// set dynamic content
		view?.findViewById<TextView>(R.id.textAlertNoticeText)?.apply {
			try {
				val preText = dialogDataValue("AlertNoticeText")
				val link = dialogDataValue("BannerLink")
				val linkText = dialogDataValue("BannerLinkText")
				val text = "$preText $linkText"
				// When the link text or the URL is missing, the notice is shown as plain text with
				// no clickable span.
				if (linkText.isNullOrEmpty()) {
					this.text = text
				} else {
					if (link.isNullOrEmpty()) {
						this.text = text
					} else {
						val spannable = SpannableString(text)
						// The span covers only the trailing link text. For example, "We use
						// cookies." plus "Policy" gives a 22-character text, so the span runs from
						// 16 to 22.
						spannable.setSpan(
							object : URLSpan(linkText) {
								override fun onClick(widget: View) {
									val context = activity as Context?
									startActivity(WebViewActivity.newInstance(context, link, true, false))
								}
							}, text.length - linkText.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
						)
						this.text = spannable
						// Without LinkMovementMethod, taps on the URLSpan would never reach its
						// onClick.
						this.movementMethod = LinkMovementMethod.getInstance()
					}
				}
			} catch (e: Exception) {
				// If any step fails, the TextView keeps whatever text the layout gave it, and the
				// failure is reported as handled.
				AnalyticsHelper.logHandledException(e)
			}
		}

		// allow all
		view?.findViewById<TextView>(R.id.allowButton)?.apply {
			// A missing key counts as false, so the button is hidden.
			if (commonDataBool("ShowBannerAcceptButton")) {
				this.visibility = View.VISIBLE
				this.text = dialogDataValue("AlertAllowCookiesText")
				this.setTextColor(oneTrustHelper.getColorForKey("ButtonTextColor", Color.BLACK))
				this.setBackgroundColor(oneTrustHelper.getColorForKey("ButtonColor", Color.WHITE))
				this.setOnClickListener {
					// The save runs asynchronously and dismissAllowingStateLoss runs at once, so
					// the banner closes before the consent is written. An IOException is only
					// logged.
					backgroundExecutor.execute {
						try {
							oneTrustHelper.instance?.saveConsent("Banner - Allow All")
						} catch (e: IOException) {
							logging.w("OneTrustPrefsActivity", e)
							AnalyticsHelper.logHandledException(e)
						}
					}
					dismissAllowingStateLoss()
				}
			} else {
				this.visibility = View.GONE
			}
		}

		// reject all
		view?.findViewById<TextView>(R.id.rejectAllButton)?.apply {
			// Unlike the allow button, this flag is read as a string from the domain group data
			// and parsed. Only the text "true", in any letter case, makes the button visible,
			// while a null value hides it.
			if ((dialogDataValue("BannerShowRejectAllButton")?.toBoolean()) == true) {
				this.visibility = View.VISIBLE
				this.text = dialogDataValue("BannerRejectAllButtonText")
				this.setTextColor(oneTrustHelper.getColorForKey("ButtonTextColor", Color.BLACK))
				this.setBackgroundColor(oneTrustHelper.getColorForKey("ButtonColor", Color.WHITE))
				this.setOnClickListener {
					backgroundExecutor.execute {
						try {
							oneTrustHelper.instance?.saveConsent("Banner - Reject All")
						} catch (e: IOException) {
							logging.w("OneTrustPrefsActivity", e)
							AnalyticsHelper.logHandledException(e)
						}
					}
					dismissAllowingStateLoss()
				}
			} else {
				this.visibility = View.GONE
			}
		}

		// more info
		view?.findViewById<TextView>(R.id.manageButton)?.apply {
			if (commonDataBool("ShowBannerCookieSettings")) {
				this.visibility = View.VISIBLE
				this.text = dialogDataValue("AlertMoreInfoText")
				this.setTextColor(oneTrustHelper.getColorForKey("TextColor", Color.BLACK))
				this.setBackgroundColor(oneTrustHelper.getColorForKey("BackgroundColor", Color.WHITE))
				// OR-ing with the current flags adds the underline and keeps the existing paint
				// flags.
				this.paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
				this.setOnClickListener {
					val ctx = activity
					ctx?.let {
						// The result comes back through onActivityResult using
						// REQUEST_CODE_SETTINGS.
						startActivityForResult(OneTrustPrefsActivity.newIntent(ctx), REQUEST_CODE_SETTINGS)
					}
					// The banner stays open while preferences are shown; it is dismissed here
					// only when there is no activity to launch them from.
					?: dismissAllowingStateLoss()
				}
			} else {
				this.visibility = View.GONE
			}
		}

		// cancel
		view?.findViewById<View>(R.id.closeButton)?.apply {
			this.setOnClickListener {
				dismiss()
			}
			// shouldShowClose returns false when the SDK instance or the key is missing.
			this.visibility = if (shouldShowClose().not()) View.GONE else View.VISIBLE
		}

		return view
	}

	override fun show(manager: FragmentManager, tag: String?) {
		try {
			// A plain show can throw when the host's state has already been saved. In that case
			// the fallback adds the dialog in its own transaction instead.
			super.show(manager, tag)
		} catch (e: Exception) {
			// fall back to a commit that tolerates state loss
			manager.beginTransaction().apply {
				this.setReorderingAllowed(true)
				this.add(this@OneTrustBannerDialog, tag)
			}.commitAllowingStateLoss()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			// Any other result code leaves the banner open, so the user still has to choose.
			REQUEST_CODE_SETTINGS -> if (resultCode == Activity.RESULT_OK) dismiss()
		}
	}

	private fun shouldShowClose() = try {
		oneTrustHelper.instance?.getDomainGroupData()?.getBoolean("showBannerCloseButton") ?: false
	} catch (e: JSONException) {
		// a missing or mistyped key throws a JSONException
		logging.w(TAG, e)
		false
	}

	private fun commonDataBool(key: String) = try {
		oneTrustHelper.instance?.commonData?.getBoolean(key) ?: false
	} catch (e: JSONException) {
		// a missing or mistyped key throws a JSONException
		logging.w(TAG, e)
		false
	}

	private fun dialogDataValue(key: String) = try {
		// Returns null when the SDK instance, the domain group data or the key is missing.
		oneTrustHelper.instance?.domainGroupData?.getString(key)
	} catch (e: JSONException) {
		// a missing key throws a JSONException
		logging.w("OneTrustPrefsActivity", e)
		null
	}

	companion object {
		const val TAG = "OneTrustBannerDialog"
		/**
		 * This request code matches the preferences result in onActivityResult.
		 */
		const val REQUEST_CODE_SETTINGS = 1401
	}
}
