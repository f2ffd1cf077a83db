/*
 * A Dagger MembersInjector that fills the four injected fields of
 * WishListBottomSheetDialogFragment: the foreground and background executors, the CartHelper and
 * the Bus. On each injectMembers call it asks every Provider for a value in that order and passes
 * the value to a static setter, which assigns the package-visible field directly. The @Named
 * qualifiers on the two executor setters match those on the fields.
 */
package com.telvalor.android.view.fragment.dialog;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.CartHelper;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class WishListBottomSheetDialogFragment_MembersInjector implements MembersInjector<WishListBottomSheetDialogFragment> {
  /**
   * Both executor providers share the type Provider<Executor>, so only their parameter position in
   * the constructor and create keeps foreground and background apart; swapping them would swap
   * which executor runs the load and which runs the view work.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<Bus> busProvider;

  public WishListBottomSheetDialogFragment_MembersInjector(
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<CartHelper> cartHelperProvider, Provider<Bus> busProvider) {
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<WishListBottomSheetDialogFragment> create(
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<CartHelper> cartHelperProvider, Provider<Bus> busProvider) {
    return new WishListBottomSheetDialogFragment_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, cartHelperProvider, busProvider);
  }

  @Override
  public void injectMembers(WishListBottomSheetDialogFragment instance) {
    // Each Provider is asked once per injection, and the value lands in the fragment field of the
    // same name.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectCartHelper(instance, cartHelperProvider.get());
    injectBus(instance, busProvider.get());
  }

  @Named("foreground")
  public static void injectForegroundExecutor(WishListBottomSheetDialogFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(WishListBottomSheetDialogFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  public static void injectCartHelper(WishListBottomSheetDialogFragment instance,
      CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  public static void injectBus(WishListBottomSheetDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
