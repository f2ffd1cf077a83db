// Stand-in for the EvreRen challenge SDK's obfuscated internals (not served by any registry):
// delivers a result intent inside the app only.
package com.evreren.msdk.c.o;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static void a(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
