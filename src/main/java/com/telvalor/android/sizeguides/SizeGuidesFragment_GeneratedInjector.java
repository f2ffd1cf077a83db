package com.telvalor.android.sizeguides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SizeGuidesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SizeGuidesFragment_GeneratedInjector {
  void injectSizeGuidesFragment(SizeGuidesFragment sizeGuidesFragment);
}
