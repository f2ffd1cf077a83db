package com.telvalor.android.reviews

import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object BazaarVoiceAuth {

    /**
     * Builds the Bazaarvoice authentication pair for the given profile.
     *
     * The value is the HmacSHA256 signature of the date and user id params, in hex, followed by
     * the hex of the params themselves. If signing fails, the plain profile id is returned instead.
     */
    fun buildAuthenticationMap(profileId: String, secretKey: String): Pair<String, String> {
        try {
            val date = "date"
            val userIdQueryParam = "userid"

            // The date is formatted in the device's default time zone, so near midnight it can
            // differ from the UTC date.
            val getCurrentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val formattedDate = "$date=$getCurrentDate"

            val params = "$formattedDate&$userIdQueryParam=$profileId"

            // Encoded with the platform default charset, unlike the key, which is always UTF-8.
            val messageToEncrypt = params.toByteArray()

            val signingKey =
                SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA256")
            val paramsHex = messageToEncrypt.toHex()
            val mac: Mac = Mac.getInstance("HmacSHA256")
            mac.init(signingKey)
            val hmacDataBytes = mac.doFinal(messageToEncrypt)

            // Hex is two characters per byte, so the 32-byte signature always gives the first 64
            // characters.
            val hmacSigningWithParamsHex = "${hmacDataBytes.toHex()}${paramsHex}"

            return Pair("User", hmacSigningWithParamsHex)
        } catch (e: Exception) {
            return Pair("UserId", profileId)
        }
    }

    private fun ByteArray.toHex(): String = joinToString(separator = "") { byte -> "%02x".format(byte) }
}
