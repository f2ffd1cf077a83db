// Stand-in for the EvreRen challenge SDK's obfuscated internals (not served by any registry).
package com.evreren.msdk.internal.enforcers;

public final class d {
    private d() {
    }

    /** Outcome of the native captcha screen. */
    public enum c {
        SUCCESS, CANCEL
    }
}
