/*
 * Wires the app's core object graph for the whole process. Preferences feed ConfigurationManager
 * and LocaleManager, and the configuration plus a persistent cookie store feed the OkHttp client.
 * That client, both JSON mappers and LocaleManager then build the single ApiManager that the data
 * helpers share. Managers are layered on top, so asking for CatalogManager pulls in the store,
 * user, privacy and shop chains. Singleton bindings are built once on first request and then
 * shared, so values read while building them, such as the stored locale, stay as first read.
 */
package com.telvalor.android.injection

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.squareup.moshi.Moshi
import com.squareup.okhttp.HttpResponseCache
import com.squareup.okhttp.OkHttpClient
import com.squareup.otto.Bus
import com.squareup.picasso.Picasso
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable
import com.telvalor.android.data.helper.CartHelper
import com.telvalor.android.data.helper.LoginHelper
import com.telvalor.android.data.helper.LoyaltyHelper
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.OrderHistoryHelper
import com.telvalor.android.data.helper.PxHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.data.helper.SmHelper
import com.telvalor.android.data.helper.StoreHelper
import com.telvalor.android.data.helper.TokenHelper
import com.telvalor.android.data.helper.UserHelper
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions
import com.telvalor.android.dynamic.ABTestManager
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.models.moshi.MoshiManager
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.repository.CheckoutRepository
import com.telvalor.android.repository.ISEventAttributesFactory
import com.telvalor.android.repository.InteractionStudioPageViewRepository
import com.telvalor.android.service.InteractionStudioUnauthenticatedService
import com.telvalor.android.utility.ABTestOverrideStorage
import com.telvalor.android.utility.AndroidLogging
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.ConfigurationManager
import com.telvalor.android.utility.DeepLinkLauncher
import com.telvalor.android.utility.DeliveryPassManager
import com.telvalor.android.utility.IxbeNiaManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LocationManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.PersistentCookieStore
import com.telvalor.android.utility.PrivacyManager
import com.telvalor.android.utility.SalesforceHelper
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.StoreManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.VisenzeManager
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.routes.likes.LikesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Named
import javax.inject.Singleton

/**
 * The app-wide bindings: preferences, executors, the JSON mappers, the legacy HTTP stack and the
 * helpers and managers built on it. Most are singletons; the preference files and the storage
 * wrappers are cheap and created on each injection.
 */
@Module
@InstallIn(SingletonComponent::class)
object UOAppModule {

    /**
     * Log tag for this module's own messages, used by the response cache fallback.
     */
    private const val TAG = "UOAppModule"

    /**
     * Files whose name contains dev_config survive a data reset (see AccountSettingsFragment), so
     * the developer settings stay.
     */
    private const val DEV_PREFERENCES = "dev_config"

    /**
     * A folder inside the app cache directory, which the system may clear when storage runs low.
     */
    private const val HTTP_CACHE_DIR = "http"

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the response cache keeps on disk.
     */
    private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024

    private const val COOKIE_STORE_NAME = "urbn"

    /**
     * Not scoped, but getSharedPreferences returns one instance per file name within the process,
     * so every holder of this and the preference bindings below sees the same values.
     */
    @Provides
    @DevSharedPreferencesQualifier
    fun provideDevSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(DEV_PREFERENCES, Context.MODE_PRIVATE)

    @Provides
    @DefaultSharedPreferencesQualifier
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * LocaleManager reads the saved country, currency and language from this same file when it is
     * built.
     */
    @Provides
    @UserSharedPreferencesQualifier
    fun provideUserSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(LocaleManager.USER_PREF, Context.MODE_PRIVATE)

    @Provides
    @SalesForceSharedPreferencesQualifier
    fun provideSalesForceSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SalesforceHelper.SALESFORCE_USER_PREFERENCES, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @Named("foreground")
    fun provideForegroundExecutor(): Executor {
        // The handler is created once along with the singleton, and every command goes to the main
        // thread's queue.
        val handler = Handler(Looper.getMainLooper())
        // post always queues, even when called on the main thread, so the command runs later and
        // never inline.
        return Executor { command -> handler.post(command) }
    }

    @Provides
    @Singleton
    @Named("background")
    fun provideBackgroundExecutor(): Executor = Executors.newCachedThreadPool()

    @Provides
    @Singleton
    fun provideLogging(): Logging = AndroidLogging("UO:", Log.DEBUG)

    /**
     * One bus for the app: a post reaches only subscribers registered on this same instance.
     */
    @Provides
    @Singleton
    fun provideBus(): Bus = Bus()

    /**
     * Server payloads carry more fields than the Jackson models declare.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper =
        ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * Returns MoshiManager.defaultMoshi instead of building a new Moshi, so the adapters set up
     * there also apply to injected users.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = MoshiManager.defaultMoshi

    /**
     * One Picasso for the app, so its memory cache and request queue are shared by every screen.
     */
    @Provides
    @Singleton
    fun providePicasso(@ApplicationContext context: Context): Picasso = Picasso.Builder(context).build()

    /**
     * This is the same SDK instance that both OneTrustHelper and UpdatePrivacyOptions receive.
     */
    @Provides
    @Singleton
    fun provideOneTrustSdk(@ApplicationContext context: Context): OTPublishersHeadlessSDK =
        OTPublishersHeadlessSDK(context)

    /**
     * Built ahead of the HTTP stack, because the cookie store, ApiManager and the helpers all need
     * the Configuration it holds.
     */
    @Provides
    @Singleton
    fun provideConfigurationManager(
        @DevSharedPreferencesQualifier devSharedPreferences: SharedPreferences
    ): ConfigurationManager = ConfigurationManager(devSharedPreferences)

    /**
     * The object returned on the first request is the one every holder shares for the life of the
     * process.
     */
    @Provides
    @Singleton
    fun provideConfiguration(configurationManager: ConfigurationManager): Configuration =
        configurationManager.configuration

    /**
     * Starts from the device locale and the country, currency and language saved in the user
     * preferences. Each saved value is null until it has been stored once.
     */
    @Provides
    @Singleton
    fun provideLocaleManager(
        @UserSharedPreferencesQualifier userSharedPreferences: SharedPreferences,
        @SalesForceSharedPreferencesQualifier salesForceSharedPreferences: SharedPreferences
    ): LocaleManager = LocaleManager(
        Locale.getDefault(),
        userSharedPreferences.getString(LocaleManager.USER_PREF_COUNTRY, null),
        userSharedPreferences.getString(LocaleManager.USER_PREF_CURRENCY, null),
        userSharedPreferences.getString(LocaleManager.USER_PREF_LANGUAGE, null),
        salesForceSharedPreferences
    )

    @Provides
    @Singleton
    fun provideSession(@ApplicationContext context: Context): Session = Session(context)

    /**
     * The only cookie store in the graph: every request through the shared OkHttpClient reads it
     * and writes to it.
     */
    @Provides
    @Singleton
    fun provideCookieStore(@ApplicationContext context: Context, configuration: Configuration): CookieStore =
        PersistentCookieStore(context, COOKIE_STORE_NAME, configuration)

    /**
     * Null when the cache directory cannot be opened; the client then runs without a cache.
     */
    @Provides
    @Singleton
    fun provideHttpResponseCache(@ApplicationContext context: Context, logging: Logging): HttpResponseCache? =
        try {
            // The constructor opens the folder on disk, which is where the IOException can come
            // from.
            HttpResponseCache(File(context.cacheDir, HTTP_CACHE_DIR), HTTP_CACHE_SIZE)
        } catch (e: IOException) {
            logging.w(TAG, "HTTP response cache unavailable", e)
            null
        }

    /**
     * CookiePolicy.ACCEPT_ALL stores cookies from any host, not only the host being requested.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(cookieStore: CookieStore, httpResponseCache: HttpResponseCache?): OkHttpClient =
        OkHttpClient()
            .setCookieHandler(CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL))
            .setCache(httpResponseCache)

    /**
     * A single IxbeNiaManager, shared by ApiManager, ShopHelper, TokenHelper and UserHelper.
     */
    @Provides
    @Singleton
    fun provideIxbeNiaManager(endpointConfig: EndpointConfig): IxbeNiaManager = IxbeNiaManager(endpointConfig)

    /**
     * Every helper below receives this same ApiManager, so they all send requests through the one
     * OkHttpClient and its cookies.
     */
    @Provides
    @Singleton
    fun provideAPIManager(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper,
        moshi: Moshi,
        localeManager: LocaleManager,
        logging: Logging,
        configuration: Configuration,
        ixbeNiaManager: IxbeNiaManager
    ): ApiManager = ApiManager(
        context, okHttpClient, objectMapper, moshi, localeManager, logging, configuration, ixbeNiaManager
    )

    /**
     * ShopHelper also feeds DeliveryPassManager, OneTrustHelper, CatalogManager, DeepLinkLauncher
     * and the page view repository.
     */
    @Provides
    @Singleton
    fun provideShopHelper(
        apiManager: ApiManager,
        mapper: ObjectMapper,
        logging: Logging,
        configuration: Configuration,
        localeManager: LocaleManager,
        ixbeNiaManager: IxbeNiaManager
    ): ShopHelper = ShopHelper(apiManager, mapper, logging, configuration, localeManager, ixbeNiaManager)

    @Provides
    @Singleton
    fun provideCartHelper(
        apiManager: ApiManager,
        mapper: ObjectMapper,
        localeManager: LocaleManager,
        logging: Logging,
        configuration: Configuration
    ): CartHelper = CartHelper(apiManager, mapper, localeManager, logging, configuration)

    /**
     * The StoreHelper constructor takes logging first, so the arguments are reordered from the
     * parameter list here.
     */
    @Provides
    @Singleton
    fun provideStoreHelper(
        apiManager: ApiManager,
        mapper: ObjectMapper,
        logging: Logging,
        configuration: Configuration
    ): StoreHelper = StoreHelper(logging, apiManager, mapper, configuration)

    @Provides
    @Singleton
    fun provideTokenHelper(
        apiManager: ApiManager,
        mapper: ObjectMapper,
        localeManager: LocaleManager,
        logging: Logging,
        configuration: Configuration,
        ixbeNiaManager: IxbeNiaManager
    ): TokenHelper = TokenHelper(apiManager, mapper, localeManager, logging, configuration, ixbeNiaManager)

    /**
     * UserHelper needs CartHelper, so the cart helper is built first. Of the two executors, only
     * the background pool is passed in.
     */
    @Provides
    @Singleton
    fun provideUserHelper(
        @ApplicationContext context: Context,
        @Named("background") backgroundExecutor: Executor,
        apiManager: ApiManager,
        cartHelper: CartHelper,
        localeManager: LocaleManager,
        configuration: Configuration,
        mapper: ObjectMapper,
        logging: Logging,
        ixbeNiaManager: IxbeNiaManager
    ): UserHelper = UserHelper(
        context, backgroundExecutor, apiManager, mapper, cartHelper, localeManager, logging, configuration, ixbeNiaManager
    )

    /**
     * Named for memberships but bound to DeliveryPassManager, so any injection of that type gets
     * this instance.
     */
    @Provides
    @Singleton
    fun provideMembershipManager(localeManager: LocaleManager, shopHelper: ShopHelper): DeliveryPassManager =
        DeliveryPassManager(localeManager, shopHelper)

    /**
     * UserManager sits on UserHelper and DeliveryPassManager, and in turn feeds OneTrustHelper,
     * SalesforceHelper, StoreManager and VisenzeManager.
     */
    @Provides
    @Singleton
    fun provideUserManager(
        logging: Logging,
        session: Session,
        userHelper: UserHelper,
        localeManager: LocaleManager,
        membershipManager: DeliveryPassManager,
        likesRepository: LikesRepository,
        @ApplicationContext context: Context
    ): UserManager = UserManager(logging, session, userHelper, localeManager, membershipManager, likesRepository, context)

    /**
     * Receives both named executors: the cached pool and the one that posts to the main thread.
     */
    @Provides
    @Singleton
    fun provideLoginHelper(
        @Named("background") backgroundExecutor: Executor,
        @Named("foreground") foregroundExecutor: Executor,
        apiManager: ApiManager,
        userHelper: UserHelper,
        logging: Logging,
        personalizationProviderable: PersonalizationProviderable
    ): LoginHelper = LoginHelper(backgroundExecutor, foregroundExecutor, apiManager, userHelper, logging, personalizationProviderable)

    @Provides
    @Singleton
    fun provideLoyaltyHelper(
        apiManager: ApiManager,
        localeManager: LocaleManager,
        mapper: ObjectMapper,
        configuration: Configuration
    ): LoyaltyHelper = LoyaltyHelper(apiManager, localeManager, mapper, configuration)

    @Provides
    @Singleton
    fun provideOrderHistoryHelper(
        apiManager: ApiManager,
        mapper: ObjectMapper,
        localeManager: LocaleManager,
        logging: Logging,
        configuration: Configuration
    ): OrderHistoryHelper = OrderHistoryHelper(apiManager, mapper, localeManager, logging, configuration)

    /**
     * Not a singleton, so each injection builds a new SmHelper over the shared ApiManager.
     * localeManager and mapper swap places in the constructor call.
     */
    @Provides
    fun provideSmHelper(
        apiManager: ApiManager,
        mapper: ObjectMapper,
        localeManager: LocaleManager,
        configuration: Configuration
    ): SmHelper = SmHelper(apiManager, localeManager, mapper, configuration)

    /**
     * Also unscoped, so each holder gets its own PxHelper.
     */
    @Provides
    fun providePxHelper(logging: Logging): PxHelper = PxHelper(logging)

    /**
     * OneTrustHelper and PrivacyManager receive UpdatePrivacyOptions from the same binding, so
     * both push privacy choices through the same code.
     */
    @Provides
    @Singleton
    fun provideOneTrustHelper(
        shopHelper: ShopHelper,
        userManager: UserManager,
        localeManager: LocaleManager,
        logging: Logging,
        oneTrustInstance: OTPublishersHeadlessSDK,
        updatePrivacyOptions: UpdatePrivacyOptions
    ): OneTrustHelper = OneTrustHelper(shopHelper, userManager, localeManager, logging, oneTrustInstance, updatePrivacyOptions)

    @Provides
    @Singleton
    fun providePrivacyManager(
        logging: Logging,
        userHelper: UserHelper,
        apiManager: ApiManager,
        localeManager: LocaleManager,
        updatePrivacyOptions: UpdatePrivacyOptions
    ): PrivacyManager = PrivacyManager(logging, userHelper, apiManager, localeManager, updatePrivacyOptions)

    @Provides
    @Singleton
    fun provideSalesforceHelper(@ApplicationContext context: Context, userManager: UserManager): SalesforceHelper =
        SalesforceHelper(context, userManager)

    /**
     * StoreManager needs UserManager, so building it builds the whole user chain first.
     */
    @Provides
    @Singleton
    fun provideStoreManager(
        session: Session,
        storeHelper: StoreHelper,
        userManager: UserManager,
        userHelper: UserHelper
    ): StoreManager = StoreManager(session, storeHelper, userManager, userHelper)

    /**
     * The widest binding here: through StoreManager and OneTrustHelper it needs the user, privacy
     * and shop helpers, so requesting it builds all of them.
     */
    @Provides
    @Singleton
    fun provideCatalogManager(
        locationManager: LocationManager,
        shopHelper: ShopHelper,
        configuration: Configuration,
        localeManager: LocaleManager,
        apiManager: ApiManager,
        storeManager: StoreManager,
        oneTrustHelper: OneTrustHelper
    ): CatalogManager = CatalogManager(locationManager, shopHelper, configuration, localeManager, apiManager, storeManager, oneTrustHelper)

    @Provides
    @Singleton
    fun provideCheckoutRepository(
        apiManager: ApiManager,
        configuration: Configuration,
        localeManager: LocaleManager,
        objectMapper: ObjectMapper
    ): CheckoutRepository = CheckoutRepository(apiManager, configuration, localeManager, objectMapper)

    @Provides
    @Singleton
    fun provideDeepLinkLauncher(shopHelper: ShopHelper): DeepLinkLauncher = DeepLinkLauncher(shopHelper)

    @Provides
    @Singleton
    fun provideVisenzeManager(userManager: UserManager, localeManager: LocaleManager): VisenzeManager =
        VisenzeManager(userManager, localeManager)

    /**
     * Unscoped: ABTestManager keeps the instance it was built with, while any other holder gets a
     * new one.
     */
    @Provides
    fun providesABTestOverrideStorage(@ApplicationContext context: Context): ABTestOverrideStorage =
        ABTestOverrideStorage(context)

    @Provides
    @Singleton
    fun provideABTestManager(storage: ABTestOverrideStorage): ABTestManager = ABTestManager(storage)

    /**
     * Interaction Studio events go without user credentials to the same API root as
     * RemoteInteractionStudioModule's service.
     */
    @Provides
    fun provideInteractionStudioUnauthenticatedService(
        factory: MoshiConverterFactory
    ): InteractionStudioUnauthenticatedService = Retrofit.Builder()
        .addConverterFactory(factory)
        .baseUrl("https://interaction-studio.example/api2/")
        .build()
        .create(InteractionStudioUnauthenticatedService::class.java)

    /**
     * Unscoped, like the service it receives, so each injection builds a new repository over a new
     * Retrofit service, whose base URL must end in "/" or Retrofit throws. shopHelper moves to
     * third place in the constructor call.
     */
    @Provides
    fun provideInteractionStudioPageViewRepository(
        @ApplicationContext context: Context,
        attributeFactory: ISEventAttributesFactory,
        apiManager: ApiManager,
        locationManager: LocationManager,
        localeManager: LocaleManager,
        configuration: Configuration,
        shopHelper: ShopHelper,
        objectMapper: ObjectMapper,
        unauthenticatedEventService: InteractionStudioUnauthenticatedService
    ): InteractionStudioPageViewRepository = InteractionStudioPageViewRepository(
        context, attributeFactory, shopHelper, apiManager, locationManager, localeManager, configuration, objectMapper,
        unauthenticatedEventService
    )
}
