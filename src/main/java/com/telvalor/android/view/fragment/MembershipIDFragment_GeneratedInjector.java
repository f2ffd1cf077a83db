/*
 * Declares the single method a component calls to inject a MembershipIDFragment.
 */
package com.telvalor.android.view.fragment;

public interface MembershipIDFragment_GeneratedInjector {
  void injectMembershipIDFragment(MembershipIDFragment membershipIDFragment);
}
