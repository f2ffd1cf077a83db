/*
 * Dagger members injector for ColorCircle. injectMembers takes one Picasso from the provider on
 * each call and assigns it to the instance's picasso field through injectPicasso, which can also
 * be called directly with a given Picasso. create wraps a provider in a new injector.
 */
package com.telvalor.android.view.widget;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColorCircle_MembersInjector implements MembersInjector<ColorCircle> {
  private final Provider<Picasso> picassoProvider;

  public ColorCircle_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ColorCircle> create(Provider<Picasso> picassoProvider) {
    return new ColorCircle_MembersInjector(picassoProvider);}

  @Override
  public void injectMembers(ColorCircle instance) {
    injectPicasso(instance, picassoProvider.get());}

  public static void injectPicasso(ColorCircle instance, Picasso picasso) {
    instance.picasso = picasso;}}
