/*
 * Sets the two injected fields of an OrderHistoryCpInfoFragment, logging and shopHelper, from
 * providers given at construction. injectMembers takes a value from each provider on every call
 * and hands it to a public static setter. Other code can also call a setter directly to set one
 * field alone.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderHistoryCpInfoFragment_MembersInjector implements MembersInjector<OrderHistoryCpInfoFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public OrderHistoryCpInfoFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.loggingProvider = loggingProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  public static MembersInjector<OrderHistoryCpInfoFragment> create(Provider<Logging> loggingProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new OrderHistoryCpInfoFragment_MembersInjector(loggingProvider, shopHelperProvider);
  }

  // No base-class injector is called here, so only the two fields declared on the fragment itself
  // are filled.
  @Override
  public void injectMembers(OrderHistoryCpInfoFragment instance) {
    injectLogging(instance, loggingProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment.logging")
  public static void injectLogging(OrderHistoryCpInfoFragment instance, Logging logging) {
    // Direct assignment from the same package, so the field must stay at least package-visible; a
    // null from the provider is stored unchanged.
    instance.logging = logging;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment.shopHelper")
  public static void injectShopHelper(OrderHistoryCpInfoFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
