package com.telvalor.android;

import android.app.Service;
import com.telvalor.android.injection.UOAppModule;
import com.telvalor.android.injection.UOAppModule_ProvideABTestManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideAPIManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideBackgroundExecutorFactory;
import com.telvalor.android.injection.UOAppModule_ProvideBusFactory;
import com.telvalor.android.injection.UOAppModule_ProvideCartHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideCatalogManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideCheckoutRepositoryFactory;
import com.telvalor.android.injection.UOAppModule_ProvideConfigurationFactory;
import com.telvalor.android.injection.UOAppModule_ProvideConfigurationManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideCookieStoreFactory;
import com.telvalor.android.injection.UOAppModule_ProvideIxbeNiaManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideDeepLinkLauncherFactory;
import com.telvalor.android.injection.UOAppModule_ProvideForegroundExecutorFactory;
import com.telvalor.android.injection.UOAppModule_ProvideLocaleManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideLoggingFactory;
import com.telvalor.android.injection.UOAppModule_ProvideLoginHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideLoyaltyHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideMembershipManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideMoshiFactory;
import com.telvalor.android.injection.UOAppModule_ProvideObjectMapperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideOkHttpClientFactory;
import com.telvalor.android.injection.UOAppModule_ProvideOneTrustHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideOneTrustSdkFactory;
import com.telvalor.android.injection.UOAppModule_ProvideOrderHistoryHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvidePicassoFactory;
import com.telvalor.android.injection.UOAppModule_ProvidePrivacyManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideSalesforceHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideSessionFactory;
import com.telvalor.android.injection.UOAppModule_ProvideShopHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideStoreHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideStoreManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideTokenHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideUserHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideUserManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideVisenzeManagerFactory;
import com.telvalor.android.local.di.LocalModule_ProvidesUrbnToolingDatabaseFactory;
import com.telvalor.android.local.di.LocalModule_ProvidesUrbnToolingDatabaseProviderFactory;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule_ProvidesKXSConverterFactoryFactory;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfigModule_ProvidesEnvironmentConfigFactory;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule_ProvidesVisenzeAnalyticsRetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule_ProvidesVisenzeClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory;
import com.telvalor.apiservices.routes.likes.di.LikesModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.membership.di.MembershipModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeAnalyticsServiceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeRecommendationsServiceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzesRepositoryFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Holds the component implementations for the application: one singleton-scope component plus the
 * service-scope component and its builder, which refer back to it.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Application-wide component. Every binding reachable from the app goes through its provider
   * fields, and the nested SwitchingProvider reads those fields to build each object.
   */
  private static final class SingletonCImpl extends UOApplication_HiltComponents.SingletonC {
    /**
     * Self-reference so that code in this class and in the nested providers can use the same
     * "singletonCImpl.field" form without special-casing "this".
     */
    private final SingletonCImpl singletonCImpl = this;

    // Builds the singleton binding selected by id each time it is requested.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chooses which branch of get() runs. It must match the id the owning provider field was
       * created with. A mismatch silently hands back an object of the wrong type, because every
       * branch casts to T unchecked.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch builds its object from the current provider fields, so dependencies are
        // resolved on demand. For example, case 4 pulls case 5, which pulls cases 6, 7, 3, 18 and
        // 20. A new dependency that leads back to the id being built would recurse until the stack
        // overflows. Check the chain before adding arguments.
        switch (id) {
          case 0:
          return (T) UOAppModule_ProvideLoggingFactory.provideLogging();

          case 1:
          // Configuration is derived from the configuration manager (case 2), so asking for it
          // always builds or fetches that manager first. The manager itself reads only the
          // dev-qualified shared preferences.
          return (T) UOAppModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.provideConfigurationManagerProvider.get());

          case 2:
          return (T) UOAppModule_ProvideConfigurationManagerFactory.provideConfigurationManager(singletonCImpl.devSharedPreferencesQualifierSharedPreferences());

          case 3:
          // The locale manager takes two differently qualified preference instances. Their order
          // must match the factory's parameter order, since both have the same type and a swap
          // would still compile.
          return (T) UOAppModule_ProvideLocaleManagerFactory.provideLocaleManager(singletonCImpl.userSharedPreferencesQualifierSharedPreferences(), singletonCImpl.salesForceSharedPreferencesQualifierSharedPreferences());

          case 4:
          return (T) UOAppModule_ProvideSalesforceHelperFactory.provideSalesforceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManagerProvider.get());

          case 5:
          // The user manager gathers logging, session, user helper, locale, membership and the
          // repository field, plus the application context. The repository comes from
          // provideRepositoryProvider. Two repository factories exist (likes in case 20 and
          // membership in case 50), so keep the field names straight when rewiring.
          return (T) UOAppModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideMembershipManagerProvider.get(), singletonCImpl.provideRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          return (T) UOAppModule_ProvideSessionFactory.provideSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // The user helper depends on the API manager and the cart helper, and the cart helper
          // depends on the API manager as well. Each get() here goes through its provider field
          // rather than building objects inline.
          return (T) UOAppModule_ProvideUserHelperFactory.provideUserHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideCartHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 8:
          return (T) UOAppModule_ProvideBackgroundExecutorFactory.provideBackgroundExecutor();

          case 9:
          return (T) UOAppModule_ProvideAPIManagerFactory.provideAPIManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 10:
          // The HTTP client is assembled from the cookie store (case 11) and the response cache
          // (case 12). The cookie store in turn needs configuration, which makes the client depend
          // indirectly on the dev preferences.
          return (T) UOAppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideCookieStoreProvider.get(), singletonCImpl.provideHttpResponseCacheProvider.get());

          case 11:
          return (T) UOAppModule_ProvideCookieStoreFactory.provideCookieStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationProvider.get());

          case 12:
          // Unlike the other bindings, this one calls the module's INSTANCE directly instead of
          // going through a static factory class.
          return (T) UOAppModule.INSTANCE.provideHttpResponseCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggingProvider.get());

          case 13:
          return (T) UOAppModule_ProvideObjectMapperFactory.provideObjectMapper();

          case 14:
          return (T) UOAppModule_ProvideMoshiFactory.provideMoshi();

          case 15:
          // The IxbeNia manager depends only on the environment config (case 16). That same
          // config also feeds both Visenze Retrofit instances, so all three depend on one source.
          return (T) UOAppModule_ProvideIxbeNiaManagerFactory.provideIxbeNiaManager(singletonCImpl.providesEnvironmentConfigProvider.get());

          case 16:
          return (T) EndpointConfigModule_ProvidesEnvironmentConfigFactory.providesEnvironmentConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          return (T) UOAppModule_ProvideCartHelperFactory.provideCartHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 18:
          return (T) UOAppModule_ProvideMembershipManagerFactory.provideMembershipManager(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get());

          case 19:
          return (T) UOAppModule_ProvideShopHelperFactory.provideShopHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 20:
          // Passes the held likes module instance together with a data source built by
          // likesDataSource(). That method is called afresh on each get() rather than read from a
          // provider field.
          return (T) LikesModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.likesModule, singletonCImpl.likesDataSource());

          case 21:
          // updatePrivacyOptions() is invoked directly here and again in case 31. Each call
          // returns whatever that method builds at that moment, not a value cached through a
          // provider field.
          return (T) UOAppModule_ProvideOneTrustHelperFactory.provideOneTrustHelper(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideOneTrustSdkProvider.get(), singletonCImpl.updatePrivacyOptions());

          case 22:
          return (T) UOAppModule_ProvideOneTrustSdkFactory.provideOneTrustSdk(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23:
          // The database-provider argument is created inline on every call to this branch. Only
          // the resulting database goes through a provider field.
          return (T) LocalModule_ProvidesUrbnToolingDatabaseFactory.providesUrbnToolingDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LocalModule_ProvidesUrbnToolingDatabaseProviderFactory.providesUrbnToolingDatabaseProvider());

          case 24:
          // Override storage comes from aBTestOverrideStorage(), evaluated each time this branch
          // runs.
          return (T) UOAppModule_ProvideABTestManagerFactory.provideABTestManager(singletonCImpl.aBTestOverrideStorage());

          case 25:
          return (T) UOAppModule_ProvideForegroundExecutorFactory.provideForegroundExecutor();

          case 26:
          return (T) UOAppModule_ProvideLoyaltyHelperFactory.provideLoyaltyHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 27:
          // LoyaltyManager, LocationManager, IntentUtil and ListManager are constructed with new
          // here. The other bindings use module factory methods. Constructor argument order must
          // follow their declared constructors.
          return (T) new LoyaltyManager(singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLoyaltyHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 28:
          return (T) new LocationManager(singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 29:
          // The store manager needs the store helper (case 30), and the location manager (case 28)
          // needs the store manager. Together they form a chain that the catalog manager (case 49)
          // reaches through locationManagerProvider.
          return (T) UOAppModule_ProvideStoreManagerFactory.provideStoreManager(singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideStoreHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideUserHelperProvider.get());

          case 30:
          return (T) UOAppModule_ProvideStoreHelperFactory.provideStoreHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 31:
          return (T) UOAppModule_ProvidePrivacyManagerFactory.providePrivacyManager(singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.updatePrivacyOptions());

          case 32:
          // The Visenze repository combines the recommendations chain (cases 33, 34, 35) with the
          // analytics chain (cases 37, 38, 39). Each chain ends in its own Retrofit instance.
          return (T) VisenzeModule_ProvideVisenzesRepositoryFactory.provideVisenzesRepository(singletonCImpl.visenzeModule, singletonCImpl.provideVisenzeRecommendationsDataSourceProvider.get(), singletonCImpl.provideVisenzeAnalyticsDataSourceProvider.get());

          case 33:
          return (T) VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory.provideVisenzeRecommendationsDataSource(singletonCImpl.visenzeModule, singletonCImpl.provideVisenzeRecommendationsServiceProvider.get());

          case 34:
          return (T) VisenzeModule_ProvideVisenzeRecommendationsServiceFactory.provideVisenzeRecommendationsService(singletonCImpl.visenzeModule, singletonCImpl.providesVisenzeRecommendationsRetrofitProvider.get());

          case 35:
          // Uses visenzeModule2, a different module instance from the visenzeModule used by the
          // repository, data sources and services. The converter and call-adapter factories are
          // created inline on every call to this branch.
          return (T) VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory.providesVisenzeRecommendationsRetrofit(singletonCImpl.visenzeModule2, singletonCImpl.providesVisenzeClientProvider.get(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), singletonCImpl.providesEnvironmentConfigProvider.get());

          case 36:
          // The one HTTP client shared by both Visenze Retrofit builders (cases 35 and 39).
          return (T) VisenzeModule_ProvidesVisenzeClientFactory.providesVisenzeClient(singletonCImpl.visenzeModule2);

          case 37:
          return (T) VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory.provideVisenzeAnalyticsDataSource(singletonCImpl.visenzeModule, singletonCImpl.provideVisenzeAnalyticsServiceProvider.get());

          case 38:
          return (T) VisenzeModule_ProvideVisenzeAnalyticsServiceFactory.provideVisenzeAnalyticsService(singletonCImpl.visenzeModule, singletonCImpl.providesVisenzeAnalyticsRetrofitProvider.get());

          case 39:
          return (T) VisenzeModule_ProvidesVisenzeAnalyticsRetrofitFactory.providesVisenzeAnalyticsRetrofit(singletonCImpl.visenzeModule2, singletonCImpl.providesVisenzeClientProvider.get(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), singletonCImpl.providesEnvironmentConfigProvider.get());

          case 40:
          // The last argument comes from personalizationProviderable(), called directly on each
          // build rather than through a provider field.
          return (T) UOAppModule_ProvideLoginHelperFactory.provideLoginHelper(singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideForegroundExecutorProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.personalizationProviderable());

          case 41:
          return (T) new IntentUtil(singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 42:
          return (T) UOAppModule_ProvideOrderHistoryHelperFactory.provideOrderHistoryHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 43:
          return (T) new ListManager(singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideCartHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get());

          case 44:
          return (T) UOAppModule_ProvideDeepLinkLauncherFactory.provideDeepLinkLauncher(singletonCImpl.provideShopHelperProvider.get());

          case 45:
          return (T) UOAppModule_ProvidePicassoFactory.providePicasso(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46:
          return (T) UOAppModule_ProvideVisenzeManagerFactory.provideVisenzeManager(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get());

          case 47:
          return (T) UOAppModule_ProvideBusFactory.provideBus();

          case 48:
          return (T) UOAppModule_ProvideTokenHelperFactory.provideTokenHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 49:
          // Depends on locationManagerProvider (case 28) and the OneTrust helper (case 21).
          // Building it can pull in most of the graph, including the user manager and the OneTrust
          // SDK.
          return (T) UOAppModule_ProvideCatalogManagerFactory.provideCatalogManager(singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideOneTrustHelperProvider.get());

          case 50:
          // Passes the held membership module and a membership data source made afresh by
          // membershipDataSource().
          return (T) MembershipModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.membershipModule, singletonCImpl.membershipDataSource());

          case 51:
          return (T) UOAppModule_ProvideCheckoutRepositoryFactory.provideCheckoutRepository(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get());

          // Reached only when an id has no branch. The AssertionError carries that id so the
          // faulty provider field can be traced.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scope component. It keeps only a reference to the singleton component, so anything it
   * hands out comes from the application-wide bindings.
   */
  private static final class ServiceCImpl extends UOApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service passed in is not kept; only the singleton reference is stored.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Collects the inputs for a service-scope component. It is created against one singleton
   * component, and that component is passed on to each service component it builds.
   */
  private static final class ServiceCBuilder implements UOApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until a service is supplied to the builder.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }
}
