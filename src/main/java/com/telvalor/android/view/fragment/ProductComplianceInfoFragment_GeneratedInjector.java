/*
 * Declares one method that a component implements to inject a ProductComplianceInfoFragment.
 */
package com.telvalor.android.view.fragment;

public interface ProductComplianceInfoFragment_GeneratedInjector {
  void injectProductComplianceInfoFragment(ProductComplianceInfoFragment productComplianceInfoFragment);
}
