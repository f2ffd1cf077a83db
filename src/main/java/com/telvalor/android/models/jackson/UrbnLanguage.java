/*
 * Holds a language's name and locale string as read from JSON. Both stay null when absent, and
 * nothing here parses the locale.
 */
package com.telvalor.android.models.jackson;

public class UrbnLanguage extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    public String name;
    public String locale;

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
