/*
 * View model for the introductory account-deletion screen. It resolves three localized strings
 * once at construction, with no user data or network calls. The values are exposed as read-only
 * LiveData.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization

import javax.inject.Inject

/**
 * shopHelper is a plain constructor parameter, not a stored property, so it is only reachable from
 * the init block.
 */
class AccountDeleteViewModel @Inject constructor(
        shopHelper: ShopHelper
) : ViewModel() {

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _labelBody = MutableLiveData<String>()
    val labelBody: LiveData<String> = _labelBody

    private val _labelButton = MutableLiveData<String>()
    val labelButton: LiveData<String> = _labelButton

    /**
     * All three values are set synchronously before any observer attaches and are never changed
     * afterward.
     */
    init {
        _title.value = contentfulLocalization(
                shopHelper,
                "account-delete-header",
                LocalizationType.GENERAL)
        _labelBody.value = contentfulLocalization(
                shopHelper,
                "account_delete_information_text",
                LocalizationType.GENERAL)
        _labelButton.value = contentfulLocalization(
                shopHelper,
                "account-delete-initiate-button",
                LocalizationType.GENERAL)
    }
}
