/*
 * Declares how the fragment component, where this is installed, injects a
 * SettingsServerConfigFragment; OriginatingElement ties the interface back to that class.
 */
package com.telvalor.android.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsServerConfigFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsServerConfigFragment_GeneratedInjector {
  void injectSettingsServerConfigFragment(SettingsServerConfigFragment settingsServerConfigFragment);
}
