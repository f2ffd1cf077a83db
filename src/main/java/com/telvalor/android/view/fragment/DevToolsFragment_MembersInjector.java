/*
 * Sets four fields of a DevToolsFragment: ApiManager, OneTrustHelper, UserManager and
 * SalesforceHelper. The values come from Providers kept since construction. injectMembers resolves
 * each provider with get() and hands the value to a matching static setter, which assigns the
 * field. The four setters are independent, so the order of the calls has no effect on the result.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevToolsFragment_MembersInjector implements MembersInjector<DevToolsFragment> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  /**
   * Construction only stores the providers. Nothing is resolved until injectMembers, so a binding
   * that fails to produce its object fails at injection rather than here.
   */
  public DevToolsFragment_MembersInjector(Provider<ApiManager> apiManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
  }

  public static MembersInjector<DevToolsFragment> create(Provider<ApiManager> apiManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    return new DevToolsFragment_MembersInjector(apiManagerProvider, oneTrustHelperProvider, userManagerProvider, salesforceHelperProvider);
  }

  @Override
  public void injectMembers(DevToolsFragment instance) {
    // get() runs once per injectMembers call for each provider. Injecting the same fragment twice
    // fetches all four values again, and whether they are the same objects depends on each
    // binding's scope.
    injectApiManager(instance, apiManagerProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSalesforceHelper(instance, salesforceHelperProvider.get());
  }

  /**
   * The setters are plain assignments that need no provider. The target fields must be visible
   * from this package, not private.
   */
  public static void injectApiManager(DevToolsFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectOneTrustHelper(DevToolsFragment instance,
      OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  public static void injectUserManager(DevToolsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSalesforceHelper(DevToolsFragment instance,
      SalesforceHelper salesforceHelper) {
    instance.salesforceHelper = salesforceHelper;
  }
}
