/*
 * Fills a MarketplaceTopicPickerDialog's logging field, through
 * BaseDialogFragment_MembersInjector.injectLogging, and its shopHelper field, through
 * injectShopHelper. Both come from the Providers given to the constructor or to create.
 * injectMembers calls get() on each Provider for every instance and fills the base-class field
 * first, so shopHelper is in place before onCreateView builds the row labels from it.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketplaceTopicPickerDialog_MembersInjector implements MembersInjector<MarketplaceTopicPickerDialog> {
  private final Provider<Logging> loggingProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public MarketplaceTopicPickerDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.loggingProvider = loggingProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<MarketplaceTopicPickerDialog> create(
      Provider<Logging> loggingProvider, Provider<ShopHelper> shopHelperProvider) {
    return new MarketplaceTopicPickerDialog_MembersInjector(loggingProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(MarketplaceTopicPickerDialog instance) {
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  public static void injectShopHelper(MarketplaceTopicPickerDialog instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
