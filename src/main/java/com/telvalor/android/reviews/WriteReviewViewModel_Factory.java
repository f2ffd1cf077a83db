/*
 * Builds WriteReviewViewModel instances from six providers: saved-state handle, shop helper,
 * locale manager, user manager, reviews repository and a FirebaseProviderable. get() reads each
 * provider once and forwards the values to newInstance. newInstance calls the view model's
 * constructor with them in the same order. create is a static wrapper over this factory's
 * constructor.
 */
package com.telvalor.android.reviews;

import androidx.lifecycle.SavedStateHandle;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewViewModel_Factory implements Factory<WriteReviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ReviewsRepo> reviewsRepoProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so a binding that fails
   * surfaces at view-model creation rather than here.
   */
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

  /**
   * Returns a new view model on each call, never a cached one.
   */
  @Override
  public WriteReviewViewModel get() {
    return newInstance(savedStateHandleProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), userManagerProvider.get(), reviewsRepoProvider.get(), firebaseProvider.get());
  }

  public static WriteReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ReviewsRepo> reviewsRepoProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new WriteReviewViewModel_Factory(savedStateHandleProvider, shopHelperProvider, localeManagerProvider, userManagerProvider, reviewsRepoProvider, firebaseProvider);
  }

  /**
   * Builds the view model from explicit dependencies without any provider, adding nothing beyond
   * the constructor call.
   */
  public static WriteReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ShopHelper shopHelper, LocaleManager localeManager, UserManager userManager,
      ReviewsRepo reviewsRepo, FirebaseProviderable firebaseProvider) {
    return new WriteReviewViewModel(savedStateHandle, shopHelper, localeManager, userManager, reviewsRepo, firebaseProvider);
  }
}
