package com.telvalor.android.reviews

import android.content.Context
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse

internal const val INCENTIVIZED = "product_reviews-IncentivizedtrueContributor"
internal const val STAFF = "product_reviews-EmployeetrueContributor"
internal const val BV_RUNS_LITTLE_LARGE = "product_write-review-rating_fitSlide-4"
internal const val BV_RUNS_LITTLE_SMALL = "product_write-review-rating_fitSlide-2"
internal const val BV_RUNS_LARGE = "product_write-review-rating_fitSlide-5"
internal const val BV_RUNS_TRUE_TO_SIZE = "product_write-review-rating_fitSlide-3"
internal const val BV_RUNS_SMALL = "product_write-review-rating_fitSlide-1"

// Error keys for a review field that is shorter or longer than allowed.
internal const val REVIEW_MIN_LENGTH_ERROR_KEY = "ERROR_FIELD_MINLENGTH"
internal const val REVIEW_MAX_LENGTH_ERROR_KEY = "ERROR_FIELD_MAXLENGTH"

@JvmSynthetic
internal fun UrbnContentfulLocalization.Item.GeneralLocalization.getFitRatingString(context: Context, rating: Double): String? {
    // Null when the rating falls outside the fit bands, so no "customers say" text is built.
    val runsString = getFitRatingForValue(context, rating)
    return runsString?.let { context.getString(R.string.review_customers_say, it) }
}

@JvmSynthetic
internal fun UrbnContentfulLocalization.Item.GeneralLocalization.getFitRatingForValue(
    context: Context,
    rating: Double
): String? {
    // Bands are checked in rising order, so each upper bound is inclusive: 1.8 is small, 2.6 a
    // little small, 3.4 true to size, 4.2 a little large, 5.0 large; for example 3.5 gives a
    // little large.
    return when {
        // Ratings below 1.0 or above 5.0 give no fit text.
        rating < 1.0 -> null
        // Each band uses the localized text for its key, passing the bundled string resource as
        // the default.
        rating <= 1.8 -> getTextForKey(
            BV_RUNS_SMALL,
            context.getString(R.string.review_runs_small)
        )
        rating <= 2.6 -> getTextForKey(
            BV_RUNS_LITTLE_SMALL,
            context.getString(R.string.review_runs_little_small)
        )
        rating <= 3.4 -> getTextForKey(
            BV_RUNS_TRUE_TO_SIZE,
            context.getString(R.string.review_runs_true_to_size)
        )
        rating <= 4.2 -> getTextForKey(
            BV_RUNS_LITTLE_LARGE,
            context.getString(R.string.review_runs_little_large)
        )
        rating <= 5.0 -> getTextForKey(
            BV_RUNS_LARGE,
            context.getString(R.string.review_runs_large)
        )
        else -> null
    }
}

/**
 * The label shown for one option of a write-review field, keyed by field id and option value, e.g.
 * "product_write-review-rating_fitSlide-1"; the option's own label when there is no localization.
 */
internal fun UrbnContentfulLocalization.Item.GeneralLocalization.getInputOptionLabel(
    field: ReviewTemplateResponse.Data.ReviewInputField,
    option: ReviewTemplateResponse.Data.Option
): String? = getTextForKey("product_write-review-${field.id}-${option.value}", option.label)

/**
 * The title shown above a write-review field: its localization keyed by field id, else the
 * template module's title, else the field's own label; required fields are starred, e.g.
 * "*Nickname".
 */
internal fun getInputFieldTitle(
    localization: UrbnContentfulLocalization.Item.GeneralLocalization,
    field: ReviewTemplateResponse.Data.ReviewInputField,
    moduleTitle: String?
): String? = localization.getTextForKey("product_write-review-fieldTitle-${field.id}", moduleTitle ?: field.label)
    ?.let { if (field.required == true) "*$it" else it }

/**
 * The text for a BazaarVoice field error: the localization keyed by its code (for example
 * REVIEW_MIN_LENGTH_ERROR_KEY), else BazaarVoice's own message.
 */
internal fun UrbnContentfulLocalization.Item.GeneralLocalization.getReviewErrorMessage(
    code: String?,
    message: String?
): String? = code?.let { getTextForKey(it, message) } ?: message
