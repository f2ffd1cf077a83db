/*
 * Declares one method that injects a ContentfulExploreFragment's fields in place.
 */
package com.telvalor.android.view.fragment;

public interface ContentfulExploreFragment_GeneratedInjector {
    void injectContentfulExploreFragment(ContentfulExploreFragment contentfulExploreFragment);
}
