/*
 * Declares one method that injects a ContentfulGatewayFragment's fields in place.
 */
package com.telvalor.android.view.fragment;

public interface ContentfulGatewayFragment_GeneratedInjector {
    void injectContentfulGatewayFragment(ContentfulGatewayFragment contentfulGatewayFragment);
}
