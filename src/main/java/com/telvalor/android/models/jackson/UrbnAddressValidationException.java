/*
 * Wraps a list of per-field address validation errors in an exception with a fixed message. The
 * list is stored as passed and returned unchanged.
 */
package com.telvalor.android.models.jackson;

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
