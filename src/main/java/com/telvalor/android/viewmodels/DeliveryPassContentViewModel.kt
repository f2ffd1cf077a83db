/*
 * Backs the delivery pass marketing screen. Init resolves every heading, description, usage
 * detail, FAQ and terms label from localized service text into LiveData once, and submit decides
 * whether the user may go on to enrollment. That decision uses DeliveryPassManager membership
 * state: when it is allowed, submit swaps in DeliveryPassEnrollFragment through the caller's
 * FragmentManager, and when it is refused, submit pushes a one-shot error message instead. isGuest
 * lets the view check the current user's guest flag.
 */
package com.telvalor.android.viewmodels

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavio.android.R
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.DeliveryPassManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.DeliveryPassEnrollFragment
import javax.inject.Inject

class DeliveryPassContentViewModel @Inject constructor(
    val shopHelper: ShopHelper,
    val deliveryPassManager: DeliveryPassManager,
    val userManager: UserManager
) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _contentHeading = MutableLiveData<String>()
    val contentHeading: LiveData<String> = _contentHeading
    private val _contentDescription = MutableLiveData<String>()
    val contentDescription: LiveData<String> = _contentDescription
    private val _contentJoin = MutableLiveData<String>()
    val contentJoin: LiveData<String> = _contentJoin
    private val _contentShipping = MutableLiveData<String>()
    val contentShipping: LiveData<String> = _contentShipping
    private val _contentPricing = MutableLiveData<String>()
    val contentPricing: LiveData<String> = _contentPricing
    private val _contentUses = MutableLiveData<String>()
    val contentUses: LiveData<String> = _contentUses
    private val _contentUseDetail1 = MutableLiveData<String>()
    val contentUseDetail1: LiveData<String> = _contentUseDetail1
    private val _contentUseDetail2 = MutableLiveData<String>()
    val contentUseDetail2: LiveData<String> = _contentUseDetail2
    private val _contentUseDetail3 = MutableLiveData<String>()
    val contentUseDetail3: LiveData<String> = _contentUseDetail3
    private val _contentQuestions = MutableLiveData<String>()
    val contentQuestions: LiveData<String> = _contentQuestions
    private val _contentFaqs = MutableLiveData<String>()
    val contentFaqs: LiveData<String> = _contentFaqs
    private val _contentTermsPolicy = MutableLiveData<String>()
    val contentTermsPolicy: LiveData<String> = _contentTermsPolicy
    /**
     * A LiveEvent rather than a MutableLiveData, so each error goes once to active observers and
     * is not replayed to an observer that subscribes later, for example after a configuration
     * change.
     */
    private val _errorMessage = LiveEvent<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Every lookup runs synchronously during construction and sets .value, so the view model must
     * be created on the main thread.
     */
    init {
        _title.value = contentfulLocalization(shopHelper, "delivery_pass_title", LocalizationType.SERVICE)
        _contentHeading.value = contentfulLocalization(shopHelper, "delivery_pass_content_heading", LocalizationType.SERVICE)
        _contentDescription.value = contentfulLocalization(shopHelper, "delivery_pass_content_description", LocalizationType.SERVICE)
        _contentJoin.value = contentfulLocalization(shopHelper, "delivery_pass_content_join", LocalizationType.SERVICE)
        _contentShipping.value = contentfulLocalization(shopHelper, "delivery_pass_content_shipping", LocalizationType.SERVICE)
        _contentPricing.value = contentfulLocalization(shopHelper, "delivery_pass_content_pricing", LocalizationType.SERVICE)
        _contentUses.value = contentfulLocalization(shopHelper, "delivery_pass_content_uses", LocalizationType.SERVICE)
        _contentUseDetail1.value = contentfulLocalization(shopHelper, "delivery_pass_content_uses_1", LocalizationType.SERVICE)
        _contentUseDetail2.value = contentfulLocalization(shopHelper, "delivery_pass_content_uses_2", LocalizationType.SERVICE)
        _contentUseDetail3.value = contentfulLocalization(shopHelper, "delivery_pass_content_uses_3", LocalizationType.SERVICE)
        _contentQuestions.value = contentfulLocalization(shopHelper, "delivery_pass_content_questions", LocalizationType.SERVICE)
        _contentFaqs.value = contentfulLocalization(shopHelper, "delivery_pass_content_faqs", LocalizationType.SERVICE)
        _contentTermsPolicy.value = contentfulLocalization(shopHelper, "delivery_pass_terms_policy", LocalizationType.SERVICE)
    }

    /**
     * Blocks only members who are not renewal eligible. If isMember is true and isRenewalEligible
     * is false, the error is set. A member who is eligible goes on to enrollment, and so does any
     * non-member, because short-circuiting skips the renewal check for them.
     */
    fun submit(fragmentManager: FragmentManager) {
        if (deliveryPassManager.isMember() && !deliveryPassManager.isRenewalEligible()) {
            _errorMessage.value = contentfulLocalization(shopHelper, "delivery_pass_already_member", LocalizationType.SERVICE)
        } else {
            // Replaces whatever is in R.id.content with a new enroll fragment, tagged so it can be
            // found by DeliveryPassEnrollFragment.TAG.
            fragmentManager.beginTransaction().let { transaction ->
                transaction.replace(
                    R.id.content,
                    DeliveryPassEnrollFragment.newInstance(),
                    DeliveryPassEnrollFragment.TAG
                )
                // Adding the transaction to the back stack lets Back return to this content screen
                // instead of leaving it.
                transaction.addToBackStack(DeliveryPassEnrollFragment.TAG)
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // commitAllowingStateLoss does not throw if it is called after the host has saved
                // its state, but a transaction committed that way can be lost when that state is
                // later restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * A null user counts as not a guest; only an existing user whose isGuest is true returns true.
     */
    fun isGuest(): Boolean {
        return userManager.user?.isGuest == true
    }

    companion object {
        private const val TAG = "DeliveryPassContentViewModel"
    }
}
