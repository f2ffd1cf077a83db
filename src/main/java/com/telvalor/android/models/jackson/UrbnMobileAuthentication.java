package com.telvalor.android.models.jackson;

import java.util.List;

/**
 * The Country instances are read reflectively by Jackson, which is why unused warnings are
 * suppressed.
 */
@SuppressWarnings("unused")
public final class UrbnMobileAuthentication extends UrbnSerializable {

    /**
     * A wrapper for transporting JSON-encoded data about our list of allowed country dialing codes. Does not expose
     * any URBN-specific logic or methods.
     */

    public List<Country> countries;

    /**
     * A wrapper for transporting JSON-encoded data about a single country and its specific requirements pertaining to
     * mobile authentication. Does not expose any URBN-specific logic or methods.
     */

    static public class Country extends UrbnSerializable {
        /**
         * All four fields are copied straight from the payload and are not validated here.
         */
        public String name;
        public String countryCode;
        public String dialingCode;
        public String groupType;
    }
}
