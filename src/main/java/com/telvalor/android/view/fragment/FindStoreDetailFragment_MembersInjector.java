/*
 * Copies six dependencies into a FindStoreDetailFragment's fields: an image loader, logging, an
 * intent helper, a store helper and two executors. The constructor or create keeps one provider
 * per dependency. injectMembers calls get on each provider once, in a fixed order, and passes each
 * result to a static setter that assigns the matching field directly. The static setters can also
 * be called alone to set a single field without any providers.
 */
package com.telvalor.android.view.fragment;

import com.squareup.picasso.Picasso;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class FindStoreDetailFragment_MembersInjector implements MembersInjector<FindStoreDetailFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  /**
   * Both executor providers have the type Provider<Executor>, so only argument position tells
   * foreground from background. Swapping the last two arguments would compile and silently swap
   * the fragment's executors.
   */
  public FindStoreDetailFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<Logging> loggingProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider) {
    this.picassoProvider = picassoProvider;
    this.loggingProvider = loggingProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  /**
   * Does the same as the constructor, but hands the injector back as the MembersInjector
   * interface.
   */
  public static MembersInjector<FindStoreDetailFragment> create(Provider<Picasso> picassoProvider,
      Provider<Logging> loggingProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<StoreHelper> storeHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider) {
    return new FindStoreDetailFragment_MembersInjector(picassoProvider, loggingProvider, intentUtilProvider, storeHelperProvider, foregroundExecutorProvider, backgroundExecutorProvider);
  }

  /**
   * Every call asks each provider again, so two injected fragments each get whatever their
   * provider returns at that moment. The fields it writes cannot be private, since they are
   * assigned from this class.
   */
  @Override
  public void injectMembers(FindStoreDetailFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
  }

  public static void injectPicasso(FindStoreDetailFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectLogging(FindStoreDetailFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectIntentUtil(FindStoreDetailFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  public static void injectStoreHelper(FindStoreDetailFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  /**
   * The qualifier names which executor binding feeds this setter. The body assigns whatever
   * executor it receives.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(FindStoreDetailFragment instance, Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(FindStoreDetailFragment instance, Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }
}
