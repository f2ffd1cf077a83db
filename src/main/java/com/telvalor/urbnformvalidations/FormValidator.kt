/*
 * Loads validation rules from JSON files bundled as raw Android resources and parses them into
 * typed objects with Moshi. Each function reads the whole resource as text and returns null if
 * reading throws IOException. Otherwise it builds a new Moshi instance and parses the text. No
 * state is kept between calls, so every call reads and builds again.
 */
package com.telvalor.urbnformvalidations

import android.content.Context
import com.pellavio.android.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class FormValidator {
  companion object {
    fun addressValidations(context: Context): AddressValidations? {
      val addressValidationString = try {
        context.resources.openRawResource(R.raw.address).bufferedReader().use { it.readText() }
      } catch (ioException: IOException) {
        ioException.printStackTrace()
        // The early return leaves the whole function with null; errors thrown later by fromJson
        // are outside the try and propagate to the caller.
        return null
      }

      // The reflection factory is added with addLast, so any adapter registered with add is
      // consulted before it.
      return Moshi.Builder()
          .addLast(KotlinJsonAdapterFactory())
          .build()
          .adapter(AddressValidations::class.java)
          .fromJson(addressValidationString)
    }

    fun creditCardValidations(context: Context): CreditCardValidations? {
      val creditCardValidationString = try {
        context.resources.openRawResource(R.raw.creditcard).bufferedReader().use { it.readText() }
      } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
      }
      // CreditCardTypeAdapter is added first so that it wins over reflection for the types it
      // handles.
      return Moshi.Builder()
          .add(CreditCardTypeAdapter())
          .addLast(KotlinJsonAdapterFactory())
          .build()
          .adapter(CreditCardValidations::class.java)
          .fromJson(creditCardValidationString)
    }

    fun phoneNumberValidations(context: Context): OtpPhoneNumberValidations? {
      val phoneNumberValidationString = try {
        context.resources.openRawResource(R.raw.otp_phone_number).bufferedReader().use {
          it.readText()
        }
      } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
      }
      return Moshi.Builder()
          .add(CreditCardTypeAdapter())
          .addLast(KotlinJsonAdapterFactory())
          .build()
          .adapter(OtpPhoneNumberValidations::class.java)
          .fromJson(phoneNumberValidationString)
    }
  }
}
