/*
 * Hilt entry point for the store reward detail screen, installed in the fragment component; the
 * Hilt base class casts that component to it and calls it once to inject the fragment.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreRewardDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreRewardDetailFragment_GeneratedInjector {
  void injectStoreRewardDetailFragment(StoreRewardDetailFragment storeRewardDetailFragment);
}
