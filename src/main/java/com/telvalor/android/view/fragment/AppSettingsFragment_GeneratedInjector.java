/*
 * Hilt entry point in the fragment component through which an AppSettingsFragment is injected. Its
 * one method takes the fragment whose fields are filled.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppSettingsFragment_GeneratedInjector {
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
