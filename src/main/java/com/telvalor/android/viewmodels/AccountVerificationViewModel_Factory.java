/*
 * Builds AccountVerificationViewModel objects for Dagger from ten providers. These cover a
 * Context, an ApiManager, the LoginHelper, UserHelper, TokenHelper and ShopHelper helpers, a
 * Session, an IntentUtil, a LocaleManager and a FirebaseProviderable. create() and the constructor
 * only store the providers. Each get() reads all ten and forwards the values to newInstance, which
 * calls the view model's constructor. The factory keeps no state of its own, so whether a
 * dependency such as the Session is shared between view models depends on how its provider is
 * bound.
 */
package com.telvalor.android.viewmodels;

import android.content.Context;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountVerificationViewModel_Factory implements Factory<AccountVerificationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<TokenHelper> tokenHelperProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Despite its name, this field holds a Provider that yields a FirebaseProviderable.
   * newInstance's parameter of the same name is the already-resolved value.
   */
  private final Provider<FirebaseProviderable> firebaseProvider;

  public AccountVerificationViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<UserHelper> userHelperProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Session> sessionProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.userHelperProvider = userHelperProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.sessionProvider = sessionProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AccountVerificationViewModel get() {
    // Every call reads the ten providers in constructor order and returns a new view model.
    // Reordering these arguments must mirror newInstance's parameter list, or the call will not
    // compile.
    return newInstance(contextProvider.get(), apiManagerProvider.get(), loginHelperProvider.get(), userHelperProvider.get(), tokenHelperProvider.get(), shopHelperProvider.get(), sessionProvider.get(), intentUtilProvider.get(), localeManagerProvider.get(), firebaseProvider.get());
  }

  /**
   * Only wraps the providers in a new factory. No provider is read until get() runs.
   */
  public static AccountVerificationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<UserHelper> userHelperProvider, Provider<TokenHelper> tokenHelperProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Session> sessionProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new AccountVerificationViewModel_Factory(contextProvider, apiManagerProvider, loginHelperProvider, userHelperProvider, tokenHelperProvider, shopHelperProvider, sessionProvider, intentUtilProvider, localeManagerProvider, firebaseProvider);
  }

  /**
   * Builds the view model from concrete objects without going through providers. The arguments
   * must follow the constructor order: Context and ApiManager, the four helpers, Session,
   * IntentUtil, LocaleManager, and the Firebase value last.
   */
  public static AccountVerificationViewModel newInstance(Context context, ApiManager apiManager,
      LoginHelper loginHelper, UserHelper userHelper, TokenHelper tokenHelper,
      ShopHelper shopHelper, Session session, IntentUtil intentUtil, LocaleManager localeManager,
      FirebaseProviderable firebaseProvider) {
    return new AccountVerificationViewModel(context, apiManager, loginHelper, userHelper, tokenHelper, shopHelper, session, intentUtil, localeManager, firebaseProvider);
  }
}
