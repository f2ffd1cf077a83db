/*
 * Declares one method that injects a ContentfulFragment's fields in place.
 */
package com.telvalor.android.view.fragment;

public interface ContentfulFragment_GeneratedInjector {
    void injectContentfulFragment(ContentfulFragment contentfulFragment);
}
