package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.response.UrbnTokenResponseCode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Model containing information for any base exception response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UrbnExceptionResponse extends Exception {
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    public String code;

    /**
     * This field hides Throwable's message, so getMessage() does not return the parsed value.
     */
    public String message;

    /**
     * Maps the snake_case JSON key onto this field.
     */
    @JsonProperty("field_errors")
    public List<FieldError> fieldErrors;

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Inner Types
    //------------------------------------------------------------------------------------

    public static class FieldError extends UrbnSerializable {
        //------------------------------------------------------------------------------------
        //#region Serialized Members
        //------------------------------------------------------------------------------------

        public String code;

        /**
         * Message for this field error.
         */
        public String message;

        //------------------------------------------------------------------------------------
        //#endregion
        //------------------------------------------------------------------------------------
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Static Utilities
    //------------------------------------------------------------------------------------

    /**
     * Reads the error response from the connection, rethrowing the given exception when there is none.
     */
    @JsonIgnore
    public static UrbnExceptionResponse handleResponseFromErrorStream(IOException e, ObjectMapper mapper, HttpURLConnection connection) throws IOException {
        // Reads the connection's error stream, if any, and parses it into a response.
        UrbnExceptionResponse response = getResponseFromErrorStream(mapper, connection);

        // With no error body there is nothing to return, so the original IOException is rethrown
        // unchanged.
        if(response == null) {
            throw e;
        }

        // Returned rather than thrown; the caller decides whether to throw it.
        return response;
    }

    /**
     * Return an exception response from an exception that may occur.
     * @param mapper the object mapper for this exception.
     * @param connection contains the stream, which may be null even if code is > 300.
     * @return The returned response from the stream, or null if there is none.
     * @throws IOException if any would occur.
     * @see <a href="https://docs.oracle.com/javase/7/docs/api/java/net/HttpURLConnection.html#getErrorStream()">https://docs.oracle.com/javase/7/docs/api/java/net/HttpURLConnection.html#getErrorStream()</a>
     */
    @JsonIgnore
    public static UrbnExceptionResponse getResponseFromErrorStream(ObjectMapper mapper, HttpURLConnection connection) throws IOException{

        // A null connection yields null instead of throwing.
        if(connection != null) {
            // HttpURLConnection returns null here when the request did not fail or the server sent
            // no body.
            InputStream responseStream = connection.getErrorStream();
            // No stream means no body to parse.
            if (responseStream != null) {
                // Parse failures propagate as IOException, but the finally block still runs.
                try {
                    // Unknown properties are ignored because of the class-level annotation.
                    return mapper.readValue(responseStream, UrbnExceptionResponse.class);
                } finally {
                    // Closes the stream whether parsing succeeds or fails, and hides any error
                    // from closing it.
                    IOUtils.closeQuietly(responseStream);
                }
            }
        }

        // Returned when there is no connection or no error stream.
        return null;
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------
    //#region Accessors
    //------------------------------------------------------------------------------------

    @JsonIgnore
    public UrbnTokenResponseCode getTokenResponseErrorCode() {
        // Skips the lookup when no code was sent.
        if (code == null) {
            return UrbnTokenResponseCode.UNKNOWN;
        } else {
            // Mapping an unrecognised code depends on fromResponseErrorCode.
            return UrbnTokenResponseCode.fromResponseErrorCode(code);
        }
    }

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
