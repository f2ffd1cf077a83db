package com.telvalor.android.models.jackson;

/**
 * Model for the Contentful configuration for controlling how the app communicates regional-specific privacy instructions and functionality to the end user.
 */
public class UrbnContentfulPrivacyConfig extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    //#region Serialized Members
    //------------------------------------------------------------------------------------

    public String region;

    /**
     * Region name shown to the user.
     */
    public String displayName;

    /**
     * getRegionPrivacyConfigForSlug matches the privacy slug against this field, ignoring case.
     */
    public String helpPageUrl;

    /**
     * Link text for residents of the region.
     */
    public String residentPrivacyLinkCopy;

    /**
     * Link text for non-residents.
     */
    public String nonResidentPrivacyLinkCopy;

    /**
     * Title of the opt-out form.
     */
    public String mobileOptOutFormTitle;

    /**
     * Main legal text.
     */
    public String legalCopyPrimary;

    /**
     * Secondary legal text.
     */
    public String legalCopySecondary;

    /**
     * Text of the opt-out button.
     */
    public String optOutButtonMessage;

    /**
     * Success message for a signed-in user.
     */
    public String optOutSuccessAuth;

    /**
     * Success message for a guest.
     */
    public String optOutSuccessGuest;

    /**
     * Label for the opt-out control.
     */
    public String optOutLabel;

    /**
     * Message shown when opt-out fails.
     */
    public String optOutErrorMessage;

    //------------------------------------------------------------------------------------
    //#endregion
    //------------------------------------------------------------------------------------
}
