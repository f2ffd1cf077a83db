/*
 * Builds WriteReviewsViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument. Each get() resolves all seven and calls newInstance, which invokes the
 * constructor in the same order. The static create and newInstance let callers build either the
 * factory or the view model directly.
 */
package com.telvalor.android.reviews;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewsViewModel_Factory implements Factory<WriteReviewsViewModel> {
  /**
   * Supplies the view model's saved-state handle, which lets its values outlive process
   * recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ReviewsRepo> reviewsRepoProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  public WriteReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider,
      Provider<Configuration> configurationProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
    this.configurationProvider = configurationProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public WriteReviewsViewModel get() {
    // All seven providers are queried on every call, so each get() yields a new view model with
    // freshly resolved dependencies.
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), userManagerProvider.get(), reviewsRepoProvider.get(), configurationProvider.get(), firebaseProvider.get());
  }

  /**
   * The parameter order must match the constructor's, because the arguments are forwarded
   * positionally.
   */
  public static WriteReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ReviewsRepo> reviewsRepoProvider, Provider<Configuration> configurationProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new WriteReviewsViewModel_Factory(savedStateHandleProvider, shopHelperProvider, localeManagerProvider, userManagerProvider, reviewsRepoProvider, configurationProvider, firebaseProvider);
  }

  /**
   * The constructor is called with no null checks, so any null from a provider goes straight into
   * the view model.
   */
  public static WriteReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, LocaleManager localeManager, UserManager userManager,
      ReviewsRepo reviewsRepo, Configuration configuration, FirebaseProviderable firebaseProvider) {
    return new WriteReviewsViewModel(savedStateHandle, shopHelper, localeManager, userManager, reviewsRepo, configuration, firebaseProvider);
  }
}
