/*
 * Callback contract with a single no-argument dismiss method for callers to implement.
 */
package com.telvalor.android.data.model;

public interface DismissAction {

    void dismiss();

}
