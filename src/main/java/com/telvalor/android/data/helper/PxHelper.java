/*
 * Holds a header map and an optional Interactions callback, and passes the body of an HTTP error
 * response to that callback. checkErrorStreamByteArray reads the connection's error stream fully
 * into memory and hands the bytes to handleInteraction. handleInteraction turns a PxBlockException
 * from the callback into a plain IOException after logging it.
 */
package com.telvalor.android.data.helper;

import com.telvalor.android.data.model.PxBlockException;
import com.telvalor.android.utility.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.IOUtils;

@Singleton
public class PxHelper {

    private static final String TAG = PxHelper.class.getSimpleName();

    private final Logging logging;

    /**
     * This is mutable state on a singleton, so every caller gets whatever was set last. Both
     * fields stay null until they are set.
     */
    private HashMap<String, String> headers;
    private Interactions interactions;

    public interface Interactions {
        void handlePxErrorResponse(byte[] errorStream) throws PxBlockException;
    }

    @Inject
    public PxHelper(Logging logging) {
        this.logging = logging;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public void setInteractions(Interactions interactions) {
        this.interactions = interactions;
    }

    /**
     * Does nothing when no callback is set. The IOException it throws has no message or cause, so
     * callers see only that the request failed.
     */
    public void handleInteraction(byte[] errorStream) throws IOException {
        if (this.interactions != null) {
            try {
                this.interactions.handlePxErrorResponse(errorStream);
            } catch (PxBlockException e) {
                logging.w(TAG, e);
                throw new IOException();
            }
        }
    }

    public void checkErrorStreamByteArray(InputStream connectionInputStream, HttpURLConnection httpURLConnection) throws IOException {
        if (httpURLConnection != null) {
            InputStream inputStream = httpURLConnection.getErrorStream();
            // With no error stream there is no body to pass on, and nothing happens.
            if (inputStream != null) {
                byte[] errorStream = IOUtils.toByteArray(inputStream);
                handleInteraction(errorStream);
            }
        }
    }
}
