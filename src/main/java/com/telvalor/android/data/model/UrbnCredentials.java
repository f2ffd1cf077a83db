/*
 * Carries a user id and whether the password was generated; a null user id marks the object as a
 * stub.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * {@link UrbnSerializable} representing authentication information
 */
public class UrbnCredentials extends UrbnSerializable {

    public String userId;
    public boolean generatedPassword;

    @JsonIgnore
    public boolean isStub() {

        return userId == null;
    }
}
