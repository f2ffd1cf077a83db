/*
 * Dagger MembersInjector that sets the logging field declared in BaseDialogFragment. On every
 * call, injectMembers fetches a Logging from the stored provider and assigns it through the static
 * injectLogging, which callers can also use directly when they already hold an instance.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Logging> loggingProvider;

  public BaseDialogFragment_MembersInjector(Provider<Logging> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<Logging> loggingProvider) {
    return new BaseDialogFragment_MembersInjector(loggingProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectLogging(instance, loggingProvider.get());
  }

  public static void injectLogging(BaseDialogFragment instance, Logging logging) {
    instance.logging = logging;
  }
}
