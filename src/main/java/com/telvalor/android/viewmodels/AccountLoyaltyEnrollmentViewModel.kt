/*
 * Enrolls the user in the rewards program and then sends profile details collected on the same
 * screen. enrollInRewardsProgram runs the enrollment request first. Only if that returns a user
 * does it start the name patch, the birthdate patch and an optional email-marketing subscription,
 * wait for all of them, and publish completionEvent. Each follow-up step catches and logs its own
 * exceptions to Sentry and Logcat, so a failed patch does not block completion, while a failed or
 * throwing enrollment sets enrollmentError. The profile steps read and update the User restored
 * from SavedStateHandle.
 */
package com.telvalor.android.viewmodels

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable
import com.telvalor.android.models.jackson.UrbnLoyalty
import com.telvalor.android.models.jackson.UrbnProfile
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentResponse
import com.telvalor.apiservices.routes.profile.ProfileRepository
import com.telvalor.apiservices.routes.profile.models.ProfilePatchOperation
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestInt
import com.telvalor.apiservices.routes.profile.models.ProfilePatchRequestString
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Copies only loyaltyId and channelId into the older model; when the response has no loyalty block
 * both stay null instead of failing.
 */
fun RewardsEnrollmentResponse.toLegacyLoyalty(): UrbnLoyalty {
	val instance = UrbnLoyalty()
	instance.loyaltyId = this.loyalty?.loyaltyId
	instance.channelId = this.loyalty?.channelId
	return instance
}

@SuppressLint("LogNotTimber")
class AccountLoyaltyEnrollmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localeManager: LocaleManager,
    private val profileRepository: ProfileRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val personalizationProvider: PersonalizationProviderable
) :
    ViewModel() {

    // <editor-fold desc="Variables">
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    var completionEvent: LiveEvent<User> = LiveEvent()
    var enrollmentError: LiveEvent<Boolean> = LiveEvent()

    /**
     * Construction throws IllegalArgumentException if this saved-state entry is absent, so the
     * screen must always supply it.
     */
    val user: User = requireNotNull(savedStateHandle.get<User>("AccountLoyaltyEnrollmentFragment:extra:user"))
    // </editor-fold>

    private val enrollmentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Sentry.captureException(throwable)
        Log.e(TAG, throwable.toString())
        enrollmentError.value = true
    }

    private val silentEnrollmentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Sentry.captureException(throwable)
        Log.e(TAG, throwable.toString())
    }

    companion object {
        private const val TAG = "AccountLoyaltyEnrollmentViewModel"
    }

    fun enrollInRewardsProgram(firstName: String, lastName: String,
                               birthdate: Long, subscribeToEmailMarketing: Boolean,
                               user: User) {
        viewModelScope.launch(enrollmentExceptionHandler) {
            isLoading.value = true
            val enrolledUser = enrollInRewards(user)
            // A null here means the API reported failure and enrollmentError is already set, so
            // the follow-up steps and completionEvent are skipped. The async children inherit the
            // viewModelScope dispatcher, so the requests overlap at suspension points while
            // changes to user stay on one thread. listOfNotNull drops the subscription step when
            // the flag is false.
            if (enrolledUser != null) {

                // Execute the below in parallel
                listOfNotNull(
                    async { patchUsernames(firstName, lastName) },
                    async { patchBirthdate(birthdate) },
                    if(subscribeToEmailMarketing) { async { subscribeToEmailMarketing() } } else { null }).awaitAll()

                // Reached once every async finishes; because each step catches its own exceptions,
                // awaitAll completes even when patches fail.
                completionEvent.value = enrolledUser
            }

            isLoading.value = false
        }
    }

    private suspend fun enrollInRewards(user: User): User? {
        // The non-null assertion throws when the locale configuration has no siteId, and that
        // exception reaches enrollmentExceptionHandler.
        val siteId = localeManager.getLocaleConfiguration().siteId!!
        val request = RewardsEnrollmentRequest(
            channelId = siteId,
            channel = "ANDROID_APP")
        // On Response the loyalty data is attached to the passed user, which is then returned as
        // the enrolled user.
        return when (val response = loyaltyRepository.enrollInRewards(siteId = siteId, request = request)) {
            is ApiResult.Response<RewardsEnrollmentResponse> -> {
                user.userLoyalty = response.body.toLegacyLoyalty()
                user
            }
            is ApiResult.Failure -> {
                enrollmentError.value = true
                null
            }

        }
    }

    private suspend fun patchBirthdate(birthdate: Long) {
        try {
            // Reuses any stored DateOfBirth so it is updated in place, otherwise starts from a new
            // one; year, day and month are read after timeInMillis is set.
            val dob = user.userProfile.dateOfBirth ?: UrbnProfile.DateOfBirth()
            dob.timeInMillis = birthdate
            val siteId = localeManager.getLocaleConfiguration().siteId
            // All three parts are sent with ADD whether or not a date was already stored.
            val operations = listOf(
                ProfilePatchRequestInt(ProfilePatchOperation.ADD, "/dateOfBirth/year", dob.year),
                ProfilePatchRequestInt(ProfilePatchOperation.ADD, "/dateOfBirth/day", dob.day),
                ProfilePatchRequestInt(ProfilePatchOperation.ADD, "/dateOfBirth/month", dob.month)
            )

            profileRepository.patchProfileInts(siteId = siteId, requests = operations)
            // The local profile changes only after the patch call returns without throwing; the
            // same holds for the names below.
            user.userProfile.dateOfBirth = dob
        } catch (e: Exception) {
            Sentry.captureException(e)
            Log.e(TAG, e.toString())
        }
    }

    private suspend fun patchUsernames(firstName: String, lastName: String) {
        try {
            val formerFirstName = user.userProfile.name.first
            val formerLastName = user.userProfile.name.last

            // ADD when nothing is stored (null or empty), REPLACE otherwise; for example, a null
            // first name and a nonempty last name give ADD for /name/first and REPLACE for
            // /name/last.
            val firstNameOperation = if(formerFirstName.isNullOrEmpty()) {
                ProfilePatchOperation.ADD
            } else {
                ProfilePatchOperation.REPLACE
            }

            val lastNameOperation = if(formerLastName.isNullOrEmpty()) {
                ProfilePatchOperation.ADD
            } else {
                ProfilePatchOperation.REPLACE
            }
            val siteId = localeManager.getLocaleConfiguration().siteId
            val operations = listOf(
                ProfilePatchRequestString(firstNameOperation, "/name/first", firstName),
                ProfilePatchRequestString(lastNameOperation, "/name/last", lastName))

            profileRepository.patchProfileStrings(siteId = siteId, requests = operations)
            user.userProfile.name.first = firstName
            user.userProfile.name.last = lastName
        } catch (e: Exception) {
            Sentry.captureException(e)
            Log.e(TAG, e.toString())
        }
    }

    private suspend fun subscribeToEmailMarketing() {
        try {
            val siteId = localeManager.getLocaleConfiguration().siteId
            val emailAddress = user.userProfile.emailAddress
            val result = profileRepository.subscribeToEmailMarketing(siteId = siteId, emailAddress = emailAddress)
            // The personalization event is sent only for a successful response and only when the
            // user has a customerId; a Failure result is dropped without being logged.
            if(result is ApiResult.Response<Unit>) {
                user.customerId?.let {
                    personalizationProvider.sendNewsletterSubscriptionEvent(it, user.userProfile.emailAddress)
                }
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
            Log.e(TAG, e.toString())
        }

    }

}
