/*
 * Builds WriteReviewViewModel instances for Dagger. It stores one Provider for each of the six
 * constructor arguments and resolves nothing until get() is called. Each get() takes one value
 * from every provider and hands them to newInstance, which calls the view model constructor.
 * create() and the public constructor only record the providers.
 */
package com.telvalor.android.reviews.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewViewModel_Factory implements Factory<WriteReviewViewModel> {
  /**
   * The provider fields follow the WriteReviewViewModel constructor parameter order, which differs
   * from the read side: ShopHelper comes before LocaleManager here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * UserManager is a dependency that ReadReviewsViewModel_Factory does not take.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ReviewsRepo> reviewsRepoProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  public WriteReviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public WriteReviewViewModel get() {
    // Resolves all six providers in constructor order on every call. A failure in any one of them
    // aborts creation before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), userManagerProvider.get(), reviewsRepoProvider.get(), firebaseProvider.get());
  }

  public static WriteReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    // Returns a new factory on each call with the given providers stored unchanged.
    return new WriteReviewViewModel_Factory(savedStateHandleProvider, shopHelperProvider, localeManagerProvider, userManagerProvider, reviewsRepoProvider, firebaseProvider);
  }

  public static WriteReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, LocaleManager localeManager, UserManager userManager,
      ReviewsRepo reviewsRepo, FirebaseProviderable firebaseProvider) {
    // Builds the view model from already resolved dependencies, so callers can skip the providers
    // entirely.
    return new WriteReviewViewModel(savedStateHandle, shopHelper, localeManager, userManager, reviewsRepo, firebaseProvider);
  }
}
