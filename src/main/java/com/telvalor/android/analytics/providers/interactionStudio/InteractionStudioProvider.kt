package com.telvalor.android.analytics.providers.interactionStudio

import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioUser

/**
 * The displayed values are a subset of the full event body.
 */
internal fun InteractionStudioEvent.prettyPrintForLogs(): String {
    // Each sub-object is optional, so a missing part prints as "null" in the log text.
    val userString = user?.prettyPrintForLogs()
    val catalogString = catalog?.prettyPrintForLogs()
    val sourceString = source?.prettyPrintForLogs()

    return "Action: $action\n" +
        "Item Action: $itemAction\n" +
        "User:\n" +
        " $userString\n" +
        "Catalog:\n" +
        " $catalogString\n" +
        "Source:\n" +
        " $sourceString\n" +
        "Flags:\n" +
        " ${flags?.prettyPrintForLogs()}\n"
}

/**
 * Builds a multi-line log summary of the user; a missing customer id is shown as "guest".
 */
internal fun InteractionStudioUser.prettyPrintForLogs(): String {
    val maxUUIDSuffixLength = 30
    val customerId = this.attributes?.customerId ?: "guest"
    val customerAuthStatus = this.attributes?.customerAuthStatus?.name
    val nonConsent = this.attributes?.customerNonConsent
    val isEmployee = this.attributes?.customerIsEmployee
    val isLoyalty = this.attributes?.urbnIsLoyalty
    val countryCode = this.attributes?.countryCode
    val regionCode = this.attributes?.regionCode
    val locale = this.attributes?.locale
    // Identifiers are cut to at most 30 characters, so a longer value prints only its first 30.
    val sfcrmContactId = this.attributes?.sfcrmContactId?.take(maxUUIDSuffixLength)
    val oneTrustUUIDSuffix = this.oneTrustUUID?.take(maxUUIDSuffixLength)

    return "\t onTrustUUID: $oneTrustUUIDSuffix\n" +
        "\t Attributes:\n" +
        "\t\t customerId: $customerId\n" +
        "\t\t authState: $customerAuthStatus\n" +
        "\t\t nonConsent: $nonConsent\n" +
        "\t\t isEmployee: $isEmployee\n" +
        "\t\t isLoyalty: $isLoyalty\n" +
        "\t\t countryCode: $countryCode\n" +
        "\t\t regionCode: $regionCode\n" +
        "\t\t locale: $locale\n" +
        "\t\t sfcrmContactId: $sfcrmContactId\n"
}

/**
 * No trailing newline here, unlike the other sections; the caller adds one.
 */
internal fun InteractionStudioEvent.Flags.prettyPrintForLogs(): String {
    return "\t noCampaigns: ${this.noCampaigns}\n" +
        "\t pageView: ${this.pageView}"
}

internal fun InteractionStudioEvent.Source.prettyPrintForLogs(): String {
    return "\tChannel: ${this.channel}\n" +
        "\tPage Type: ${this.pageType}\n" +
        "\tURL: ${this.url}\n" +
        "\tLocale: ${this.locale}\n" +
        "\tDevice: ${this.device?.name}\n" +
        "\tApplication: ${this.application}\n"
}

/**
 * Only the product and category ids are shown, not the full catalog objects.
 */
internal fun InteractionStudioEvent.Catalog.prettyPrintForLogs(): String {
    return "\tProduct: ${this.product?.id}\n" +
        "\tCategory: ${this.category?.id}\n"
}
