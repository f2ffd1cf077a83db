/*
 * Each method matches an android.util.Log call of the same name and level, so code logs through an
 * injected instance that another implementation can replace.
 */
package com.telvalor.android.utility;

/**
 * Injected log wrapper; tags and levels follow android.util.Log. {@link AndroidLogging} is the
 * base impl.
 */
public interface Logging {
    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    /**
     * Logs a throwable without a message, as IntentUtil and LocationManager do after failed starts
     * and lookups.
     */
    void w(String tag, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
