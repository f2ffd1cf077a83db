// Stand-in for the Embrace SDK (not served by any registry).
package io.embrace.android.embracesdk;

public enum Severity {
    INFO, WARNING, ERROR
}
