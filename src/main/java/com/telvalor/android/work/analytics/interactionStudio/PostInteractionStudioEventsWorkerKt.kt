/*
 * Renders a remote event as a newline-separated text block for the analytics log. Top-level fields
 * come first, then campaign statistics, flags and user attributes, with nested entries marked by a
 * tab and dash.
 */
package com.telvalor.android.work.analytics.interactionStudio

import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioEvent

internal fun RemoteInteractionStudioEvent.toPrettyDBString() =
    StringBuilder().apply {
        append("action : $action\n")
        append("itemAction  : $itemAction\n")
        append("catalog  : $catalog\n")
        append("source  : $source\n")

        append("campaignStatistics\n")
        // A null campaignStatistics still writes the heading but no entries, and each statistic
        // adds three lines.
        campaignStatistics?.forEach { campaignStatistic ->
            append("\t-id : ${campaignStatistic.id}\n")
            append("\t-type : ${campaignStatistic.type}\n")
            append("\t-isControl : ${campaignStatistic.isControl}\n")
        }

        append("flags\n")
        // A null flags object prints the text null for both values rather than failing.
        append("\t-pageView : ${flags?.pageView}\n")
        append("\t-noCampaigns : ${flags?.noCampaigns}\n")

        // Unlike flags, user and its attributes are read without safe calls.
        append("user  : ${user.id}\n")

        // The attributes heading carries the same tab-dash prefix as its entries.
        append("\t-attributes\n")
        append("\t-authenticationState : ${user.attributes.authenticationState}\n")
        append("\t-country : ${user.attributes.country}\n")
        append("\t-isEmployee : ${user.attributes.isEmployee}\n")
        append("\t-isLoyalty : ${user.attributes.isLoyalty}\n")
        append("\t-isMarketMemberA : ${user.attributes.isMarketMemberA}\n")
        append("\t-isMarketMemberB : ${user.attributes.isMarketMemberB}\n")
        append("\t-isMarketMemberC : ${user.attributes.isMarketMemberC}\n")
        append("\t-isMarketMemberD : ${user.attributes.isMarketMemberD}\n")
        append("\t-isMemberA : ${user.attributes.isMemberA}\n")
        append("\t-isMemberB : ${user.attributes.isMemberB}\n")
        append("\t-isMemberC : ${user.attributes.isMemberC}\n")
        append("\t-isMemberD : ${user.attributes.isMemberD}\n")
        append("\t-locale : ${user.attributes.locale}\n")
        append("\t-region : ${user.attributes.region}\n")
    }.toString()
