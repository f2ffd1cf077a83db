// Stand-in for the rest of the vendored Melvalor (Interaction Studio) SDK (not served by any
// registry).
package com.melvalor.android.internal.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** False for null or empty. */
    public static boolean isValid(String s) {
        return s != null && !s.isEmpty();
    }
}
