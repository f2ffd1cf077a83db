package com.telvalor.android.data.model;

/**
 * Interface for reading and persisting full responses by key.
 */
public interface ResponseCache {

    /**
     * Returns the stored response for the key, or whatever the implementation yields when nothing
     * is stored.
     */
    String getResponse(String key);

    void setResponse(String key, String response);

}
