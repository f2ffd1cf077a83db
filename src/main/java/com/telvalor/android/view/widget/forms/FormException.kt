/*
 * Signals a failed form submission and carries a user-facing message.
 */
package com.telvalor.android.view.widget.forms

class FormException(message: String) : IllegalStateException(message)
