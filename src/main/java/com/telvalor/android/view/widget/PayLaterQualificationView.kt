/*
 * Shows one of two pay-later messages, depending on the PayLaterConfiguration subtype passed to
 * configureView: a qualification block with a logo, or a restriction block. The constructor
 * inflates the layout and caches its views. configureView then shows the matching container, hides
 * the other, and binds the text and the learn-more click to the given callback. Any other
 * configuration hides both containers and leaves earlier text and listeners in place.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.pellavio.android.databinding.ViewPayLaterQualificationBinding
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.viewmodels.PayLaterConfiguration

class PayLaterQualificationView : FrameLayout {

    private val qualificationContainer: ViewGroup
    private val qualificationText: FontTextView
    private val qualificationLearnMoreText: FontTextView
    private val qualificationLogo: ImageView

    private val restrictionContainer: ViewGroup
    private val restrictionText: FontTextView
    private val restrictionLearnMoreText: FontTextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflated with attachToRoot true, so the layout becomes this view's child and the cached
        // fields below point into it.
        val binding = ViewPayLaterQualificationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        qualificationContainer = binding.qualificationContainer
        qualificationText = binding.qualificationText
        qualificationLearnMoreText = binding.qualificationLearnMoreText
        qualificationLogo = binding.qualificationLogo

        restrictionContainer = binding.restrictionContainer
        restrictionText = binding.restrictionText
        restrictionLearnMoreText = binding.restrictionLearnMoreText
    }

    fun configureView(
        configuration: PayLaterConfiguration,
        onClick: () -> Unit
    ) {
        // Both visibilities are set on every call, so switching from one subtype to the other
        // hides the previously shown container.
        val shouldShowQualification = configuration is PayLaterConfiguration.Enabled.Qualification
        qualificationContainer.showOrHide(shouldShowQualification)

        val shouldShowRestriction = configuration is PayLaterConfiguration.Enabled.Restriction
        restrictionContainer.showOrHide(shouldShowRestriction)

        // The first true flag selects the branch; each cast runs only after the matching is-check
        // above has succeeded.
        when {
            shouldShowQualification -> {
                configureQualificationView(
                    configuration as PayLaterConfiguration.Enabled.Qualification,
                    onClick
                )
            }
            shouldShowRestriction -> {
                configureRestrictionView(
                    configuration as PayLaterConfiguration.Enabled.Restriction,
                    onClick
                )
            }
        }
    }

    private fun configureQualificationView(
        qualificationEnabledConfiguration: PayLaterConfiguration.Enabled.Qualification,
        onClick: () -> Unit
    ) {
        qualificationText.setText(qualificationEnabledConfiguration.text)
        qualificationLogo.setImageResource(qualificationEnabledConfiguration.logoDrawableResId)

        qualificationLearnMoreText.setText(qualificationEnabledConfiguration.learnMoreText)
        // The listener is replaced on each call, so only the latest onClick fires, and only the
        // learn-more text, not the whole container, triggers it.
        qualificationLearnMoreText.setOnClickListener { onClick.invoke() }
    }

    private fun configureRestrictionView(
        restrictionEnabledConfiguration: PayLaterConfiguration.Enabled.Restriction,
        onClick: () -> Unit
    ) {
        restrictionText.setText(restrictionEnabledConfiguration.text)

        restrictionLearnMoreText.setText(restrictionEnabledConfiguration.learnMoreText)
        // The same callback is used for both blocks, so the caller cannot tell which learn-more
        // text was tapped.
        restrictionLearnMoreText.setOnClickListener { onClick.invoke() }
    }
}
