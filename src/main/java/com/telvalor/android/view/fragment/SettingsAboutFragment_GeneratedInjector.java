/*
 * Lets the fragment component, where it is installed, inject a SettingsAboutFragment;
 * OriginatingElement ties it back to that class.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsAboutFragment_GeneratedInjector {
  void injectSettingsAboutFragment(SettingsAboutFragment settingsAboutFragment);
}
