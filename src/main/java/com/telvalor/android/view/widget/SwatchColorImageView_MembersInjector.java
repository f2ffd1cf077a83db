/*
 * Assigns the picasso field of an existing SwatchColorImageView, taking a new value from the
 * stored Provider on each injectMembers call. The static injectPicasso lets a caller set the field
 * with a chosen Picasso instead.
 */
package com.telvalor.android.view.widget;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwatchColorImageView_MembersInjector implements MembersInjector<SwatchColorImageView> {
  private final Provider<Picasso> picassoProvider;

  public SwatchColorImageView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SwatchColorImageView> create(Provider<Picasso> picassoProvider) {
    return new SwatchColorImageView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SwatchColorImageView instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(SwatchColorImageView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
