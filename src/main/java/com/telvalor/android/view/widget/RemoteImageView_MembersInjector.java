/*
 * Supplies an existing RemoteImageView with a Picasso instance, a Configuration and a ShopHelper.
 * On each call, injectMembers draws one value from each stored Provider and assigns them in that
 * order through static setters. The setters can also be used alone to set one field with a chosen
 * value.
 */
package com.telvalor.android.view.widget;

import com.squareup.picasso.Picasso;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteImageView_MembersInjector implements MembersInjector<RemoteImageView> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public RemoteImageView_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Configuration> configurationProvider, Provider<ShopHelper> shopHelperProvider) {
    this.picassoProvider = picassoProvider;
    this.configurationProvider = configurationProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  /**
   * Works like the constructor, and the Providers must be passed in this order: picasso,
   * configuration, shop helper.
   */
  public static MembersInjector<RemoteImageView> create(Provider<Picasso> picassoProvider,
      Provider<Configuration> configurationProvider, Provider<ShopHelper> shopHelperProvider) {
    return new RemoteImageView_MembersInjector(picassoProvider, configurationProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(RemoteImageView instance) {
    injectPicasso(instance, picassoProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    // The view reads shopHelper every time it builds an image URL, so this must be set before the
    // view first loads an image.
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectPicasso(RemoteImageView instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConfiguration(RemoteImageView instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectShopHelper(RemoteImageView instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
