/*
 * Turns a reward's or giveaway's start and end times into one localized expiration line. Each
 * extension function parses its own string format into Date values, treats absent or unparseable
 * text as null, and passes both dates to the shared top-level function. That function picks one
 * message in a fixed priority: starts today, upcoming range, expired, empty, then a countdown in
 * the largest nonzero unit of days, hours or minutes.
 */
package com.telvalor.android.loyalty

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.utility.ISO8601
import com.telvalor.android.utility.Utilities
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The order of the when branches matters. startsToday is checked first, so a start later today
 * shows the starts-today text even though the start is still in the future. A future start with no
 * end date is not upcoming and cannot be expired, so it returns an empty string.
 */
fun getGenericExpirationMessage(startDate: Date?, endDate: Date?, shopHelper: ShopHelper): String {
    val now = Date()
    val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Compares calendar days in the default time zone by formatting both dates as yyyy-MM-dd,
    // which ignores the time of day.
    val startsToday = startDate != null && df.format(startDate) == df.format(now)
    val upcoming = startDate != null && startDate.time > now.time && endDate != null
    val expired = endDate != null && now.time > endDate.time
    val dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
    return when {
        startsToday -> shopHelper.contentfulLocalization("uoRewards_StartsToday", LocalizationType.GENERAL)
        upcoming -> shopHelper.contentfulLocalization("uoRewards_ExpirationRange", LocalizationType.GENERAL, dateFormatter.format(startDate), dateFormatter.format(endDate))
        expired -> shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Expired", LocalizationType.GENERAL)
        endDate == null -> ""
        else -> {
            // All three differences use the same now, and the when below takes the first unit
            // above zero; for example, 0 days and 5 hours gives the hours message with the count
            // 5.
            val days = Utilities.getDateDiff(now, endDate, TimeUnit.DAYS)
            val hours = Utilities.getDateDiff(now, endDate, TimeUnit.HOURS)
            val minutes = Utilities.getDateDiff(now, endDate, TimeUnit.MINUTES)
            when {
                days > 0 -> {
                    //Days
                    shopHelper.contentfulLocalization(
                        "uoRewards_ExpirationDate_Message",
                        LocalizationType.GENERAL,
                        days.toString(),
                        if (days.toInt() == 1) shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Day", LocalizationType.GENERAL)
                        else shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Days", LocalizationType.GENERAL)
                    )
                }
                hours > 0 -> {
                    //Hours
                    shopHelper.contentfulLocalization(
                        "uoRewards_ExpirationDate_Message",
                        LocalizationType.GENERAL,
                        hours.toString(),
                        if (hours.toInt() == 1) shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Hour", LocalizationType.GENERAL)
                        else shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Hours", LocalizationType.GENERAL)
                    )
                }
                minutes > 0 -> {
                    //Minutes
                    shopHelper.contentfulLocalization(
                        "uoRewards_ExpirationDate_Message",
                        LocalizationType.GENERAL,
                        minutes.toString(),
                        if (minutes.toInt() == 1) shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Minute", LocalizationType.GENERAL)
                        else shopHelper.contentfulLocalization("uoRewards_ExpirationDate_Minutes", LocalizationType.GENERAL)
                    )
                }
                else -> ""
            }
        }
    }
}

fun SubBrandContentTileResponse.Tile.RewardInfo.getGenericExpirationMessage(shopHelper: ShopHelper): String {
    // A malformed ISO 8601 string is treated like a missing one and does not throw, so the message
    // falls back as if that date were absent.
    val startDate: Date? = try {
        this.startDate?.let { startDate -> ISO8601.toCalendar(startDate).time }
    } catch (e: Exception) {
        null
    }

    val endDate: Date? = try {
        this.endDate?.let { endDate -> ISO8601.toCalendar(endDate).time }
    } catch (e: Exception) {
        null
    }

    return getGenericExpirationMessage(startDate, endDate, shopHelper)
}

private fun parseGiveaway(dateString: String?): Date? {
    // Giveaway dates use minute precision with a numeric zone offset (pattern letter Z), unlike
    // the ISO 8601 parsing used for reward info.
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.getDefault())
    return when {
        // Null, empty and whitespace-only input return null without a parse attempt, and parse
        // errors also return null.
        dateString.isNullOrBlank() -> null
        else -> {
            return try {
                dateFormatter.parse(dateString)
            } catch (e: Exception) {
                null
            }
        }
    }
}

fun SubBrandContentTileResponse.Tile.GiveAway.getGiveawayExpiration(shopHelper: ShopHelper): String {
    return getGenericExpirationMessage(parseGiveaway(this.startDate), parseGiveaway(this.endDate), shopHelper)
}
