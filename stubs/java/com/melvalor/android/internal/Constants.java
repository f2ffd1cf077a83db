// Stand-in for the rest of the vendored Melvalor (Interaction Studio) SDK (not served by any
// registry): the constants NetworkingUtil uses.
package com.melvalor.android.internal;

import java.util.Locale;

public final class Constants {
    /** Fixed locale for machine-readable text such as HTTP dates. */
    public static final Locale LOCALE_POSIX = new Locale("en", "US", "POSIX");

    private Constants() {
    }
}
