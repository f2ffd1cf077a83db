package com.telvalor.android.data.model;

/**
 * {@link UrbnSerializable} representing language information
 */
public class UrbnLanguage extends UrbnSerializable {

    /**
     * Holds a locale code and a display name for one language.
     */
    public String locale;
    public String name;
}
