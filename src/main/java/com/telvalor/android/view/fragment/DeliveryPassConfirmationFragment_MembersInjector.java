/*
 * Injects one Executor into a DeliveryPassConfirmationFragment's backgroundExecutor field. The
 * executor comes from a Provider held since construction and is resolved with get() on each
 * injectMembers call.
 */
package com.telvalor.android.view.fragment;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class DeliveryPassConfirmationFragment_MembersInjector implements MembersInjector<DeliveryPassConfirmationFragment> {
  private final Provider<Executor> backgroundExecutorProvider;

  public DeliveryPassConfirmationFragment_MembersInjector(
      Provider<Executor> backgroundExecutorProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  public static MembersInjector<DeliveryPassConfirmationFragment> create(
      Provider<Executor> backgroundExecutorProvider) {
    return new DeliveryPassConfirmationFragment_MembersInjector(backgroundExecutorProvider);
  }

  @Override
  public void injectMembers(DeliveryPassConfirmationFragment instance) {
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
  }

  /**
   * The qualifier marks the setter as taking the Executor bound under "background".
   * FindStoreDetailFragment requests that same name for its off-main-thread store lookup.
   */
  @Named("background")
  public static void injectBackgroundExecutor(DeliveryPassConfirmationFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }
}
