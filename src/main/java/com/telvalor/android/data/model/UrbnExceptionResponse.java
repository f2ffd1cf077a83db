/*
 * Parses an API error body into an exception holding a message, a code and per-field errors.
 * Callers pass the failing IOException and the connection, and the body is read from the
 * connection's error stream with the given Jackson mapper. When no body can be read, the original
 * IOException is thrown again instead.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * {@link Exception} to carry response from API when something goes wrong
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UrbnExceptionResponse extends Exception {

    public String message;
    public String code;

    @JsonProperty("field_errors")
    public List<FieldError> fieldErrors;

    public static class FieldError extends UrbnSerializable {

        public String code;
        public String message;
    }

    @JsonIgnore
    public static UrbnExceptionResponse handleResponseFromErrorStream(IOException urbnExceptionResponse, ObjectMapper mapper, @Nullable HttpURLConnection httpURLConnection) throws IOException {

        UrbnExceptionResponse senderResponse = getResponseFromErrorStream(urbnExceptionResponse, mapper, httpURLConnection);

        // Null means there was no connection or no error stream, so the caller sees the original
        // failure.
        if (senderResponse == null) {
            throw urbnExceptionResponse;
        }

        return senderResponse;
    }
    @JsonIgnore
    @Nullable
    public static UrbnExceptionResponse getResponseFromErrorStream(IOException urbnExceptionResponse, ObjectMapper mapper, @Nullable HttpURLConnection httpURLConnection) throws IOException {

        if (httpURLConnection != null) {

            InputStream errorStream = httpURLConnection.getErrorStream();

            if (errorStream != null) {

                try {

                    // A malformed body makes readValue throw an IOException, which propagates to
                    // the caller.
                    return mapper.readValue(errorStream, UrbnExceptionResponse.class);

                } finally {
                    // Runs whether parsing succeeds or throws, so the stream is always closed.
                    IOUtils.closeQuietly(errorStream);
                }
            }
        }

        return null;
    }
}
