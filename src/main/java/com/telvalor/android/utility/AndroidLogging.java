/*
 * Logs through android.util.Log or Sentry's logcat adapter, and falls back to System.out when the
 * Android stub library is detected. Each call prefixes the tag with tagPrefix, then drops the
 * message unless its level reaches the minimum set in the constructor; in stub mode every level
 * passes. Verbose, debug and info go to Log, while warn and error go to SentryLogcatAdapter. The
 * stub check runs once, in the constructor, and its result is fixed for the object's lifetime.
 */
package com.telvalor.android.utility;

import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * AndroidLogging: the base impl of Logging
 */
public class AndroidLogging implements com.telvalor.android.data.utility.Logging {
    /**
     * These use the same numeric values as android.util.Log's priority constants, so a minLevel
     * taken from Log lines up with them.
     */
    public final int VERBOSE = 2;
    public final int DEBUG = 3;
    public final int INFO = 4;
    public final int WARN = 5;
    public final int ERROR = 6;
    /**
     * Prepended to every tag before anything is written.
     */
    private final String tagPrefix;
    private final int logLevel;
    /**
     * When true, every message is written to System.out whatever its level.
     */
    private final boolean usingAndroidStubLibrary;

    public AndroidLogging(String tagPrefix, int minLevel) {
        this.tagPrefix = tagPrefix;
        this.logLevel = minLevel;
        // A Log call that throws marks the stub library as present. When the probe succeeds, it
        // writes one info line of its own.
        boolean usingStub;
        try {
            Log.i("Logging", "Testing for android stub library...");
            usingStub = false;
        } catch (Exception ignored) {
            usingStub = true;
        }
        usingAndroidStubLibrary = usingStub;
    }

    @Override
    public void v(String tag, String msg) {
        tag = prefixTag(tag);
        if (isLoggable(VERBOSE)) {
            if (usingAndroidStubLibrary || !isLoggable(VERBOSE)) {
                logSystemOut(tag, msg);
            } else {
                Log.v(tag, msg);
            }
        }
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        tag = prefixTag(tag);
        if (isLoggable(VERBOSE)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg, tr);
            } else {
                Log.v(tag, msg, tr);
            }
        }
    }

    @Override
    public void d(String tag, String msg) {
        tag = prefixTag(tag);
        if (isLoggable(DEBUG)) {
            if (usingAndroidStubLibrary || !isLoggable(DEBUG)) {
                logSystemOut(tag, msg);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        tag = prefixTag(tag);
        if (isLoggable(DEBUG)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg, tr);
            } else {
                Log.d(tag, msg, tr);
            }
        }
    }

    @Override
    public void i(String tag, String msg) {
        tag = prefixTag(tag);
        if (isLoggable(INFO)) {
            if (usingAndroidStubLibrary || !isLoggable(INFO)) {
                logSystemOut(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        tag = prefixTag(tag);
        if (isLoggable(INFO)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg, tr);
            } else {
                Log.i(tag, msg, tr);
            }
        }
    }

    /**
     * Warnings and errors go through Sentry's logcat adapter rather than calling Log directly.
     */
    @Override
    public void w(String tag, String msg) {
        tag = prefixTag(tag);
        if (isLoggable(WARN)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg);
            } else {
                SentryLogcatAdapter.w(tag, msg);
            }
        }
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        tag = prefixTag(tag);
        if (isLoggable(WARN)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg, tr);
            } else {
                SentryLogcatAdapter.w(tag, msg, tr);
            }
        }
    }

    /**
     * With no message, stub mode prints an empty MSG followed by the stack trace.
     */
    @Override
    public void w(String tag, Throwable tr) {
        tag = prefixTag(tag);
        if (isLoggable(WARN)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, "", tr);
            } else {
                SentryLogcatAdapter.w(tag, tr);
            }
        }
    }

    @Override
    public void e(String tag, String msg) {
        tag = prefixTag(tag);
        if (isLoggable(ERROR)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg);
            } else {
                SentryLogcatAdapter.e(tag, msg);
            }
        }
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        tag = prefixTag(tag);
        if (isLoggable(ERROR)) {
            if (usingAndroidStubLibrary) {
                logSystemOut(tag, msg, tr);
            } else {
                SentryLogcatAdapter.e(tag, msg, tr);
            }
        }
    }

    /**
     * Returns true for every level in stub mode; otherwise a level passes when it is at or above
     * logLevel. Example: minLevel 4 drops VERBOSE (2) and DEBUG (3) but keeps INFO (4), WARN (5)
     * and ERROR (6).
     */
    private boolean isLoggable(int level) {
        return usingAndroidStubLibrary || logLevel <= level;
    }

    private void logSystemOut(String tag, String msg) {
        System.out.println("Tag: " + tag + " MSG: " + msg);
    }

    /**
     * The tag line goes to System.out, while printStackTrace writes the trace to System.err, so
     * the two can interleave.
     */
    private void logSystemOut(String tag, String msg, Throwable tr) {
        System.out.println("Tag: " + tag + " MSG: " + msg);
        tr.printStackTrace();
    }

    /**
     * Plain concatenation, for example prefix "App-" and tag "Cart" give "App-Cart".
     */
    private String prefixTag(String tag) {
        return tagPrefix + tag;
    }
}
