/*
 * Drives a back-in-stock email sign-up sheet. Product, SKU and style identifiers come from saved
 * state, labels come from cached localization, and the email field is prefilled from the signed-in
 * user's profile. submit validates the field and sends the request on the IO dispatcher. It then
 * logs an analytics event and reports progress and outcome through isLoading, isSuccess and
 * isError.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormException
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackInStockViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val userManager: UserManager,
  private val shopHelper: ShopHelper,
  private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading

  /**
   * These are one-shot events, so an observer that reattaches after a configuration change does
   * not receive an earlier result again.
   */
  val isSuccess = LiveEvent<Boolean>()
  val isError = LiveEvent<Boolean>()

  /**
   * Any of the three ids may be null when the saved state lacks it; each is passed to the request
   * unchanged.
   */
  private var productId: String? =
    savedStateHandle["BackInStockBottomSheetDialogFragment:product_id"]
  private var skuId: String? =
    savedStateHandle["BackInStockBottomSheetDialogFragment:sku_id"]
  private var styleNumber: String? =
    savedStateHandle["BackInStockBottomSheetDialogFragment:style_number"]

  val labelDescription: String
    get() = bisContentfulLocalization("BIS-modal-description")
  val labelHeader: String
    get() = bisContentfulLocalization("BIS-modal-heading")
  val inputEmailHint: String
    get() = bisContentfulLocalization("product_back-in-stock-email-label")
  /**
   * Empty when there is no user, profile or email address.
   */
  val inputEmailText: String
    get() = userManager.getUser()?.userProfile?.emailAddress.orEmpty()
  val buttonSubmitText: String
    get() = bisContentfulLocalization("BIS-modal-notify-me")
  val labelLegal: String
    get() = bisContentfulLocalization("BIS-privacy-markdown")
  val errorMessage: String
    get() = bisContentfulLocalization("BIS-error")

  fun submit(context: Context, formField: FormFieldValidatable) {
    // Loading is set before launch so it shows at once; both the finally block and the exception
    // handler clear it again.
    _isLoading.value = true

    // A FormException thrown by validation clears loading and sets isError to false. Any other
    // exception, such as a failed request, sets isError to true.
    val handler = CoroutineExceptionHandler { _, exception ->
      _isLoading.value = false
      isError.value = exception !is FormException
    }

    viewModelScope.launch(handler) {
      try {
        val formModel = FormModel(
          context,
          listOf(Pair(formField, EmailAddressValidator()))
        )
        // Validation runs before the request; if it throws, the request, the analytics event and
        // isSuccess are all skipped.
        formModel.submitForm()
        // Only the request runs off the main thread; the LiveData writes after it run on the main
        // dispatcher that viewModelScope uses.
        withContext(Dispatchers.IO) {
          shopHelper.submitBackInStockNotification(
            productId,
            skuId,
            styleNumber,
            formField.value.toString()
          )
        }
        firebaseProvider.sendBackInStockSubmitEvent("email")
        // Success fires only after both the request and the analytics call have returned without
        // throwing.
        isSuccess.value = true
      } finally {
        // This clears loading on success and failure alike, before the handler runs for a thrown
        // exception.
        _isLoading.value = false
      }
    }
  }

  /**
   * Returns the key itself when no cached text exists, so a missing entry shows its key.
   */
  fun bisContentfulLocalization(key: String): String {
    return shopHelper.getLocalizationFromCache()?.generalLocalization?.getTextForKey(key, key)
      ?: key
  }
}
