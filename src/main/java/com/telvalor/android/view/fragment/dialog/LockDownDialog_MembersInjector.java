/*
 * Fills a LockDownDialog's logging field, through
 * BaseDialogFragment_MembersInjector.injectLogging, and its intentUtil field, through
 * injectIntentUtil. Both come from the two Providers handed to the constructor or to create.
 * injectMembers calls get() on each Provider for every instance and fills the base-class field
 * first.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockDownDialog_MembersInjector implements MembersInjector<LockDownDialog> {
  private final Provider<Logging> loggingProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  public LockDownDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<IntentUtil> intentUtilProvider) {
    this.loggingProvider = loggingProvider;
    this.intentUtilProvider = intentUtilProvider;
  }

  public static MembersInjector<LockDownDialog> create(Provider<Logging> loggingProvider,
      Provider<IntentUtil> intentUtilProvider) {
    return new LockDownDialog_MembersInjector(loggingProvider, intentUtilProvider);
  }

  @Override
  public void injectMembers(LockDownDialog instance) {
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
  }

  // Can be called directly to set intentUtil on a dialog that was not built through injectMembers.
  public static void injectIntentUtil(LockDownDialog instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }
}
