/*
 * Builds ReadReviewsViewModel instances from providers of a saved-state handle, a locale manager
 * and a reviews repository. get() asks each provider for a value and passes the three results, in
 * constructor order, to newInstance, which calls the view model's constructor. create is a static
 * wrapper over this factory's constructor.
 */
package com.telvalor.android.reviews;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadReviewsViewModel_Factory implements Factory<ReadReviewsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ReviewsRepo> reviewsRepoProvider;

  public ReadReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
  }

  /**
   * Produces a new view model on every call, since newInstance always invokes the constructor; the
   * providers are read in the same order as the constructor parameters.
   */
  @Override
  public ReadReviewsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), localeManagerProvider.get(), reviewsRepoProvider.get());
  }

  public static ReadReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider) {
    return new ReadReviewsViewModel_Factory(savedStateHandleProvider, localeManagerProvider, reviewsRepoProvider);
  }

  public static ReadReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      LocaleManager localeManager, ReviewsRepo reviewsRepo) {
    return new ReadReviewsViewModel(savedStateHandle, localeManager, reviewsRepo);
  }
}
