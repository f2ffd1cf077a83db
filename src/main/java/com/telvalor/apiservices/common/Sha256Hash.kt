@file:JvmName("Sha256Hash")

package com.telvalor.apiservices.common

import java.security.MessageDigest

/**
 * Lowercase hex SHA-256 of the UTF-8 bytes, 64 characters; null stays null.
 */
fun sha256hash(value: String?): String? =
    value?.let { text ->
        MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
