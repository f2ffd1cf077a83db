/*
 * Declares one method that injects dependencies into an AddressEntryActivity instance.
 */
package com.telvalor.android.view.activity;

public interface AddressEntryActivity_GeneratedInjector {
    void injectAddressEntryActivity(AddressEntryActivity addressEntryActivity);
}
