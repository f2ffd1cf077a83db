// Stand-in for the EvreRen challenge SDK's obfuscated internals (not served by any registry): the
// debug logger.
package com.evreren.msdk.c.o;

import android.util.Log;

public final class d {
    public static void a(String message) {
        Log.d("EvreRen", message);
    }
}
