/*
 * Hilt entry point installed in the fragment component, which lets that component inject the
 * fields of an OrderHistoryCpInfoFragment.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderHistoryCpInfoFragment_GeneratedInjector {
  void injectOrderHistoryCpInfoFragment(OrderHistoryCpInfoFragment orderHistoryCpInfoFragment);
}
