/*
 * Declares the activity-level entry point whose single method injects an UrbanOnActivity;
 * Hilt_UrbanOnActivity casts its component to it.
 */
package com.telvalor.android.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UrbanOnActivity_GeneratedInjector {
  void injectUrbanOnActivity(UrbanOnActivity urbanOnActivity);
}
