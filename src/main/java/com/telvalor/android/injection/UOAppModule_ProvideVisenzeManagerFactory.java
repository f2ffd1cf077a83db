/*
 * Builds a VisenzeManager from a UserManager and a LocaleManager. get() resolves both providers
 * once per call and forwards them through provideVisenzeManager() to UOAppModule.INSTANCE,
 * rejecting a null result with a NullPointerException.
 */
package com.telvalor.android.injection;

import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.VisenzeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the VisenzeManager.
 */
public final class UOAppModule_ProvideVisenzeManagerFactory implements Factory<VisenzeManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public UOAppModule_ProvideVisenzeManagerFactory(Provider<UserManager> userManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public VisenzeManager get() {
    // With the document's UserManager factory behind the first provider and no caching, this call
    // also builds a UserManager and, through it, a UserHelper and its dependencies.
    return provideVisenzeManager(userManagerProvider.get(), localeManagerProvider.get());
  }

  public static UOAppModule_ProvideVisenzeManagerFactory create(
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider) {
    // Stores the two providers only; nothing is built until get().
    return new UOAppModule_ProvideVisenzeManagerFactory(userManagerProvider, localeManagerProvider);
  }

  public static VisenzeManager provideVisenzeManager(UserManager userManager,
      LocaleManager localeManager) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideVisenzeManager(userManager, localeManager));
  }
}
