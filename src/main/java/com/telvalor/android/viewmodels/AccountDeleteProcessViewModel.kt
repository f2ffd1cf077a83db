/*
 * Supplies the four text labels for the account-deletion overview screen, reading each from
 * ShopHelper's localized content under the GENERAL type. All values are set once, in the
 * constructor, and never updated afterwards. A screen observing them therefore gets the text that
 * was available when the view model was created.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import javax.inject.Inject

class AccountDeleteProcessViewModel @Inject constructor(
    shopHelper: ShopHelper
) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _labelHeader = MutableLiveData<String>()
    val labelHeader: LiveData<String> = _labelHeader

    private val _labelBody = MutableLiveData<String>()
    val labelBody: LiveData<String> = _labelBody

    private val _labelButton = MutableLiveData<String>()
    val labelButton: LiveData<String> = _labelButton

    /**
     * Each lookup runs once, in this order, when the view model is created, and each key is passed
     * exactly as written, hyphens and underscores included.
     */
    init {
        _title.value =
            shopHelper.contentfulLocalization("account-delete-header", LocalizationType.GENERAL)
        _labelHeader.value =
            shopHelper.contentfulLocalization(
                "account_delete_overview_header",
                LocalizationType.GENERAL
            )
        _labelBody.value =
            shopHelper.contentfulLocalization(
                "account_delete_overview_body",
                LocalizationType.GENERAL
            )
        _labelButton.value =
            shopHelper.contentfulLocalization(
                "account-delete-advance-button",
                LocalizationType.GENERAL
            )
    }
}
