/*
 * Builds the text for a delivery pass member screen once, in init, and exposes it as read-only
 * LiveData backed by private mutable fields. Every label comes from
 * shopHelper.contentfulLocalization under the SERVICE type. The pass id and expiration come from
 * the signed-in user's membership, and only when deliveryPassManager reports a member. Nothing
 * here sets these values again after construction, so a later change in language or membership
 * appears only in a new instance.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.DeliveryPassManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import javax.inject.Inject

/**
 * The injected dependencies are public vals, so code holding this ViewModel can reach the same
 * helpers and managers directly.
 */
class DeliveryPassMemberViewModel @Inject constructor(
    val shopHelper: ShopHelper,
    val localeManager: LocaleManager,
    val userManager: UserManager,
    val deliveryPassManager: DeliveryPassManager
) : ViewModel() {

    companion object {
        private const val TAG = "DeliveryPassMemberViewModel"
    }

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _accountDescription = MutableLiveData<String>()
    val accountDescription: LiveData<String> = _accountDescription

    private val _passIdLabel = MutableLiveData<String>()
    val passIdLabel: LiveData<String> = _passIdLabel

    private val _passId = MutableLiveData<String>()
    val passId: LiveData<String> = _passId

    private val _passExpirationLabel = MutableLiveData<String>()
    val passExpirationLabel: LiveData<String> = _passExpirationLabel

    private val _passExpiration = MutableLiveData<String>()
    val passExpiration: LiveData<String> = _passExpiration

    private val _passStatus = MutableLiveData<String>()
    val passStatus: LiveData<String> = _passStatus

    private val _passKeyDetails = MutableLiveData<String>()
    val passKeyDetails: LiveData<String> = _passKeyDetails

    private val _passKeyDetail1 = MutableLiveData<String>()
    val passKeyDetail1: LiveData<String> = _passKeyDetail1

    private val _passKeyDetail2 = MutableLiveData<String>()
    val passKeyDetail2: LiveData<String> = _passKeyDetail2

    private val _passKeyDetail3 = MutableLiveData<String>()
    val passKeyDetail3: LiveData<String> = _passKeyDetail3

    init {
        // Each value is written with setValue, which LiveData allows only on the main thread, so
        // this ViewModel must be constructed there.
        _title.value =
            shopHelper.contentfulLocalization("delivery_pass_account_heading", LocalizationType.SERVICE)
        _accountDescription.value = shopHelper.contentfulLocalization(
            "delivery_pass_account_description",
            LocalizationType.SERVICE
        )
        _passIdLabel.value =
            shopHelper.contentfulLocalization("delivery_pass_id", LocalizationType.SERVICE)
        _passExpirationLabel.value = shopHelper.contentfulLocalization(
            "delivery_pass_expiration",
            LocalizationType.SERVICE
        )
        _passStatus.value = shopHelper.contentfulLocalization(
            "delivery_pass_status",
            LocalizationType.SERVICE
        )
        _passKeyDetails.value =
            shopHelper.contentfulLocalization("delivery_pass_key_details", LocalizationType.SERVICE)
        // The three key detail fields map in order to the numbered delivery_pass_content_uses
        // keys.
        _passKeyDetail1.value = shopHelper.contentfulLocalization(
            "delivery_pass_content_uses_1",
            LocalizationType.SERVICE
        )
        _passKeyDetail2.value = shopHelper.contentfulLocalization(
            "delivery_pass_content_uses_2",
            LocalizationType.SERVICE
        )
        _passKeyDetail3.value = shopHelper.contentfulLocalization(
            "delivery_pass_content_uses_3",
            LocalizationType.SERVICE
        )
        // Both checks must pass before the pass fields are filled. A non-member, or a missing
        // user, profile or membership, leaves passId and passExpiration without a value, and their
        // observers get no callback.
        if (deliveryPassManager.isMember()) {
            userManager.user?.userProfile?.membership?.let {
                // memberId is shown exactly as stored, with no formatting, while the expiration
                // goes through localeManager's default display date format.
                _passId.value = it.memberId
                // expirationDate is in seconds; the formatter expects milliseconds
                _passExpiration.value =
                    localeManager.defaultDisplayDateFormat.format(it.expirationDate * 1000)
            }
        }
    }
}
