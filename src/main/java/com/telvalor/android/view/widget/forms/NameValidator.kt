package com.telvalor.android.view.widget.forms

/**
 * Validates a name input as a required field
 */
class NameValidator : RequiredFieldValidator()
