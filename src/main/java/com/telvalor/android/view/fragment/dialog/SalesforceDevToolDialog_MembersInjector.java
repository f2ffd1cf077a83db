/*
 * Fills the two injected fields of a SalesforceDevToolDialog, logging and a SalesforceHelper. Each
 * value is taken from its own provider when injectMembers runs.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.SalesforceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesforceDevToolDialog_MembersInjector implements MembersInjector<SalesforceDevToolDialog> {
  private final Provider<Logging> loggingProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  public SalesforceDevToolDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    this.loggingProvider = loggingProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
  }

  public static MembersInjector<SalesforceDevToolDialog> create(
      Provider<Logging> loggingProvider, Provider<SalesforceHelper> salesforceHelperProvider) {
    return new SalesforceDevToolDialog_MembersInjector(loggingProvider, salesforceHelperProvider);
  }

  @Override
  public void injectMembers(SalesforceDevToolDialog instance) {
    // Logging is set through the setter in BaseDialogFragment_MembersInjector instead of one
    // declared here. This class declares a setter only for the helper.
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectSalesforceHelper(instance, salesforceHelperProvider.get());
  }

  public static void injectSalesforceHelper(SalesforceDevToolDialog instance,
      SalesforceHelper salesforceHelper) {
    // Assigns the field directly, so it must be visible within this package.
    instance.salesforceHelper = salesforceHelper;
  }
}
