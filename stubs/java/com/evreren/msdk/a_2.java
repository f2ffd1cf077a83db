// Stand-in for the EvreRen challenge SDK's obfuscated internals (not served by any registry): the
// captcha view. There is no captcha to show here, so showing it reports it cancelled.
package com.evreren.msdk;

import android.app.Activity;

public class a_2 {
    private final b listener;

    public a_2(Activity activity, String response, String url, b listener) {
        this.listener = listener;
    }

    public void show() {
        listener.a();
    }
}
