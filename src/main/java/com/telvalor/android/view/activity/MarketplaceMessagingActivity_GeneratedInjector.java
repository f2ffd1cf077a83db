/*
 * Hilt installs this interface in the activity component, so that component can be cast to it and
 * injectMarketplaceMessagingActivity called to fill the given activity's injected members.
 */
package com.telvalor.android.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketplaceMessagingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarketplaceMessagingActivity_GeneratedInjector {
  void injectMarketplaceMessagingActivity(MarketplaceMessagingActivity marketplaceMessagingActivity);
}
