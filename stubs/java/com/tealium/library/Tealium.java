// Stand-in for the Tealium SDK (not served by any registry): tracked events and views go to the
// device log only; nothing is sent to Tealium.
package com.tealium.library;

import android.util.Log;

import java.util.Map;

public class Tealium {
    private static final String TAG = "Tealium";

    public void trackEvent(String eventName, Map<String, ?> data) {
        Log.d(TAG, "event " + eventName + " " + data);
    }

    public void trackView(String viewName, Map<String, ?> data) {
        Log.d(TAG, "view " + viewName + " " + data);
    }
}
