package com.telvalor.android.view.widget.forms

/**
 * Date validator variant for eGift cards, which reports the global required-field error both for a missing date
 * and for a date that is not after the minimum date.
 */
class EGiftCardDateValidator(
    minimumDate: Long
) : MinimumDateValidator(
    minimumDate,
    FormValidationErrorType.GlobalErrorFieldRequired,
    FormValidationErrorType.GlobalErrorFieldRequired
)
