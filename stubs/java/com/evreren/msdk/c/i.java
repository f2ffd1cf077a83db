// Stand-in for the EvreRen challenge SDK's obfuscated internals (not served by any registry): keeps
// the last challenge response handed to EvreRen and logs internal errors.
package com.evreren.msdk.c;

import android.util.Log;

public final class i {
    private static final i instance = new i();
    private String response;
    private String url;

    public static i m() {
        return instance;
    }

    public synchronized void a(String response, String url) {
        this.response = response;
        this.url = url;
    }

    /** The last challenge response. */
    public synchronized String e() {
        return response;
    }

    /** The URL of the last challenge response, if given. */
    public synchronized String t() {
        return url;
    }

    public void a(Exception e) {
        Log.w("EvreRen", e);
    }
}
