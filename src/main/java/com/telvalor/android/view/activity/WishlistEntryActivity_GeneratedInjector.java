/*
 * Hilt entry point in the activity component that exposes one method injecting the activity's
 * @Inject fields.
 */
package com.telvalor.android.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WishlistEntryActivity_GeneratedInjector {
  void injectWishlistEntryActivity(WishlistEntryActivity wishlistEntryActivity);
}
