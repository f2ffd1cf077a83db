/*
 * Holds the four strings of a membership payment request, each serialized under a key identical to
 * its property name.
 */
package com.telvalor.apiservices.routes.membership.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being Parcelable as well, the same object can also be passed between Android components.
 */
@Parcelize
@Serializable
data class MembershipPaymentRequest(

    @SerialName("successURL")
    val successURL: String,

    @SerialName("errorURL")
    val errorURL: String,

    @SerialName("paymentGateway")
    val paymentGateway: String,

    @SerialName("addressId")
    val addressId: String,

    ) : Parcelable
