/*
 * Exception carrying the per-field errors from address validation, with a fixed string passed to
 * the parent constructor. The getter returns the same list reference that was passed in.
 */
package com.telvalor.android.data.model;

import java.util.List;

public class UrbnAddressValidationException extends UrbnException {
    private List<UrbnAddressValidationErrorResponse.FieldError> fieldErrors;

    public UrbnAddressValidationException(List<UrbnAddressValidationErrorResponse.FieldError> fieldErrors) {
        super("Address ValidationError");
        this.fieldErrors = fieldErrors;
    }

    public List<UrbnAddressValidationErrorResponse.FieldError> getFieldErrors() {
        return fieldErrors;
    }
}
