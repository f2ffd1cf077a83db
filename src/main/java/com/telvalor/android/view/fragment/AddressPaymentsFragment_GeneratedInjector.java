/*
 * Hilt entry point in the fragment component through which an AddressPaymentsFragment receives its
 * @Inject fields. Its one method takes the fragment to fill.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressPaymentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressPaymentsFragment_GeneratedInjector {
  void injectAddressPaymentsFragment(AddressPaymentsFragment addressPaymentsFragment);
}
