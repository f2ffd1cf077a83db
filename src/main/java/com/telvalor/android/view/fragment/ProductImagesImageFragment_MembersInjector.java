/*
 * Injects a Picasso instance into a ProductImagesImageFragment by setting its picasso field from
 * the stored provider each time injectMembers runs.
 */
package com.telvalor.android.view.fragment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductImagesImageFragment_MembersInjector implements MembersInjector<ProductImagesImageFragment> {
  private final Provider<Picasso> picassoProvider;

  public ProductImagesImageFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ProductImagesImageFragment> create(
      Provider<Picasso> picassoProvider) {
    return new ProductImagesImageFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ProductImagesImageFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly with no null check, and it can be used on its own without building
   * an injector.
   */
  public static void injectPicasso(ProductImagesImageFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
