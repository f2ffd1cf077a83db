// Stand-in for the rest of the vendored Melvalor (Interaction Studio) SDK (not served by any
// registry): writes to the device log.
package com.melvalor.android.internal.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /**
     * Levels as in the SDK: 1000 error, 2000 warn, 3000 info, higher is debug. The message is the
     * parts joined.
     */
    public static void log(int level, String tag, Throwable throwable, Object... messageParts) {
        StringBuilder message = new StringBuilder();
        for (Object part : messageParts) message.append(part);
        if (throwable != null) message.append('\n').append(Log.getStackTraceString(throwable));
        int priority = level <= 1000 ? Log.ERROR : level <= 2000 ? Log.WARN : level <= 3000 ? Log.INFO : Log.DEBUG;
        Log.println(priority, tag, message.toString());
    }
}
