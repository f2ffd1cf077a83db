package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Address Validation error response module
 *
 *<p>
 *    This class is for the address validation error response
 */
public class UrbnAddressValidationErrorResponse extends UrbnSerializable {
    public String code;
    /**
     * Maps the snake_case JSON key "field_errors". The list defaults to empty rather than null.
     */
    @JsonProperty("field_errors")
    public List<FieldError> fieldErrors = new ArrayList<>();

    public static class FieldError extends UrbnSerializable {
        public String field;
        public String code;
        public String message;
    }
}
