/*
 * Declares the single method that fills a GatewayFragment's injected members.
 */
package com.telvalor.android.catalog.content.gateway;

public interface GatewayFragment_GeneratedInjector {
  void injectGatewayFragment(GatewayFragment gatewayFragment);
}
