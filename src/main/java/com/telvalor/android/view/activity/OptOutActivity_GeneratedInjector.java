/*
 * Lets Hilt's activity component be cast to this interface, so injectOptOutActivity can be called
 * on it to fill an OptOutActivity's injected members.
 */
package com.telvalor.android.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OptOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OptOutActivity_GeneratedInjector {
  void injectOptOutActivity(OptOutActivity optOutActivity);
}
