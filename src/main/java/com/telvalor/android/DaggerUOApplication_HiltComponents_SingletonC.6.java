package com.telvalor.android;

import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesAnalyticsProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesUrbnProviderFactory;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.DeleteAnalyticsLogs;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPaging;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPagingByType;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationBestMatch;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationUser;
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory;
import com.telvalor.android.domain.analytics.preferences.DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory;
import com.telvalor.android.domain.analytics.preferences.DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory;
import com.telvalor.android.domain.analytics.preferences.GetAnalyticsLogPreferences;
import com.telvalor.android.domain.analytics.preferences.SetAnalyticsLogIsEnabled;
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore;
import com.telvalor.android.domain.local.di.DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule_ProvidesKXSConverterFactoryFactory;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvideUrbnResponseHandlingFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule_ProvidesBFFRetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule_ProvidesBffClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule_ProvidesBffHeaderInterceptorFactory;
import com.telvalor.apiservices.routes.catalog.BffCatalogDataSource;
import com.telvalor.apiservices.routes.catalog.BffCatalogService;
import com.telvalor.apiservices.routes.catalog.CatalogRepositable;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule_ProvidesBffCatalogServiceFactory;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule_ProvidesBffDataSourceFactory;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule_ProvidesCatalogRepositoryFactory;
import com.telvalor.apiservices.routes.loyalty.BFFLoyaltyService;
import com.telvalor.apiservices.routes.loyalty.LoyaltyDataSource;
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository;
import com.telvalor.apiservices.routes.loyalty.LoyaltyService;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule_ProvidesBFFRewardsServiceFactory;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule_ProvidesRewardsDataSourceFactory;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule_ProvidesRewardsRepositoryFactory;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule_ProvidesRewardsServiceFactory;
import com.telvalor.apiservices.routes.membership.MembershipDataSource;
import com.telvalor.apiservices.routes.membership.MembershipService;
import com.telvalor.apiservices.routes.membership.di.MembershipModule;
import com.telvalor.apiservices.routes.membership.di.MembershipModule_ProvideDataSourceFactory;
import com.telvalor.apiservices.routes.membership.di.MembershipModule_ProvideServiceFactory;
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable;
import com.telvalor.apiservices.routes.personalization.content.recTrays.RecTrayService;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideContentRepositoryFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideInitRepositoryFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideInitServiceFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideRecTrayServiceFactory;
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitRepositable;
import com.telvalor.apiservices.routes.personalization.init.PersonalizationInitService;
import com.telvalor.apiservices.routes.product.A15ProductDataSource;
import com.telvalor.apiservices.routes.product.A15ProductService;
import com.telvalor.apiservices.routes.product.ProductRepositable;
import com.telvalor.apiservices.routes.product.di.ProductModule;
import com.telvalor.apiservices.routes.product.di.ProductModule_ProvideA15ProductDataSourceFactory;
import com.telvalor.apiservices.routes.product.di.ProductModule_ProvideA15ProductServiceFactory;
import com.telvalor.apiservices.routes.product.di.ProductModule_ProvidePLPRepositoryFactory;
import com.telvalor.apiservices.routes.product.di.ProductModule_ProvideProductRepositoryFactory;
import com.telvalor.apiservices.routes.product.paging.PLPRepository;
import com.telvalor.apiservices.routes.productcontent.ProductContentDataSource;
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable;
import com.telvalor.apiservices.routes.productcontent.ProductContentService;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule_ProvideA15ProductContentDataSourceFactory;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule_ProvideA15ProductContentServiceFactory;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule_ProvideProductContentRepositoryFactory;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15Service;
import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource;
import com.telvalor.apiservices.routes.reviews.bff.ReviewService;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesA15DataSourceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesA15ServiceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesBffDataSourceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesBffServiceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesReviewsRepoFactory;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsDataSource;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsRepository;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsService;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule_ProvideServiceFactory;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule_ProvidesDataSourceFactory;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideService;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule_ProvideServiceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Holds the module instances that the factory methods take as their first argument. Factories
   * that take no module, such as the reviews and the converter or call-adapter factories, are
   * called without one.
   */
  private static final class SingletonCImpl extends UOApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final A15Module a15Module;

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
     * These fields hold Provider handles. get() is called at each point of use, so these values
     * are resolved lazily, when a dependent object is built.
     */
    private Provider<EndpointConfig> providesEnvironmentConfigProvider;

    private Provider<LocaleManager> provideLocaleManagerProvider;

    private Provider<OneTrustHelper> provideOneTrustHelperProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<ShopHelper> provideShopHelperProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private OkHttpClient bffClientOkHttpClient() {
      // The client is assembled from the BFF header interceptor and the response-handling
      // component taken from a15Module. Because of that second argument, BFF calls share response
      // handling with the A15 side, and a change to A15Module's response handling also changes BFF
      // traffic.
      return BffModule_ProvidesBffClientFactory.providesBffClient(bffModule, BffModule_ProvidesBffHeaderInterceptorFactory.providesBffHeaderInterceptor(bffModule), A15Module_ProvideUrbnResponseHandlingFactory.provideUrbnResponseHandling(a15Module));
    }

    private Retrofit bffRetrofitQualifierRetrofit() {
      // Nothing is cached in this method: every call builds a new OkHttpClient through
      // bffClientOkHttpClient() and passes it to the Retrofit factory. The endpoint config comes
      // from the provider field, so any sharing of that value depends on how it is bound, not on
      // this method. Every BFF-backed service below goes through here, so a change in how this
      // Retrofit is built reaches all of them.
      return BffModule_ProvidesBFFRetrofitFactory.providesBFFRetrofit(bffModule, bffClientOkHttpClient(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    private RecTrayService recTrayService() {
      return PersonalizationModule_ProvideRecTrayServiceFactory.provideRecTrayService(personalizationModule, bffRetrofitQualifierRetrofit());
    }

    private PersonalizationContentRepositable personalizationContentRepositable() {
      // The content repository wraps the rec-tray service, which itself goes through the BFF
      // Retrofit, so each call also builds a new HTTP client.
      return PersonalizationModule_ProvideContentRepositoryFactory.provideContentRepository(personalizationModule, recTrayService());
    }

    private GetPersonalizationBestMatch getPersonalizationBestMatch() {
      // Needs the application Context from applicationContextModule along with the user manager.
      // This is the only personalization helper here that depends on a Context.
      return DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory.providesGeneratePersonalizationBestMatch(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserManagerProvider.get());
    }

    private GetPersonalizationUser getPersonalizationUser() {
      // Reads the session, OneTrust helper and user manager through their provider fields at call
      // time, not when the component is built.
      return DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory.providesGeneratePersonalizationUser(provideSessionProvider.get(), provideOneTrustHelperProvider.get(), provideUserManagerProvider.get());
    }

    private GetPersonalizationContext getPersonalizationContext() {
      return DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory.providesGeneratePersonalizationContext(provideSessionProvider.get());
    }

    private GetPersonalizationServiceRequest getPersonalizationServiceRequest() {
      // Takes the same four inputs as getRecTrayRequest(), but each of the three helper arguments
      // is built anew for this call. Keep the argument order matched to the factory signature:
      // locale manager, best match, user, context.
      return DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory.providesGetContentServiceContentRequest(provideLocaleManagerProvider.get(), getPersonalizationBestMatch(), getPersonalizationUser(), getPersonalizationContext());
    }

    private PersonalizationInitService personalizationInitService() {
      return PersonalizationModule_ProvideInitServiceFactory.provideInitService(personalizationModule, bffRetrofitQualifierRetrofit());
    }

    private PersonalizationInitRepositable personalizationInitRepositable() {
      // The init repository follows the same BFF chain as the content repository, through its own
      // service instance.
      return PersonalizationModule_ProvideInitRepositoryFactory.provideInitRepository(personalizationModule, personalizationInitService());
    }

    private GetRecTrayRequest getRecTrayRequest() {
      // Mirrors getPersonalizationServiceRequest(). The two requests are built from separate
      // helper instances, so neither one sees state held by the other's helpers.
      return DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory.providesGetRecTrayRequest(provideLocaleManagerProvider.get(), getPersonalizationBestMatch(), getPersonalizationUser(), getPersonalizationContext());
    }

    private A15ProductService a15ProductService() {
      return ProductModule_ProvideA15ProductServiceFactory.provideA15ProductService(productModule, a15RetrofitQualifierRetrofit());
    }

    private A15ProductDataSource a15ProductDataSource() {
      return ProductModule_ProvideA15ProductDataSourceFactory.provideA15ProductDataSource(productModule, a15ProductService());
    }

    private ProductRepositable productRepositable() {
      // One chain: A15 Retrofit, then the product service, then the data source, then the
      // repository. Each call to this method rebuilds the whole chain.
      return ProductModule_ProvideProductRepositoryFactory.provideProductRepository(productModule, a15ProductDataSource());
    }

    private PersonalizationProviderable personalizationProviderable() {
      // Builds the personalization provider from thirteen dependencies in the order the factory
      // declares them. The personalization request, context and rec-tray request helpers are each
      // built fresh here, so this provider gets its own instances rather than shared ones. Each of
      // them also calls the session, OneTrust and user manager providers again.
      return AnalyticsModule_ProvidesUrbnProviderFactory.providesUrbnProvider(provideOneTrustHelperProvider.get(), personalizationEventRepositable(), personalizationContentRepositable(), insertAnalyticsLog(), provideSessionProvider.get(), provideShopHelperProvider.get(), provideLocaleManagerProvider.get(), getPersonalizationServiceRequest(), getPersonalizationContext(), personalizationInitRepositable(), getRecTrayRequest(), productRepositable(), firebaseProviderable());
    }

    private AnalyticsProviders analyticsProviders() {
      // The provider list is built from five sources in a fixed order: Firebase, AppsFlyer,
      // BlueCore, Visenze, personalization. firebaseProviderable() is called here and again inside
      // personalizationProviderable(), so the Firebase provider is requested twice for one
      // AnalyticsProviders.
      return AnalyticsModule_ProvidesAnalyticsProviderFactory.providesAnalyticsProvider(firebaseProviderable(), appsFlyerProviderable(), blueCoreProviderable(), visenzeProviderable(), personalizationProviderable());
    }

    private DeleteUrbnPreferencesDataStore deleteUrbnPreferencesDataStore() {
      // Wraps the preferences data store returned by
      // urbnPreferencesDataStoreDataStoreOfPreferences(). Any sharing of that store depends on
      // that method, not on this one.
      return DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory.provideDeleteUrbnPreferencesDataStore(urbnPreferencesDataStoreDataStoreOfPreferences());
    }

    private LoyaltyService loyaltyService() {
      return LoyaltyModule_ProvidesRewardsServiceFactory.providesRewardsService(loyaltyModule, a15RetrofitQualifierRetrofit());
    }

    private BFFLoyaltyService bFFLoyaltyService() {
      return LoyaltyModule_ProvidesBFFRewardsServiceFactory.providesBFFRewardsService(loyaltyModule, bffRetrofitQualifierRetrofit());
    }

    private LoyaltyDataSource loyaltyDataSource() {
      // The loyalty data source needs both backends: the A15-based LoyaltyService and the
      // BFF-based BFFLoyaltyService. Building it therefore creates one Retrofit for each endpoint.
      return LoyaltyModule_ProvidesRewardsDataSourceFactory.providesRewardsDataSource(loyaltyModule, loyaltyService(), bFFLoyaltyService());
    }

    private LoyaltyRepository loyaltyRepository() {
      return LoyaltyModule_ProvidesRewardsRepositoryFactory.providesRewardsRepository(loyaltyModule, loyaltyDataSource());
    }

    private DeleteAnalyticsLogs deleteAnalyticsLogs() {
      // The delete, paging and paging-by-type use cases each call analyticsLogRepositable()
      // themselves, so they share a repository only if that method returns a shared instance.
      return DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory.providesDeleteAnalyticsLogs(analyticsLogRepositable());
    }

    private GetAnalyticsLogPreferences getAnalyticsLogPreferences() {
      // The get and set preference use cases both depend on analyticsLogPreferencesRepositable(),
      // so a setting written by one is read by the other only if that method returns the same
      // backing store.
      return DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory.providesGetAnalyticsLogPreferences(analyticsLogPreferencesRepositable());
    }

    private SetAnalyticsLogIsEnabled setAnalyticsLogIsEnabled() {
      return DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory.providesSetAnalyticsLogPreferences(analyticsLogPreferencesRepositable());
    }

    private GetAnalyticsLogPaging getAnalyticsLogPaging() {
      return DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory.providesGetAnalyticsLogPaging(analyticsLogRepositable());
    }

    private GetAnalyticsLogPagingByType getAnalyticsLogPagingByType() {
      return DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory.providesGetAnalyticLogPagingByType(analyticsLogRepositable());
    }

    private BffCatalogService bffCatalogService() {
      return CatalogModule_ProvidesBffCatalogServiceFactory.providesBffCatalogService(catalogModule, bffRetrofitQualifierRetrofit());
    }

    private BffCatalogDataSource bffCatalogDataSource() {
      return CatalogModule_ProvidesBffDataSourceFactory.providesBffDataSource(catalogModule, bffCatalogService());
    }

    private CatalogRepositable catalogRepositable() {
      // Catalog reads go only through the BFF Retrofit. There is no A15 path in this chain.
      return CatalogModule_ProvidesCatalogRepositoryFactory.providesCatalogRepository(catalogModule, bffCatalogDataSource());
    }

    private ProductContentService productContentService() {
      return ProductContentModule_ProvideA15ProductContentServiceFactory.provideA15ProductContentService(productContentModule, a15RetrofitQualifierRetrofit());
    }

    private ProductContentDataSource productContentDataSource() {
      return ProductContentModule_ProvideA15ProductContentDataSourceFactory.provideA15ProductContentDataSource(productContentModule, productContentService());
    }

    private ProductContentRepositable productContentRepositable() {
      return ProductContentModule_ProvideProductContentRepositoryFactory.provideProductContentRepository(productContentModule, productContentDataSource());
    }

    private MembershipService membershipService() {
      return MembershipModule_ProvideServiceFactory.provideService(membershipModule, a15RetrofitQualifierRetrofit());
    }

    private MembershipDataSource membershipDataSource() {
      // Apart from the Retrofit factory, this is the only data source here that reads the endpoint
      // config directly, through providesEnvironmentConfigProvider.get().
      return MembershipModule_ProvideDataSourceFactory.provideDataSource(membershipModule, membershipService(), providesEnvironmentConfigProvider.get());
    }

    private PLPRepository pLPRepository() {
      // Shares the A15 product data source shape with productRepositable(), but builds its own
      // instance, so the two repositories hold separate data sources.
      return ProductModule_ProvidePLPRepositoryFactory.providePLPRepository(productModule, a15ProductDataSource());
    }

    private ReviewsA15Service reviewsA15Service() {
      return ReviewsModule_ProvidesA15ServiceFactory.providesA15Service(a15RetrofitQualifierRetrofit());
    }

    private ReviewsA15DataSource reviewsA15DataSource() {
      return ReviewsModule_ProvidesA15DataSourceFactory.providesA15DataSource(reviewsA15Service());
    }

    private ReviewService reviewService() {
      return ReviewsModule_ProvidesBffServiceFactory.providesBffService(bffRetrofitQualifierRetrofit());
    }

    private ReviewDataSource reviewDataSource() {
      return ReviewsModule_ProvidesBffDataSourceFactory.providesBffDataSource(reviewService());
    }

    private ReviewsRepo reviewsRepo() {
      // Reviews also combine both backends, an A15 data source and a BFF data source. The reviews
      // factories take no module instance, unlike the other route factories in this class.
      return ReviewsModule_ProvidesReviewsRepoFactory.providesReviewsRepo(reviewsA15DataSource(), reviewDataSource());
    }

    private ShippingReturnsService shippingReturnsService() {
      return ShippingReturnsModule_ProvideServiceFactory.provideService(shippingReturnsModule, bffRetrofitQualifierRetrofit());
    }

    private ShippingReturnsDataSource shippingReturnsDataSource() {
      return ShippingReturnsModule_ProvidesDataSourceFactory.providesDataSource(shippingReturnsModule, shippingReturnsService());
    }

    private ShippingReturnsRepository shippingReturnsRepository() {
      // Shipping and returns follow the BFF chain: service, then data source, then repository,
      // each built on every call.
      return ShippingReturnsModule_ProvideRepositoryFactory.provideRepository(shippingReturnsModule, shippingReturnsDataSource());
    }

    private SizeGuideService sizeGuideService() {
      // The size guide service is built straight from the BFF Retrofit, with no data source or
      // repository layered on top.
      return SizeGuideInjectionModule_ProvideServiceFactory.provideService(sizeGuideInjectionModule, bffRetrofitQualifierRetrofit());
    }
  }
}
