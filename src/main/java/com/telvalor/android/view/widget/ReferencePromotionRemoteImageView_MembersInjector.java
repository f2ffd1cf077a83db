/*
 * Assigns the picasso field of an existing ReferencePromotionRemoteImageView, using a value drawn
 * from the stored Provider on each injectMembers call. The view dereferences picasso when it
 * starts a measured load, so this must run before the view first loads an image.
 */
package com.telvalor.android.view.widget;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferencePromotionRemoteImageView_MembersInjector implements MembersInjector<ReferencePromotionRemoteImageView> {
  private final Provider<Picasso> picassoProvider;

  public ReferencePromotionRemoteImageView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ReferencePromotionRemoteImageView> create(
      Provider<Picasso> picassoProvider) {
    return new ReferencePromotionRemoteImageView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ReferencePromotionRemoteImageView instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ReferencePromotionRemoteImageView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
