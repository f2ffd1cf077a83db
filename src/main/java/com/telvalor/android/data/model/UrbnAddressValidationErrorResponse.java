/*
 * Error body from address validation: an overall code plus a list of per-field errors, each with
 * its own code, field name and message.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class UrbnAddressValidationErrorResponse extends UrbnSerializable {
    public String code;
    /**
     * Mapped from the JSON key field_errors and starts as an empty list.
     */
    @JsonProperty("field_errors")
    public List<FieldError> fieldErrors = new ArrayList<>();

    public static class FieldError extends UrbnSerializable {
        public String code;
        public String field;
        public String message;
    }
}
