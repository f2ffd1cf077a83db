/*
 * Registers a new email-and-password account, signs it in and publishes the resulting User or an
 * error message through LiveData. createAccount starts a coroutine on viewModelScope and moves the
 * blocking work to the IO dispatcher. There, createNewPasswordUser runs fixed steps in order:
 * fetch a token, POST the new profile through createPasswordProfile, fetch a token again with the
 * new credentials, save that authentication into the given SharedPreferences, then create
 * preferences and update marketing subscriptions. The view model keeps no state beyond its two
 * LiveData holders.
 */
package com.telvalor.android.view.fragment.dialog

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.exceptions.UrbnTokenException
import com.telvalor.android.models.jackson.PasswordVerification
import com.telvalor.android.models.jackson.UrbnExceptionResponse
import com.telvalor.android.models.jackson.UrbnProfile
import com.telvalor.android.models.jackson.User
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.data.model.response.UrbnResponseCode
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.Tuple
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.IOUtils

@HiltViewModel
class DevCreateAccountViewModel @Inject constructor(
        private val localeManager: LocaleManager,
        private val configuration: Configuration,
        private val apiManager: ApiManager,
        private val userHelper: UserHelper,
        private val mapper: ObjectMapper,
        private val logging: Logging
) : ViewModel() {

    /**
     * Receives exception.toString() of any failure in createAccount; nothing else here writes it.
     */
    private val _formError = MutableLiveData<String>()
    val formError: LiveData<String>
        get() = _formError

    /**
     * Set only after the whole account flow has finished without throwing.
     */
    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    fun createAccount(email: String, password: String, gender:String, birthDate: UrbnProfile.DateOfBirth, preferences: SharedPreferences) {
        // withContext rethrows any exception from the IO block into the launched coroutine, where
        // this handler catches it, so a failure leaves user unchanged and posts text to formError
        // instead.
        val exceptionHandler = CoroutineExceptionHandler { _, exception -> _formError.value = exception.toString() }

        viewModelScope.launch(exceptionHandler) {
            _user.value = withContext(Dispatchers.IO) {
                createNewPasswordUser(email, password, gender, birthDate, preferences)
            }
        }
    }

    @Throws(IOException::class, UrbnTokenException::class, UrbnExceptionResponse::class)
    internal fun createNewPasswordUser(email: String, password: String, gender:String, birthDate: UrbnProfile.DateOfBirth, preferences: SharedPreferences): User {
        // A token is fetched without credentials first, because the profile POST opens its
        // connection through openWithToken.
        apiManager.retrieveToken(null, true)
        val result = createPasswordProfile(email, password, gender, birthDate)
        val user = User()
        // Only the profile half of the tuple is kept; the response code is ignored.
        user.userProfile = result.e1
        val credentials = PasswordVerification(email, password)
        // The second token request uses the new account's email and password, and the token read
        // just after it is the one that gets saved.
        apiManager.retrieveToken(credentials, true)
        val token = apiManager.token
        credentials.saveAuthentication(preferences, token)
        user.userPreferences = userHelper.createPreferences().e1
        // A failing subscription update is only logged, so the account still counts as created.
        try {
            userHelper.updateMarketingSubscriptions("MALE", email, null)
        } catch (e: Exception) {
            logging.w("DevCreateAccountDialogFragment", e)
        }

        return user
    }

    @Throws(IOException::class, UrbnExceptionResponse::class)
    fun createPasswordProfile(email: String, password: String, gender:String, birthDate: UrbnProfile.DateOfBirth): Tuple<UrbnProfile, UrbnResponseCode> {
        // With request domain D and site id S, the URL becomes D/api/profile/v0/S/profiles.
        val urlString = configuration.urbanOptions.requestDomain + "/api/profile/v0/" + localeManager.localeConfiguration.siteId + "/profiles"
        val url = URL(urlString)
        var connection: HttpURLConnection? = null
        var outputStream: OutputStreamWriter? = null
        var inputStream: InputStream? = null

        try {
            connection = apiManager.openWithToken(url)
            connection!!.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
            connection.requestMethod = "POST"
            connection.doOutput = true
            // The request body holds emailAddress, password, confirmPassword (the same value as
            // password), gender, and a nested dateOfBirth object with day, month and year.
            val birthDateNode = mapper.createObjectNode()
            birthDateNode.put("day", birthDate.day)
            birthDateNode.put("month", birthDate.month)
            birthDateNode.put("year", birthDate.year)
            val obj = mapper.createObjectNode()
            obj.put("emailAddress", email)
            obj.put("password", password)
            obj.put("confirmPassword", password)
            obj.put("gender", gender)
            obj.put("dateOfBirth", birthDateNode)
            outputStream = OutputStreamWriter(connection.outputStream)
            mapper.writeValue(outputStream, obj)
            // HttpURLConnection throws IOException here for an error status, so a rejected
            // registration surfaces as an exception rather than a parsed profile.
            inputStream = connection.inputStream
            return Tuple(mapper.readValue(inputStream, UrbnProfile::class.java), UrbnResponseCode.fromResponseCode(connection.responseCode))
        } finally {
            // Cleanup runs even on failure; the quiet closes skip null streams, and closing the
            // connection through IOUtils disconnects it.
            IOUtils.closeQuietly(outputStream)
            IOUtils.closeQuietly(inputStream)
            IOUtils.close(connection)
        }
    }
}
