// Stand-in for the Embrace SDK (not served by any registry): exceptions and breadcrumbs the app
// reports go to the device log only; nothing is sent to Embrace.
package io.embrace.android.embracesdk;

import android.util.Log;

public final class Embrace {
    private static final String TAG = "Embrace";
    private static final Embrace instance = new Embrace();

    private Embrace() {
    }

    public static Embrace getInstance() {
        return instance;
    }

    public void logException(Throwable throwable) {
        logException(throwable, Severity.ERROR);
    }

    public void logException(Throwable throwable, Severity severity) {
        Log.println(severity == Severity.INFO ? Log.INFO : severity == Severity.WARNING ? Log.WARN : Log.ERROR,
                TAG, Log.getStackTraceString(throwable));
    }

    public void addBreadcrumb(String message) {
        Log.i(TAG, "breadcrumb: " + message);
    }
}
