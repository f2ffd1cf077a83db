/*
 * Declares the single method a component calls to inject a ContentfulMembershipDetailFragment.
 */
package com.telvalor.android.view.fragment;

public interface ContentfulMembershipDetailFragment_GeneratedInjector {
  void injectContentfulMembershipDetailFragment(ContentfulMembershipDetailFragment contentfulMembershipDetailFragment);
}
