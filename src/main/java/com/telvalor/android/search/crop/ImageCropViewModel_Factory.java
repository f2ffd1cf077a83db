/*
 * Builds ImageCropViewModel instances from one ShopHelper Provider. get resolves the Provider and
 * delegates to newInstance, which calls the constructor.
 */
package com.telvalor.android.search.crop;

import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCropViewModel_Factory implements Factory<ImageCropViewModel> {
  private final Provider<ShopHelper> shopHelperProvider;

  public ImageCropViewModel_Factory(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public ImageCropViewModel get() {
    // The Provider is resolved on every call, so each get constructs a new view model.
    return newInstance(shopHelperProvider.get());
  }

  public static ImageCropViewModel_Factory create(Provider<ShopHelper> shopHelperProvider) {
    return new ImageCropViewModel_Factory(shopHelperProvider);
  }

  public static ImageCropViewModel newInstance(ShopHelper shopHelper) {
    return new ImageCropViewModel(shopHelper);
  }
}
