package com.telvalor.android.sizeguides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeasurementGuideFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeasurementGuideFragment_GeneratedInjector {
  void injectMeasurementGuideFragment(MeasurementGuideFragment measurementGuideFragment);
}
