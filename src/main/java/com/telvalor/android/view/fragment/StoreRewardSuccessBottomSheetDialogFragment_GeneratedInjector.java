/*
 * Hilt entry point for the store reward success bottom sheet, installed in the fragment component;
 * the sheet's Hilt base class casts that component to this interface and calls the method once to
 * inject it.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreRewardSuccessBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreRewardSuccessBottomSheetDialogFragment_GeneratedInjector {
  void injectStoreRewardSuccessBottomSheetDialogFragment(StoreRewardSuccessBottomSheetDialogFragment storeRewardSuccessBottomSheetDialogFragment);
}
