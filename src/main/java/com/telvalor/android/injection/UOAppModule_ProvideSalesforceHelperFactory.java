/*
 * Supplies a SalesforceHelper built from a Context and the UserManager. get() resolves both
 * providers, Context first, and passes them to UOAppModule.INSTANCE.provideSalesforceHelper. The
 * static method serves callers that already hold both values.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SalesforceHelper from the application Context and the UserManager.
 */
public final class UOAppModule_ProvideSalesforceHelperFactory implements Factory<SalesforceHelper> {
  /**
   * Both providers are kept unresolved until get(), and neither is checked for null here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public UOAppModule_ProvideSalesforceHelperFactory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SalesforceHelper get() {
    return provideSalesforceHelper(contextProvider.get(), userManagerProvider.get());
  }

  public static UOAppModule_ProvideSalesforceHelperFactory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new UOAppModule_ProvideSalesforceHelperFactory(contextProvider, userManagerProvider);
  }

  public static SalesforceHelper provideSalesforceHelper(Context context, UserManager userManager) {
    // Throws a NullPointerException if the module method returns null, so a SalesforceHelper from
    // this path is never null.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideSalesforceHelper(context, userManager));
  }
}
