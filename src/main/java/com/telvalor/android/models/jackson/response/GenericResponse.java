/*
 * A two-value outcome and an optional code, both set once in the constructor and then only read;
 * the constructor stores code as given, so it can be null.
 */
package com.telvalor.android.models.jackson.response;

/**
 * Outcome of a call that returns nothing else; code is the server's error code, when it sent one.
 */
public class GenericResponse {
    public enum Type {
        SUCCESS, ERROR
    }

    private final Type mType;
    private final String mCode;

    public GenericResponse(Type type, String code) {
        this.mType = type;
        this.mCode = code;
    }

    public Type getType() {
        return mType;
    }

    public String getCode() {
        return mCode;
    }
}
