/*
 * Turns a review result's secondary ratings, additional fields and context data into display text,
 * builds photo lists for carousels, finds the ReadReviewListFragment in the host activity, and
 * maps the app locale to BazaarVoice locale and site ids. getSecondaryRatingsString merges three
 * maps, puts a height entry first, then adds "label: value" entries in a fixed key order, drops
 * blank entries and joins the rest with a spaced bar. getFitString looks only at the secondary
 * ratings. siteIdForBazaarVoice relies on localeForBazaarVoiceInA15, which keeps five locales and
 * turns every other locale into en-US.
 */
package com.telvalor.android.reviews

import androidx.fragment.app.Fragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.reviews.fragments.ReadReviewListFragment
import com.telvalor.android.reviews.imageCarousel.PhotoCarouselModel
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

/**
 * Matched case-insensitively against field ids; the order of these keys in hardCodedKeys sets the
 * display order.
 */
private const val USER_HEIGHT = "userHeight"
private const val BODY_TYPE = "bodyType"
private const val AGE = "Age"
private const val SIZE_NORMALLY_WORN = "sizeNormallyWorn"
private const val SIZE_PURCHASED = "sizePurchased"
private const val BEAUTY_STYLE  = "BeautyStyle"
private const val SKIN_TONE = "SkinTone"
private const val SKIN_TYPE = "SkinType"
private const val SKIN_CONCERN = "SkinConcern"
private const val HAIR_TEXTURE = "HairTexture"
private const val HAIR_TYPE = "HairType"
private const val HAIR_CONCERN = "HairConcern"
/**
 * Kept out of hardCodedKeys; only getFitString reads this field.
 */
private const val FIT_SLIDE = "fitSlide"
private const val EYE_COLOR = "EyeColor"
private const val HOME_TYPE = "HomeType"
private const val ROOM_TYPE = "RoomType"
private const val HOME_PERSONAL_STYLE = "HomePersonalStyle"

fun ReviewResponse.Result.getSecondaryRatingsString(shopHelper: ShopHelper): String {

    val containerProducts = mutableListOf<ReviewResponse.Result.SecondaryReviewInfo?>()
    // Merged in this order, so when the same id appears in two maps, firstOrNull picks the
    // secondary rating's entry.
    containerProducts.addAll(secondaryRatings?.values.orEmpty())
    containerProducts.addAll(additionalFields?.values.orEmpty())
    containerProducts.addAll(contextDataValues?.values.orEmpty())

    val ratingStringList = arrayListOf<String>()

    val hardCodedKeys = listOf(
        USER_HEIGHT,
        BODY_TYPE,
        AGE,
        SIZE_NORMALLY_WORN,
        SIZE_PURCHASED,
        BEAUTY_STYLE,
        SKIN_TONE,
        SKIN_TYPE,
        SKIN_CONCERN,
        HAIR_TEXTURE,
        HAIR_TYPE,
        HAIR_CONCERN,
        EYE_COLOR,
        HOME_TYPE,
        ROOM_TYPE,
        HOME_PERSONAL_STYLE
    )

    // Height always comes first; when it is missing, the empty string added here is removed by
    // retainAll below.
    ratingStringList.add(getHeightString(containerProducts, shopHelper))
    hardCodedKeys.forEach { key ->
        containerProducts.firstOrNull { it?.id.equals(key, ignoreCase = true) }?.let { field ->
            val id = field.id
            // Any id containing "height" is skipped, so USER_HEIGHT never adds an entry; height
            // only comes from the heightFeet and heightInches fields.
            if (id != null && !id.contains("height", ignoreCase = true)) {
                ratingStringList.add(getDataString(field))
            }
        }
    }

    ratingStringList.retainAll { item ->
        item.isNotBlank()
    }

    // For example, the entries "Age: 25-34" and "Skin Type: Oily" become "Age: 25-34   |   Skin
    // Type: Oily"; a review with no usable fields gives an empty string.
    return ratingStringList.joinToString(
        separator = "   |   "
    )
}

fun ReviewResponse.Result.getFitString(): String? {
    val containerProducts = mutableListOf<ReviewResponse.Result.SecondaryReviewInfo?>()
    // Returns null when there are no secondary ratings; an empty map also ends in null because
    // firstOrNull finds nothing.
    containerProducts.addAll(secondaryRatings?.values ?: return null)

    return containerProducts.firstOrNull { it?.id.equals(FIT_SLIDE, ignoreCase = true) }?.let {
        getDataString(it)
    }
}

private fun getHeightString(
    ratingResponseList: Collection<ReviewResponse.Result.SecondaryReviewInfo?>?,
    shopHelper: ShopHelper
): String {
    val heightInches =
        ratingResponseList?.firstOrNull { it?.id.equals("heightInches", ignoreCase = true) }
    val heightFeet =
        ratingResponseList?.firstOrNull { it?.id.equals("heightFeet", ignoreCase = true) }
    // Both parts are needed; a review with feet but no inches shows no height at all.
    if (heightFeet == null || heightInches == null) {
        return ""
    }

    val heightFeetValue = heightFeet.valueLabel
    val heightInchValue = heightInches.valueLabel
    return if(heightFeetValue.isNullOrEmpty() || heightInchValue.isNullOrEmpty()){
        ""
    }else {
        // The localized snippet is a format string that takes feet first and inches second.
        val heightSnippet = shopHelper.contentfulLocalization("product_reviews-user-height-label")
        String.format(heightSnippet, heightFeetValue, heightInchValue)
    }
}

private fun getDataString(rating: ReviewResponse.Result.SecondaryReviewInfo): String {
    // The label falls back to the id and the shown value falls back to the raw value, e.g. label
    // null, id "Age", value "25" gives "Age: 25".
    val label = rating.label ?: rating.id
    val value = rating.valueLabel ?: rating.value

    return if(label.isNullOrEmpty() || value.isNullOrEmpty()){
        ""
    }else{
        "$label: $value"
    }
}

fun getReadReviewListFragment(fragment: Fragment) : ReadReviewListFragment {
    // Only the activity's top-level fragments are searched and the first match is used; without
    // one this throws IllegalStateException.
    return fragment.requireActivity()
        .supportFragmentManager.fragments
        .firstOrNull { it is ReadReviewListFragment } as? ReadReviewListFragment
        ?: throw IllegalStateException("${fragment.javaClass.simpleName} must be shown from within a " +
                "ReadReviewListFragment. Please ensure that this fragment is attached to an activity containing a " +
                "ReadReviewListFragment.")
}

fun ReviewResponse.Result.getReviewCarouselPhotos(): List<PhotoCarouselModel> {
    // One model per photo, with index equal to its position in photos; a null photo or missing
    // large URL gives an empty imageUrl.
    return this@getReviewCarouselPhotos.photos?.mapIndexed { index, photo ->
        PhotoCarouselModel(
            this@getReviewCarouselPhotos,
            index = index,
            imageUrl = photo?.largeUrl ?: ""
        )
    } ?: emptyList()
}

fun ReviewResponse.Result.getCarouselBottomSheetModel(): List<PhotoCarouselModel> {
    // Same as the review carousel, but it uses the normal-size URL.
    return this@getCarouselBottomSheetModel.photos?.mapIndexed { index, photo ->
        PhotoCarouselModel(this@getCarouselBottomSheetModel, index = index, imageUrl = photo?.normalUrl ?: "")
    } ?: emptyList()
}

fun LocaleManager.localeForBazaarVoiceInA15(): String {
    // Null or any other locale becomes en-US, e.g. "ja-JP" gives "en-US".
    return when (val locale = localeConfiguration?.selectedLanguage?.locale) {
        "de-DE", "en-GB", "es-ES", "fr-FR", "it-IT" -> locale
        else -> "en-US"
    }
}

fun siteIdForBazaarVoice(localeManager: LocaleManager): String {
    // For example, a selected locale of "en-GB" gives "uo-uk", while "ja-JP" is first turned into
    // en-US and so gives "uo-us".
    return when(localeManager.localeForBazaarVoiceInA15()) {
        "en-US", "en-CA", "fr-CA" -> "uo-us"
        "en-GB" -> "uo-uk"
        "fr-FR" -> "uo-fr"
        "de-DE" -> "uo-de"
        "it-IT" -> "uo-it"
        "es-ES" -> "uo-es"
        else -> "uo_us"
    }
}

/**
 * BazaarVoice spells locales with an underscore, e.g. "en_US".
 */
fun localeForBazaarVoice(localeManager: LocaleManager): String =
    localeManager.localeForBazaarVoiceInA15().replace('-', '_')

/**
 * The passkey of the site group's BazaarVoice review template for this merchandise class (or of its
 * default template); empty when the site configuration has none.
 */
fun apiKeyForBazaarVoice(localeManager: LocaleManager, configuration: Configuration, merchClass: String): String =
    localeManager.localeConfiguration?.siteGroupConfig?.getBazaarVoiceTemplate(merchClass)?.apiKey.orEmpty()

/**
 * Reviews are sent under the name of the template they were written with.
 */
fun campaignIdForBazaarVoice(localeManager: LocaleManager, merchClass: String): String =
    localeManager.localeConfiguration?.siteGroupConfig?.getBazaarVoiceTemplate(merchClass)?.templateName.orEmpty()
