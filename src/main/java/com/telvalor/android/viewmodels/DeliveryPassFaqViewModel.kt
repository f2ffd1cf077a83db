/*
 * Supplies the delivery pass FAQ screen with two localized service strings, the title and the FAQ
 * body, each looked up once at construction and exposed as read-only LiveData.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.DeliveryPassManager
import javax.inject.Inject

class DeliveryPassFaqViewModel @Inject constructor(
    val shopHelper: ShopHelper,
    val deliveryPassManager: DeliveryPassManager
) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _faqBody = MutableLiveData<String>()
    val faqBody: LiveData<String> = _faqBody
    /**
     * The FAQ body arrives as one localized string, and nothing here splits it into separate
     * questions.
     */
    init {
        _title.value = contentfulLocalization(shopHelper, "delivery_pass_content_faqs_title", LocalizationType.SERVICE)
        _faqBody.value = contentfulLocalization(shopHelper, "delivery_pass_content_faqs_list", LocalizationType.SERVICE)
    }

    companion object {
        private const val TAG = "DeliveryPassFaqViewModel"
    }
}
