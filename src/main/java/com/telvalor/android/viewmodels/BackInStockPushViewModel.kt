/*
 * Backs a prompt that asks the user to turn on push notifications for back-in-stock alerts. The
 * label getters look up cached localized text each time they are read. submit logs an analytics
 * event and then opens the system notification settings. The show flag is read once, from saved
 * state, when the view model is built.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.utility.IntentUtil
import javax.inject.Inject

class BackInStockPushViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val shopHelper: ShopHelper,
  private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

  /**
   * Null when the saved-state entry is absent; it is a var, so callers may change it after
   * construction.
   */
  var showEnablePushNotification: Boolean? =
    savedStateHandle["BackInStockPushBottomSheetDialogFragment:show_enable_push_notification"]

  val labelHeader: String
    get() = pushContentfulLocalization("BIS-push-enable-heading")
  val labelSuccess: String
    get() = pushContentfulLocalization("BIS-success-no-email-sub")
  val labelDetails: String
    get() = pushContentfulLocalization("BIS-push-enable-details")
  val buttonEnableText: String
    get() = pushContentfulLocalization("BIS-push-enable")
  val buttonDeclineText: String
    get() = pushContentfulLocalization("BIS-push-enable-decline")

  fun submit(context: Context) {
    // The event is logged before settings open, so it is recorded whether or not the user then
    // enables notifications.
    firebaseProvider.sendPushNotificationPromptEvent(
      "has_stock",
      "back in stock",
      "disabled"
    )
    IntentUtil.openSettingsToNotifications(context)
  }

  private fun pushContentfulLocalization(key: String): String {
    // The key serves as the lookup default and as the fallback when the cache or its general
    // localization is null, so a label is never null.
    return shopHelper.getLocalizationFromCache()?.generalLocalization?.getTextForKey(key, key)
      ?: key
  }
}
