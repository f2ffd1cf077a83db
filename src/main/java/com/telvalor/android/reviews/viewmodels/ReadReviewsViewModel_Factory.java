/*
 * Builds ReadReviewsViewModel instances for Dagger. The factory stores one Provider per
 * constructor argument and resolves none of them until get() runs. Each get() call then pulls one
 * value from every provider and passes all five to newInstance, which invokes the view model
 * constructor. create() and the public constructor both only store the providers.
 */
package com.telvalor.android.reviews.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadReviewsViewModel_Factory implements Factory<ReadReviewsViewModel> {
  /**
   * The five providers are kept in the same order as the ReadReviewsViewModel constructor
   * parameters, and get() and newInstance pass them on in that order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ReviewsRepo> reviewsRepoProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  public ReadReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<FirebaseProviderable> firebaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ReadReviewsViewModel get() {
    // Calls get() on every provider in constructor order each time it runs. If any provider
    // throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), localeManagerProvider.get(), reviewsRepoProvider.get(), shopHelperProvider.get(), firebaseProvider.get());
  }

  public static ReadReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<FirebaseProviderable> firebaseProvider) {
    // Static equivalent of the constructor that returns a new factory on every call and does not
    // cache one.
    return new ReadReviewsViewModel_Factory(savedStateHandleProvider, localeManagerProvider, reviewsRepoProvider, shopHelperProvider, firebaseProvider);
  }

  public static ReadReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      LocaleManager localeManager, ReviewsRepo reviewsRepo, ShopHelper shopHelper,
      FirebaseProviderable firebaseProvider) {
    // Lets a caller that already holds the dependencies build the view model directly without
    // going through any Provider.
    return new ReadReviewsViewModel(savedStateHandle, localeManager, reviewsRepo, shopHelper, firebaseProvider);
  }
}
