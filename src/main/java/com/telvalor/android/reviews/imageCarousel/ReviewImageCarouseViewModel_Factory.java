/*
 * Builds ReviewImageCarouseViewModel objects for Dagger from three providers: a SavedStateHandle,
 * a LocaleManager and a ReviewsRepo. get() resolves all three on every call and passes them to
 * newInstance. Because newInstance always uses the constructor, each get() yields a separate view
 * model object.
 */
package com.telvalor.android.reviews.imageCarousel;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewImageCarouseViewModel_Factory implements Factory<ReviewImageCarouseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ReviewsRepo> reviewsRepoProvider;

  public ReviewImageCarouseViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.reviewsRepoProvider = reviewsRepoProvider;
  }

  @Override
  public ReviewImageCarouseViewModel get() {
    // The arguments follow the view model constructor's order: the saved-state handle, then the
    // locale manager, then the repository.
    return newInstance(savedStateHandleProvider.get(), localeManagerProvider.get(), reviewsRepoProvider.get());
  }

  /**
   * Does the same as the constructor and exists so that callers need not name the constructor.
   */
  public static ReviewImageCarouseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider) {
    return new ReviewImageCarouseViewModel_Factory(savedStateHandleProvider, localeManagerProvider, reviewsRepoProvider);
  }

  /**
   * This is usable without any providers when the three values are already resolved, and it is the
   * only place here that calls the view model constructor.
   */
  public static ReviewImageCarouseViewModel newInstance(SavedStateHandle savedStateHandle,
      LocaleManager localeManager, ReviewsRepo reviewsRepo) {
    return new ReviewImageCarouseViewModel(savedStateHandle, localeManager, reviewsRepo);
  }
}
