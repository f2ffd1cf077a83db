package com.telvalor.android;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableSet;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.squareup.moshi.Moshi;
import com.squareup.okhttp.HttpResponseCache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.local.UrbnToolingDatabaseable;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.repository.CheckoutRepository;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.ConfigurationManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.DeepLinkLauncher;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.VisenzeManager;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule;
import com.telvalor.apiservices.routes.likes.LikesRepository;
import com.telvalor.apiservices.routes.likes.di.LikesModule;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule;
import com.telvalor.apiservices.routes.membership.MembershipRepository;
import com.telvalor.apiservices.routes.membership.di.MembershipModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule;
import com.telvalor.apiservices.routes.product.di.ProductModule;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideDataSource;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideRepository;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule_ProvidesDataSourceFactory;
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsService;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsService;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.net.CookieStore;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated Hilt singleton component for the application. Each scoped binding is held in one
 * provider field, so every object it hands out is shared app-wide.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * The component keeps a reference to itself so each SwitchingProvider and child builder can
   * reach the other providers without a separate registry.
   */
  private static final class SingletonCImpl extends UOApplication_HiltComponents.SingletonC {
    /**
     * Kept as a field because the size-guide bindings are rebuilt on every call and need the
     * module each time.
     */
    private final SizeGuideInjectionModule sizeGuideInjectionModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<Logging> provideLoggingProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<Configuration> provideConfigurationProvider;

    private Provider<LocaleManager> provideLocaleManagerProvider;

    private Provider<SalesforceHelper> provideSalesforceHelperProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<UserHelper> provideUserHelperProvider;

    private Provider<Executor> provideBackgroundExecutorProvider;

    private Provider<CookieStore> provideCookieStoreProvider;

    private Provider<HttpResponseCache> provideHttpResponseCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ObjectMapper> provideObjectMapperProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<IxbeNiaManager> provideIxbeNiaManagerProvider;

    private Provider<EndpointConfig> providesEnvironmentConfigProvider;

    private Provider<ApiManager> provideAPIManagerProvider;

    private Provider<CartHelper> provideCartHelperProvider;

    private Provider<DeliveryPassManager> provideMembershipManagerProvider;

    private Provider<ShopHelper> provideShopHelperProvider;

    private Provider<LikesRepository> provideRepositoryProvider;

    private Provider<UrbnToolingDatabaseable> providesUrbnToolingDatabaseProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustSdkProvider;

    private Provider<OneTrustHelper> provideOneTrustHelperProvider;

    private Provider<ABTestManager> provideABTestManagerProvider;

    private Provider<Executor> provideForegroundExecutorProvider;

    private Provider<LoyaltyHelper> provideLoyaltyHelperProvider;

    private Provider<LoyaltyManager> loyaltyManagerProvider;

    private Provider<StoreHelper> provideStoreHelperProvider;

    private Provider<StoreManager> provideStoreManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<PrivacyManager> providePrivacyManagerProvider;

    private Provider<okhttp3.OkHttpClient> providesVisenzeClientProvider;

    private Provider<Retrofit> providesVisenzeRecommendationsRetrofitProvider;

    private Provider<VisenzeRecommendationsService> provideVisenzeRecommendationsServiceProvider;

    private Provider<VisenzeRecommendationsDataSource> provideVisenzeRecommendationsDataSourceProvider;

    private Provider<Retrofit> providesVisenzeAnalyticsRetrofitProvider;

    private Provider<VisenzeAnalyticsService> provideVisenzeAnalyticsServiceProvider;

    private Provider<VisenzeAnalyticsDataSource> provideVisenzeAnalyticsDataSourceProvider;

    private Provider<VisenzeRepositable> provideVisenzesRepositoryProvider;

    private Provider<LoginHelper> provideLoginHelperProvider;

    private Provider<IntentUtil> intentUtilProvider;

    private Provider<OrderHistoryHelper> provideOrderHistoryHelperProvider;

    private Provider<ListManager> listManagerProvider;

    private Provider<DeepLinkLauncher> provideDeepLinkLauncherProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<VisenzeManager> provideVisenzeManagerProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<TokenHelper> provideTokenHelperProvider;

    private Provider<CatalogManager> provideCatalogManagerProvider;

    private Provider<MembershipRepository> provideRepositoryProvider2;

    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so every call builds a new data source. Callers must not rely on
     * getting the same instance twice.
     */
    private SizeGuideDataSource sizeGuideDataSource() {
      return SizeGuideInjectionModule_ProvidesDataSourceFactory.providesDataSource(sizeGuideInjectionModule, sizeGuideService());
    }

    /**
     * Also unscoped: each call builds a new repository on top of a new data source.
     */
    private SizeGuideRepository sizeGuideRepository() {
      return SizeGuideInjectionModule_ProvideRepositoryFactory.provideRepository(sizeGuideInjectionModule, sizeGuideDataSource());
    }

    // Providers are lazy, double-checked singletons keyed by id in SwitchingProvider.
    private void initialize(final A15Module a15ModuleParam,
        final ApplicationContextModule applicationContextModuleParam, final BffModule bffModuleParam,
        final BlueCoreModule blueCoreModuleParam, final BluecoreModule bluecoreModuleParam,
        final CatalogModule catalogModuleParam, final LikesModule likesModuleParam,
        final LoyaltyModule loyaltyModuleParam, final MembershipModule membershipModuleParam,
        final PersonalizationModule personalizationModuleParam,
        final ProductContentModule productContentModuleParam, final ProductModule productModuleParam,
        final ShippingReturnsModule shippingReturnsModuleParam,
        final SizeGuideInjectionModule sizeGuideInjectionModuleParam,
        final com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModuleParam,
        final VisenzeModule visenzeModuleParam2) {
      // Nothing is built here; only get() builds. The ids are the keys SwitchingProvider switches
      // on and need not follow field order: Configuration is id 1 yet is assigned after
      // ConfigurationManager, id 2. Every field must be assigned before the first get(), or a
      // dependent could read a null provider.
      this.provideLoggingProvider = DoubleCheck.provider(new SwitchingProvider<Logging>(singletonCImpl, 0));
      this.provideConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationManager>(singletonCImpl, 2));
      this.provideConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 1));
      this.provideLocaleManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(singletonCImpl, 3));
      this.provideSalesforceHelperProvider = DoubleCheck.provider(new SwitchingProvider<SalesforceHelper>(singletonCImpl, 4));
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonCImpl, 5));
      this.provideSessionProvider = DoubleCheck.provider(new SwitchingProvider<Session>(singletonCImpl, 6));
      this.provideUserHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserHelper>(singletonCImpl, 7));
      // Background and foreground executors share the type Executor. They are told apart only by
      // field and id (8 and 25), so swapping ids would swap the threads that work runs on.
      this.provideBackgroundExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, 8));
      // This OkHttpClient is the com.squareup.okhttp one. The Visenze client at id 36 is okhttp3,
      // a different type, so the two are never interchangeable.
      this.provideCookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<CookieStore>(singletonCImpl, 11));
      this.provideHttpResponseCacheProvider = DoubleCheck.provider(new SwitchingProvider<HttpResponseCache>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 13));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 14));
      this.providesEnvironmentConfigProvider = DoubleCheck.provider(new SwitchingProvider<EndpointConfig>(singletonCImpl, 16));
      this.provideIxbeNiaManagerProvider = DoubleCheck.provider(new SwitchingProvider<IxbeNiaManager>(singletonCImpl, 15));
      this.provideAPIManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApiManager>(singletonCImpl, 9));
      this.provideCartHelperProvider = DoubleCheck.provider(new SwitchingProvider<CartHelper>(singletonCImpl, 17));
      this.provideMembershipManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryPassManager>(singletonCImpl, 18));
      this.provideShopHelperProvider = DoubleCheck.provider(new SwitchingProvider<ShopHelper>(singletonCImpl, 19));
      // There are two repository providers: provideRepositoryProvider for likes and
      // provideRepositoryProvider2 for membership. The suffix is the only thing that keeps them
      // apart.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LikesRepository>(singletonCImpl, 20));
      this.provideOneTrustSdkProvider = DoubleCheck.provider(new SwitchingProvider<OTPublishersHeadlessSDK>(singletonCImpl, 22));
      this.providesUrbnToolingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<UrbnToolingDatabaseable>(singletonCImpl, 23));
      this.provideOneTrustHelperProvider = DoubleCheck.provider(new SwitchingProvider<OneTrustHelper>(singletonCImpl, 21));
      this.provideABTestManagerProvider = DoubleCheck.provider(new SwitchingProvider<ABTestManager>(singletonCImpl, 24));
      this.provideForegroundExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, 25));
      this.provideLoyaltyHelperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyHelper>(singletonCImpl, 26));
      this.loyaltyManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyManager>(singletonCImpl, 27));
      this.provideStoreHelperProvider = DoubleCheck.provider(new SwitchingProvider<StoreHelper>(singletonCImpl, 30));
      this.provideStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<StoreManager>(singletonCImpl, 29));
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 28));
      this.providePrivacyManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyManager>(singletonCImpl, 31));
      this.providesVisenzeClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonCImpl, 36));
      // The Visenze recommendations and analytics bindings both use the type Retrofit (ids 35 and
      // 39). Each service provider must read the matching field.
      this.providesVisenzeRecommendationsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
      this.provideVisenzeRecommendationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeRecommendationsService>(singletonCImpl, 34));
      this.provideVisenzeRecommendationsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeRecommendationsDataSource>(singletonCImpl, 33));
      this.providesVisenzeAnalyticsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 39));
      this.provideVisenzeAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeAnalyticsService>(singletonCImpl, 38));
      this.provideVisenzeAnalyticsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeAnalyticsDataSource>(singletonCImpl, 37));
      // The Visenze repository is id 32 but is assigned last in its group, after the
      // recommendations and analytics chains (ids 33 to 39).
      this.provideVisenzesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeRepositable>(singletonCImpl, 32));
      this.provideLoginHelperProvider = DoubleCheck.provider(new SwitchingProvider<LoginHelper>(singletonCImpl, 40));
      this.intentUtilProvider = DoubleCheck.provider(new SwitchingProvider<IntentUtil>(singletonCImpl, 41));
      this.provideOrderHistoryHelperProvider = DoubleCheck.provider(new SwitchingProvider<OrderHistoryHelper>(singletonCImpl, 42));
      this.listManagerProvider = DoubleCheck.provider(new SwitchingProvider<ListManager>(singletonCImpl, 43));
      this.provideDeepLinkLauncherProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkLauncher>(singletonCImpl, 44));
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 45));
      this.provideVisenzeManagerProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeManager>(singletonCImpl, 46));
      this.provideBusProvider = DoubleCheck.provider(new SwitchingProvider<Bus>(singletonCImpl, 47));
      this.provideTokenHelperProvider = DoubleCheck.provider(new SwitchingProvider<TokenHelper>(singletonCImpl, 48));
      this.provideCatalogManagerProvider = DoubleCheck.provider(new SwitchingProvider<CatalogManager>(singletonCImpl, 49));
      this.provideRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<MembershipRepository>(singletonCImpl, 50));
      this.provideCheckoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepository>(singletonCImpl, 51));
    }

    /**
     * Entry point that Hilt calls on the application instance. It only forwards to the method that
     * sets the fields.
     */
    @Override
    public void injectUOApplication(UOApplication uOApplication) {
      injectUOApplication2(uOApplication);
    }

    /**
     * An empty set contributes no value for this flag, so Hilt's default behaviour for fragment
     * getContext applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder. All builders share this same singleton component, so
     * objects scoped at the application level are common to every activity-retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Like the retained builder, each call returns a fresh builder that is tied to this one
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The first get() on each provider builds its singleton, so this method decides which app-wide
     * objects exist once the application is injected. Every provider used here is constructed
     * eagerly at that point rather than on first use elsewhere.
     */
    private UOApplication injectUOApplication2(UOApplication instance) {
      UOApplication_MembersInjector.injectLogging(instance, provideLoggingProvider.get());
      UOApplication_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      UOApplication_MembersInjector.injectLocaleManager(instance, provideLocaleManagerProvider.get());
      UOApplication_MembersInjector.injectSalesforceHelper(instance, provideSalesforceHelperProvider.get());
      // This is the same ApiManager singleton that other classes receive, not a separate copy.
      UOApplication_MembersInjector.injectApiManagerForTokenRefreshShimOnly(instance, provideAPIManagerProvider.get());
      UOApplication_MembersInjector.injectOneTrustHelper(instance, provideOneTrustHelperProvider.get());
      // updatePrivacyOptions, hiltWorkerFactory and appsFlyerProviderable are plain method calls
      // here, not cached provider fields. Whether repeated calls share an instance depends on
      // those methods.
      UOApplication_MembersInjector.injectDefinePrivacyOptions(instance, updatePrivacyOptions());
      UOApplication_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      UOApplication_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      UOApplication_MembersInjector.injectAppsFlyerProvider(instance, appsFlyerProviderable());
      UOApplication_MembersInjector.injectAbTestManager(instance, provideABTestManagerProvider.get());
      // The EndpointConfig and IxbeNiaManager injected here are the same singletons that
      // ApiManager's graph can draw on through ids 16 and 15.
      UOApplication_MembersInjector.injectEndpointConfig(instance, providesEnvironmentConfigProvider.get());
      UOApplication_MembersInjector.injectIxbeNiaManager(instance, provideIxbeNiaManagerProvider.get());
      return instance;
    }

    /**
     * Lightweight provider that records only the component and an id. The object for that id is
     * built only when get() is called, and DoubleCheck around it makes the first result the only
     * one.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction and selects which binding this provider builds. Reusing an
       * id for two fields would make them return the same object.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
