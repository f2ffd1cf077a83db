/*
 * Models the review form the app receives, decoded with kotlinx.serialization, in two shapes: a
 * template of sections holding questions with answers and image or text limits, and a form result
 * carrying HasErrors and Errors or a Data map of input fields. Every property is nullable with a
 * null default, so absent keys decode to null rather than failing. Input fields and options are
 * also Parcelable and java.io.Serializable so they can travel between Android components.
 * Selection lives in each Option's selected flag, which selectedOption reads and selectOption
 * rewrites.
 */
package com.telvalor.apiservices.routes.reviews.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ReviewTemplateResponse(
    val disclaimer: String? = null,
    val requiredLabelText: String? = null,
    val reviewGuidelinesText: String? = null,
    val reviewGuidelinesURL: String? = null,
    val sections: List<Section>? = null,
    val submitDisclaimer: String? = null,
    val submitLabel: String? = null,
    val termsAndConditionsText: String? = null,
    val termsAndConditionsURL: String? = null,
    val contactUsText: String? = null,
    // BazaarVoice's own submission form: HasErrors and Errors on failure, else the fields in Data.
    @SerialName("HasErrors") val hasErrors: Boolean? = null,
    @SerialName("Errors") val errors: List<Error>? = null,
    @SerialName("Data") val data: Data? = null,
) {
    /**
     * Both parts are optional, so an entry with only a code or only a message still decodes.
     */
    @Serializable
    data class Error(
        @SerialName("Message") val message: String? = null,
        @SerialName("Code") val code: String? = null,
    )

    @Serializable
    data class Data(
        @SerialName("Fields") val fields: Map<String, ReviewInputField>? = null,
    ) {
        /**
         * One input of the form, keyed by its id (for example "rating" or
         * "contextdatavalue_Age"); pick-one fields list their options. localizedTitle is set by
         * the app, it is not part of the payload.
         */
        @Parcelize
        @Serializable
        data class ReviewInputField(
            @SerialName("Id") val id: String? = null,
            @SerialName("Required") val required: Boolean? = null,
            @SerialName("Label") val label: String? = null,
            @SerialName("Value") val value: String? = null,
            @SerialName("MaxLength") val maxLength: Int? = null,
            @SerialName("Options") val options: List<Option>? = null,
            @Transient var localizedTitle: String? = null,
        ) : Parcelable, java.io.Serializable {
            /**
             * Takes the first option whose selected is true; null when options is null or empty or
             * nothing is selected, and a null selected counts as unselected.
             */
            val selectedOption: Option?
                get() = options?.firstOrNull { it.selected == true }

            // A copy of this field in which only the given option is selected.
            fun selectOption(option: Option): ReviewInputField =
                copy(options = options?.map { it.copy(selected = it.value == option.value) })
        }

        /**
         * selectOption matches options by value alone: with values "1", "2", "3" and "2" selected,
         * selecting an option whose value is "3" yields false, false, true whatever its label.
         */
        @Parcelize
        @Serializable
        data class Option(
            @SerialName("Label") val label: String? = null,
            @SerialName("Value") val value: String? = null,
            @SerialName("Selected") val selected: Boolean? = null,
        ) : Parcelable, java.io.Serializable
    }

    /**
     * The camelCase keys here belong to the template shape, unlike the capitalised names of the
     * form shape.
     */
    @Serializable
    data class Section(
        val header: String? = null,
        val questions: List<Question>? = null,
    ) {
        @Serializable
        data class Question(
            val answers: List<Answer>? = null,
            val id: String? = null,
            val imageConfig: ImageConfig? = null,
            val isRequired: Boolean? = null,
            val preselectedAnswer: String? = null,
            val textConfig: TextConfig? = null,
            val title: String? = null,
            val type: String? = null,
        ) {
            /**
             * Implements Parcelable by hand instead of through Parcelize; this is separate from
             * its kotlinx serialization.
             */
            @Serializable
            data class Answer(
                val label: String? = null,
                val value: String? = null,
            ) : Parcelable {
                /**
                 * No file descriptors are written, so no content flags are reported.
                 */
                override fun describeContents(): Int = 0

                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int,
                ) {
                    // The write order, label then value, must match the read order in
                    // createFromParcel, or the two strings would come back swapped.
                    dest.writeString(label)
                    dest.writeString(value)
                }

                companion object {
                    /**
                     * JvmField exposes CREATOR as a static field, which is where Android's
                     * Parcelable machinery looks for it.
                     */
                    @JvmField
                    val CREATOR: Parcelable.Creator<Answer> =
                        object : Parcelable.Creator<Answer> {
                            override fun createFromParcel(source: Parcel): Answer = Answer(
                                label = source.readString(),
                                value = source.readString(),
                            )

                            // Gives an array of nulls that the platform fills while unparcelling a
                            // list.
                            override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
                        }
                }
            }

            @Serializable
            data class ImageConfig(
                val disclaimer: String? = null,
                val legalDisclaimer: String? = null,
                val maxImageSize: Int? = null,
            )

            /**
             * Both lengths are optional, so a null means the template sets no limit here.
             */
            @Serializable
            data class TextConfig(
                val maxLength: Int? = null,
                val minLength: Int? = null,
                val prefilledText: String? = null,
            )
        }
    }
}
