package com.telvalor.android;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesAppsFlyerProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesBlueCoreProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesFirebaseProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesVisenzeProviderFactory;
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.analytics.providers.blueCore.BlueCoreProviderable;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.visenze.VisenzeProviderable;
import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.data.analytics.di.DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory;
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable;
import com.telvalor.android.data.analytics.preferences.di.DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory;
import com.telvalor.android.domain.core.GetLocalDateTimeFromInstant;
import com.telvalor.android.domain.core.GetTextFromInstant;
import com.telvalor.android.domain.core.GetTextFromLocalDateTime;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetDateTimeFormatterFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetInstantFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetTextFromInstantFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetTimeZoneFactory;
import com.telvalor.android.injection.UOAppModule_ProvideDefaultSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideDevSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideSalesForceSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideUserSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvidesABTestOverrideStorageFactory;
import com.telvalor.android.local.UrbnToolingDatabaseable;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable;
import com.telvalor.android.local.analytics.di.LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory;
import com.telvalor.android.local.analytics.di.LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory;
import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable;
import com.telvalor.android.local.analytics.preferences.di.LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory;
import com.telvalor.android.local.di.LocalModule_ProvidesUrbnPreferencesDataStoreFactory;
import com.telvalor.android.utility.ABTestOverrideStorage;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule_ProvidesKXSConverterFactoryFactory;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvideUrbnResponseHandlingFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvidesA15ClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvidesA15RetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvidesUrbnAuthHeaderInterceptorFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule_ProvidesBluecoreClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule_ProvidesBluecoreRetrofitFactory;
import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable;
import com.telvalor.apiservices.routes.bluecore.BlueCoreService;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule_ProvidesBffCatalogServiceFactory;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule_ProvidesBlueCoreRepositoryFactory;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule;
import com.telvalor.apiservices.routes.likes.LikesDataSource;
import com.telvalor.apiservices.routes.likes.LikesService;
import com.telvalor.apiservices.routes.likes.di.LikesModule;
import com.telvalor.apiservices.routes.likes.di.LikesModule_ProvideDataSourceFactory;
import com.telvalor.apiservices.routes.likes.di.LikesModule_ProvideServiceFactory;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule;
import com.telvalor.apiservices.routes.membership.di.MembershipModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideEventRepositoryFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideEventServiceFactory;
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable;
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventService;
import com.telvalor.apiservices.routes.product.di.ProductModule;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule;
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide Hilt singleton component. Its private helper methods build a fresh instance on
 * every call. Only the Provider fields set in initialize can hand back a shared instance, so
 * sharing an object means routing it through one of those providers rather than through a helper.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {

  /**
   * The single implementation of the singleton component. The self-reference field lets nested
   * component code reach this instance's providers without capturing an outer object.
   */
  private static final class SingletonCImpl extends UOApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final LikesModule likesModule;

    private final A15Module a15Module;

    private final BlueCoreModule blueCoreModule;

    private final BluecoreModule bluecoreModule;

    private final VisenzeModule visenzeModule;

    private final com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModule2;

    private final PersonalizationModule personalizationModule;

    private final BffModule bffModule;

    private final ProductModule productModule;

    private final LoyaltyModule loyaltyModule;

    private final CatalogModule catalogModule;

    private final ProductContentModule productContentModule;

    private final MembershipModule membershipModule;

    private final ShippingReturnsModule shippingReturnsModule;

    private final SizeGuideInjectionModule sizeGuideInjectionModule;

    /**
     * A self-reference handed to providers and child components so they resolve bindings against
     * this same graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These providers are assigned in initialize, which runs at the end of the constructor. A
     * helper that calls get() on one of them must not be called before initialize has finished, or
     * it sees a null field.
     */
    private Provider<EndpointConfig> providesEnvironmentConfigProvider;

    private Provider<LocaleManager> provideLocaleManagerProvider;

    private Provider<OneTrustHelper> provideOneTrustHelperProvider;

    private Provider<VisenzeRepositable> provideVisenzesRepositoryProvider;

    private Provider<Retrofit> providesVisenzeAnalyticsRetrofitProvider;

    private Provider<okhttp3.OkHttpClient> providesVisenzeClientProvider;

    private Provider<VisenzeRecommendationsService> provideVisenzeRecommendationsServiceProvider;

    private Provider<VisenzeRecommendationsDataSource> provideVisenzeRecommendationsDataSourceProvider;

    private Provider<UrbnToolingDatabaseable> providesUrbnToolingDatabaseProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustSdkProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<Retrofit> providesVisenzeRecommendationsRetrofitProvider;

    /**
     * The two VisenzeModule types share a simple name. The fully qualified one comes from the
     * networking endpoints package and is stored in visenzeModule2, while the imported routes
     * module is stored in visenzeModule. Swapping the two parameters at a call site still compiles
     * only where the types happen to match, so keep the mapping as written.
     */
    private SingletonCImpl(A15Module a15ModuleParam,
        ApplicationContextModule applicationContextModuleParam, BffModule bffModuleParam,
        BlueCoreModule blueCoreModuleParam, BluecoreModule bluecoreModuleParam,
        CatalogModule catalogModuleParam, LikesModule likesModuleParam,
        LoyaltyModule loyaltyModuleParam, MembershipModule membershipModuleParam,
        PersonalizationModule personalizationModuleParam,
        ProductContentModule productContentModuleParam, ProductModule productModuleParam,
        ShippingReturnsModule shippingReturnsModuleParam,
        SizeGuideInjectionModule sizeGuideInjectionModuleParam,
        com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModuleParam,
        VisenzeModule visenzeModuleParam2) {
      this.applicationContextModule = applicationContextModuleParam;
      this.likesModule = likesModuleParam;
      this.a15Module = a15ModuleParam;
      this.blueCoreModule = blueCoreModuleParam;
      this.bluecoreModule = bluecoreModuleParam;
      // The parameter order is crossed on purpose. The second parameter is the routes-package
      // module, which belongs in the field typed with the imported VisenzeModule.
      this.visenzeModule = visenzeModuleParam2;
      this.visenzeModule2 = visenzeModuleParam;
      this.personalizationModule = personalizationModuleParam;
      this.bffModule = bffModuleParam;
      this.productModule = productModuleParam;
      this.loyaltyModule = loyaltyModuleParam;
      this.catalogModule = catalogModuleParam;
      this.productContentModule = productContentModuleParam;
      this.membershipModule = membershipModuleParam;
      this.shippingReturnsModule = shippingReturnsModuleParam;
      this.sizeGuideInjectionModule = sizeGuideInjectionModuleParam;

      // This must be the last step, because the provider factories created in initialize read the
      // module fields assigned above.
      initialize(a15ModuleParam, applicationContextModuleParam, bffModuleParam, blueCoreModuleParam, bluecoreModuleParam, catalogModuleParam, likesModuleParam, loyaltyModuleParam, membershipModuleParam, personalizationModuleParam, productContentModuleParam, productModuleParam, shippingReturnsModuleParam, sizeGuideInjectionModuleParam, visenzeModuleParam, visenzeModuleParam2);

    }

    /**
     * Unlike the other SharedPreferences helpers, these three are not used by any binding shown
     * here. Each call resolves the preferences again from the application context.
     */
    private SharedPreferences devSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideDevSharedPreferencesFactory.provideDevSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SharedPreferences userSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideUserSharedPreferencesFactory.provideUserSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SharedPreferences salesForceSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideSalesForceSharedPreferencesFactory.provideSalesForceSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new OkHttpClient is built on every call, together with a new auth-header interceptor and a
     * new response handler. Every Retrofit built from it therefore gets its own client instance.
     */
    private okhttp3.OkHttpClient a15ClientOkHttpClient() {
      return A15Module_ProvidesA15ClientFactory.providesA15Client(a15Module, A15Module_ProvidesUrbnAuthHeaderInterceptorFactory.providesUrbnAuthHeaderInterceptor(a15Module), A15Module_ProvideUrbnResponseHandlingFactory.provideUrbnResponseHandling(a15Module));
    }

    /**
     * Each call builds a new Retrofit over a new A15 client. Both likesService and
     * personalizationEventService call this method, so each of those services ends up with a
     * separate client. The environment config comes from the shared provider, and that provider
     * must already be initialized at this point.
     */
    private Retrofit a15RetrofitQualifierRetrofit() {
      return A15Module_ProvidesA15RetrofitFactory.providesA15Retrofit(a15Module, a15ClientOkHttpClient(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    /**
     * A new service is built each time, so it is not shared between the callers of
     * likesDataSource.
     */
    private LikesService likesService() {
      return LikesModule_ProvideServiceFactory.provideService(likesModule, a15RetrofitQualifierRetrofit());
    }

    private LikesDataSource likesDataSource() {
      return LikesModule_ProvideDataSourceFactory.provideDataSource(likesModule, likesService());
    }

    /**
     * This obtains the Firebase Analytics instance through the module factory, using the
     * application context only.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return AnalyticsModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The DAO is taken from the database provider, which is the shared tooling database set up in
     * initialize. The DAO wrapper itself is recreated on every call.
     */
    private LocalAnalyticsLogDao localAnalyticsLogDao() {
      return LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory.providesLocalAnalyticsLogDao(providesUrbnToolingDatabaseProvider.get());
    }

    private LocalAnalyticsLogDataSourceable localAnalyticsLogDataSourceable() {
      return LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory.providesLocalAnalyticsLogDataSource(localAnalyticsLogDao());
    }

    /**
     * The time zone is resolved through its factory each time this is called, and is not cached
     * here.
     */
    private GetLocalDateTimeFromInstant getLocalDateTimeFromInstant() {
      return DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory.providesGetLocalDateTimeFromInstant(DomainCoreModule_ProvidesGetTimeZoneFactory.providesGetTimeZone());
    }

    private GetTextFromLocalDateTime getTextFromLocalDateTime() {
      return DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory.providesGetTextFromLocalDateTime(DomainCoreModule_ProvidesGetDateTimeFormatterFactory.providesGetDateTimeFormatter());
    }

    /**
     * This is composed from the two helpers above. Both the analytics log repository and
     * insertAnalyticsLog build their own copy of this chain.
     */
    private GetTextFromInstant getTextFromInstant() {
      return DomainCoreModule_ProvidesGetTextFromInstantFactory.providesGetTextFromInstant(getLocalDateTimeFromInstant(), getTextFromLocalDateTime());
    }

    private AnalyticsLogRepositable analyticsLogRepositable() {
      return DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory.providesAnalyticsLogRepository(localAnalyticsLogDataSourceable(), getTextFromInstant());
    }

    /**
     * This obtains the preferences DataStore through the module factory on every call. Whether
     * that factory returns one shared store per file is decided inside the factory, not here.
     */
    private DataStore<Preferences> urbnPreferencesDataStoreDataStoreOfPreferences() {
      return LocalModule_ProvidesUrbnPreferencesDataStoreFactory.providesUrbnPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocalAnalyticsLogPreferencesDataSourceable localAnalyticsLogPreferencesDataSourceable(
        ) {
      return LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory.providesLocalAnalyticsLogPreferencesDataSource(urbnPreferencesDataStoreDataStoreOfPreferences());
    }

    private AnalyticsLogPreferencesRepositable analyticsLogPreferencesRepositable() {
      return DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory.providesAnalyticsLogPreferencesRepository(localAnalyticsLogPreferencesDataSourceable());
    }

    /**
     * This builds a fresh repository chain, a fresh preferences chain and a fresh formatting chain
     * on every call. Each analytics provider below gets its own InsertAnalyticsLog instance.
     */
    private InsertAnalyticsLog insertAnalyticsLog() {
      return DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory.providesInsertAnalyticsLog(analyticsLogRepositable(), analyticsLogPreferencesRepositable(), DomainCoreModule_ProvidesGetInstantFactory.providesGetInstant(), getTextFromInstant());
    }

    /**
     * The session and locale manager come from the shared providers. Everything else in the chain
     * is rebuilt on each call.
     */
    private FirebaseProviderable firebaseProviderable() {
      return AnalyticsModule_ProvidesFirebaseProviderFactory.providesFirebaseProvider(firebaseAnalytics(), insertAnalyticsLog(), provideSessionProvider.get(), provideLocaleManagerProvider.get());
    }

    private AppsFlyerProviderable appsFlyerProviderable() {
      return AnalyticsModule_ProvidesAppsFlyerProviderFactory.providesAppsFlyerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), insertAnalyticsLog(), provideLocaleManagerProvider.get());
    }

    private SharedPreferences defaultSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetPrivacyOptions getPrivacyOptions() {
      return DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory.providesGetPrivacyOptions(defaultSharedPreferencesQualifierSharedPreferences(), provideUserManagerProvider.get());
    }

    /**
     * Calling this constructs new Firebase and AppsFlyer provider instances, each with its own
     * InsertAnalyticsLog. The OneTrust SDK instance comes from the shared provider.
     */
    private UpdatePrivacyOptions updatePrivacyOptions() {
      return DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory.providesUpdatePrivacyOptions(firebaseProviderable(), appsFlyerProviderable(), provideOneTrustSdkProvider.get(), getPrivacyOptions());
    }

    /**
     * The worker map is empty, so this factory knows no assisted workers. Any worker it is asked
     * to create falls back to the factory's default behaviour.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    private ABTestOverrideStorage aBTestOverrideStorage() {
      return UOAppModule_ProvidesABTestOverrideStorageFactory.providesABTestOverrideStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This is built like the A15 Retrofit but uses the Bluecore client. It reads the same shared
     * environment config, which must already be initialized.
     */
    private Retrofit bluecoreRetrofitQualifierRetrofit() {
      return BluecoreModule_ProvidesBluecoreRetrofitFactory.providesBluecoreRetrofit(bluecoreModule, BluecoreModule_ProvidesBluecoreClientFactory.providesBluecoreClient(bluecoreModule), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    /**
     * The factory is named BffCatalogService, but what it returns here is the BlueCoreService
     * built over the Bluecore Retrofit.
     */
    private BlueCoreService blueCoreService() {
      return BlueCoreModule_ProvidesBffCatalogServiceFactory.providesBffCatalogService(blueCoreModule, bluecoreRetrofitQualifierRetrofit());
    }

    private BlueCoreRepositable blueCoreRepositable() {
      return BlueCoreModule_ProvidesBlueCoreRepositoryFactory.providesBlueCoreRepository(blueCoreModule, blueCoreService());
    }

    /**
     * This combines the shared locale and OneTrust helpers with a newly built Bluecore repository
     * and a newly built analytics log chain.
     */
    private BlueCoreProviderable blueCoreProviderable() {
      return AnalyticsModule_ProvidesBlueCoreProviderFactory.providesBlueCoreProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLocaleManagerProvider.get(), provideOneTrustHelperProvider.get(), blueCoreRepositable(), insertAnalyticsLog());
    }

    /**
     * The Visenze repository comes from its shared provider. Only the analytics log chain is
     * rebuilt on each call.
     */
    private VisenzeProviderable visenzeProviderable() {
      return AnalyticsModule_ProvidesVisenzeProviderFactory.providesVisenzeProvider(provideLocaleManagerProvider.get(), provideVisenzesRepositoryProvider.get(), insertAnalyticsLog());
    }

    /**
     * This uses the A15 Retrofit, so every call also builds a new OkHttp client.
     */
    private PersonalizationEventService personalizationEventService() {
      return PersonalizationModule_ProvideEventServiceFactory.provideEventService(personalizationModule, a15RetrofitQualifierRetrofit());
    }

    private PersonalizationEventRepositable personalizationEventRepositable() {
      return PersonalizationModule_ProvideEventRepositoryFactory.provideEventRepository(personalizationModule, personalizationEventService());
    }

  }
}
