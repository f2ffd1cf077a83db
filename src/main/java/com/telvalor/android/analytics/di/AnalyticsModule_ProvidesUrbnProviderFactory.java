/*
 * Supplies the PersonalizationProviderable, which takes the widest set of inputs in this package:
 * consent, event, content, init and product repositories, request builders, session and shop
 * state, locale, logging and a FirebaseProviderable. Thirteen Providers are stored at
 * construction, and get resolves every one of them, in parameter order, for the static
 * providesUrbnProvider. That method lets AnalyticsModule.INSTANCE build the object and throws a
 * NullPointerException if the module returns null. All thirteen parameter types differ, so
 * swapping two arguments anywhere in this file would fail to compile rather than silently miswire.
 */
package com.telvalor.android.analytics.di;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest;
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable;
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable;
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepositable;
import com.telvalor.apiservices.routes.product.ProductRepositable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesUrbnProviderFactory implements Factory<PersonalizationProviderable> {
  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  /**
   * Resolves the PersonalizationEventRepositable, which is passed second to the module method as
   * urbnPersonalizationRepositable.
   */
  private final Provider<PersonalizationEventRepositable> urbnPersonalizationRepositableProvider;

  private final Provider<PersonalizationContentRepositable> contentRepoProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Resolves a GetPersonalizationServiceRequest, despite the content-service wording of the field
   * name. It is passed as the eighth argument.
   */
  private final Provider<GetPersonalizationServiceRequest> getContentServiceContentRequestProvider;

  private final Provider<GetPersonalizationContext> getPersonalizationContextProvider;

  private final Provider<PersonalizationInitRepositable> personalizationInitRepositableProvider;

  private final Provider<GetRecTrayRequest> getRecTrayRequestProvider;

  private final Provider<ProductRepositable> productRepositableProvider;

  /**
   * Unlike the other fields, this yields an analytics provider rather than a repository or helper.
   * Because the arguments are evaluated before the module call, a FirebaseProviderable is always
   * obtained before this object is built.
   */
  private final Provider<FirebaseProviderable> firebaseProvider;

  /**
   * Takes the same thirteen providers as create. Storing them does not call get, so no dependency
   * is resolved until get runs.
   */
  public AnalyticsModule_ProvidesUrbnProviderFactory(
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<PersonalizationEventRepositable> urbnPersonalizationRepositableProvider,
      Provider<PersonalizationContentRepositable> contentRepoProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider, Provider<Session> sessionProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<GetPersonalizationServiceRequest> getContentServiceContentRequestProvider,
      Provider<GetPersonalizationContext> getPersonalizationContextProvider,
      Provider<PersonalizationInitRepositable> personalizationInitRepositableProvider,
      Provider<GetRecTrayRequest> getRecTrayRequestProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    // All thirteen assignments are needed, because a final field left unassigned is rejected by
    // the compiler.
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.urbnPersonalizationRepositableProvider = urbnPersonalizationRepositableProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    this.sessionProvider = sessionProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.getContentServiceContentRequestProvider = getContentServiceContentRequestProvider;
    this.getPersonalizationContextProvider = getPersonalizationContextProvider;
    this.personalizationInitRepositableProvider = personalizationInitRepositableProvider;
    this.getRecTrayRequestProvider = getRecTrayRequestProvider;
    this.productRepositableProvider = productRepositableProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PersonalizationProviderable get() {
    // Argument evaluation is left to right, so oneTrustHelperProvider is asked first and
    // firebaseProvider last. Every provider is consulted on each call, and an exception from any
    // of them stops the call before the module method runs.
    return providesUrbnProvider(oneTrustHelperProvider.get(), urbnPersonalizationRepositableProvider.get(), contentRepoProvider.get(), insertAnalyticsLogProvider.get(), sessionProvider.get(), shopHelperProvider.get(), localeManagerProvider.get(), getContentServiceContentRequestProvider.get(), getPersonalizationContextProvider.get(), personalizationInitRepositableProvider.get(), getRecTrayRequestProvider.get(), productRepositableProvider.get(), firebaseProvider.get());
  }

  public static AnalyticsModule_ProvidesUrbnProviderFactory create(
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<PersonalizationEventRepositable> urbnPersonalizationRepositableProvider,
      Provider<PersonalizationContentRepositable> contentRepoProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider, Provider<Session> sessionProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<GetPersonalizationServiceRequest> getContentServiceContentRequestProvider,
      Provider<GetPersonalizationContext> getPersonalizationContextProvider,
      Provider<PersonalizationInitRepositable> personalizationInitRepositableProvider,
      Provider<GetRecTrayRequest> getRecTrayRequestProvider,
      Provider<ProductRepositable> productRepositableProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    // Passes the providers in the same order as the constructor parameters.
    return new AnalyticsModule_ProvidesUrbnProviderFactory(oneTrustHelperProvider, urbnPersonalizationRepositableProvider, contentRepoProvider, insertAnalyticsLogProvider, sessionProvider, shopHelperProvider, localeManagerProvider, getContentServiceContentRequestProvider, getPersonalizationContextProvider, personalizationInitRepositableProvider, getRecTrayRequestProvider, productRepositableProvider, firebaseProvider);
  }

  /**
   * Can be called directly with ready instances, which skips the stored providers entirely. The
   * firebaseProvider parameter here is a FirebaseProviderable value, not a Provider.
   */
  public static PersonalizationProviderable providesUrbnProvider(OneTrustHelper oneTrustHelper,
      PersonalizationEventRepositable urbnPersonalizationRepositable,
      PersonalizationContentRepositable contentRepo, InsertAnalyticsLog insertAnalyticsLog,
      Session session, ShopHelper shopHelper, LocaleManager localeManager,
      GetPersonalizationServiceRequest getContentServiceContentRequest,
      GetPersonalizationContext getPersonalizationContext,
      PersonalizationInitRepositable personalizationInitRepositable,
      GetRecTrayRequest getRecTrayRequest, ProductRepositable productRepositable,
      FirebaseProviderable firebaseProvider) {
    // A null from the module is turned into a NullPointerException here, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesUrbnProvider(oneTrustHelper, urbnPersonalizationRepositable, contentRepo, insertAnalyticsLog, session, shopHelper, localeManager, getContentServiceContentRequest, getPersonalizationContext, personalizationInitRepositable, getRecTrayRequest, productRepositable, firebaseProvider));
  }
}
