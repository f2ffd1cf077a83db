/*
 * Builds and wires the application's dependency graph. Builder collects module objects, fills in a
 * no-argument default for every module except the application context module, and constructs
 * SingletonCImpl. That component's initialize() must finish before anything is requested. Its
 * provider fields wrap SwitchingProviders in DoubleCheck, so each shared object is created on its
 * first get() by switching on an int id; its private helper methods instead call their factories
 * again on every use. Builders create the activity-retained, activity, fragment, view,
 * view-with-fragment, view model and service components, each holding references to its ancestors,
 * and every inject method sets fields from the singleton. The view model component maps class
 * names to providers that build a new view model on each get(), combining the SavedStateHandle
 * with singleton and activity-retained objects.
 */
package com.telvalor.android;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.squareup.moshi.Moshi;
import com.squareup.okhttp.HttpResponseCache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.telvalor.android.analytics.di.AnalyticsModule;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesAnalyticsProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesAppsFlyerProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesBlueCoreProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesFirebaseProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesUrbnProviderFactory;
import com.telvalor.android.analytics.di.AnalyticsModule_ProvidesVisenzeProviderFactory;
import com.telvalor.android.analytics.di.HiltWrapper_AnalyticsModule;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.analytics.providers.blueCore.BlueCoreProviderable;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.analytics.providers.visenze.VisenzeProviderable;
import com.telvalor.android.base.BaseFragment;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.catalog.content.ContentTileListFragment;
import com.telvalor.android.catalog.content.ContentTileListFragment_MembersInjector;
import com.telvalor.android.catalog.content.ContentTileListViewModel;
import com.telvalor.android.catalog.content.ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.catalog.content.category.CategoryFragment;
import com.telvalor.android.catalog.content.explore.ExploreHomeFragment;
import com.telvalor.android.catalog.content.gateway.GatewayFragment;
import com.telvalor.android.catalog.content.shop.ShopHomeFragment;
import com.telvalor.android.catalog.content.shop.ShopHomeFragment_MembersInjector;
import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.data.analytics.di.DataAnalyticsModule;
import com.telvalor.android.data.analytics.di.DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory;
import com.telvalor.android.data.analytics.di.HiltWrapper_DataAnalyticsModule;
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable;
import com.telvalor.android.data.analytics.preferences.di.DataAnalyticsPreferencesModule;
import com.telvalor.android.data.analytics.preferences.di.DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory;
import com.telvalor.android.data.analytics.preferences.di.HiltWrapper_DataAnalyticsPreferencesModule;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.analytics.DeleteAnalyticsLogs;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPaging;
import com.telvalor.android.domain.analytics.GetAnalyticsLogPagingByType;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationBestMatch;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationUser;
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory;
import com.telvalor.android.domain.analytics.contentService.di.HiltWrapper_DomainContentServiceAnalyticsModule;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory;
import com.telvalor.android.domain.analytics.di.HiltWrapper_DomainAnalyticsModule;
import com.telvalor.android.domain.analytics.preferences.DomainAnalyticsPreferencesModule;
import com.telvalor.android.domain.analytics.preferences.DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory;
import com.telvalor.android.domain.analytics.preferences.DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory;
import com.telvalor.android.domain.analytics.preferences.GetAnalyticsLogPreferences;
import com.telvalor.android.domain.analytics.preferences.HiltWrapper_DomainAnalyticsPreferencesModule;
import com.telvalor.android.domain.analytics.preferences.SetAnalyticsLogIsEnabled;
import com.telvalor.android.domain.core.GetLocalDateTimeFromInstant;
import com.telvalor.android.domain.core.GetTextFromInstant;
import com.telvalor.android.domain.core.GetTextFromLocalDateTime;
import com.telvalor.android.domain.core.di.DomainCoreModule;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetDateTimeFormatterFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetInstantFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetTextFromInstantFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory;
import com.telvalor.android.domain.core.di.DomainCoreModule_ProvidesGetTimeZoneFactory;
import com.telvalor.android.domain.core.di.HiltWrapper_DomainCoreModule;
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore;
import com.telvalor.android.domain.local.di.DomainLocalModule;
import com.telvalor.android.domain.local.di.DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory;
import com.telvalor.android.domain.local.di.HiltWrapper_DomainLocalModule;
import com.telvalor.android.dynamic.ABTestManager;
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
import com.telvalor.android.injection.UOAppModule_ProvideDeepLinkLauncherFactory;
import com.telvalor.android.injection.UOAppModule_ProvideDefaultSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideDevSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideForegroundExecutorFactory;
import com.telvalor.android.injection.UOAppModule_ProvideIxbeNiaManagerFactory;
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
import com.telvalor.android.injection.UOAppModule_ProvideSalesForceSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideSalesforceHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideSessionFactory;
import com.telvalor.android.injection.UOAppModule_ProvideShopHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideStoreHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideStoreManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideTokenHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideUserHelperFactory;
import com.telvalor.android.injection.UOAppModule_ProvideUserManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvideUserSharedPreferencesFactory;
import com.telvalor.android.injection.UOAppModule_ProvideVisenzeManagerFactory;
import com.telvalor.android.injection.UOAppModule_ProvidesABTestOverrideStorageFactory;
import com.telvalor.android.local.UrbnToolingDatabaseable;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable;
import com.telvalor.android.local.analytics.di.HiltWrapper_LocalAnalyticsModule;
import com.telvalor.android.local.analytics.di.LocalAnalyticsModule;
import com.telvalor.android.local.analytics.di.LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory;
import com.telvalor.android.local.analytics.di.LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory;
import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable;
import com.telvalor.android.local.analytics.preferences.di.HiltWrapper_LocalAnalyticsLogPreferencesModule;
import com.telvalor.android.local.analytics.preferences.di.LocalAnalyticsLogPreferencesModule;
import com.telvalor.android.local.analytics.preferences.di.LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory;
import com.telvalor.android.local.di.HiltWrapper_LocalModule;
import com.telvalor.android.local.di.LocalModule;
import com.telvalor.android.local.di.LocalModule_ProvidesUrbnPreferencesDataStoreFactory;
import com.telvalor.android.local.di.LocalModule_ProvidesUrbnToolingDatabaseFactory;
import com.telvalor.android.local.di.LocalModule_ProvidesUrbnToolingDatabaseProviderFactory;
import com.telvalor.android.loyalty.GiveawayViewModel;
import com.telvalor.android.loyalty.GiveawayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.loyalty.GiveawaysDetailFragment;
import com.telvalor.android.loyalty.RewardsFragment;
import com.telvalor.android.loyalty.RewardsFragment_MembersInjector;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.plp.PLPFragment;
import com.telvalor.android.plp.PLPViewModel;
import com.telvalor.android.plp.PLPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.plp.filter.PLPFilterDialog;
import com.telvalor.android.plp.filter.PLPFilterDialog_MembersInjector;
import com.telvalor.android.plp.filter.PLPFilterViewModel;
import com.telvalor.android.plp.filter.PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.plp.filter.fragments.PLPFilterListFragment;
import com.telvalor.android.plp.filter.fragments.PLPRefinementFragment;
import com.telvalor.android.plp.sort.PLPSortDialog;
import com.telvalor.android.plp.sort.PLPSortDialog_MembersInjector;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.repository.CheckoutRepository;
import com.telvalor.android.reviews.fragments.ReadReviewListFragment;
import com.telvalor.android.reviews.fragments.ReadReviewListFragment_MembersInjector;
import com.telvalor.android.reviews.fragments.ReviewFilterFragment;
import com.telvalor.android.reviews.fragments.ReviewFilterRefinementDialog;
import com.telvalor.android.reviews.fragments.ReviewFilterRefinementDialog_MembersInjector;
import com.telvalor.android.reviews.fragments.ReviewRadioRefinementFragment;
import com.telvalor.android.reviews.fragments.WriteReviewFragment;
import com.telvalor.android.reviews.fragments.WriteReviewFragment_MembersInjector;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment_MembersInjector;
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel;
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel;
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget_MembersInjector;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget_MembersInjector;
import com.telvalor.android.reviews.widgets.ReviewLiteWidget;
import com.telvalor.android.reviews.widgets.ReviewLiteWidget_MembersInjector;
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView;
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView_MembersInjector;
import com.telvalor.android.reviews.widgets.input.ReviewSectionView;
import com.telvalor.android.search.ProductSearchDialog;
import com.telvalor.android.search.ProductSearchFragment;
import com.telvalor.android.search.ProductSearchViewModel;
import com.telvalor.android.search.ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.search.crop.ImageCropFragment;
import com.telvalor.android.search.crop.ImageCropViewModel;
import com.telvalor.android.search.crop.ImageCropViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.search.scanner.BarcodeScannerFragment;
import com.telvalor.android.search.scanner.BarcodeScannerViewModel;
import com.telvalor.android.search.scanner.BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.sizeguides.MeasurementGuideFragment;
import com.telvalor.android.sizeguides.MeasurementGuideFragment_MembersInjector;
import com.telvalor.android.sizeguides.SizeGuidesFragment;
import com.telvalor.android.sizeguides.SizeGuidesFragment_MembersInjector;
import com.telvalor.android.sizeguides.SizeGuidesViewModel;
import com.telvalor.android.sizeguides.SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.sizeguides.widget.SizeGuideFitView;
import com.telvalor.android.sizeguides.widget.SizeGuideFitView_MembersInjector;
import com.telvalor.android.ui.analytics.AnalyticsFragment;
import com.telvalor.android.ui.analytics.AnalyticsViewModel;
import com.telvalor.android.ui.analytics.AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesDialog;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.utility.ABTestOverrideStorage;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.ConfigurationManager;
import com.telvalor.android.utility.DeepLinkLauncher;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.SnackQueueManager;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.VisenzeManager;
import com.telvalor.android.view.activity.AddressEntryActivity;
import com.telvalor.android.view.activity.AddressEntryActivity_MembersInjector;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.BaseActivity_MembersInjector;
import com.telvalor.android.view.activity.LaunchActivity;
import com.telvalor.android.view.activity.LaunchActivity_MembersInjector;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.MainActivity_MembersInjector;
import com.telvalor.android.view.activity.MarketplaceMessagingActivity;
import com.telvalor.android.view.activity.OptOutActivity;
import com.telvalor.android.view.activity.OptOutActivity_MembersInjector;
import com.telvalor.android.view.activity.PayLaterActivity;
import com.telvalor.android.view.activity.PaymentEntryActivity;
import com.telvalor.android.view.activity.PaymentEntryActivity_MembersInjector;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.activity.WebViewActivity_MembersInjector;
import com.telvalor.android.view.activity.WishlistEntryActivity;
import com.telvalor.android.view.activity.WishlistEntryActivity_MembersInjector;
import com.telvalor.android.view.fragment.ABTestListFragment;
import com.telvalor.android.view.fragment.ABTestListFragment_MembersInjector;
import com.telvalor.android.view.fragment.AccountCreateFragment;
import com.telvalor.android.view.fragment.AccountDeleteFragment;
import com.telvalor.android.view.fragment.AccountDeleteProcessFragment;
import com.telvalor.android.view.fragment.AccountDeleteRequestFragment;
import com.telvalor.android.view.fragment.AccountLinkConfirmationFragment;
import com.telvalor.android.view.fragment.AccountLinkConfirmationFragment_MembersInjector;
import com.telvalor.android.view.fragment.AccountLinkFragment;
import com.telvalor.android.view.fragment.AccountLoginFragment;
import com.telvalor.android.view.fragment.AccountLoyaltyEnrollmentFragment;
import com.telvalor.android.view.fragment.AccountLoyaltyEnrollmentFragment_MembersInjector;
import com.telvalor.android.view.fragment.AccountMobileNumberFragment;
import com.telvalor.android.view.fragment.AccountPasswordFragment;
import com.telvalor.android.view.fragment.AccountRecoveryFragment;
import com.telvalor.android.view.fragment.AccountSettingsFragment;
import com.telvalor.android.view.fragment.AccountSettingsFragment_MembersInjector;
import com.telvalor.android.view.fragment.AccountUpdateEmailFragment;
import com.telvalor.android.view.fragment.AccountVerificationFragment;
import com.telvalor.android.view.fragment.AddressPaymentsFragment;
import com.telvalor.android.view.fragment.AddressPaymentsFragment_MembersInjector;
import com.telvalor.android.view.fragment.AppSettingsFragment;
import com.telvalor.android.view.fragment.AppSettingsFragment_MembersInjector;
import com.telvalor.android.view.fragment.CatalogFragment;
import com.telvalor.android.view.fragment.CatalogFragment_MembersInjector;
import com.telvalor.android.view.fragment.CatalogRefinementFragment;
import com.telvalor.android.view.fragment.DeliveryPassConfirmationFragment;
import com.telvalor.android.view.fragment.DeliveryPassConfirmationFragment_MembersInjector;
import com.telvalor.android.view.fragment.DeliveryPassContentFragment;
import com.telvalor.android.view.fragment.DeliveryPassEnrollFragment;
import com.telvalor.android.view.fragment.DeliveryPassFaqFragment;
import com.telvalor.android.view.fragment.DeliveryPassMemberFragment;
import com.telvalor.android.view.fragment.DevToolsFragment;
import com.telvalor.android.view.fragment.DevToolsFragment_MembersInjector;
import com.telvalor.android.view.fragment.EstimatedDeliveryDialog;
import com.telvalor.android.view.fragment.EstimatedDeliveryDialog_MembersInjector;
import com.telvalor.android.view.fragment.FavoritesFragment;
import com.telvalor.android.view.fragment.FavoritesFragment_MembersInjector;
import com.telvalor.android.view.fragment.FindStoreDetailFragment;
import com.telvalor.android.view.fragment.FindStoreDetailFragment_MembersInjector;
import com.telvalor.android.view.fragment.IdEmployeeFragment;
import com.telvalor.android.view.fragment.IdEmployeeFragment_MembersInjector;
import com.telvalor.android.view.fragment.IdFragment;
import com.telvalor.android.view.fragment.IdFragment_MembersInjector;
import com.telvalor.android.view.fragment.MarketPlaceReturnsFragment;
import com.telvalor.android.view.fragment.MarketPlaceReturnsFragment_MembersInjector;
import com.telvalor.android.view.fragment.MembershipIDFragment;
import com.telvalor.android.view.fragment.MembershipIDFragment_MembersInjector;
import com.telvalor.android.view.fragment.MyAccountFragment;
import com.telvalor.android.view.fragment.MyAccountFragment_MembersInjector;
import com.telvalor.android.view.fragment.MyAccountIDTabLayoutFragment;
import com.telvalor.android.view.fragment.MyAccountIDTabLayoutFragment_MembersInjector;
import com.telvalor.android.view.fragment.OrderDetailFragment;
import com.telvalor.android.view.fragment.OrderDetailFragment_MembersInjector;
import com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment;
import com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment_MembersInjector;
import com.telvalor.android.view.fragment.OrderHistoryFragment;
import com.telvalor.android.view.fragment.OrderHistoryFragment_MembersInjector;
import com.telvalor.android.view.fragment.OutfitListFragment;
import com.telvalor.android.view.fragment.OutfitListFragment_MembersInjector;
import com.telvalor.android.view.fragment.PdpFragment;
import com.telvalor.android.view.fragment.PdpFragment_MembersInjector;
import com.telvalor.android.view.fragment.PrivacyFragment;
import com.telvalor.android.view.fragment.ProductCareAndContentsFragment;
import com.telvalor.android.view.fragment.ProductCareAndContentsFragment_MembersInjector;
import com.telvalor.android.view.fragment.ProductComplianceInfoFragment;
import com.telvalor.android.view.fragment.ProductComplianceInfoFragment_MembersInjector;
import com.telvalor.android.view.fragment.ProductDescriptionFragment;
import com.telvalor.android.view.fragment.ProductImagesImageFragment;
import com.telvalor.android.view.fragment.ProductImagesImageFragment_MembersInjector;
import com.telvalor.android.view.fragment.ProductMoreDetailsFragment;
import com.telvalor.android.view.fragment.ProductMoreDetailsFragment_MembersInjector;
import com.telvalor.android.view.fragment.ProductShippingAndReturnsFragment;
import com.telvalor.android.view.fragment.ProductShippingAndReturnsFragment_MembersInjector;
import com.telvalor.android.view.fragment.ProductSizeAndFitFragment;
import com.telvalor.android.view.fragment.ProductSizeAndFitViewModel;
import com.telvalor.android.view.fragment.ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.view.fragment.RewardDetailFragment;
import com.telvalor.android.view.fragment.RewardDetailFragment_MembersInjector;
import com.telvalor.android.view.fragment.RewardsMobilePushPromptFragment;
import com.telvalor.android.view.fragment.RewardsMobilePushPromptFragment_MembersInjector;
import com.telvalor.android.view.fragment.SectionCatalogsFragment;
import com.telvalor.android.view.fragment.SectionCatalogsFragment_MembersInjector;
import com.telvalor.android.view.fragment.SettingsAboutFragment;
import com.telvalor.android.view.fragment.SettingsCatalogProviderFragment;
import com.telvalor.android.view.fragment.SettingsServerConfigFragment;
import com.telvalor.android.view.fragment.SettingsSizeGroupsFragment;
import com.telvalor.android.view.fragment.SettingsTimestampFragment;
import com.telvalor.android.view.fragment.SettingsTokenExpiryFragment;
import com.telvalor.android.view.fragment.StoreRewardDetailFragment;
import com.telvalor.android.view.fragment.StoreRewardSuccessBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.StoreSelectionFragment;
import com.telvalor.android.view.fragment.StoreSelectionFragment_MembersInjector;
import com.telvalor.android.view.fragment.UserGeneratedContentDetailFragment;
import com.telvalor.android.view.fragment.UserGeneratedContentDetailFragment_MembersInjector;
import com.telvalor.android.view.fragment.WishListFragment;
import com.telvalor.android.view.fragment.WishListFragment_MembersInjector;
import com.telvalor.android.view.fragment.WishListsFragment;
import com.telvalor.android.view.fragment.WishListsFragment_MembersInjector;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.BackInStockBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.BackInStockPushBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment_MembersInjector;
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog;
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.view.fragment.dialog.CartDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialog;
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.CountryPickerDialog;
import com.telvalor.android.view.fragment.dialog.CountryPickerDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.CurrencyPickerDialog;
import com.telvalor.android.view.fragment.dialog.CurrencyPickerDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog;
import com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountDialogFragment;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.view.fragment.dialog.DevToggleDialog;
import com.telvalor.android.view.fragment.dialog.DevToggleDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.IspuInstructionsDialog;
import com.telvalor.android.view.fragment.dialog.IspuInstructionsDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.LanguagePickerDialog;
import com.telvalor.android.view.fragment.dialog.LanguagePickerDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.LockDownDialog;
import com.telvalor.android.view.fragment.dialog.LockDownDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.MarketplaceTopicPickerDialog;
import com.telvalor.android.view.fragment.dialog.MarketplaceTopicPickerDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog;
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.OneTrustBannerDialog;
import com.telvalor.android.view.fragment.dialog.OneTrustBannerDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.OrderCancelDialog;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifySuccessBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifySuccessBottomSheetDialogFragment_MembersInjector;
import com.telvalor.android.view.fragment.dialog.SortOptionsDialog;
import com.telvalor.android.view.fragment.dialog.SortOptionsDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.WishListBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.WishListBottomSheetDialogFragment_MembersInjector;
import com.telvalor.android.view.fragment.dialog.OrderCancelDialog_MembersInjector;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifyBottomSheetDialogFragment;
import com.telvalor.android.view.widget.ColorCircle;
import com.telvalor.android.view.widget.ColorCircle_MembersInjector;
import com.telvalor.android.view.widget.CombinedPayLaterView;
import com.telvalor.android.view.widget.CombinedPayLaterView_MembersInjector;
import com.telvalor.android.view.widget.EGiftCardInputView;
import com.telvalor.android.view.widget.EGiftCardInputView_MembersInjector;
import com.telvalor.android.view.widget.PayLaterView;
import com.telvalor.android.view.widget.PayLaterView_MembersInjector;
import com.telvalor.android.view.widget.PaymentView;
import com.telvalor.android.view.widget.PaymentView_MembersInjector;
import com.telvalor.android.view.widget.PdpHeaderWidget;
import com.telvalor.android.view.widget.PdpHeaderWidget_MembersInjector;
import com.telvalor.android.view.widget.PdpImageCarousel;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.PriceView_MembersInjector;
import com.telvalor.android.view.widget.PricingView;
import com.telvalor.android.view.widget.ProductOutfitsView;
import com.telvalor.android.view.widget.ProductOutfitsView_MembersInjector;
import com.telvalor.android.view.widget.RecTrayWidget;
import com.telvalor.android.view.widget.RecTrayWidget_MembersInjector;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView_MembersInjector;
import com.telvalor.android.view.widget.RemoteImageView;
import com.telvalor.android.view.widget.RemoteImageView_MembersInjector;
import com.telvalor.android.view.widget.SinglePayLaterView;
import com.telvalor.android.view.widget.SinglePayLaterView_MembersInjector;
import com.telvalor.android.view.widget.SwatchColorImageView;
import com.telvalor.android.view.widget.SwatchColorImageView_MembersInjector;
import com.telvalor.android.view.widget.TabbedRecTrayWidget;
import com.telvalor.android.view.widget.TabbedRecTrayWidget_MembersInjector;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;
import com.telvalor.android.view.widget.UrbnImageView;
import com.telvalor.android.view.widget.UrbnImageView_MembersInjector;
import com.telvalor.android.view.widget.UserGeneratedContentListWidget;
import com.telvalor.android.view.widget.UserGeneratedContentListWidget_MembersInjector;
import com.telvalor.android.viewmodels.AccountCreateViewModel;
import com.telvalor.android.viewmodels.AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountDeleteProcessViewModel;
import com.telvalor.android.viewmodels.AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountDeleteRequestViewModel;
import com.telvalor.android.viewmodels.AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountDeleteViewModel;
import com.telvalor.android.viewmodels.AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountLinkViewModel;
import com.telvalor.android.viewmodels.AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountLoginViewModel;
import com.telvalor.android.viewmodels.AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel;
import com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountPasswordViewModel;
import com.telvalor.android.viewmodels.AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountRecoveryViewModel;
import com.telvalor.android.viewmodels.AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountUpdateViewModel;
import com.telvalor.android.viewmodels.AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountVerificationViewModel;
import com.telvalor.android.viewmodels.AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.BackInStockPushViewModel;
import com.telvalor.android.viewmodels.BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.BackInStockViewModel;
import com.telvalor.android.viewmodels.BackInStockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.CatalogFilterViewModel;
import com.telvalor.android.viewmodels.CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.CatalogViewModel;
import com.telvalor.android.viewmodels.CatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel;
import com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassContentViewModel;
import com.telvalor.android.viewmodels.DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel;
import com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassFaqViewModel;
import com.telvalor.android.viewmodels.DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassMemberViewModel;
import com.telvalor.android.viewmodels.DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel;
import com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.EstimatedDeliveryViewModel;
import com.telvalor.android.viewmodels.EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.FavoritesViewModel;
import com.telvalor.android.viewmodels.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.MainActivityViewModel;
import com.telvalor.android.viewmodels.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.OrderCancelViewModel;
import com.telvalor.android.viewmodels.OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.OrderDetailsViewModel;
import com.telvalor.android.viewmodels.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PayLaterViewModel;
import com.telvalor.android.viewmodels.PayLaterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PaymentEntryViewModel;
import com.telvalor.android.viewmodels.PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PdpViewModel;
import com.telvalor.android.viewmodels.PdpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel;
import com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PreSaleNotifyViewModel;
import com.telvalor.android.viewmodels.PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PrivacyViewModel;
import com.telvalor.android.viewmodels.PrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.ProductDescriptionViewModel;
import com.telvalor.android.viewmodels.ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.SectionsCatalogViewModel;
import com.telvalor.android.viewmodels.SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.ShippingReturnsViewModel;
import com.telvalor.android.viewmodels.ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.SortViewModel;
import com.telvalor.android.viewmodels.SortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.StoreRewardDetailsViewModel;
import com.telvalor.android.viewmodels.StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.StoreSelectionViewModel;
import com.telvalor.android.viewmodels.StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule_ProvidesKXSConverterFactoryFactory;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfigModule;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfigModule_ProvidesEnvironmentConfigFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvideUrbnResponseHandlingFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvidesA15ClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvidesA15RetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module_ProvidesUrbnAuthHeaderInterceptorFactory;
import com.telvalor.apiservices.networking.di.endpoints.bazaar.BazarrVoiceModule;
import com.telvalor.apiservices.networking.di.endpoints.bazaar.BazarrVoiceModule_ProvidesBazaarVoiceClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.bazaar.BazarrVoiceModule_ProvidesBazaarVoiceRetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule_ProvidesBFFRetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule_ProvidesBffClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule_ProvidesBffHeaderInterceptorFactory;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule_ProvidesBluecoreClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule_ProvidesBluecoreRetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule_ProvidesVisenzeAnalyticsRetrofitFactory;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule_ProvidesVisenzeClientFactory;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory;
import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable;
import com.telvalor.apiservices.routes.bluecore.BlueCoreService;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule_ProvidesBffCatalogServiceFactory;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule_ProvidesBlueCoreRepositoryFactory;
import com.telvalor.apiservices.routes.catalog.BffCatalogDataSource;
import com.telvalor.apiservices.routes.catalog.BffCatalogService;
import com.telvalor.apiservices.routes.catalog.CatalogRepositable;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule_ProvidesBffCatalogServiceFactory;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule_ProvidesBffDataSourceFactory;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule_ProvidesCatalogRepositoryFactory;
import com.telvalor.apiservices.routes.likes.LikesDataSource;
import com.telvalor.apiservices.routes.likes.LikesRepository;
import com.telvalor.apiservices.routes.likes.LikesService;
import com.telvalor.apiservices.routes.likes.di.LikesModule;
import com.telvalor.apiservices.routes.likes.di.LikesModule_ProvideDataSourceFactory;
import com.telvalor.apiservices.routes.likes.di.LikesModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.likes.di.LikesModule_ProvideServiceFactory;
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
import com.telvalor.apiservices.routes.membership.MembershipRepository;
import com.telvalor.apiservices.routes.membership.MembershipService;
import com.telvalor.apiservices.routes.membership.di.MembershipModule;
import com.telvalor.apiservices.routes.membership.di.MembershipModule_ProvideDataSourceFactory;
import com.telvalor.apiservices.routes.membership.di.MembershipModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.membership.di.MembershipModule_ProvideServiceFactory;
import com.telvalor.apiservices.routes.personalization.content.PersonalizationContentRepositable;
import com.telvalor.apiservices.routes.personalization.content.recTrays.RecTrayService;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideContentRepositoryFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideEventRepositoryFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideEventServiceFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideInitRepositoryFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideInitServiceFactory;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule_ProvideRecTrayServiceFactory;
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventRepositable;
import com.telvalor.apiservices.routes.personalization.events.PersonalizationEventService;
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
import com.telvalor.apiservices.routes.profile.ProfileDataSource;
import com.telvalor.apiservices.routes.profile.ProfileRepository;
import com.telvalor.apiservices.routes.profile.ProfileService;
import com.telvalor.apiservices.routes.profile.di.ProfileModule;
import com.telvalor.apiservices.routes.profile.di.ProfileModule_ProvideProfileDataSourceFactory;
import com.telvalor.apiservices.routes.profile.di.ProfileModule_ProvideProfileRepositoryFactory;
import com.telvalor.apiservices.routes.profile.di.ProfileModule_ProvideProfileServiceFactory;
import com.telvalor.apiservices.routes.reviews.ReviewsRepo;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15Service;
import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceDataSource;
import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource;
import com.telvalor.apiservices.routes.reviews.bff.ReviewService;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesA15DataSourceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesA15ServiceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesBffDataSourceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesBazaarVoiceDataSourceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesBazaarVoiceServiceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesBffServiceFactory;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule_ProvidesReviewsRepoFactory;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsDataSource;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsRepository;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsService;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule_ProvideServiceFactory;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule_ProvidesDataSourceFactory;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideDataSource;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideRepository;
import com.telvalor.apiservices.routes.sizeguide.SizeGuideService;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule_ProvideRepositoryFactory;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule_ProvideServiceFactory;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule_ProvidesDataSourceFactory;
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsService;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeAnalyticsServiceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzeRecommendationsServiceFactory;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule_ProvideVisenzesRepositoryFactory;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.net.CookieStore;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import retrofit2.Retrofit;

// Generated component wiring the singleton dependency graph. The view model
// provider builds each view model by switching on an index and pulling its
// dependencies from the singleton and activity-retained components.
/**
 * Generated class that wires up the application's dependency graph.
 *
 * Holds the dependency graph for the application, with one nested implementation per scope. Views
 * draw only on singleton-scoped bindings from here, so anything a view needs has to be bound at
 * singleton scope.
 *
 * Application-wide Hilt singleton component. Its private helper methods build a fresh instance on
 * every call. Only the Provider fields set in initialize can hand back a shared instance, so
 * sharing an object means routing it through one of those providers rather than through a helper.
 *
 * Generated Hilt singleton component for the application. Each scoped binding is held in one
 * provider field, so every object it hands out is shared app-wide.
 *
 * Holds the component implementations for the application: one singleton-scope component plus the
 * service-scope component and its builder, which refer back to it.
 *
 * Root of the component tree: singleton, then activity-retained, then activity, with fragment,
 * view and view-model components below; each inner component keeps references to its ancestors
 * rather than copying their bindings.
 *
 * Container for the activity-level injectors. Every dependency they hand out is drawn from the
 * shared SingletonCImpl, so an injected activity gets the same objects any other consumer of that
 * component would get from the same provider.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Private, so nothing outside this class can create an instance; the only way into the graph is
   * builder() followed by Builder.build().
   */
  private DaggerUOApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call hands back an empty Builder. Two builders built separately give two independent
   * SingletonCImpl graphs, each with its own set of memoized objects, so only one graph should be
   * created per process if objects are meant to be shared app-wide.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view that lives inside a fragment. It adds no providers and no inject methods
   * of its own, so anything such a view needs must come from the ancestors whose references it
   * keeps.
   */
  private static final class ViewWithFragmentCImpl extends UOApplication_HiltComponents.ViewWithFragmentC {

    /**
     * Root of the graph, passed down unchanged from the FragmentCImpl whose builder created this
     * component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained-scope ancestor, stored so that this component keeps the same chain of parents as
     * every other child component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Activity component of the hosting activity, handed in by the fragment component's builder.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The fragment component this view belongs to.
     * FragmentCImpl.viewWithFragmentComponentBuilder() passes itself here.
     */
    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference in the same form used by the other components, so code can name every level
     * of the chain by a field.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four ancestors and nothing else; no object is created eagerly, so making one of
     * these per view costs four field writes.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for the view-with-fragment component. FragmentCImpl fixes the three ancestors and
   * itself at construction; the caller supplies only the view before build().
   */
  private static final class ViewWithFragmentCBuilder implements UOApplication_HiltComponents.ViewWithFragmentC.Builder {

    /**
     * Copied into every component this builder produces.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment component that created this builder; it becomes the fragment parent of the
     * built component.
     */
    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() refuses to run while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Setter required by the builder interface; returns this builder so calls can be chained.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once on a null view, so the failure points at
      // the setter rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ViewWithFragmentC build() {
      // checkBuilderRequirement throws IllegalStateException naming View if view(...) was never
      // called, so a component without a view cannot be built.
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new component on every call; building twice from one builder yields two components with
      // the same four ancestors.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component scoped to one view model store owner. It holds the SavedStateHandle it was created
   * with, plus one provider per injectable view model type. A new instance, and so a new set of
   * providers, exists for each ViewModelCImpl.
   *
   * Component for a single view model scope. It holds one provider per view model type it can
   * create. The providers are exposed only as a map keyed by class name.
   */
  private static final class ViewModelCImpl extends UOApplication_HiltComponents.ViewModelC {

    /**
     * Handle supplied through ViewModelCBuilder. Cases in SwitchingProvider.get() that need saved
     * state, such as 6, 13 or 37, read it from here at the moment they construct the view model,
     * so every view model built by this component receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Parent component in the singleton scope. It outlives every view model that this component
     * creates.
     *
     * The component-wide dependencies are read from this field on every get(). It must be
     * non-null before any view model is requested.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component in the activity-retained scope. It is shared by view models created under
     * the same retained activity.
     *
     * This field is needed only by the cases that call profileRepository(). The others ignore
     * it, but it is still passed to every provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is set by a field initializer, so it is already non-null when the constructor calls
     * initialize(). The SwitchingProvider instances built there capture it, so moving this
     * assignment into the constructor after initialize() would leave every provider holding null.
     *
     * Self reference, passed to each provider so it can reach this component's state.
     *
     * This self-reference lets each SwitchingProvider read per-view-model state such as
     * savedStateHandle through the same field name used for the outer components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider for id 0. It and every provider field below are plain SwitchingProviders with no
     * DoubleCheck around them, so each get() runs a constructor again and returns a new view model
     * object.
     */
    private Provider<AccountCreateViewModel> accountCreateViewModelProvider;

    private Provider<AccountDeleteProcessViewModel> accountDeleteProcessViewModelProvider;

    private Provider<AccountDeleteRequestViewModel> accountDeleteRequestViewModelProvider;

    private Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

    private Provider<AccountLinkViewModel> accountLinkViewModelProvider;

    private Provider<AccountLoginViewModel> accountLoginViewModelProvider;

    private Provider<AccountLoyaltyEnrollmentViewModel> accountLoyaltyEnrollmentViewModelProvider;

    private Provider<AccountPasswordViewModel> accountPasswordViewModelProvider;

    private Provider<AccountRecoveryViewModel> accountRecoveryViewModelProvider;

    /**
     * Id 9. Like its neighbours, the field is null until initialize() runs, which happens inside
     * the constructor, so it is set before any outside caller can reach it.
     */
    private Provider<AccountUpdateViewModel> accountUpdateViewModelProvider;

    private Provider<AccountVerificationViewModel> accountVerificationViewModelProvider;

    private Provider<AnalyticsPreferencesViewModel> analyticsPreferencesViewModelProvider;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<BackInStockPushViewModel> backInStockPushViewModelProvider;

    private Provider<BackInStockViewModel> backInStockViewModelProvider;

    private Provider<BarcodeScannerViewModel> barcodeScannerViewModelProvider;

    private Provider<CatalogFilterViewModel> catalogFilterViewModelProvider;

    private Provider<CatalogViewModel> catalogViewModelProvider;

    private Provider<ContentTileListViewModel> contentTileListViewModelProvider;

    /**
     * Id 19. This view model reads the saved-state handle, so each instance it yields is tied to
     * the handle of this component.
     */
    private Provider<DeliveryPassConfirmationViewModel> deliveryPassConfirmationViewModelProvider;

    private Provider<DeliveryPassContentViewModel> deliveryPassContentViewModelProvider;

    private Provider<DeliveryPassEnrollViewModel> deliveryPassEnrollViewModelProvider;

    private Provider<DeliveryPassFaqViewModel> deliveryPassFaqViewModelProvider;

    private Provider<DeliveryPassMemberViewModel> deliveryPassMemberViewModelProvider;

    private Provider<DeliveryPassWebviewDialogViewModel> deliveryPassWebviewDialogViewModelProvider;

    private Provider<DevCreateAccountViewModel> devCreateAccountViewModelProvider;

    private Provider<EstimatedDeliveryViewModel> estimatedDeliveryViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    /**
     * Id 28. Its case combines a loyalty repository built per call with the memoized
     * LoyaltyManager.
     */
    private Provider<GiveawayViewModel> giveawayViewModelProvider;

    private Provider<ImageCropViewModel> imageCropViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<OrderCancelViewModel> orderCancelViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<PLPFilterViewModel> pLPFilterViewModelProvider;

    private Provider<PLPViewModel> pLPViewModelProvider;

    private Provider<PayLaterViewModel> payLaterViewModelProvider;

    private Provider<PaymentEntryViewModel> paymentEntryViewModelProvider;

    /**
     * Id 37, the provider with the longest constructor call in this component: sixteen arguments.
     */
    private Provider<PdpViewModel> pdpViewModelProvider;

    private Provider<PreSaleNotifySuccessViewModel> preSaleNotifySuccessViewModelProvider;

    private Provider<PreSaleNotifyViewModel> preSaleNotifyViewModelProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private Provider<ProductDescriptionViewModel> productDescriptionViewModelProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ProductSizeAndFitViewModel> productSizeAndFitViewModelProvider;

    private Provider<ReadReviewsViewModel> readReviewsViewModelProvider;

    private Provider<ReviewImageCarouseViewModel> reviewImageCarouseViewModelProvider;

    private Provider<SectionsCatalogViewModel> sectionsCatalogViewModelProvider;

    private Provider<ShippingReturnsViewModel> shippingReturnsViewModelProvider;

    private Provider<SizeGuidesViewModel> sizeGuidesViewModelProvider;

    private Provider<SortViewModel> sortViewModelProvider;

    private Provider<StoreRewardDetailsViewModel> storeRewardDetailsViewModelProvider;

    private Provider<StoreSelectionViewModel> storeSelectionViewModelProvider;

    /**
     * Id 52, the highest id; it matches the last case before the default branch in get().
     */
    private Provider<WriteReviewViewModel> writeReviewViewModelProvider;

    /**
     * Receives its two ancestors and the per-view-model inputs from ViewModelCBuilder.build(),
     * which has already checked that the handle and lifecycle are non-null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Assigned before initialize(); the providers read it only inside get(), and with this order
      // no provider can ever see it unset.
      this.savedStateHandle = savedStateHandleParam;
      // initialize() fills the 53 provider fields with ids 0 to 52. getHiltViewModelMap() reads
      // those fields, so the map is only meaningful once the constructor has returned.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The id alone decides which constructor get() calls, so each number here must equal the case
     * label that builds the field's type. For example id 37 reaches case 37, which builds
     * PdpViewModel, matching pdpViewModelProvider.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids start at 0 and follow the same order as the fields and the map entries, which keeps
      // field, id, case and key aligned row by row.
      this.accountCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountDeleteProcessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountDeleteRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.accountDeleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.accountLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.accountLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.accountLoyaltyEnrollmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.accountPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.accountRecoveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.accountUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.accountVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.analyticsPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.analyticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.backInStockPushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      // Id 14 for the back-in-stock view model; id 13 just above is the push variant, and the two
      // cases differ only by an extra UserManager argument.
      this.backInStockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.barcodeScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.catalogFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.catalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.contentTileListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.deliveryPassConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.deliveryPassContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.deliveryPassEnrollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.deliveryPassFaqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.deliveryPassMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.deliveryPassWebviewDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.devCreateAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.estimatedDeliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.giveawayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.imageCropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // Id 30; its case needs only the application context and UserManager.
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.orderCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.pLPFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.pLPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.payLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.paymentEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      // Id 37; its case mixes eleven memoized singletons with four objects that helper methods
      // build on that call.
      this.pdpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.preSaleNotifySuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.preSaleNotifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.privacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.productDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.productSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.productSizeAndFitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.readReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.reviewImageCarouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.sectionsCatalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.shippingReturnsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.sizeGuidesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.sortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.storeRewardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.storeSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      // Last assignment. A new view model needs a field, the next free id, a matching case in
      // get() and a map entry; the expected size given to the map builder is only a sizing hint
      // and does not limit the entries.
      this.writeReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    }

    // Maps each view model's fully qualified class name to its provider.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // builderWithExpectedSize(53) only presizes the builder. ImmutableMap's build() throws
      // IllegalArgumentException if two puts use the same key, so each class name may appear once.
      // The raw Provider casts let the typed providers be stored as Provider<ViewModel>. A new map
      // is assembled on every call, but its values are the same provider fields each time.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(53).put("com.telvalor.android.viewmodels.AccountCreateViewModel", ((Provider) accountCreateViewModelProvider)).put("com.telvalor.android.viewmodels.AccountDeleteProcessViewModel", ((Provider) accountDeleteProcessViewModelProvider)).put("com.telvalor.android.viewmodels.AccountDeleteRequestViewModel", ((Provider) accountDeleteRequestViewModelProvider)).put("com.telvalor.android.viewmodels.AccountDeleteViewModel", ((Provider) accountDeleteViewModelProvider)).put("com.telvalor.android.viewmodels.AccountLinkViewModel", ((Provider) accountLinkViewModelProvider)).put("com.telvalor.android.viewmodels.AccountLoginViewModel", ((Provider) accountLoginViewModelProvider)).put("com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel", ((Provider) accountLoyaltyEnrollmentViewModelProvider)).put("com.telvalor.android.viewmodels.AccountPasswordViewModel", ((Provider) accountPasswordViewModelProvider)).put("com.telvalor.android.viewmodels.AccountRecoveryViewModel", ((Provider) accountRecoveryViewModelProvider)).put("com.telvalor.android.viewmodels.AccountUpdateViewModel", ((Provider) accountUpdateViewModelProvider)).put("com.telvalor.android.viewmodels.AccountVerificationViewModel", ((Provider) accountVerificationViewModelProvider)).put("com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel", ((Provider) analyticsPreferencesViewModelProvider)).put("com.telvalor.android.ui.analytics.AnalyticsViewModel", ((Provider) analyticsViewModelProvider)).put("com.telvalor.android.viewmodels.BackInStockPushViewModel", ((Provider) backInStockPushViewModelProvider)).put("com.telvalor.android.viewmodels.BackInStockViewModel", ((Provider) backInStockViewModelProvider)).put("com.telvalor.android.search.scanner.BarcodeScannerViewModel", ((Provider) barcodeScannerViewModelProvider)).put("com.telvalor.android.viewmodels.CatalogFilterViewModel", ((Provider) catalogFilterViewModelProvider)).put("com.telvalor.android.viewmodels.CatalogViewModel", ((Provider) catalogViewModelProvider)).put("com.telvalor.android.catalog.content.ContentTileListViewModel", ((Provider) contentTileListViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel", ((Provider) deliveryPassConfirmationViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassContentViewModel", ((Provider) deliveryPassContentViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel", ((Provider) deliveryPassEnrollViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassFaqViewModel", ((Provider) deliveryPassFaqViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassMemberViewModel", ((Provider) deliveryPassMemberViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel", ((Provider) deliveryPassWebviewDialogViewModelProvider)).put("com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel", ((Provider) devCreateAccountViewModelProvider)).put("com.telvalor.android.viewmodels.EstimatedDeliveryViewModel", ((Provider) estimatedDeliveryViewModelProvider)).put("com.telvalor.android.viewmodels.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.telvalor.android.loyalty.GiveawayViewModel", ((Provider) giveawayViewModelProvider)).put("com.telvalor.android.search.crop.ImageCropViewModel", ((Provider) imageCropViewModelProvider)).put("com.telvalor.android.viewmodels.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.telvalor.android.viewmodels.OrderCancelViewModel", ((Provider) orderCancelViewModelProvider)).put("com.telvalor.android.viewmodels.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.telvalor.android.plp.filter.PLPFilterViewModel", ((Provider) pLPFilterViewModelProvider)).put("com.telvalor.android.plp.PLPViewModel", ((Provider) pLPViewModelProvider)).put("com.telvalor.android.viewmodels.PayLaterViewModel", ((Provider) payLaterViewModelProvider)).put("com.telvalor.android.viewmodels.PaymentEntryViewModel", ((Provider) paymentEntryViewModelProvider)).put("com.telvalor.android.viewmodels.PdpViewModel", ((Provider) pdpViewModelProvider)).put("com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel", ((Provider) preSaleNotifySuccessViewModelProvider)).put("com.telvalor.android.viewmodels.PreSaleNotifyViewModel", ((Provider) preSaleNotifyViewModelProvider)).put("com.telvalor.android.viewmodels.PrivacyViewModel", ((Provider) privacyViewModelProvider)).put("com.telvalor.android.viewmodels.ProductDescriptionViewModel", ((Provider) productDescriptionViewModelProvider)).put("com.telvalor.android.search.ProductSearchViewModel", ((Provider) productSearchViewModelProvider)).put("com.telvalor.android.view.fragment.ProductSizeAndFitViewModel", ((Provider) productSizeAndFitViewModelProvider)).put("com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel", ((Provider) readReviewsViewModelProvider)).put("com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel", ((Provider) reviewImageCarouseViewModelProvider)).put("com.telvalor.android.viewmodels.SectionsCatalogViewModel", ((Provider) sectionsCatalogViewModelProvider)).put("com.telvalor.android.viewmodels.ShippingReturnsViewModel", ((Provider) shippingReturnsViewModelProvider)).put("com.telvalor.android.sizeguides.SizeGuidesViewModel", ((Provider) sizeGuidesViewModelProvider)).put("com.telvalor.android.viewmodels.SortViewModel", ((Provider) sortViewModelProvider)).put("com.telvalor.android.viewmodels.StoreRewardDetailsViewModel", ((Provider) storeRewardDetailsViewModelProvider)).put("com.telvalor.android.viewmodels.StoreSelectionViewModel", ((Provider) storeSelectionViewModelProvider)).put("com.telvalor.android.reviews.viewmodels.WriteReviewViewModel", ((Provider) writeReviewViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Always an empty map: no view model in this graph is bound for assisted creation, so there
      // is nothing to look up here.
      return ImmutableMap.<String, Object>of();
    }

    // Provider whose instance is chosen by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {

      /**
       * Read on every get() for the app-wide objects that the view model constructors take.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Read only by cases 6 and 39, which call profileRepository() on it and so build a new
       * profile chain on each get().
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Lets get() read savedStateHandle from the component that created this provider.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding this provider stands for. Each id must be unique among the providers
       * of this component, or two fields would yield the same type.
       *
       * The value must be one of the case numbers in get(). Any other value ends in the
       * AssertionError at the default branch.
       */
      private final int id;

      /**
       * Only records its four arguments; no view model exists until get() runs.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dispatches on id; every branch calls a constructor directly and casts the result to T
        // without a check, so a wrong id would hand back an object of another class than the field
        // declares, failing only later at the caller's use.
        switch (id) {
          case 0: // com.telvalor.android.viewmodels.AccountCreateViewModel 
          // Six arguments: the application context, then five memoized singletons (IntentUtil,
          // LocaleManager, ShopHelper, TokenHelper, Logging). Because each is read through a
          // DoubleCheck provider, two AccountCreateViewModel objects receive the very same helper
          // objects.
          return (T) new AccountCreateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.intentUtilProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 1: // com.telvalor.android.viewmodels.AccountDeleteProcessViewModel 
          // Needs only the memoized ShopHelper. If no ShopHelper exists yet, singleton case 19
          // runs first and in turn resolves ApiManager, ObjectMapper, Logging, Configuration,
          // LocaleManager and IxbeNiaManager.
          return (T) new AccountDeleteProcessViewModel(singletonCImpl.provideShopHelperProvider.get());

          case 2: // com.telvalor.android.viewmodels.AccountDeleteRequestViewModel 
          // UserManager, ShopHelper and UserHelper, all memoized. A first UserManager request also
          // creates Session, UserHelper, LocaleManager, DeliveryPassManager and the likes
          // repository through singleton case 5.
          return (T) new AccountDeleteRequestViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideUserHelperProvider.get());

          case 3: // com.telvalor.android.viewmodels.AccountDeleteViewModel 
          // Same single dependency as case 1; the two cases differ only in the class constructed.
          return (T) new AccountDeleteViewModel(singletonCImpl.provideShopHelperProvider.get());

          case 4: // com.telvalor.android.viewmodels.AccountLinkViewModel 
          // Context plus four memoized singletons. The Session passed here is the same object
          // fragments receive through BaseFragment injection, since both read
          // provideSessionProvider.
          return (T) new AccountLinkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideShopHelperProvider.get());

          case 5: // com.telvalor.android.viewmodels.AccountLoginViewModel 
          // Context, ShopHelper, LocaleManager and TokenHelper. Nothing here reads saved state, so
          // every object built by this case starts from identical inputs.
          return (T) new AccountLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideTokenHelperProvider.get());

          case 6: // com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel 
          // Mixes three sources: this component's handle, LocaleManager from the singleton, a
          // ProfileRepository built by the activity-retained component, plus a loyalty repository
          // and personalization provider that singleton helpers build on this call. Tracing the
          // chains, one get() calls a15RetrofitQualifierRetrofit() four times (profile, loyalty,
          // personalization events, products) and bffRetrofitQualifierRetrofit() three times
          // (loyalty, rec trays, personalization init).
          return (T) new AccountLoyaltyEnrollmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), activityRetainedCImpl.profileRepository(), singletonCImpl.loyaltyRepository(), singletonCImpl.personalizationProviderable());

          case 7: // com.telvalor.android.viewmodels.AccountPasswordViewModel 
          // Context and the memoized LoginHelper. The first LoginHelper request (singleton case
          // 40) calls personalizationProviderable() once, so the helper keeps the personalization
          // provider made at that moment.
          return (T) new AccountPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoginHelperProvider.get());

          case 8: // com.telvalor.android.viewmodels.AccountRecoveryViewModel 
          // Context and the memoized UserHelper only.
          return (T) new AccountRecoveryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserHelperProvider.get());

          case 9: // com.telvalor.android.viewmodels.AccountUpdateViewModel 
          // Context and five memoized singletons: ApiManager, ShopHelper, TokenHelper,
          // LocaleManager and UserManager.
          return (T) new AccountUpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 10: // com.telvalor.android.viewmodels.AccountVerificationViewModel 
          // The widest account case: context, eight memoized singletons (ApiManager, LoginHelper,
          // UserHelper, TokenHelper, ShopHelper, Session, IntentUtil, LocaleManager) and a
          // FirebaseProviderable from a call to firebaseProviderable(), which is not memoized and
          // runs its factory again for each view model.
          return (T) new AccountVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideLoginHelperProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.intentUtilProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.firebaseProviderable());

          case 11: // com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel 
          // All three arguments come from singleton helpers. deleteAnalyticsLogs() reaches the log
          // database through the memoized providesUrbnToolingDatabaseProvider, so deletes and log
          // inserts elsewhere use one database object; each preference use case gets its own
          // preference data source over a separate DataStore factory call.
          return (T) new AnalyticsPreferencesViewModel(singletonCImpl.deleteAnalyticsLogs(), singletonCImpl.getAnalyticsLogPreferences(), singletonCImpl.setAnalyticsLogIsEnabled());

          case 12: // com.telvalor.android.ui.analytics.AnalyticsViewModel 
          // Two paging use cases, each made by its own call to analyticsLogRepositable(), which
          // reaches the memoized database through localAnalyticsLogDao().
          return (T) new AnalyticsViewModel(singletonCImpl.getAnalyticsLogPaging(), singletonCImpl.getAnalyticsLogPagingByType());

          case 13: // com.telvalor.android.viewmodels.BackInStockPushViewModel 
          // Handle, memoized ShopHelper and a FirebaseProviderable produced on this call.
          return (T) new BackInStockPushViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

          case 14: // com.telvalor.android.viewmodels.BackInStockViewModel 
          // Same shape as case 13 with the memoized UserManager inserted second.
          return (T) new BackInStockViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

          case 15: // com.telvalor.android.search.scanner.BarcodeScannerViewModel 
          // productRepositable() runs the A15 Retrofit chain once per get(). Configuration is
          // memoized and comes from ConfigurationManager: singleton case 1 reads case 2.
          return (T) new BarcodeScannerViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.productRepositable(), singletonCImpl.provideConfigurationProvider.get());

          case 16: // com.telvalor.android.viewmodels.CatalogFilterViewModel 
          // Context, StoreManager, CatalogManager, LocaleManager, ShopHelper and a per-call
          // FirebaseProviderable. A first CatalogManager request runs singleton case 49, which
          // brings up LocationManager, StoreManager and OneTrustHelper if they are absent.
          return (T) new CatalogFilterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

          case 17: // com.telvalor.android.viewmodels.CatalogViewModel 
          // The handle comes last here. personalizationProviderable() runs its factory again on
          // each get(), while CatalogManager, ShopHelper, Logging and StoreManager are shared.
          return (T) new CatalogViewModel(singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.personalizationProviderable(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 18: // com.telvalor.android.catalog.content.ContentTileListViewModel 
          // Ten arguments. catalogRepositable() sits on bffRetrofitQualifierRetrofit(),
          // productRepositable() and productContentRepositable() on the A15 Retrofit, and
          // loyaltyRepository() on both. getPersonalizationServiceRequest() combines LocaleManager
          // with the best-match, user and context builders, all assembled on this call.
          return (T) new ContentTileListViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.catalogRepositable(), singletonCImpl.productRepositable(), singletonCImpl.productContentRepositable(), singletonCImpl.loyaltyRepository(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.getPersonalizationServiceRequest(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideSessionProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel 
          // Handle first, then ShopHelper, LocaleManager, the DeliveryPassManager held in
          // provideMembershipManagerProvider, and UserManager; all four are memoized.
          return (T) new DeliveryPassConfirmationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideMembershipManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 20: // com.telvalor.android.viewmodels.DeliveryPassContentViewModel 
          // No saved state: ShopHelper, DeliveryPassManager and UserManager.
          return (T) new DeliveryPassContentViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideMembershipManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 21: // com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel 
          // provideRepositoryProvider2 is the memoized MembershipRepository from singleton case
          // 50, not the likes repository held in provideRepositoryProvider; the two fields are
          // told apart only by the trailing 2 and their types.
          return (T) new DeliveryPassEnrollViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideRepositoryProvider2.get());

          case 22: // com.telvalor.android.viewmodels.DeliveryPassFaqViewModel 
          // ShopHelper and DeliveryPassManager only.
          return (T) new DeliveryPassFaqViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideMembershipManagerProvider.get());

          case 23: // com.telvalor.android.viewmodels.DeliveryPassMemberViewModel 
          // ShopHelper, LocaleManager, UserManager and DeliveryPassManager, in that order.
          return (T) new DeliveryPassMemberViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideMembershipManagerProvider.get());

          case 24: // com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel 
          // Handle, ShopHelper, LocaleManager, the memoized MembershipRepository and a
          // FirebaseProviderable produced on this call.
          return (T) new DeliveryPassWebviewDialogViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideRepositoryProvider2.get(), singletonCImpl.firebaseProviderable());

          case 25: // com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel 
          // Six memoized singletons, including the shared ObjectMapper from singleton case 13,
          // which has no inputs.
          return (T) new DevCreateAccountViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 26: // com.telvalor.android.viewmodels.EstimatedDeliveryViewModel 
          // Seven arguments: context, handle, Session, LocationManager, LocaleManager,
          // CatalogManager and ShopHelper. LocationManager is singleton case 28, which calls its
          // constructor directly rather than a module method.
          return (T) new EstimatedDeliveryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideSessionProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get());

          case 27: // com.telvalor.android.viewmodels.FavoritesViewModel 
          // provideRepositoryProvider here is the memoized likes repository from singleton case
          // 20.
          return (T) new FavoritesViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideShopHelperProvider.get());

          case 28: // com.telvalor.android.loyalty.GiveawayViewModel 
          // loyaltyRepository() runs its chain on each call, while LoyaltyManager (singleton case
          // 27) is shared; the handle is passed last.
          return (T) new GiveawayViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.loyaltyRepository(), singletonCImpl.loyaltyManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // com.telvalor.android.search.crop.ImageCropViewModel 
          // ShopHelper only.
          return (T) new ImageCropViewModel(singletonCImpl.provideShopHelperProvider.get());

          case 30: // com.telvalor.android.viewmodels.MainActivityViewModel 
          // Context and UserManager.
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManagerProvider.get());

          case 31: // com.telvalor.android.viewmodels.OrderCancelViewModel 
          // ShopHelper only.
          return (T) new OrderCancelViewModel(singletonCImpl.provideShopHelperProvider.get());

          case 32: // com.telvalor.android.viewmodels.OrderDetailsViewModel 
          // analyticsProviders() is not memoized, so every get() here assembles a new analytics
          // bundle, with all the factory calls that implies.
          return (T) new OrderDetailsViewModel(singletonCImpl.analyticsProviders(), singletonCImpl.provideShopHelperProvider.get());

          case 33: // com.telvalor.android.plp.filter.PLPFilterViewModel 
          // Context, LocaleManager, ShopHelper and an analytics bundle assembled on this call.
          return (T) new PLPFilterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.analyticsProviders());

          case 34: // com.telvalor.android.plp.PLPViewModel 
          // Twelve arguments. pLPRepository() and productRepositable() each call
          // a15ProductDataSource(), so one get() runs the A15 product service factory twice,
          // beyond the A15 calls inside analyticsProviders(). The visenze manager and repository,
          // likes repository, StoreManager, UserManager and OneTrustHelper are shared singletons.
          return (T) new PLPViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideOneTrustHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideVisenzeManagerProvider.get(), singletonCImpl.provideVisenzesRepositoryProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.productRepositable(), singletonCImpl.pLPRepository(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.analyticsProviders());

          case 35: // com.telvalor.android.viewmodels.PayLaterViewModel 
          // LocaleManager, ShopHelper and the handle.
          return (T) new PayLaterViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 36: // com.telvalor.android.viewmodels.PaymentEntryViewModel 
          // Context, UserHelper, UserManager, ShopHelper, Logging and LocaleManager, all shared.
          return (T) new PaymentEntryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideLocaleManagerProvider.get());

          case 37: // com.telvalor.android.viewmodels.PdpViewModel 
          // Sixteen arguments: the handle, eleven memoized singletons (LocaleManager,
          // CatalogManager, CheckoutRepository, LocationManager, Logging, ShopHelper, ListManager,
          // StoreManager, likes repository, visenze manager and repository) and four objects
          // helpers make on this call: reviewsRepo(), productRepositable(), analyticsProviders()
          // and productContentRepositable().
          return (T) new PdpViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideCheckoutRepositoryProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.listManagerProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.reviewsRepo(), singletonCImpl.productRepositable(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.analyticsProviders(), singletonCImpl.productContentRepositable(), singletonCImpl.provideVisenzeManagerProvider.get(), singletonCImpl.provideVisenzesRepositoryProvider.get());

          case 38: // com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel 
          // Only the analytics bundle, assembled on this call.
          return (T) new PreSaleNotifySuccessViewModel(singletonCImpl.analyticsProviders());

          case 39: // com.telvalor.android.viewmodels.PreSaleNotifyViewModel 
          // Second of the two cases that reach the activity-retained component;
          // profileRepository() is built there on each call, using the ProfileModule that
          // ActivityRetainedCBuilder.build() created for that component.
          return (T) new PreSaleNotifyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), activityRetainedCImpl.profileRepository(), singletonCImpl.productRepositable(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.analyticsProviders());

          case 40: // com.telvalor.android.viewmodels.PrivacyViewModel 
          // ShopHelper only.
          return (T) new PrivacyViewModel(singletonCImpl.provideShopHelperProvider.get());

          case 41: // com.telvalor.android.viewmodels.ProductDescriptionViewModel 
          // Handle and ShopHelper.
          return (T) new ProductDescriptionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get());

          case 42: // com.telvalor.android.search.ProductSearchViewModel 
          // Context, ShopHelper, CatalogManager and the shared manager from
          // provideVisenzeManagerProvider (singleton case 46).
          return (T) new ProductSearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideVisenzeManagerProvider.get());

          case 43: // com.telvalor.android.view.fragment.ProductSizeAndFitViewModel 
          // Handle and ShopHelper, the same shape as case 41.
          return (T) new ProductSizeAndFitViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get());

          case 44: // com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel 
          // reviewsRepo() combines three data sources made on this call: one over the A15
          // Retrofit, one over the BFF Retrofit, and one over
          // bazaarVoiceRetrofitQualifierRetrofit(), whose client factory takes no module.
          return (T) new ReadReviewsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.reviewsRepo(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

          case 45: // com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel 
          // Handle, LocaleManager and a repository assembled by reviewsRepo() on this call, as in
          // case 44.
          return (T) new ReviewImageCarouseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.reviewsRepo());

          case 46: // com.telvalor.android.viewmodels.SectionsCatalogViewModel 
          // Context, ShopHelper, CatalogManager, LocationManager, then the handle.
          return (T) new SectionsCatalogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.locationManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 47: // com.telvalor.android.viewmodels.ShippingReturnsViewModel 
          // shippingReturnsRepository() builds service, data source and repository over a BFF
          // Retrofit each time this case runs.
          return (T) new ShippingReturnsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.shippingReturnsRepository());

          case 48: // com.telvalor.android.sizeguides.SizeGuidesViewModel 
          // Same pattern as case 47, with the size guide chain from sizeGuideInjectionModule.
          return (T) new SizeGuidesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.sizeGuideRepository());

          case 49: // com.telvalor.android.viewmodels.SortViewModel 
          // Handle, a per-call FirebaseProviderable and the shared CatalogManager.
          return (T) new SortViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.firebaseProviderable(), singletonCImpl.provideCatalogManagerProvider.get());

          case 50: // com.telvalor.android.viewmodels.StoreRewardDetailsViewModel 
          // LoyaltyHelper is singleton case 26, the same object every BaseActivity injection
          // receives.
          return (T) new StoreRewardDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLoyaltyHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 51: // com.telvalor.android.viewmodels.StoreSelectionViewModel 
          // Eight arguments with the handle last. StoreHelper and StoreManager are separate
          // singletons, cases 30 and 29, and StoreManager is itself built from StoreHelper.
          return (T) new StoreSelectionViewModel(singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideStoreHelperProvider.get(), singletonCImpl.analyticsProviders(), singletonCImpl.locationManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 52: // com.telvalor.android.reviews.viewmodels.WriteReviewViewModel 
          // Handle, ShopHelper, LocaleManager, UserManager, a repository from reviewsRepo() and a
          // FirebaseProviderable, the last two made on this call.
          return (T) new WriteReviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.reviewsRepo(), singletonCImpl.firebaseProviderable());

          // Reached only for an id outside 0 to 52; initialize() passes none, so this fires only
          // if fields and cases drift apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The builder collects per-view-model inputs before the component is created. The singleton
   * component is fixed at construction, while the handle and lifecycle are filled in afterwards.
   *
   * Builder for ViewModelC. It is bound to the singleton and activity-retained components and
   * needs both a SavedStateHandle and a ViewModelLifecycle before build().
   */
  private static final class ViewModelCBuilder implements UOApplication_HiltComponents.ViewModelC.Builder {

    /**
     * Fixed at construction by ActivityCImpl; every ViewModelCImpl built from this builder shares
     * this root.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() checks it before constructing anything.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; build() checks it as well.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The retained component whose profileRepository() cases 6 and 39 call.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * ActivityCImpl makes a new builder for each getHiltInternalFactoryFactory() and
     * getViewModelComponentBuilder() call, so builders are not shared between callers.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at once with NullPointerException; otherwise stores the handle and returns
      // this builder for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle setter, for the lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ViewModelC build() {
      // Both inputs are checked before construction; a missing one throws IllegalStateException
      // naming its class, so no half-built component can exist.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each call makes a new component with 53 new providers; calling build() again after setting
      // a different handle yields a component bound to that handle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached to an activity. Each public inject method forwards to a private
   * inject...2 method that sets fields through the type's MembersInjector, with every value read
   * from SingletonCImpl; this component contributes no bindings of its own.
   */
  private static final class ViewCImpl extends UOApplication_HiltComponents.ViewC {

    private final ViewCImpl viewCImpl = this;

    /**
     * Source of every value the inject methods below set.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stores the three ancestors; nothing is created until an inject method runs.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @SuppressWarnings("unchecked")
    private RatingDistributionWidget injectRatingDistributionWidget2(
        RatingDistributionWidget instance) {
      // Sets the shared ShopHelper. Two widgets injected one after another receive the same object
      // because the provider is memoized.
      RatingDistributionWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReviewImageCarouselWidget injectReviewImageCarouselWidget2(
        ReviewImageCarouselWidget instance) {
      // ShopHelper only, like the rating widget.
      ReviewImageCarouselWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReviewLiteWidget injectReviewLiteWidget2(ReviewLiteWidget instance) {
      // LocaleManager before ShopHelper. Both are memoized, so swapping the two setters would not
      // change which objects are set.
      ReviewLiteWidget_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      ReviewLiteWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReviewQuestionView injectReviewQuestionView2(ReviewQuestionView instance) {
      // ShopHelper only.
      ReviewQuestionView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SizeGuideFitView injectSizeGuideFitView2(SizeGuideFitView instance) {
      // ShopHelper only.
      SizeGuideFitView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ColorCircle injectColorCircle2(ColorCircle instance) {
      // Picasso is singleton case 45, created once from the application context and shared by
      // every image view injected here.
      ColorCircle_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CombinedPayLaterView injectCombinedPayLaterView2(CombinedPayLaterView instance) {
      // LocaleManager only.
      CombinedPayLaterView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private EGiftCardInputView injectEGiftCardInputView2(EGiftCardInputView instance) {
      // Two memoized singletons, LocaleManager then ShopHelper.
      EGiftCardInputView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      EGiftCardInputView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PayLaterView injectPayLaterView2(PayLaterView instance) {
      // ShopHelper first, then LocaleManager, the reverse of EGiftCardInputView; each setter is
      // independent of the other.
      PayLaterView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      PayLaterView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PaymentView injectPaymentView2(PaymentView instance) {
      // LocaleManager and ShopHelper.
      PaymentView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      PaymentView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PdpHeaderWidget injectPdpHeaderWidget2(PdpHeaderWidget instance) {
      // ShopHelper only.
      PdpHeaderWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PriceView injectPriceView2(PriceView instance) {
      // LocaleManager and ShopHelper.
      PriceView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      PriceView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ProductOutfitsView injectProductOutfitsView2(ProductOutfitsView instance) {
      // ShopHelper only.
      ProductOutfitsView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RecTrayWidget injectRecTrayWidget2(RecTrayWidget instance) {
      // analyticsProviders() runs on every injection, so each RecTrayWidget gets a bundle
      // assembled for it, while ShopHelper and LocaleManager are shared objects.
      RecTrayWidget_MembersInjector.injectAnalyticsProvider(instance, singletonCImpl.analyticsProviders());
      RecTrayWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      RecTrayWidget_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReferencePromotionRemoteImageView injectReferencePromotionRemoteImageView2(
        ReferencePromotionRemoteImageView instance) {
      // The shared Picasso from case 45.
      ReferencePromotionRemoteImageView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RemoteImageView injectRemoteImageView2(RemoteImageView instance) {
      // Picasso, Configuration and ShopHelper, all memoized; Configuration is the one derived from
      // ConfigurationManager.
      RemoteImageView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      RemoteImageView_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      RemoteImageView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SinglePayLaterView injectSinglePayLaterView2(SinglePayLaterView instance) {
      // LocaleManager and ShopHelper.
      SinglePayLaterView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      SinglePayLaterView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SwatchColorImageView injectSwatchColorImageView2(SwatchColorImageView instance) {
      // The shared Picasso.
      SwatchColorImageView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private TabbedRecTrayWidget injectTabbedRecTrayWidget2(TabbedRecTrayWidget instance) {
      // A per-injection analytics bundle, as in the rec tray widget helper.
      TabbedRecTrayWidget_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UrbnImageView injectUrbnImageView2(UrbnImageView instance) {
      // ShopHelper only.
      UrbnImageView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserGeneratedContentListWidget injectUserGeneratedContentListWidget2(
        UserGeneratedContentListWidget instance) {
      // ShopHelper only.
      UserGeneratedContentListWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    /**
     * Empty body: this component sets no fields on this view type, so calling it has no effect.
     */
    @Override
    public void injectPdpImageCarousel(PdpImageCarousel pdpImageCarousel) {
    }

    /**
     * Empty body; nothing is injected into this view type.
     */
    @Override
    public void injectPricingView(PricingView pricingView) {
    }

    /**
     * Empty body; nothing is injected into this view type.
     */
    @Override
    public void injectReviewSectionView(ReviewSectionView reviewSectionView) {
    }

    /**
     * Empty body; nothing is injected into this view type, unlike the two other rec tray widgets,
     * which each receive an analytics bundle.
     */
    @Override
    public void injectUnifiedRecTrayWidget(UnifiedRecTrayWidget unifiedRecTrayWidget) {
    }

    @Override
    public void injectRatingDistributionWidget(RatingDistributionWidget ratingDistributionWidget) {
      // The private helper returns the instance it received; the public method drops that value
      // because the interface method returns void.
      injectRatingDistributionWidget2(ratingDistributionWidget);
    }

    @Override
    public void injectReviewImageCarouselWidget(ReviewImageCarouselWidget reviewImageCarouselWidget) {
      injectReviewImageCarouselWidget2(reviewImageCarouselWidget);
    }

    @Override
    public void injectReviewLiteWidget(ReviewLiteWidget reviewLiteWidget) {
      injectReviewLiteWidget2(reviewLiteWidget);
    }

    @Override
    public void injectReviewQuestionView(ReviewQuestionView reviewQuestionView) {
      // Forwards to the helper that sets the shared ShopHelper.
      injectReviewQuestionView2(reviewQuestionView);
    }

    @Override
    public void injectSizeGuideFitView(SizeGuideFitView sizeGuideFitView) {
      injectSizeGuideFitView2(sizeGuideFitView);
    }

    @Override
    public void injectColorCircle(ColorCircle colorCircle) {
      injectColorCircle2(colorCircle);
    }

    @Override
    public void injectCombinedPayLaterView(CombinedPayLaterView combinedPayLaterView) {
      // Forwards to the helper that sets LocaleManager.
      injectCombinedPayLaterView2(combinedPayLaterView);
    }

    @Override
    public void injectEGiftCardInputView(EGiftCardInputView eGiftCardInputView) {
      injectEGiftCardInputView2(eGiftCardInputView);
    }

    @Override
    public void injectPayLaterView(PayLaterView payLaterView) {
      injectPayLaterView2(payLaterView);
    }

    @Override
    public void injectPaymentView(PaymentView paymentView) {
      // Forwards to the helper that sets LocaleManager then ShopHelper.
      injectPaymentView2(paymentView);
    }

    @Override
    public void injectPdpHeaderWidget(PdpHeaderWidget pdpHeaderWidget) {
      injectPdpHeaderWidget2(pdpHeaderWidget);
    }

    @Override
    public void injectPriceView(PriceView priceView) {
      injectPriceView2(priceView);
    }

    @Override
    public void injectProductOutfitsView(ProductOutfitsView productOutfitsView) {
      injectProductOutfitsView2(productOutfitsView);
    }

    @Override
    public void injectRecTrayWidget(RecTrayWidget recTrayWidget) {
      // Forwards to the helper that also assembles an analytics bundle, so each call costs a full
      // analyticsProviders() run.
      injectRecTrayWidget2(recTrayWidget);
    }

    @Override
    public void injectReferencePromotionRemoteImageView(
        ReferencePromotionRemoteImageView referencePromotionRemoteImageView) {
      injectReferencePromotionRemoteImageView2(referencePromotionRemoteImageView);
    }

    @Override
    public void injectRemoteImageView(RemoteImageView remoteImageView) {
      // Forwards to the helper that sets three fields: Picasso, Configuration and ShopHelper.
      injectRemoteImageView2(remoteImageView);
    }

    @Override
    public void injectSinglePayLaterView(SinglePayLaterView singlePayLaterView) {
      injectSinglePayLaterView2(singlePayLaterView);
    }

    @Override
    public void injectSwatchColorImageView(SwatchColorImageView swatchColorImageView) {
      injectSwatchColorImageView2(swatchColorImageView);
    }

    @Override
    public void injectTabbedRecTrayWidget(TabbedRecTrayWidget tabbedRecTrayWidget) {
      // Forwards to the helper that assembles a per-view analytics bundle.
      injectTabbedRecTrayWidget2(tabbedRecTrayWidget);
    }

    @Override
    public void injectUrbnImageView(UrbnImageView urbnImageView) {
      injectUrbnImageView2(urbnImageView);
    }

    @Override
    public void injectUserGeneratedContentListWidget(UserGeneratedContentListWidget userGeneratedContentListWidget) {
      injectUserGeneratedContentListWidget2(userGeneratedContentListWidget);
    }
  }

  /**
   * Builder for ViewCImpl; ActivityCImpl.viewComponentBuilder() fixes the ancestors and the caller
   * supplies the view.
   */
  private static final class ViewCBuilder implements UOApplication_HiltComponents.ViewC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) is set; build() checks it.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once with NullPointerException; returns this builder for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new view component on every call, sharing the three ancestors.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The application-wide component. Each field holds the provider for one singleton binding, and
   * the views above call get() on these fields. A field that has not been assigned would fail with
   * a NullPointerException on get().
   *
   * The single implementation of the singleton component. The self-reference field lets nested
   * component code reach this instance's providers without capturing an outer object.
   *
   * Holds the module instances that the factory methods take as their first argument. Factories
   * that take no module, such as the reviews and the converter or call-adapter factories, are
   * called without one.
   *
   * The component keeps a reference to itself so each SwitchingProvider and child builder can
   * reach the other providers without a separate registry.
   *
   * Application-wide component. Every binding reachable from the app goes through its provider
   * fields, and the nested SwitchingProvider reads those fields to build each object.
   */
  private static final class SingletonCImpl extends UOApplication_HiltComponents.SingletonC {

    /**
     * Id 45. Picasso has only the application context as input and is shared by every image view
     * and fragment that receives it.
     */
    private Provider<Picasso> providePicassoProvider;

    /**
     * Id 12. Built by calling provideHttpResponseCache on UOAppModule.INSTANCE directly, from
     * context and Logging; OkHttpClient (id 10) consumes it.
     */
    private Provider<HttpResponseCache> provideHttpResponseCacheProvider;

    /**
     * Id 13. No inputs; ApiManager and most helper classes read this one mapper.
     */
    private Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * Id 1. Derived from ConfigurationManager (id 2), so requesting Configuration first creates
     * the manager.
     */
    private Provider<Configuration> provideConfigurationProvider;

    /**
     * Id 2. Also injected directly into every BaseActivity, so activities and the Configuration
     * share one manager.
     */
    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    /**
     * Id 0. No inputs; nearly every other singleton takes it.
     */
    private Provider<Logging> provideLoggingProvider;

    /**
     * Id 11. Built from context and Configuration; MyAccountFragment and CartDialog also receive
     * it directly, so they see the same store that the OkHttpClient was built with.
     */
    private Provider<CookieStore> provideCookieStoreProvider;

    /**
     * Id 10. This is the com.squareup.okhttp client type, distinct from the okhttp3 clients that
     * the Retrofit helpers build; ApiManager takes it, and okHttpClient() exposes it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Id 38. Sits between the visenze analytics Retrofit (39) and its data source (37).
     */
    private Provider<VisenzeAnalyticsService> provideVisenzeAnalyticsServiceProvider;

    /**
     * Id 37. Feeds the visenze repository (32) together with the recommendations data source.
     */
    private Provider<VisenzeAnalyticsDataSource> provideVisenzeAnalyticsDataSourceProvider;

    /**
     * Id 14. No inputs; ApiManager is its shown consumer.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * Id 40. Holds a personalization provider made once, when this singleton is first created.
     */
    private Provider<LoginHelper> provideLoginHelperProvider;

    /**
     * Id 42. Injected into the order history and order detail screens and the order cancel dialog.
     */
    private Provider<OrderHistoryHelper> provideOrderHistoryHelperProvider;

    /**
     * Id 3. Built from two preference files; both helper methods run only during this provider's
     * single creation.
     */
    private Provider<LocaleManager> provideLocaleManagerProvider;

    /**
     * Id 17. UserHelper, ListManager and several wishlist and cart screens share it.
     */
    private Provider<CartHelper> provideCartHelperProvider;

    /**
     * Id 48. Exposed directly through tokenHelper().
     */
    private Provider<TokenHelper> provideTokenHelperProvider;

    /**
     * Id 6. Only the application context is needed; fragments, activities, dialogs and many view
     * models read this one Session.
     */
    private Provider<Session> provideSessionProvider;

    /**
     * Id 5. Its creation pulls in Logging, Session, UserHelper, LocaleManager, DeliveryPassManager
     * and the likes repository.
     */
    private Provider<UserManager> provideUserManagerProvider;

    /**
     * Id 9. Creating it brings up the OkHttpClient, cookie store, response cache and both JSON
     * mappers.
     */
    private Provider<ApiManager> provideAPIManagerProvider;

    /**
     * Id 44. Built from ShopHelper; only ContentTileListFragment receives it.
     */
    private Provider<DeepLinkLauncher> provideDeepLinkLauncherProvider;

    /**
     * Id 22. Read by OneTrustHelper's creation and by every updatePrivacyOptions() call, so all of
     * them use one SDK object.
     */
    private Provider<OTPublishersHeadlessSDK> provideOneTrustSdkProvider;

    /**
     * Id 47. No inputs; the wishlist fragments and WishListBottomSheetDialogFragment receive this
     * one object.
     */
    private Provider<Bus> provideBusProvider;

    /**
     * Id 21. Built with its own updatePrivacyOptions() result at creation time.
     */
    private Provider<OneTrustHelper> provideOneTrustHelperProvider;

    /**
     * Id 31. Holds a separate updatePrivacyOptions() result from the one OneTrustHelper holds.
     */
    private Provider<PrivacyManager> providePrivacyManagerProvider;

    /**
     * Id 49. Seven memoized inputs, including LocationManager and OneTrustHelper.
     */
    private Provider<CatalogManager> provideCatalogManagerProvider;

    /**
     * Id 25. Shares the Executor type with the background executor, so the two are told apart only
     * by field; passing the wrong field would still compile.
     */
    private Provider<Executor> provideForegroundExecutorProvider;

    /**
     * Id 8. No inputs; UserHelper, LoginHelper, LoyaltyManager and LocationManager are built with
     * it.
     */
    private Provider<Executor> provideBackgroundExecutorProvider;

    /**
     * Id 24. Built from ABTestOverrideStorage, whose helper therefore runs once.
     */
    private Provider<ABTestManager> provideABTestManagerProvider;

    /**
     * Id 43. Constructed with new from Logging, CartHelper and LocaleManager.
     */
    private Provider<ListManager> listManagerProvider;

    /**
     * Id 46. Built from UserManager and LocaleManager.
     */
    private Provider<VisenzeManager> provideVisenzeManagerProvider;

    /**
     * Id 19. The most widely read singleton in this graph.
     */
    private Provider<ShopHelper> provideShopHelperProvider;

    /**
     * Id 15. Built only from EndpointConfig.
     */
    private Provider<IxbeNiaManager> provideIxbeNiaManagerProvider;

    /**
     * Id 20, the likes repository. The unnumbered name holds this type; provideRepositoryProvider2
     * holds the membership repository.
     */
    private Provider<LikesRepository> provideRepositoryProvider;

    /**
     * Id 4. Built from context and UserManager.
     */
    private Provider<SalesforceHelper> provideSalesforceHelperProvider;

    /**
     * Id 28. Constructed with new; creation pulls in StoreManager and StoreHelper.
     */
    private Provider<LocationManager> locationManagerProvider;

    /**
     * Id 51. Read only by PdpViewModel in the shown code.
     */
    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    /**
     * Id 7. Nine inputs, including ApiManager and CartHelper.
     */
    private Provider<UserHelper> provideUserHelperProvider;

    /**
     * Id 26. Also an input of LoyaltyManager.
     */
    private Provider<LoyaltyHelper> provideLoyaltyHelperProvider;

    /**
     * Id 41. Constructed with new from Configuration and Logging.
     */
    private Provider<IntentUtil> intentUtilProvider;

    /**
     * Id 30. Input of StoreManager and FindStoreDetailFragment.
     */
    private Provider<StoreHelper> provideStoreHelperProvider;

    /**
     * Id 29. Built from Session, StoreHelper, UserManager and UserHelper.
     */
    private Provider<StoreManager> provideStoreManagerProvider;

    /**
     * Id 50. Built through membershipDataSource(), which reads EndpointConfig.
     */
    private Provider<MembershipRepository> provideRepositoryProvider2;

    /**
     * Id 18. Field named for membership but typed DeliveryPassManager; go by the type when wiring
     * it.
     */
    private Provider<DeliveryPassManager> provideMembershipManagerProvider;

    /**
     * Id 27. Constructed with new from five memoized inputs.
     */
    private Provider<LoyaltyManager> loyaltyManagerProvider;

    /**
     * The only module Builder.build() cannot supply by itself; every application context in the
     * graph is read through it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to the likes factories, which singleton case 20 runs once.
     */
    private final LikesModule likesModule;

    /**
     * Used for the A15 client, interceptors, Retrofit and response handling;
     * bffClientOkHttpClient() also reads its response-handling factory.
     */
    private final A15Module a15Module;

    /**
     * The routes-package module that builds the BlueCoreService and repository.
     */
    private final BlueCoreModule blueCoreModule;

    /**
     * The networking-package module for the same area, differing only in capitalisation; it builds
     * the Retrofit and its client.
     */
    private final BluecoreModule bluecoreModule;

    /**
     * The routes-package VisenzeModule, used by cases 32, 33, 34, 37 and 38 for the repository,
     * data sources and services.
     */
    private final VisenzeModule visenzeModule;

    /**
     * The networking-package VisenzeModule, used by cases 35, 36 and 39 for the two Retrofits and
     * their shared client.
     */
    private final com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModule2;

    /**
     * Used by every personalization service and repository helper.
     */
    private final PersonalizationModule personalizationModule;

    /**
     * Used for the BFF client, its header interceptor and Retrofit.
     */
    private final BffModule bffModule;

    /**
     * Used by the product service, data source, repository and PLP repository helpers.
     */
    private final ProductModule productModule;

    /**
     * Used by both loyalty services, the data source and the repository.
     */
    private final LoyaltyModule loyaltyModule;

    /**
     * Used by the catalog service, data source and repository helpers.
     */
    private final CatalogModule catalogModule;

    /**
     * Used by the product content chain.
     */
    private final ProductContentModule productContentModule;

    /**
     * Used by the membership chain behind id 50.
     */
    private final MembershipModule membershipModule;

    /**
     * Used by the shipping returns chain.
     */
    private final ShippingReturnsModule shippingReturnsModule;

    /**
     * Used by the size guide chain.
     */
    private final SizeGuideInjectionModule sizeGuideInjectionModule;

    /**
     * A self-reference handed to providers and child components so they resolve bindings against
     * this same graph.
     *
     * Self-reference so that code in this class and in the nested providers can use the same
     * "singletonCImpl.field" form without special-casing "this".
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These providers are assigned in initialize, which runs at the end of the constructor. A
     * helper that calls get() on one of them must not be called before initialize has finished, or
     * it sees a null field.
     *
     * These fields hold Provider handles. get() is called at each point of use, so these values
     * are resolved lazily, when a dependent object is built.
     */
    private Provider<EndpointConfig> providesEnvironmentConfigProvider;

    /**
     * Id 32. Shared by visenzeProviderable(), PLPViewModel and PdpViewModel, so all three work
     * through one repository.
     */
    private Provider<VisenzeRepositable> provideVisenzesRepositoryProvider;

    /**
     * Id 39. Uses visenzeModule2, the client from id 36 and the shared EndpointConfig.
     */
    private Provider<Retrofit> providesVisenzeAnalyticsRetrofitProvider;

    /**
     * Id 36. Both visenze Retrofits (35 and 39) are built over this one client.
     */
    private Provider<okhttp3.OkHttpClient> providesVisenzeClientProvider;

    /**
     * Id 34.
     */
    private Provider<VisenzeRecommendationsService> provideVisenzeRecommendationsServiceProvider;

    /**
     * Id 33.
     */
    private Provider<VisenzeRecommendationsDataSource> provideVisenzeRecommendationsDataSourceProvider;

    /**
     * Id 23. The only memoized link in the analytics-log chains; DAO, data source and repository
     * above it are made again on each helper call.
     */
    private Provider<UrbnToolingDatabaseable> providesUrbnToolingDatabaseProvider;

    /**
     * Id 35. Counterpart of id 39 for recommendations.
     */
    private Provider<Retrofit> providesVisenzeRecommendationsRetrofitProvider;

    /**
     * Id 52. No inputs, constructed with new; only MainActivity injection and snackQueueManager()
     * read it.
     */
    private Provider<SnackQueueManager> snackQueueManagerProvider;

    /**
     * Parameter order follows the Builder.build() call, alphabetical by module type; the
     * networking VisenzeModule arrives as visenzeModuleParam and the routes one as
     * visenzeModuleParam2.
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
      // The field types force this pairing: visenzeModule holds the routes VisenzeModule, so it
      // takes the second parameter, and visenzeModule2 takes the networking one.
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

      // Runs after all module fields are set. initialize() does not itself read them; it only
      // stores lazy providers, and no get() happens inside the constructor.
      initialize(a15ModuleParam, applicationContextModuleParam, bffModuleParam, blueCoreModuleParam, bluecoreModuleParam, catalogModuleParam, likesModuleParam, loyaltyModuleParam, membershipModuleParam, personalizationModuleParam, productContentModuleParam, productModuleParam, shippingReturnsModuleParam, sizeGuideInjectionModuleParam, visenzeModuleParam, visenzeModuleParam2);

    }

    /**
     * Not memoized: each call runs the factory with the application context.
     * ConfigurationManager's creation calls it once and every DevToggleDialog injection calls it
     * again.
     */
    private SharedPreferences devSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideDevSharedPreferencesFactory.provideDevSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only LocaleManager's creation (case 3) calls this, and that result is memoized, so the
     * factory runs once per graph.
     */
    private SharedPreferences userSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideUserSharedPreferencesFactory.provideUserSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Like the user preferences helper, read only during case 3.
     */
    private SharedPreferences salesForceSharedPreferencesQualifierSharedPreferences() {
      return UOAppModule_ProvideSalesForceSharedPreferencesFactory.provideSalesForceSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assembles the okhttp3 client from the auth-header interceptor and the response-handling
     * object, both from a15Module; all three factory calls repeat on every call.
     */
    private okhttp3.OkHttpClient a15ClientOkHttpClient() {
      return A15Module_ProvidesA15ClientFactory.providesA15Client(a15Module, A15Module_ProvidesUrbnAuthHeaderInterceptorFactory.providesUrbnAuthHeaderInterceptor(a15Module), A15Module_ProvideUrbnResponseHandlingFactory.provideUrbnResponseHandling(a15Module));
    }

    private Retrofit a15RetrofitQualifierRetrofit() {
      // Combines that client with module-free converter and call-adapter factories and the
      // memoized EndpointConfig. The likes, personalization events, product, loyalty, product
      // content, membership, A15 reviews and profile chains all start here.
      return A15Module_ProvidesA15RetrofitFactory.providesA15Retrofit(a15Module, a15ClientOkHttpClient(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    private LikesService likesService() {
      // Only likesDataSource() calls this, and only case 20 calls that, so in practice the likes
      // Retrofit chain runs once.
      return LikesModule_ProvideServiceFactory.provideService(likesModule, a15RetrofitQualifierRetrofit());
    }

    private LikesDataSource likesDataSource() {
      // Input to the likes repository of case 20.
      return LikesModule_ProvideDataSourceFactory.provideDataSource(likesModule, likesService());
    }

    private FirebaseAnalytics firebaseAnalytics() {
      // Called once per firebaseProviderable() run.
      return AnalyticsModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocalAnalyticsLogDao localAnalyticsLogDao() {
      // Reads the memoized database; the DAO factory runs on each call.
      return LocalAnalyticsModule_ProvidesLocalAnalyticsLogDaoFactory.providesLocalAnalyticsLogDao(providesUrbnToolingDatabaseProvider.get());
    }

    private LocalAnalyticsLogDataSourceable localAnalyticsLogDataSourceable() {
      // Wraps the DAO; analyticsLogRepositable() is its only caller.
      return LocalAnalyticsModule_ProvidesLocalAnalyticsLogDataSourceFactory.providesLocalAnalyticsLogDataSource(localAnalyticsLogDao());
    }

    private GetLocalDateTimeFromInstant getLocalDateTimeFromInstant() {
      // Pairs the converter with a time-zone getter; both DomainCoreModule factories run on each
      // call.
      return DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory.providesGetLocalDateTimeFromInstant(DomainCoreModule_ProvidesGetTimeZoneFactory.providesGetTimeZone());
    }

    private GetTextFromLocalDateTime getTextFromLocalDateTime() {
      // Pairs the text converter with a date-time formatter factory on each call.
      return DomainCoreModule_ProvidesGetTextFromLocalDateTimeFactory.providesGetTextFromLocalDateTime(DomainCoreModule_ProvidesGetDateTimeFormatterFactory.providesGetDateTimeFormatter());
    }

    private GetTextFromInstant getTextFromInstant() {
      // Composes the two previous helpers, so one call runs five DomainCoreModule factories: time
      // zone, local date-time, formatter, text-from-local-date-time and text-from-instant.
      return DomainCoreModule_ProvidesGetTextFromInstantFactory.providesGetTextFromInstant(getLocalDateTimeFromInstant(), getTextFromLocalDateTime());
    }

    private AnalyticsLogRepositable analyticsLogRepositable() {
      // Repository over the local data source plus a text formatter; insertAnalyticsLog(),
      // deleteAnalyticsLogs() and both paging helpers each call it.
      return DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory.providesAnalyticsLogRepository(localAnalyticsLogDataSourceable(), getTextFromInstant());
    }

    private DataStore<Preferences> urbnPreferencesDataStoreDataStoreOfPreferences() {
      // Factory runs per call; the analytics-log preferences chain and
      // deleteUrbnPreferencesDataStore() both start here.
      return LocalModule_ProvidesUrbnPreferencesDataStoreFactory.providesUrbnPreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocalAnalyticsLogPreferencesDataSourceable localAnalyticsLogPreferencesDataSourceable(
        ) {
      // Wraps the preferences DataStore for analytics-log settings.
      return LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory.providesLocalAnalyticsLogPreferencesDataSource(urbnPreferencesDataStoreDataStoreOfPreferences());
    }

    private AnalyticsLogPreferencesRepositable analyticsLogPreferencesRepositable() {
      // Shared input of insertAnalyticsLog() and both analytics preference use cases, made again
      // for each.
      return DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory.providesAnalyticsLogPreferencesRepository(localAnalyticsLogPreferencesDataSourceable());
    }

    private InsertAnalyticsLog insertAnalyticsLog() {
      // Needs the log repository, the preferences repository, an instant getter and a text
      // formatter, so getTextFromInstant() runs twice per call: once here and once inside
      // analyticsLogRepositable().
      return DomainAnalyticsModule_ProvidesInsertAnalyticsLogFactory.providesInsertAnalyticsLog(analyticsLogRepositable(), analyticsLogPreferencesRepositable(), DomainCoreModule_ProvidesGetInstantFactory.providesGetInstant(), getTextFromInstant());
    }

    private FirebaseProviderable firebaseProviderable() {
      // Made again on every call around the shared Session and LocaleManager;
      // updatePrivacyOptions(), personalizationProviderable(), analyticsProviders() and several
      // inject methods call it.
      return AnalyticsModule_ProvidesFirebaseProviderFactory.providesFirebaseProvider(firebaseAnalytics(), insertAnalyticsLog(), provideSessionProvider.get(), provideLocaleManagerProvider.get());
    }

    private AppsFlyerProviderable appsFlyerProviderable() {
      // Context, a log inserter and LocaleManager; updatePrivacyOptions(), analyticsProviders()
      // and application injection each call it.
      return AnalyticsModule_ProvidesAppsFlyerProviderFactory.providesAppsFlyerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), insertAnalyticsLog(), provideLocaleManagerProvider.get());
    }

    private SharedPreferences defaultSharedPreferencesQualifierSharedPreferences() {
      // Read only by getPrivacyOptions().
      return UOAppModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetPrivacyOptions getPrivacyOptions() {
      // Default preferences plus UserManager. CartDialog, OptOutActivity and WebViewActivity
      // receive it directly, and updatePrivacyOptions() takes it.
      return DomainAnalyticsModule_ProvidesGetPrivacyOptionsFactory.providesGetPrivacyOptions(defaultSharedPreferencesQualifierSharedPreferences(), provideUserManagerProvider.get());
    }

    private UpdatePrivacyOptions updatePrivacyOptions() {
      // Takes a FirebaseProviderable, an AppsFlyerProviderable, the shared OneTrust SDK object and
      // a GetPrivacyOptions. Cases 21 and 31 each call it once, and application and activity
      // injection call it again, so every holder has its own result.
      return DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory.providesUpdatePrivacyOptions(firebaseProviderable(), appsFlyerProviderable(), provideOneTrustSdkProvider.get(), getPrivacyOptions());
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Passes an empty map, so the worker factory has no worker bindings to create from.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    private ABTestOverrideStorage aBTestOverrideStorage() {
      // Only ABTestManager's creation (case 24) calls it.
      return UOAppModule_ProvidesABTestOverrideStorageFactory.providesABTestOverrideStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private Retrofit bluecoreRetrofitQualifierRetrofit() {
      // The client comes straight from a bluecoreModule factory; EndpointConfig is the shared one.
      return BluecoreModule_ProvidesBluecoreRetrofitFactory.providesBluecoreRetrofit(bluecoreModule, BluecoreModule_ProvidesBluecoreClientFactory.providesBluecoreClient(bluecoreModule), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    private BlueCoreService blueCoreService() {
      // The BlueCoreModule factory method is named providesBffCatalogService but returns
      // BlueCoreService; go by the return type when tracing it.
      return BlueCoreModule_ProvidesBffCatalogServiceFactory.providesBffCatalogService(blueCoreModule, bluecoreRetrofitQualifierRetrofit());
    }

    private BlueCoreRepositable blueCoreRepositable() {
      // Repository over that service; only blueCoreProviderable() calls it.
      return BlueCoreModule_ProvidesBlueCoreRepositoryFactory.providesBlueCoreRepository(blueCoreModule, blueCoreService());
    }

    private BlueCoreProviderable blueCoreProviderable() {
      // Context, LocaleManager, OneTrustHelper, a repository over a Bluecore Retrofit made on this
      // call, and a log inserter.
      return AnalyticsModule_ProvidesBlueCoreProviderFactory.providesBlueCoreProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLocaleManagerProvider.get(), provideOneTrustHelperProvider.get(), blueCoreRepositable(), insertAnalyticsLog());
    }

    private VisenzeProviderable visenzeProviderable() {
      // Uses the memoized visenze repository, so unlike the other analytics providers it starts no
      // Retrofit factory of its own.
      return AnalyticsModule_ProvidesVisenzeProviderFactory.providesVisenzeProvider(provideLocaleManagerProvider.get(), provideVisenzesRepositoryProvider.get(), insertAnalyticsLog());
    }

    private PersonalizationEventService personalizationEventService() {
      // Event service over the A15 Retrofit.
      return PersonalizationModule_ProvideEventServiceFactory.provideEventService(personalizationModule, a15RetrofitQualifierRetrofit());
    }

    private PersonalizationEventRepositable personalizationEventRepositable() {
      // Event repository; input to personalizationProviderable().
      return PersonalizationModule_ProvideEventRepositoryFactory.provideEventRepository(personalizationModule, personalizationEventService());
    }

    private okhttp3.OkHttpClient bffClientOkHttpClient() {
      // Pairs the BFF header interceptor with the response-handling object from a15Module, so both
      // client kinds share that handling setup.
      return BffModule_ProvidesBffClientFactory.providesBffClient(bffModule, BffModule_ProvidesBffHeaderInterceptorFactory.providesBffHeaderInterceptor(bffModule), A15Module_ProvideUrbnResponseHandlingFactory.provideUrbnResponseHandling(a15Module));
    }

    private Retrofit bffRetrofitQualifierRetrofit() {
      // Every BFF-backed service starts here: rec trays, personalization init, BFF loyalty,
      // catalog, BFF reviews, shipping returns and size guides.
      return BffModule_ProvidesBFFRetrofitFactory.providesBFFRetrofit(bffModule, bffClientOkHttpClient(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    private RecTrayService recTrayService() {
      // Rec tray service over the BFF Retrofit.
      return PersonalizationModule_ProvideRecTrayServiceFactory.provideRecTrayService(personalizationModule, bffRetrofitQualifierRetrofit());
    }

    private PersonalizationContentRepositable personalizationContentRepositable() {
      // Content repository over the rec tray service.
      return PersonalizationModule_ProvideContentRepositoryFactory.provideContentRepository(personalizationModule, recTrayService());
    }

    private GetPersonalizationBestMatch getPersonalizationBestMatch() {
      // Context and UserManager. Both request builders call it, so one
      // personalizationProviderable() run triggers it twice.
      return DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory.providesGeneratePersonalizationBestMatch(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideUserManagerProvider.get());
    }

    private GetPersonalizationUser getPersonalizationUser() {
      // Session, OneTrustHelper and UserManager; also called by both request builders.
      return DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory.providesGeneratePersonalizationUser(provideSessionProvider.get(), provideOneTrustHelperProvider.get(), provideUserManagerProvider.get());
    }

    private GetPersonalizationContext getPersonalizationContext() {
      // Session only. One personalizationProviderable() run calls it three times: directly and
      // inside each request builder.
      return DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory.providesGeneratePersonalizationContext(provideSessionProvider.get());
    }

    private GetPersonalizationServiceRequest getPersonalizationServiceRequest() {
      // LocaleManager plus the best-match, user and context builders, all made on this call.
      return DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory.providesGetContentServiceContentRequest(provideLocaleManagerProvider.get(), getPersonalizationBestMatch(), getPersonalizationUser(), getPersonalizationContext());
    }

    private PersonalizationInitService personalizationInitService() {
      // Init service over the BFF Retrofit.
      return PersonalizationModule_ProvideInitServiceFactory.provideInitService(personalizationModule, bffRetrofitQualifierRetrofit());
    }

    private PersonalizationInitRepositable personalizationInitRepositable() {
      // Init repository; input to personalizationProviderable().
      return PersonalizationModule_ProvideInitRepositoryFactory.provideInitRepository(personalizationModule, personalizationInitService());
    }

    private GetRecTrayRequest getRecTrayRequest() {
      // Same four inputs as getPersonalizationServiceRequest(), fed to a different factory.
      return DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory.providesGetRecTrayRequest(provideLocaleManagerProvider.get(), getPersonalizationBestMatch(), getPersonalizationUser(), getPersonalizationContext());
    }

    private A15ProductService a15ProductService() {
      // Product service over the A15 Retrofit.
      return ProductModule_ProvideA15ProductServiceFactory.provideA15ProductService(productModule, a15RetrofitQualifierRetrofit());
    }

    private A15ProductDataSource a15ProductDataSource() {
      // Shared input of productRepositable() and pLPRepository(); each calls it separately.
      return ProductModule_ProvideA15ProductDataSourceFactory.provideA15ProductDataSource(productModule, a15ProductService());
    }

    private ProductRepositable productRepositable() {
      // Called by several view models, personalizationProviderable() and the analytics bundle,
      // each time running the A15 chain again.
      return ProductModule_ProvideProductRepositoryFactory.provideProductRepository(productModule, a15ProductDataSource());
    }

    private PersonalizationProviderable personalizationProviderable() {
      // Thirteen arguments: OneTrustHelper, event, content and init repositories, log inserter,
      // Session, ShopHelper, LocaleManager, both request builders, a context builder, a product
      // repository and a FirebaseProviderable, so one call runs a15RetrofitQualifierRetrofit()
      // twice and bffRetrofitQualifierRetrofit() twice.
      return AnalyticsModule_ProvidesUrbnProviderFactory.providesUrbnProvider(provideOneTrustHelperProvider.get(), personalizationEventRepositable(), personalizationContentRepositable(), insertAnalyticsLog(), provideSessionProvider.get(), provideShopHelperProvider.get(), provideLocaleManagerProvider.get(), getPersonalizationServiceRequest(), getPersonalizationContext(), personalizationInitRepositable(), getRecTrayRequest(), productRepositable(), firebaseProviderable());
    }

    private AnalyticsProviders analyticsProviders() {
      // Five providers assembled on every call. Counting inner calls, one run calls
      // insertAnalyticsLog() six times (one each for Firebase, AppsFlyer, Bluecore and visenze,
      // two inside personalization) and the Retrofit helpers five times: two A15, two BFF and one
      // Bluecore.
      return AnalyticsModule_ProvidesAnalyticsProviderFactory.providesAnalyticsProvider(firebaseProviderable(), appsFlyerProviderable(), blueCoreProviderable(), visenzeProviderable(), personalizationProviderable());
    }

    private DeleteUrbnPreferencesDataStore deleteUrbnPreferencesDataStore() {
      // Wraps a DataStore from a fresh factory call; only AccountSettingsFragment receives it.
      return DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory.provideDeleteUrbnPreferencesDataStore(urbnPreferencesDataStoreDataStoreOfPreferences());
    }

    private LoyaltyService loyaltyService() {
      // A15 loyalty service.
      return LoyaltyModule_ProvidesRewardsServiceFactory.providesRewardsService(loyaltyModule, a15RetrofitQualifierRetrofit());
    }

    private BFFLoyaltyService bFFLoyaltyService() {
      // BFF loyalty service.
      return LoyaltyModule_ProvidesBFFRewardsServiceFactory.providesBFFRewardsService(loyaltyModule, bffRetrofitQualifierRetrofit());
    }

    private LoyaltyDataSource loyaltyDataSource() {
      // Takes both loyalty services, so each call runs both Retrofit chains.
      return LoyaltyModule_ProvidesRewardsDataSourceFactory.providesRewardsDataSource(loyaltyModule, loyaltyService(), bFFLoyaltyService());
    }

    private LoyaltyRepository loyaltyRepository() {
      // Called by view model cases 6, 18 and 28, each time rebuilding the chain.
      return LoyaltyModule_ProvidesRewardsRepositoryFactory.providesRewardsRepository(loyaltyModule, loyaltyDataSource());
    }

    private DeleteAnalyticsLogs deleteAnalyticsLogs() {
      // Deletes through a repository over the memoized database.
      return DomainAnalyticsModule_ProvidesDeleteAnalyticsLogsFactory.providesDeleteAnalyticsLogs(analyticsLogRepositable());
    }

    private GetAnalyticsLogPreferences getAnalyticsLogPreferences() {
      // Read-side use case over the preferences repository.
      return DomainAnalyticsPreferencesModule_ProvidesGetAnalyticsLogPreferencesFactory.providesGetAnalyticsLogPreferences(analyticsLogPreferencesRepositable());
    }

    private SetAnalyticsLogIsEnabled setAnalyticsLogIsEnabled() {
      // The factory method is named for setting preferences and returns SetAnalyticsLogIsEnabled.
      return DomainAnalyticsPreferencesModule_ProvidesSetAnalyticsLogPreferencesFactory.providesSetAnalyticsLogPreferences(analyticsLogPreferencesRepositable());
    }

    private GetAnalyticsLogPaging getAnalyticsLogPaging() {
      // Paging over all logs.
      return DomainAnalyticsModule_ProvidesGetAnalyticsLogPagingFactory.providesGetAnalyticsLogPaging(analyticsLogRepositable());
    }

    private GetAnalyticsLogPagingByType getAnalyticsLogPagingByType() {
      // Paging filtered by type.
      return DomainAnalyticsModule_ProvidesGetAnalyticLogPagingByTypeFactory.providesGetAnalyticLogPagingByType(analyticsLogRepositable());
    }

    private BffCatalogService bffCatalogService() {
      // Catalog service over the BFF Retrofit.
      return CatalogModule_ProvidesBffCatalogServiceFactory.providesBffCatalogService(catalogModule, bffRetrofitQualifierRetrofit());
    }

    private BffCatalogDataSource bffCatalogDataSource() {
      // Catalog data source.
      return CatalogModule_ProvidesBffDataSourceFactory.providesBffDataSource(catalogModule, bffCatalogService());
    }

    private CatalogRepositable catalogRepositable() {
      // Catalog repository; only case 18 reads it.
      return CatalogModule_ProvidesCatalogRepositoryFactory.providesCatalogRepository(catalogModule, bffCatalogDataSource());
    }

    private ProductContentService productContentService() {
      // Product content service over the A15 Retrofit.
      return ProductContentModule_ProvideA15ProductContentServiceFactory.provideA15ProductContentService(productContentModule, a15RetrofitQualifierRetrofit());
    }

    private ProductContentDataSource productContentDataSource() {
      // Product content data source.
      return ProductContentModule_ProvideA15ProductContentDataSourceFactory.provideA15ProductContentDataSource(productContentModule, productContentService());
    }

    private ProductContentRepositable productContentRepositable() {
      // Read by cases 18 and 37.
      return ProductContentModule_ProvideProductContentRepositoryFactory.provideProductContentRepository(productContentModule, productContentDataSource());
    }

    private MembershipService membershipService() {
      // Membership service over the A15 Retrofit.
      return MembershipModule_ProvideServiceFactory.provideService(membershipModule, a15RetrofitQualifierRetrofit());
    }

    private MembershipDataSource membershipDataSource() {
      // Also takes the memoized EndpointConfig directly, besides the one inside the Retrofit.
      return MembershipModule_ProvideDataSourceFactory.provideDataSource(membershipModule, membershipService(), providesEnvironmentConfigProvider.get());
    }

    private PLPRepository pLPRepository() {
      // PLP repository over its own a15ProductDataSource() call.
      return ProductModule_ProvidePLPRepositoryFactory.providePLPRepository(productModule, a15ProductDataSource());
    }

    private ReviewsA15Service reviewsA15Service() {
      // ReviewsModule factories take no module instance, and this component holds no ReviewsModule
      // field.
      return ReviewsModule_ProvidesA15ServiceFactory.providesA15Service(a15RetrofitQualifierRetrofit());
    }

    private ReviewsA15DataSource reviewsA15DataSource() {
      // A15 data source for reviews.
      return ReviewsModule_ProvidesA15DataSourceFactory.providesA15DataSource(reviewsA15Service());
    }

    private ReviewService reviewService() {
      // BFF service for reviews.
      return ReviewsModule_ProvidesBffServiceFactory.providesBffService(bffRetrofitQualifierRetrofit());
    }

    private ReviewDataSource reviewDataSource() {
      // BFF data source for reviews.
      return ReviewsModule_ProvidesBffDataSourceFactory.providesBffDataSource(reviewService());
    }

    private ReviewsRepo reviewsRepo() {
      // Three data sources per call: A15, BFF and the one over
      // bazaarVoiceRetrofitQualifierRetrofit().
      return ReviewsModule_ProvidesReviewsRepoFactory.providesReviewsRepo(reviewsA15DataSource(), reviewDataSource(), reviewsBazaarVoiceDataSource());
    }

    private Retrofit bazaarVoiceRetrofitQualifierRetrofit() {
      // Both the client and the Retrofit factories are called without a module; only
      // EndpointConfig is shared.
      return BazarrVoiceModule_ProvidesBazaarVoiceRetrofitFactory.providesBazaarVoiceRetrofit(BazarrVoiceModule_ProvidesBazaarVoiceClientFactory.providesBazaarVoiceClient(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), providesEnvironmentConfigProvider.get());
    }

    private ReviewsBazaarVoiceDataSource reviewsBazaarVoiceDataSource() {
      // Service and data source for the third reviews backend.
      return ReviewsModule_ProvidesBazaarVoiceDataSourceFactory.providesBazaarVoiceDataSource(ReviewsModule_ProvidesBazaarVoiceServiceFactory.providesBazaarVoiceService(bazaarVoiceRetrofitQualifierRetrofit()));
    }

    private ShippingReturnsService shippingReturnsService() {
      // Service over the BFF Retrofit.
      return ShippingReturnsModule_ProvideServiceFactory.provideService(shippingReturnsModule, bffRetrofitQualifierRetrofit());
    }

    private ShippingReturnsDataSource shippingReturnsDataSource() {
      // Data source over that service.
      return ShippingReturnsModule_ProvidesDataSourceFactory.providesDataSource(shippingReturnsModule, shippingReturnsService());
    }

    private ShippingReturnsRepository shippingReturnsRepository() {
      // Read only by case 47.
      return ShippingReturnsModule_ProvideRepositoryFactory.provideRepository(shippingReturnsModule, shippingReturnsDataSource());
    }

    private SizeGuideService sizeGuideService() {
      // Service over the BFF Retrofit.
      return SizeGuideInjectionModule_ProvideServiceFactory.provideService(sizeGuideInjectionModule, bffRetrofitQualifierRetrofit());
    }

    private SizeGuideDataSource sizeGuideDataSource() {
      // Data source over that service.
      return SizeGuideInjectionModule_ProvidesDataSourceFactory.providesDataSource(sizeGuideInjectionModule, sizeGuideService());
    }

    private SizeGuideRepository sizeGuideRepository() {
      // Read only by case 48.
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
      // Each assignment wraps its SwitchingProvider in DoubleCheck.provider, so the first get()
      // runs the case and later calls return that stored object; building one object may first run
      // the cases of its dependencies.
      this.provideLoggingProvider = DoubleCheck.provider(new SwitchingProvider<Logging>(singletonCImpl, 0));
      this.provideConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationManager>(singletonCImpl, 2));
      // Configuration (id 1) is assigned after ConfigurationManager (id 2). Order here does not
      // matter because nothing calls get() in this method; what matters is that every field is
      // assigned before the first get().
      this.provideConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 1));
      this.provideLocaleManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(singletonCImpl, 3));
      this.provideSalesforceHelperProvider = DoubleCheck.provider(new SwitchingProvider<SalesforceHelper>(singletonCImpl, 4));
      // UserManager is assigned before Session and UserHelper, which it reads; its case resolves
      // them only when it runs, long after this method has finished.
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(singletonCImpl, 5));
      this.provideSessionProvider = DoubleCheck.provider(new SwitchingProvider<Session>(singletonCImpl, 6));
      this.provideUserHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserHelper>(singletonCImpl, 7));
      this.provideBackgroundExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, 8));
      // Id 11, then 12, then 10: the client's inputs happen to be assigned first, but that is not
      // required.
      this.provideCookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<CookieStore>(singletonCImpl, 11));
      this.provideHttpResponseCacheProvider = DoubleCheck.provider(new SwitchingProvider<HttpResponseCache>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 10));
      this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<ObjectMapper>(singletonCImpl, 13));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 14));
      // EndpointConfig, id 16, read by IxbeNiaManager and every Retrofit helper.
      this.providesEnvironmentConfigProvider = DoubleCheck.provider(new SwitchingProvider<EndpointConfig>(singletonCImpl, 16));
      this.provideIxbeNiaManagerProvider = DoubleCheck.provider(new SwitchingProvider<IxbeNiaManager>(singletonCImpl, 15));
      // ApiManager is assigned after the objects it reads, with id 9 despite its position.
      this.provideAPIManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApiManager>(singletonCImpl, 9));
      this.provideCartHelperProvider = DoubleCheck.provider(new SwitchingProvider<CartHelper>(singletonCImpl, 17));
      this.provideMembershipManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryPassManager>(singletonCImpl, 18));
      this.provideShopHelperProvider = DoubleCheck.provider(new SwitchingProvider<ShopHelper>(singletonCImpl, 19));
      // Likes repository, id 20.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LikesRepository>(singletonCImpl, 20));
      this.provideOneTrustSdkProvider = DoubleCheck.provider(new SwitchingProvider<OTPublishersHeadlessSDK>(singletonCImpl, 22));
      this.providesUrbnToolingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<UrbnToolingDatabaseable>(singletonCImpl, 23));
      // OneTrustHelper is assigned after the SDK (id 22) and database (id 23), again with no
      // effect on behaviour.
      this.provideOneTrustHelperProvider = DoubleCheck.provider(new SwitchingProvider<OneTrustHelper>(singletonCImpl, 21));
      this.provideABTestManagerProvider = DoubleCheck.provider(new SwitchingProvider<ABTestManager>(singletonCImpl, 24));
      this.provideForegroundExecutorProvider = DoubleCheck.provider(new SwitchingProvider<Executor>(singletonCImpl, 25));
      this.provideLoyaltyHelperProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyHelper>(singletonCImpl, 26));
      this.loyaltyManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyManager>(singletonCImpl, 27));
      this.provideStoreHelperProvider = DoubleCheck.provider(new SwitchingProvider<StoreHelper>(singletonCImpl, 30));
      this.provideStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<StoreManager>(singletonCImpl, 29));
      // Ids 30, 29 and 28 are assigned in reverse, matching the order in which LocationManager
      // depends on StoreManager and StoreManager on StoreHelper.
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 28));
      this.providePrivacyManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyManager>(singletonCImpl, 31));
      // The visenze chain covers ids 32 to 39; asking for the repository (32) first creates all
      // seven objects below it.
      this.providesVisenzeClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonCImpl, 36));
      this.providesVisenzeRecommendationsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
      this.provideVisenzeRecommendationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeRecommendationsService>(singletonCImpl, 34));
      this.provideVisenzeRecommendationsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeRecommendationsDataSource>(singletonCImpl, 33));
      this.providesVisenzeAnalyticsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 39));
      this.provideVisenzeAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeAnalyticsService>(singletonCImpl, 38));
      this.provideVisenzeAnalyticsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VisenzeAnalyticsDataSource>(singletonCImpl, 37));
      // Visenze repository assigned last in its chain.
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
      // Membership repository, id 50.
      this.provideRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<MembershipRepository>(singletonCImpl, 50));
      this.provideCheckoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepository>(singletonCImpl, 51));
      // Id 52 is the last; the default branch of get() throws AssertionError for any id not
      // assigned here.
      this.snackQueueManagerProvider = DoubleCheck.provider(new SwitchingProvider<SnackQueueManager>(singletonCImpl, 52));
    }

    @Override
    public void injectUOApplication(UOApplication uOApplication) {
      // Forwards application field injection to the private helper.
      injectUOApplication2(uOApplication);
    }

    @Override
    public LoginHelper loginHelper() {
      // Returns the memoized LoginHelper; the first call anywhere creates it via case 40.
      return provideLoginHelperProvider.get();
    }

    @Override
    public UserHelper userHelper() {
      // Memoized UserHelper; the first call builds ApiManager and CartHelper too.
      return provideUserHelperProvider.get();
    }

    @Override
    public TokenHelper tokenHelper() {
      // Memoized TokenHelper.
      return provideTokenHelperProvider.get();
    }

    @Override
    public ApiManager apiManager() {
      // Memoized ApiManager.
      return provideAPIManagerProvider.get();
    }

    @Override
    public UserManager userManager() {
      // Memoized UserManager.
      return provideUserManagerProvider.get();
    }

    @Override
    public Logging logging() {
      // Memoized Logging.
      return provideLoggingProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Returns the com.squareup.okhttp client of id 10, not an okhttp3 client.
      return provideOkHttpClientProvider.get();
    }

    @Override
    public IntentUtil intentUtil() {
      // Memoized IntentUtil.
      return intentUtilProvider.get();
    }

    @Override
    public SnackQueueManager snackQueueManager() {
      // Memoized SnackQueueManager, the same object MainActivity receives.
      return snackQueueManagerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty immutable set: this graph contributes no Boolean values to that flag set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call bound to this singleton. Retained components built from separate
      // builders share every memoized singleton, but each has its own lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new ServiceCBuilder per call, bound to this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets thirteen fields. Ten come from memoized providers; updatePrivacyOptions(),
     * hiltWorkerFactory() and appsFlyerProviderable() run their factories here.
     */
    private UOApplication injectUOApplication2(UOApplication instance) {
      UOApplication_MembersInjector.injectLogging(instance, provideLoggingProvider.get());
      UOApplication_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      UOApplication_MembersInjector.injectLocaleManager(instance, provideLocaleManagerProvider.get());
      // SalesforceHelper (case 4) needs UserManager, so if UserManager is absent it runs case 5
      // here.
      UOApplication_MembersInjector.injectSalesforceHelper(instance, provideSalesforceHelperProvider.get());
      // The same ApiManager every other consumer gets.
      UOApplication_MembersInjector.injectApiManagerForTokenRefreshShimOnly(instance, provideAPIManagerProvider.get());
      // Obtaining OneTrustHelper may run case 21, which calls updatePrivacyOptions() for the
      // helper.
      UOApplication_MembersInjector.injectOneTrustHelper(instance, provideOneTrustHelperProvider.get());
      // A separate updatePrivacyOptions() call from the one inside OneTrustHelper, so the
      // application and OneTrustHelper hold different results.
      UOApplication_MembersInjector.injectDefinePrivacyOptions(instance, updatePrivacyOptions());
      UOApplication_MembersInjector.injectBackgroundExecutor(instance, provideBackgroundExecutorProvider.get());
      // A worker factory over an empty worker map.
      UOApplication_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
      // An AppsFlyerProviderable made for the application alone.
      UOApplication_MembersInjector.injectAppsFlyerProvider(instance, appsFlyerProviderable());
      // Memoized ABTestManager, shared with ABTestListFragment and every BaseActivity.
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
    // Builds the singleton binding selected by id each time it is requested.
    private static final class SwitchingProvider<T> implements Provider<T> {

      /**
       * Every case reads its dependencies through this reference when get() runs.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction and selects which binding this provider builds. Reusing an
       * id for two fields would make them return the same object.
       *
       * Chooses which branch of get() runs. It must match the id the owning provider field was
       * created with. A mismatch silently hands back an object of the wrong type, because every
       * branch casts to T unchecked.
       */
      private final int id;

      /**
       * Only records the component and id; nothing is built here.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a module factory or a constructor. Inputs read through provider fields
        // are shared; inputs from helper methods are made during this single run and kept by the
        // created object.
        switch (id) {
          case 0:
          // Logging has no inputs, so creating it never pulls in other cases.
          return (T) UOAppModule_ProvideLoggingFactory.provideLogging();

          case 1:
          // Configuration is derived from ConfigurationManager: requesting id 1 first runs id 2,
          // which reads the dev preference file.
          return (T) UOAppModule_ProvideConfigurationFactory.provideConfiguration(singletonCImpl.provideConfigurationManagerProvider.get());

          case 2:
          // The dev SharedPreferences are fetched once, here, for the manager.
          return (T) UOAppModule_ProvideConfigurationManagerFactory.provideConfigurationManager(singletonCImpl.devSharedPreferencesQualifierSharedPreferences());

          case 3:
          // LocaleManager takes the user and salesForce preference files; both helpers run once,
          // here.
          return (T) UOAppModule_ProvideLocaleManagerFactory.provideLocaleManager(singletonCImpl.userSharedPreferencesQualifierSharedPreferences(), singletonCImpl.salesForceSharedPreferencesQualifierSharedPreferences());

          case 4:
          // Needs UserManager; if absent, case 5 runs first.
          return (T) UOAppModule_ProvideSalesforceHelperFactory.provideSalesforceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManagerProvider.get());

          case 5:
          // Java evaluates arguments left to right, so a first request runs 0, then 6, then 7
          // (which pulls 8, then 9 with 10, 11, 1, 2, 12, 13, 14, 3, 15, 16, then 17), then 18,
          // which runs 19, and finally 20. DoubleCheck stores each, so later requests skip them.
          return (T) UOAppModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideMembershipManagerProvider.get(), singletonCImpl.provideRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          // Session needs only the application context.
          return (T) UOAppModule_ProvideSessionFactory.provideSession(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // Nine arguments, including the background executor (8), ApiManager (9) and CartHelper
          // (17); ApiManager in turn builds the OkHttpClient, so a first UserHelper request brings
          // up the network stack.
          return (T) UOAppModule_ProvideUserHelperFactory.provideUserHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideCartHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 8:
          // No inputs.
          return (T) UOAppModule_ProvideBackgroundExecutorFactory.provideBackgroundExecutor();

          case 9:
          // Combines the com.squareup OkHttpClient (10), both JSON mappers (13, 14),
          // LocaleManager, Logging, Configuration and IxbeNiaManager (15).
          return (T) UOAppModule_ProvideAPIManagerFactory.provideAPIManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 10:
          // Built from the cookie store (11) and response cache (12), both memoized, so the client
          // and the direct CookieStore consumers share one store.
          return (T) UOAppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideCookieStoreProvider.get(), singletonCImpl.provideHttpResponseCacheProvider.get());

          case 11:
          // The cookie store depends on Configuration as well as the context.
          return (T) UOAppModule_ProvideCookieStoreFactory.provideCookieStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConfigurationProvider.get());

          case 12:
          // Calls provideHttpResponseCache on UOAppModule.INSTANCE directly, unlike the
          // neighbouring cases that go through factory classes.
          return (T) UOAppModule.INSTANCE.provideHttpResponseCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggingProvider.get());

          case 13:
          // No inputs; one ObjectMapper is shared across the graph.
          return (T) UOAppModule_ProvideObjectMapperFactory.provideObjectMapper();

          case 14:
          // No inputs.
          return (T) UOAppModule_ProvideMoshiFactory.provideMoshi();

          case 15:
          // The IxbeNia manager depends only on the environment config (case 16). That same
          // config also feeds both Visenze Retrofit instances, so all three depend on one source.
          return (T) UOAppModule_ProvideIxbeNiaManagerFactory.provideIxbeNiaManager(singletonCImpl.providesEnvironmentConfigProvider.get());

          case 16:
          // Built from the application context alone; every Retrofit, the membership data source,
          // DeliveryPassWebViewDialog and the application read this one object.
          return (T) EndpointConfigModule_ProvidesEnvironmentConfigFactory.providesEnvironmentConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // Five memoized inputs, starting with ApiManager.
          return (T) UOAppModule_ProvideCartHelperFactory.provideCartHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 18:
          // DeliveryPassManager needs ShopHelper (19), so a first UserManager creation also brings
          // up ShopHelper here.
          return (T) UOAppModule_ProvideMembershipManagerFactory.provideMembershipManager(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get());

          case 19:
          // Six memoized inputs, including IxbeNiaManager.
          return (T) UOAppModule_ProvideShopHelperFactory.provideShopHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 20:
          // The only caller of likesDataSource(), so the likes Retrofit chain is built during this
          // single run.
          return (T) LikesModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.likesModule, singletonCImpl.likesDataSource());

          case 21:
          // Pulls ShopHelper, UserManager, LocaleManager, Logging, the SDK (22) and a fresh
          // UpdatePrivacyOptions, which itself builds Firebase and AppsFlyer providers and reads
          // id 22 again through its memoized field.
          return (T) UOAppModule_ProvideOneTrustHelperFactory.provideOneTrustHelper(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideOneTrustSdkProvider.get(), singletonCImpl.updatePrivacyOptions());

          case 22:
          // SDK object from the application context.
          return (T) UOAppModule_ProvideOneTrustSdkFactory.provideOneTrustSdk(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23:
          // Database from the context plus a module-free provider factory; every analytics-log DAO
          // comes from this one database.
          return (T) LocalModule_ProvidesUrbnToolingDatabaseFactory.providesUrbnToolingDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LocalModule_ProvidesUrbnToolingDatabaseProviderFactory.providesUrbnToolingDatabaseProvider());

          case 24:
          // ABTestManager from its override storage.
          return (T) UOAppModule_ProvideABTestManagerFactory.provideABTestManager(singletonCImpl.aBTestOverrideStorage());

          case 25:
          // No inputs.
          return (T) UOAppModule_ProvideForegroundExecutorFactory.provideForegroundExecutor();

          case 26:
          // Four memoized inputs.
          return (T) UOAppModule_ProvideLoyaltyHelperFactory.provideLoyaltyHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 27:
          // Constructed with new rather than through a module method; five memoized inputs.
          return (T) new LoyaltyManager(singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLoyaltyHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 28:
          // LocationManager needs StoreManager (29), which needs StoreHelper (30); a first request
          // for 28 creates all three.
          return (T) new LocationManager(singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 29:
          // Session, StoreHelper, UserManager and UserHelper.
          return (T) UOAppModule_ProvideStoreManagerFactory.provideStoreManager(singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideStoreHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideUserHelperProvider.get());

          case 30:
          // Four memoized inputs.
          return (T) UOAppModule_ProvideStoreHelperFactory.provideStoreHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 31:
          // PrivacyManager gets its own updatePrivacyOptions() result, separate from
          // OneTrustHelper's and the application's.
          return (T) UOAppModule_ProvidePrivacyManagerFactory.providePrivacyManager(singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.updatePrivacyOptions());

          case 32:
          // Combines the recommendations data source (33) and analytics data source (37) under the
          // routes-package visenzeModule.
          return (T) VisenzeModule_ProvideVisenzesRepositoryFactory.provideVisenzesRepository(singletonCImpl.visenzeModule, singletonCImpl.provideVisenzeRecommendationsDataSourceProvider.get(), singletonCImpl.provideVisenzeAnalyticsDataSourceProvider.get());

          case 33:
          // Data source over the recommendations service (34).
          return (T) VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory.provideVisenzeRecommendationsDataSource(singletonCImpl.visenzeModule, singletonCImpl.provideVisenzeRecommendationsServiceProvider.get());

          case 34:
          // Service over the recommendations Retrofit (35).
          return (T) VisenzeModule_ProvideVisenzeRecommendationsServiceFactory.provideVisenzeRecommendationsService(singletonCImpl.visenzeModule, singletonCImpl.providesVisenzeRecommendationsRetrofitProvider.get());

          case 35:
          // Uses visenzeModule2 and the shared client from 36.
          return (T) VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory.providesVisenzeRecommendationsRetrofit(singletonCImpl.visenzeModule2, singletonCImpl.providesVisenzeClientProvider.get(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), singletonCImpl.providesEnvironmentConfigProvider.get());

          case 36:
          // Client from visenzeModule2 alone.
          return (T) VisenzeModule_ProvidesVisenzeClientFactory.providesVisenzeClient(singletonCImpl.visenzeModule2);

          case 37:
          // Data source over the analytics service (38).
          return (T) VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory.provideVisenzeAnalyticsDataSource(singletonCImpl.visenzeModule, singletonCImpl.provideVisenzeAnalyticsServiceProvider.get());

          case 38:
          // Service over the analytics Retrofit (39).
          return (T) VisenzeModule_ProvideVisenzeAnalyticsServiceFactory.provideVisenzeAnalyticsService(singletonCImpl.visenzeModule, singletonCImpl.providesVisenzeAnalyticsRetrofitProvider.get());

          case 39:
          // Same client and EndpointConfig as id 35, a separate Retrofit.
          return (T) VisenzeModule_ProvidesVisenzeAnalyticsRetrofitFactory.providesVisenzeAnalyticsRetrofit(singletonCImpl.visenzeModule2, singletonCImpl.providesVisenzeClientProvider.get(), ConverterFactoryModule_ProvidesKXSConverterFactoryFactory.providesKXSConverterFactory(), CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory.providesApiResultCallAdapterFactory(), singletonCImpl.providesEnvironmentConfigProvider.get());

          case 40:
          // Takes both executors and a personalization provider made on this run; because
          // LoginHelper is memoized, it keeps that provider for the life of the graph.
          return (T) UOAppModule_ProvideLoginHelperFactory.provideLoginHelper(singletonCImpl.provideBackgroundExecutorProvider.get(), singletonCImpl.provideForegroundExecutorProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.personalizationProviderable());

          case 41:
          // Constructed with new from Configuration and Logging.
          return (T) new IntentUtil(singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLoggingProvider.get());

          case 42:
          // Five memoized inputs.
          return (T) UOAppModule_ProvideOrderHistoryHelperFactory.provideOrderHistoryHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get());

          case 43:
          // Constructed with new.
          return (T) new ListManager(singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideCartHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get());

          case 44:
          // Built from ShopHelper.
          return (T) UOAppModule_ProvideDeepLinkLauncherFactory.provideDeepLinkLauncher(singletonCImpl.provideShopHelperProvider.get());

          case 45:
          // Built from the application context.
          return (T) UOAppModule_ProvidePicassoFactory.providePicasso(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46:
          // Built from UserManager and LocaleManager.
          return (T) UOAppModule_ProvideVisenzeManagerFactory.provideVisenzeManager(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get());

          case 47:
          // No inputs.
          return (T) UOAppModule_ProvideBusFactory.provideBus();

          case 48:
          // Six memoized inputs.
          return (T) UOAppModule_ProvideTokenHelperFactory.provideTokenHelper(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideIxbeNiaManagerProvider.get());

          case 49:
          // Pulls seven singletons, including LocationManager (28) and OneTrustHelper (21).
          return (T) UOAppModule_ProvideCatalogManagerFactory.provideCatalogManager(singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideOneTrustHelperProvider.get());

          case 50:
          // membershipDataSource() reads EndpointConfig directly and through the A15 Retrofit.
          return (T) MembershipModule_ProvideRepositoryFactory.provideRepository(singletonCImpl.membershipModule, singletonCImpl.membershipDataSource());

          case 51:
          // Four memoized inputs.
          return (T) UOAppModule_ProvideCheckoutRepositoryFactory.provideCheckoutRepository(singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideObjectMapperProvider.get());

          case 52:
          // Constructed with new and no inputs.
          return (T) new SnackQueueManager();

          // Reached only for an id not assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component: keeps only the singleton root and declares no inject methods or providers.
   */
  private static final class ServiceCImpl extends UOApplication_HiltComponents.ServiceC {

    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Stores the singleton root.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Collects the inputs for a service-scope component. It is created against one singleton
   * component, and that component is passed on to each service component it builds.
   *
   * Builder for the service-scoped component. It holds the shared SingletonCImpl and exactly one
   * Service. Calling service(...) again before build() replaces the earlier value.
   */
  private static final class ServiceCBuilder implements UOApplication_HiltComponents.ServiceC.Builder {

    /**
     * Fixed at construction; passed to every service component built here.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(...) is called.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new service component per call.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Forwards each fragment or dialog to its injection helper.
  private static final class FragmentCImpl extends UOApplication_HiltComponents.FragmentC {

    /**
     * Every value set by the inject helpers below is read from here.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Parent activity component; view model lookups are delegated to it.
     */
    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the ancestors; nothing is built eagerly.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models use the activity's key set and a
      // ViewModelCBuilder tied to the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call with this fragment component as parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      // The base class gets only Session and an analytics bundle.
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectContentTileListFragment(ContentTileListFragment contentTileListFragment) {
      // Forwards to the helper that sets six fields.
      injectContentTileListFragment2(contentTileListFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectExploreHomeFragment(ExploreHomeFragment exploreHomeFragment) {
      injectExploreHomeFragment2(exploreHomeFragment);
    }

    @Override
    public void injectGatewayFragment(GatewayFragment gatewayFragment) {
      injectGatewayFragment2(gatewayFragment);
    }

    @Override
    public void injectShopHomeFragment(ShopHomeFragment shopHomeFragment) {
      // Forwards to the helper that adds UserManager after the base fields.
      injectShopHomeFragment2(shopHomeFragment);
    }

    @Override
    public void injectGiveawaysDetailFragment(GiveawaysDetailFragment giveawaysDetailFragment) {
      injectGiveawaysDetailFragment2(giveawaysDetailFragment);
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
      injectRewardsFragment2(rewardsFragment);
    }

    @Override
    public void injectPLPFragment(PLPFragment plpFragment) {
      // Forwards to the helper that sets only the base fields.
      injectPLPFragment2(plpFragment);
    }

    @Override
    public void injectPLPFilterDialog(PLPFilterDialog plpFilterDialog) {
      injectPLPFilterDialog2(plpFilterDialog);
    }

    @Override
    public void injectPLPFilterListFragment(PLPFilterListFragment plpFilterListFragment) {
      injectPLPFilterListFragment2(plpFilterListFragment);
    }

    @Override
    public void injectPLPRefinementFragment(PLPRefinementFragment plpRefinementFragment) {
      injectPLPRefinementFragment2(plpRefinementFragment);
    }

    @Override
    public void injectPLPSortDialog(PLPSortDialog plpSortDialog) {
      // Forwards to the helper that sets only the analytics bundle.
      injectPLPSortDialog2(plpSortDialog);
    }

    @Override
    public void injectReadReviewListFragment(ReadReviewListFragment readReviewListFragment) {
      injectReadReviewListFragment2(readReviewListFragment);
    }

    @Override
    public void injectReviewFilterRefinementDialog(ReviewFilterRefinementDialog reviewFilterRefinementDialog) {
      injectReviewFilterRefinementDialog2(reviewFilterRefinementDialog);
    }

    @Override
    public void injectWriteReviewFragment(WriteReviewFragment writeReviewFragment) {
      injectWriteReviewFragment2(writeReviewFragment);
    }

    @Override
    public void injectReviewImageCarouselFragment(
        ReviewImageCarouselFragment reviewImageCarouselFragment) {
      injectReviewImageCarouselFragment2(reviewImageCarouselFragment);
    }

    @Override
    public void injectProductSearchFragment(ProductSearchFragment productSearchFragment) {
      injectProductSearchFragment2(productSearchFragment);
    }

    @Override
    public void injectImageCropFragment(ImageCropFragment imageCropFragment) {
      // Forwards to the helper that sets only the base fields.
      injectImageCropFragment2(imageCropFragment);
    }

    @Override
    public void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment) {
      injectBarcodeScannerFragment2(barcodeScannerFragment);
    }

    @Override
    public void injectMeasurementGuideFragment(MeasurementGuideFragment measurementGuideFragment) {
      injectMeasurementGuideFragment2(measurementGuideFragment);
    }

    @Override
    public void injectSizeGuidesFragment(SizeGuidesFragment sizeGuidesFragment) {
      injectSizeGuidesFragment2(sizeGuidesFragment);
    }

    @Override
    public void injectABTestListFragment(ABTestListFragment abTestListFragment) {
      injectABTestListFragment2(abTestListFragment);
    }

    @Override
    public void injectAccountCreateFragment(AccountCreateFragment accountCreateFragment) {
      injectAccountCreateFragment2(accountCreateFragment);
    }

    @Override
    public void injectAccountLinkConfirmationFragment(
        AccountLinkConfirmationFragment accountLinkConfirmationFragment) {
      injectAccountLinkConfirmationFragment2(accountLinkConfirmationFragment);
    }

    @Override
    public void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment) {
      injectAccountLoginFragment2(accountLoginFragment);
    }

    @Override
    public void injectAccountLoyaltyEnrollmentFragment(
        AccountLoyaltyEnrollmentFragment accountLoyaltyEnrollmentFragment) {
      injectAccountLoyaltyEnrollmentFragment2(accountLoyaltyEnrollmentFragment);
    }

    @Override
    public void injectAccountPasswordFragment(AccountPasswordFragment accountPasswordFragment) {
      injectAccountPasswordFragment2(accountPasswordFragment);
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
      // Forwards to the helper that sets eleven fields.
      injectAccountSettingsFragment2(accountSettingsFragment);
    }

    @Override
    public void injectAccountVerificationFragment(
        AccountVerificationFragment accountVerificationFragment) {
      injectAccountVerificationFragment2(accountVerificationFragment);
    }

    @Override
    public void injectAddressPaymentsFragment(AddressPaymentsFragment addressPaymentsFragment) {
      injectAddressPaymentsFragment2(addressPaymentsFragment);
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment) {
      injectAppSettingsFragment2(appSettingsFragment);
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
      // Forwards to the helper that sets the base fields plus six more.
      injectCatalogFragment2(catalogFragment);
    }

    @Override
    public void injectDeliveryPassConfirmationFragment(
        DeliveryPassConfirmationFragment deliveryPassConfirmationFragment) {
      injectDeliveryPassConfirmationFragment2(deliveryPassConfirmationFragment);
    }

    @Override
    public void injectDeliveryPassContentFragment(
        DeliveryPassContentFragment deliveryPassContentFragment) {
      injectDeliveryPassContentFragment2(deliveryPassContentFragment);
    }

    @Override
    public void injectDeliveryPassEnrollFragment(
        DeliveryPassEnrollFragment deliveryPassEnrollFragment) {
      injectDeliveryPassEnrollFragment2(deliveryPassEnrollFragment);
    }

    @Override
    public void injectDevToolsFragment(DevToolsFragment devToolsFragment) {
      injectDevToolsFragment2(devToolsFragment);
    }

    @Override
    public void injectEstimatedDeliveryDialog(EstimatedDeliveryDialog estimatedDeliveryDialog) {
      injectEstimatedDeliveryDialog2(estimatedDeliveryDialog);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectFindStoreDetailFragment(FindStoreDetailFragment findStoreDetailFragment) {
      injectFindStoreDetailFragment2(findStoreDetailFragment);
    }

    @Override
    public void injectIdEmployeeFragment(IdEmployeeFragment idEmployeeFragment) {
      injectIdEmployeeFragment2(idEmployeeFragment);
    }

    @Override
    public void injectIdFragment(IdFragment idFragment) {
      injectIdFragment2(idFragment);
    }

    @Override
    public void injectMembershipIDFragment(MembershipIDFragment membershipIDFragment) {
      injectMembershipIDFragment2(membershipIDFragment);
    }

    @Override
    public void injectMarketPlaceReturnsFragment(
        MarketPlaceReturnsFragment marketPlaceReturnsFragment) {
      injectMarketPlaceReturnsFragment2(marketPlaceReturnsFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      // Forwards to the helper with fifteen setter calls.
      injectMyAccountFragment2(myAccountFragment);
    }

    @Override
    public void injectMyAccountIDTabLayoutFragment(
        MyAccountIDTabLayoutFragment myAccountIDTabLayoutFragment) {
      injectMyAccountIDTabLayoutFragment2(myAccountIDTabLayoutFragment);
    }

    @Override
    public void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment) {
      injectOrderDetailFragment2(orderDetailFragment);
    }

    @Override
    public void injectOrderHistoryCpInfoFragment(
        OrderHistoryCpInfoFragment orderHistoryCpInfoFragment) {
      injectOrderHistoryCpInfoFragment2(orderHistoryCpInfoFragment);
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
      injectOrderHistoryFragment2(orderHistoryFragment);
    }

    @Override
    public void injectOutfitListFragment(OutfitListFragment outfitListFragment) {
      injectOutfitListFragment2(outfitListFragment);
    }

    @Override
    public void injectPdpFragment(PdpFragment pdpFragment) {
      injectPdpFragment2(pdpFragment);
    }

    @Override
    public void injectProductCareAndContentsFragment(
        ProductCareAndContentsFragment productCareAndContentsFragment) {
      injectProductCareAndContentsFragment2(productCareAndContentsFragment);
    }

    @Override
    public void injectProductComplianceInfoFragment(
        ProductComplianceInfoFragment productComplianceInfoFragment) {
      injectProductComplianceInfoFragment2(productComplianceInfoFragment);
    }

    @Override
    public void injectProductImagesImageFragment(
        ProductImagesImageFragment productImagesImageFragment) {
      injectProductImagesImageFragment2(productImagesImageFragment);
    }

    @Override
    public void injectProductMoreDetailsFragment(
        ProductMoreDetailsFragment productMoreDetailsFragment) {
      injectProductMoreDetailsFragment2(productMoreDetailsFragment);
    }

    @Override
    public void injectProductShippingAndReturnsFragment(
        ProductShippingAndReturnsFragment productShippingAndReturnsFragment) {
      injectProductShippingAndReturnsFragment2(productShippingAndReturnsFragment);
    }

    @Override
    public void injectProductSizeAndFitFragment(
        ProductSizeAndFitFragment productSizeAndFitFragment) {
      injectProductSizeAndFitFragment2(productSizeAndFitFragment);
    }

    @Override
    public void injectRewardDetailFragment(RewardDetailFragment rewardDetailFragment) {
      injectRewardDetailFragment2(rewardDetailFragment);
    }

    @Override
    public void injectRewardsMobilePushPromptFragment(
        RewardsMobilePushPromptFragment rewardsMobilePushPromptFragment) {
      injectRewardsMobilePushPromptFragment2(rewardsMobilePushPromptFragment);
    }

    @Override
    public void injectSectionCatalogsFragment(SectionCatalogsFragment sectionCatalogsFragment) {
      injectSectionCatalogsFragment2(sectionCatalogsFragment);
    }

    @Override
    public void injectSettingsAboutFragment(SettingsAboutFragment settingsAboutFragment) {
      injectSettingsAboutFragment2(settingsAboutFragment);
    }

    @Override
    public void injectSettingsCatalogProviderFragment(
        SettingsCatalogProviderFragment settingsCatalogProviderFragment) {
      injectSettingsCatalogProviderFragment2(settingsCatalogProviderFragment);
    }

    @Override
    public void injectSettingsServerConfigFragment(
        SettingsServerConfigFragment settingsServerConfigFragment) {
      injectSettingsServerConfigFragment2(settingsServerConfigFragment);
    }

    @Override
    public void injectSettingsSizeGroupsFragment(
        SettingsSizeGroupsFragment settingsSizeGroupsFragment) {
      injectSettingsSizeGroupsFragment2(settingsSizeGroupsFragment);
    }

    @Override
    public void injectSettingsTimestampFragment(SettingsTimestampFragment settingsTimestampFragment) {
      injectSettingsTimestampFragment2(settingsTimestampFragment);
    }

    @Override
    public void injectSettingsTokenExpiryFragment(
        SettingsTokenExpiryFragment settingsTokenExpiryFragment) {
      injectSettingsTokenExpiryFragment2(settingsTokenExpiryFragment);
    }

    @Override
    public void injectStoreSelectionFragment(StoreSelectionFragment storeSelectionFragment) {
      injectStoreSelectionFragment2(storeSelectionFragment);
    }

    @Override
    public void injectUserGeneratedContentDetailFragment(
        UserGeneratedContentDetailFragment userGeneratedContentDetailFragment) {
      injectUserGeneratedContentDetailFragment2(userGeneratedContentDetailFragment);
    }

    @Override
    public void injectWishListFragment(WishListFragment wishListFragment) {
      injectWishListFragment2(wishListFragment);
    }

    @Override
    public void injectWishListsFragment(WishListsFragment wishListsFragment) {
      injectWishListsFragment2(wishListsFragment);
    }

    @Override
    public void injectAuthenticationDialog(AuthenticationDialog authenticationDialog) {
      injectAuthenticationDialog2(authenticationDialog);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectCartConfirmBottomSheetDialog(
        CartConfirmBottomSheetDialog cartConfirmBottomSheetDialog) {
      injectCartConfirmBottomSheetDialog2(cartConfirmBottomSheetDialog);
    }

    @Override
    public void injectCartDialog(CartDialog cartDialog) {
      // Forwards to the helper with seventeen setter calls.
      injectCartDialog2(cartDialog);
    }

    @Override
    public void injectCatalogFilterRefinementDialog(
        CatalogFilterRefinementDialog catalogFilterRefinementDialog) {
      injectCatalogFilterRefinementDialog2(catalogFilterRefinementDialog);
    }

    @Override
    public void injectCountryPickerDialog(CountryPickerDialog countryPickerDialog) {
      injectCountryPickerDialog2(countryPickerDialog);
    }

    @Override
    public void injectCurrencyPickerDialog(CurrencyPickerDialog currencyPickerDialog) {
      injectCurrencyPickerDialog2(currencyPickerDialog);
    }

    @Override
    public void injectDeliveryPassWebViewDialog(
        DeliveryPassWebViewDialog deliveryPassWebViewDialog) {
      injectDeliveryPassWebViewDialog2(deliveryPassWebViewDialog);
    }

    @Override
    public void injectDevToggleDialog(DevToggleDialog devToggleDialog) {
      injectDevToggleDialog2(devToggleDialog);
    }

    @Override
    public void injectIspuInstructionsDialog(IspuInstructionsDialog ispuInstructionsDialog) {
      injectIspuInstructionsDialog2(ispuInstructionsDialog);
    }

    @Override
    public void injectLanguagePickerDialog(LanguagePickerDialog languagePickerDialog) {
      injectLanguagePickerDialog2(languagePickerDialog);
    }

    @Override
    public void injectLockDownDialog(LockDownDialog lockDownDialog) {
      injectLockDownDialog2(lockDownDialog);
    }

    @Override
    public void injectMarketplaceTopicPickerDialog(
        MarketplaceTopicPickerDialog marketplaceTopicPickerDialog) {
      injectMarketplaceTopicPickerDialog2(marketplaceTopicPickerDialog);
    }

    @Override
    public void injectMobileCountryCodeDialog(MobileCountryCodeDialog mobileCountryCodeDialog) {
      injectMobileCountryCodeDialog2(mobileCountryCodeDialog);
    }

    /**
     * Empty body: this component sets no fields on this fragment type.
     */
    @Override
    public void injectAccountDeleteRequestFragment(
        AccountDeleteRequestFragment accountDeleteRequestFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectAccountLinkFragment(AccountLinkFragment accountLinkFragment) {
    }

    @Override
    public void injectAccountMobileNumberFragment(
        AccountMobileNumberFragment accountMobileNumberFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectAccountRecoveryFragment(AccountRecoveryFragment accountRecoveryFragment) {
    }

    @Override
    public void injectAccountUpdateEmailFragment(
        AccountUpdateEmailFragment accountUpdateEmailFragment) {
    }

    /**
     * Empty body; nothing is injected, though its view model (case 12) is built by the view model
     * component.
     */
    @Override
    public void injectAnalyticsFragment(AnalyticsFragment analyticsFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectAnalyticsPreferencesDialog(
        AnalyticsPreferencesDialog analyticsPreferencesDialog) {
    }

    @Override
    public void injectBackInStockBottomSheetDialogFragment(
        BackInStockBottomSheetDialogFragment backInStockBottomSheetDialogFragment) {
    }

    @Override
    public void injectBackInStockPushBottomSheetDialogFragment(
        BackInStockPushBottomSheetDialogFragment backInStockPushBottomSheetDialogFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectCatalogRefinementFragment(CatalogRefinementFragment catalogRefinementFragment) {
    }

    @Override
    public void injectDeliveryPassFaqFragment(DeliveryPassFaqFragment deliveryPassFaqFragment) {
    }

    @Override
    public void injectAccountDeleteProcessFragment(
        AccountDeleteProcessFragment accountDeleteProcessFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectAccountDeleteFragment(AccountDeleteFragment accountDeleteFragment) {
    }

    @Override
    public void injectOrderCancelDialog(OrderCancelDialog orderCancelDialog) {
      // Forwards to the helper that sets six fields.
      injectOrderCancelDialog2(orderCancelDialog);
    }

    @Override
    public void injectOneTrustBannerDialog(OneTrustBannerDialog oneTrustBannerDialog) {
      injectOneTrustBannerDialog2(oneTrustBannerDialog);
    }

    @Override
    public void injectPreSaleNotifySuccessBottomSheetDialogFragment(
        PreSaleNotifySuccessBottomSheetDialogFragment preSaleNotifySuccessBottomSheetDialogFragment) {
      injectPreSaleNotifySuccessBottomSheetDialogFragment2(preSaleNotifySuccessBottomSheetDialogFragment);
    }

    @Override
    public void injectSortOptionsDialog(SortOptionsDialog sortOptionsDialog) {
      injectSortOptionsDialog2(sortOptionsDialog);
    }

    @Override
    public void injectWishListBottomSheetDialogFragment(
        WishListBottomSheetDialogFragment wishListBottomSheetDialogFragment) {
      injectWishListBottomSheetDialogFragment2(wishListBottomSheetDialogFragment);
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectDeliveryPassMemberFragment(
        DeliveryPassMemberFragment deliveryPassMemberFragment) {
    }

    @Override
    public void injectDevCreateAccountDialogFragment(
        DevCreateAccountDialogFragment devCreateAccountDialogFragment) {
    }

    @Override
    public void injectPreSaleNotifyBottomSheetDialogFragment(
        PreSaleNotifyBottomSheetDialogFragment preSaleNotifyBottomSheetDialogFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectPrivacyFragment(PrivacyFragment privacyFragment) {
    }

    @Override
    public void injectProductDescriptionFragment(
        ProductDescriptionFragment productDescriptionFragment) {
    }

    @Override
    public void injectProductSearchDialog(ProductSearchDialog productSearchDialog) {
    }

    @Override
    public void injectReviewFilterFragment(ReviewFilterFragment reviewFilterFragment) {
    }

    @Override
    public void injectReviewRadioRefinementFragment(
        ReviewRadioRefinementFragment reviewRadioRefinementFragment) {
    }

    /**
     * Empty body; nothing is injected.
     */
    @Override
    public void injectStoreRewardDetailFragment(StoreRewardDetailFragment storeRewardDetailFragment) {
    }

    @Override
    public void injectStoreRewardSuccessBottomSheetDialogFragment(
        StoreRewardSuccessBottomSheetDialogFragment storeRewardSuccessBottomSheetDialogFragment) {
    }

    /**
     * Two fields: the shared Session and an analytics bundle assembled on this call. Most fragment
     * helpers below repeat these two setter calls first, then set their own fields.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private ContentTileListFragment injectContentTileListFragment2(
        ContentTileListFragment instance) {
      // Sets Session and analytics through its own injector rather than BaseFragment's, six fields
      // in all; only this fragment receives DeepLinkLauncher.
      ContentTileListFragment_MembersInjector.injectDeepLinkLauncher(instance, singletonCImpl.provideDeepLinkLauncherProvider.get());
      ContentTileListFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      ContentTileListFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      ContentTileListFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      ContentTileListFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      // The analytics bundle is assembled on this call.
      ContentTileListFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private ExploreHomeFragment injectExploreHomeFragment2(ExploreHomeFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private GatewayFragment injectGatewayFragment2(GatewayFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private ShopHomeFragment injectShopHomeFragment2(ShopHomeFragment instance) {
      // Base fields first, then UserManager.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      ShopHomeFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private GiveawaysDetailFragment injectGiveawaysDetailFragment2(
        GiveawaysDetailFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private RewardsFragment injectRewardsFragment2(RewardsFragment instance) {
      // Base fields, then ShopHelper, LocaleManager and UserManager.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      RewardsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      RewardsFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      RewardsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private PLPFragment injectPLPFragment2(PLPFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private PLPFilterDialog injectPLPFilterDialog2(PLPFilterDialog instance) {
      // No base fields: an analytics bundle and StoreManager.
      PLPFilterDialog_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      PLPFilterDialog_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      return instance;
    }

    private PLPFilterListFragment injectPLPFilterListFragment2(PLPFilterListFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private PLPRefinementFragment injectPLPRefinementFragment2(PLPRefinementFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private PLPSortDialog injectPLPSortDialog2(PLPSortDialog instance) {
      // Only the analytics bundle.
      PLPSortDialog_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private ReadReviewListFragment injectReadReviewListFragment2(ReadReviewListFragment instance) {
      // Base fields, then UserManager, LocaleManager and ShopHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      ReadReviewListFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      ReadReviewListFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      ReadReviewListFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private ReviewFilterRefinementDialog injectReviewFilterRefinementDialog2(
        ReviewFilterRefinementDialog instance) {
      // ShopHelper only.
      ReviewFilterRefinementDialog_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private WriteReviewFragment injectWriteReviewFragment2(WriteReviewFragment instance) {
      // Base fields, then IntentUtil.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      WriteReviewFragment_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      return instance;
    }

    private ReviewImageCarouselFragment injectReviewImageCarouselFragment2(
        ReviewImageCarouselFragment instance) {
      // LocaleManager, ShopHelper and the shared Picasso; no base fields.
      ReviewImageCarouselFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      ReviewImageCarouselFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      ReviewImageCarouselFragment_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private ProductSearchFragment injectProductSearchFragment2(ProductSearchFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private ImageCropFragment injectImageCropFragment2(ImageCropFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private BarcodeScannerFragment injectBarcodeScannerFragment2(BarcodeScannerFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private MeasurementGuideFragment injectMeasurementGuideFragment2(
        MeasurementGuideFragment instance) {
      // ShopHelper only.
      MeasurementGuideFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private SizeGuidesFragment injectSizeGuidesFragment2(SizeGuidesFragment instance) {
      // ShopHelper only.
      SizeGuidesFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private ABTestListFragment injectABTestListFragment2(ABTestListFragment instance) {
      // Base fields, then the shared ABTestManager that the application and activities also hold.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      ABTestListFragment_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      return instance;
    }

    private AccountCreateFragment injectAccountCreateFragment2(AccountCreateFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private AccountLinkConfirmationFragment injectAccountLinkConfirmationFragment2(
        AccountLinkConfirmationFragment instance) {
      // Session, ShopHelper and LocaleManager through the fragment's own injector; its setter is
      // named injectLocalManager.
      AccountLinkConfirmationFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      AccountLinkConfirmationFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      AccountLinkConfirmationFragment_MembersInjector.injectLocalManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private AccountLoginFragment injectAccountLoginFragment2(AccountLoginFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private AccountLoyaltyEnrollmentFragment injectAccountLoyaltyEnrollmentFragment2(
        AccountLoyaltyEnrollmentFragment instance) {
      // Base fields, then LocaleManager, UserManager and ShopHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      AccountLoyaltyEnrollmentFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      AccountLoyaltyEnrollmentFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AccountLoyaltyEnrollmentFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private AccountPasswordFragment injectAccountPasswordFragment2(
        AccountPasswordFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private AccountSettingsFragment injectAccountSettingsFragment2(
        AccountSettingsFragment instance) {
      // Eleven fields. Nine are memoized; analyticsProviders() and
      // deleteUrbnPreferencesDataStore() run their factories on this call.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      AccountSettingsFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      AccountSettingsFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      AccountSettingsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AccountSettingsFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      AccountSettingsFragment_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      AccountSettingsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      AccountSettingsFragment_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      AccountSettingsFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      // Only this fragment receives the preferences-deleting use case.
      AccountSettingsFragment_MembersInjector.injectDeleteUrbnPreferencesDataStore(instance, singletonCImpl.deleteUrbnPreferencesDataStore());
      return instance;
    }

    private AccountVerificationFragment injectAccountVerificationFragment2(
        AccountVerificationFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private AddressPaymentsFragment injectAddressPaymentsFragment2(
        AddressPaymentsFragment instance) {
      // Eight memoized fields and no base fields.
      AddressPaymentsFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      AddressPaymentsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      AddressPaymentsFragment_MembersInjector.injectUserHelper(instance, singletonCImpl.provideUserHelperProvider.get());
      AddressPaymentsFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      AddressPaymentsFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      AddressPaymentsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AddressPaymentsFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      AddressPaymentsFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      return instance;
    }

    private AppSettingsFragment injectAppSettingsFragment2(AppSettingsFragment instance) {
      // Eleven memoized fields, including the likes repository and OneTrustHelper.
      AppSettingsFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      AppSettingsFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      AppSettingsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      AppSettingsFragment_MembersInjector.injectUserHelper(instance, singletonCImpl.provideUserHelperProvider.get());
      AppSettingsFragment_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      AppSettingsFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      AppSettingsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      AppSettingsFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      AppSettingsFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      AppSettingsFragment_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      AppSettingsFragment_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      return instance;
    }

    private CatalogFragment injectCatalogFragment2(CatalogFragment instance) {
      // Base fields, then six more. analyticsProviders() is called twice, once per injector, so
      // the base and subclass fields hold two separately assembled bundles.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      CatalogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      CatalogFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      CatalogFragment_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      CatalogFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      CatalogFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      CatalogFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private DeliveryPassConfirmationFragment injectDeliveryPassConfirmationFragment2(
        DeliveryPassConfirmationFragment instance) {
      // Only the background executor.
      DeliveryPassConfirmationFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      return instance;
    }

    private DeliveryPassContentFragment injectDeliveryPassContentFragment2(
        DeliveryPassContentFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private DeliveryPassEnrollFragment injectDeliveryPassEnrollFragment2(
        DeliveryPassEnrollFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private DevToolsFragment injectDevToolsFragment2(DevToolsFragment instance) {
      // ApiManager, OneTrustHelper, UserManager and SalesforceHelper.
      DevToolsFragment_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      DevToolsFragment_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      DevToolsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      DevToolsFragment_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      return instance;
    }

    private EstimatedDeliveryDialog injectEstimatedDeliveryDialog2(
        EstimatedDeliveryDialog instance) {
      // Session and a FirebaseProviderable made on this call.
      EstimatedDeliveryDialog_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      EstimatedDeliveryDialog_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      // Only an analytics bundle.
      FavoritesFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private FindStoreDetailFragment injectFindStoreDetailFragment2(
        FindStoreDetailFragment instance) {
      // Six memoized fields, including both executors.
      FindStoreDetailFragment_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      FindStoreDetailFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      FindStoreDetailFragment_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      FindStoreDetailFragment_MembersInjector.injectStoreHelper(instance, singletonCImpl.provideStoreHelperProvider.get());
      FindStoreDetailFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      FindStoreDetailFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      return instance;
    }

    private IdEmployeeFragment injectIdEmployeeFragment2(IdEmployeeFragment instance) {
      // Logging and UserManager.
      IdEmployeeFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      IdEmployeeFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private MembershipIDFragment injectMembershipIDFragment2(MembershipIDFragment instance) {
      // Logging and UserManager, the same pair as the ID fragments.
      MembershipIDFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      MembershipIDFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private IdFragment injectIdFragment2(IdFragment instance) {
      // Logging and UserManager.
      IdFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      IdFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private MarketPlaceReturnsFragment injectMarketPlaceReturnsFragment2(
        MarketPlaceReturnsFragment instance) {
      // ShopHelper only.
      MarketPlaceReturnsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      // Fifteen setter calls: the two base fields, then thirteen memoized singletons, including
      // the shared CookieStore and DeliveryPassManager.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      MyAccountFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      MyAccountFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      MyAccountFragment_MembersInjector.injectCookieStore(instance, singletonCImpl.provideCookieStoreProvider.get());
      MyAccountFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      MyAccountFragment_MembersInjector.injectUserHelper(instance, singletonCImpl.provideUserHelperProvider.get());
      MyAccountFragment_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      MyAccountFragment_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      MyAccountFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      MyAccountFragment_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      MyAccountFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      MyAccountFragment_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      MyAccountFragment_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      MyAccountFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private MyAccountIDTabLayoutFragment injectMyAccountIDTabLayoutFragment2(
        MyAccountIDTabLayoutFragment instance) {
      // LocaleManager and UserManager.
      MyAccountIDTabLayoutFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      MyAccountIDTabLayoutFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private OrderDetailFragment injectOrderDetailFragment2(OrderDetailFragment instance) {
      // Base fields plus eight memoized fields, including OrderHistoryHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      OrderDetailFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      OrderDetailFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      OrderDetailFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      OrderDetailFragment_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      OrderDetailFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      OrderDetailFragment_MembersInjector.injectOrderHistoryHelper(instance, singletonCImpl.provideOrderHistoryHelperProvider.get());
      OrderDetailFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      OrderDetailFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private OrderHistoryCpInfoFragment injectOrderHistoryCpInfoFragment2(
        OrderHistoryCpInfoFragment instance) {
      // Logging and ShopHelper.
      OrderHistoryCpInfoFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      OrderHistoryCpInfoFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private OrderHistoryFragment injectOrderHistoryFragment2(OrderHistoryFragment instance) {
      // Base fields plus seven memoized fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      OrderHistoryFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      OrderHistoryFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      OrderHistoryFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      OrderHistoryFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      OrderHistoryFragment_MembersInjector.injectOrderHistoryHelper(instance, singletonCImpl.provideOrderHistoryHelperProvider.get());
      OrderHistoryFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      OrderHistoryFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private OutfitListFragment injectOutfitListFragment2(OutfitListFragment instance) {
      // ShopHelper and LocaleManager.
      OutfitListFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      OutfitListFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private PdpFragment injectPdpFragment2(PdpFragment instance) {
      // Base fields, UserManager, ShopHelper, LocaleManager through injectLocalManager, and the
      // shared visenze manager.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      PdpFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      PdpFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      PdpFragment_MembersInjector.injectLocalManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      PdpFragment_MembersInjector.injectVisenzeManager(instance, singletonCImpl.provideVisenzeManagerProvider.get());
      return instance;
    }

    private ProductCareAndContentsFragment injectProductCareAndContentsFragment2(
        ProductCareAndContentsFragment instance) {
      // Base fields, then ShopHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      ProductCareAndContentsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private ProductComplianceInfoFragment injectProductComplianceInfoFragment2(
        ProductComplianceInfoFragment instance) {
      // Base fields, then ShopHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      ProductComplianceInfoFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private ProductImagesImageFragment injectProductImagesImageFragment2(
        ProductImagesImageFragment instance) {
      // Only the shared Picasso.
      ProductImagesImageFragment_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    private ProductMoreDetailsFragment injectProductMoreDetailsFragment2(
        ProductMoreDetailsFragment instance) {
      // ShopHelper only.
      ProductMoreDetailsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private ProductShippingAndReturnsFragment injectProductShippingAndReturnsFragment2(
        ProductShippingAndReturnsFragment instance) {
      // Only a FirebaseProviderable made on this call.
      ProductShippingAndReturnsFragment_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      return instance;
    }

    private ProductSizeAndFitFragment injectProductSizeAndFitFragment2(
        ProductSizeAndFitFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private RewardDetailFragment injectRewardDetailFragment2(RewardDetailFragment instance) {
      // Base fields, UserManager and ShopHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      RewardDetailFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      RewardDetailFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private RewardsMobilePushPromptFragment injectRewardsMobilePushPromptFragment2(
        RewardsMobilePushPromptFragment instance) {
      // Base fields, then ShopHelper.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      RewardsMobilePushPromptFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private SectionCatalogsFragment injectSectionCatalogsFragment2(
        SectionCatalogsFragment instance) {
      // As in the catalog fragment, analyticsProviders() runs twice here, once for the base field
      // and once for injectAnalytics.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      SectionCatalogsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private SettingsAboutFragment injectSettingsAboutFragment2(SettingsAboutFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private SettingsCatalogProviderFragment injectSettingsCatalogProviderFragment2(
        SettingsCatalogProviderFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private SettingsServerConfigFragment injectSettingsServerConfigFragment2(
        SettingsServerConfigFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private SettingsSizeGroupsFragment injectSettingsSizeGroupsFragment2(
        SettingsSizeGroupsFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private SettingsTimestampFragment injectSettingsTimestampFragment2(
        SettingsTimestampFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private SettingsTokenExpiryFragment injectSettingsTokenExpiryFragment2(
        SettingsTokenExpiryFragment instance) {
      // Only the two base fields.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private StoreSelectionFragment injectStoreSelectionFragment2(StoreSelectionFragment instance) {
      // Session and ShopHelper through the fragment's own injector.
      StoreSelectionFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      StoreSelectionFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private UserGeneratedContentDetailFragment injectUserGeneratedContentDetailFragment2(
        UserGeneratedContentDetailFragment instance) {
      // Base fields, then a per-call FirebaseProviderable.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      UserGeneratedContentDetailFragment_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      return instance;
    }

    private WishListFragment injectWishListFragment2(WishListFragment instance) {
      // Base fields plus nine memoized fields, including ListManager and the shared Bus.
      BaseFragment_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      WishListFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      WishListFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      WishListFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      WishListFragment_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      WishListFragment_MembersInjector.injectCartHelper(instance, singletonCImpl.provideCartHelperProvider.get());
      WishListFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      WishListFragment_MembersInjector.injectListManager(instance, singletonCImpl.listManagerProvider.get());
      WishListFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      WishListFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }

    private WishListsFragment injectWishListsFragment2(WishListsFragment instance) {
      // Seven memoized fields, including the shared Bus; no base fields.
      WishListsFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      WishListsFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      WishListsFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      WishListsFragment_MembersInjector.injectCartHelper(instance, singletonCImpl.provideCartHelperProvider.get());
      WishListsFragment_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      WishListsFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      WishListsFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }

    private AuthenticationDialog injectAuthenticationDialog2(AuthenticationDialog instance) {
      // UserManager only.
      AuthenticationDialog_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      // Logging only; several dialog helpers below start with this setter call.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      return instance;
    }

    private CartConfirmBottomSheetDialog injectCartConfirmBottomSheetDialog2(
        CartConfirmBottomSheetDialog instance) {
      // ShopHelper and an analytics bundle.
      CartConfirmBottomSheetDialog_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      CartConfirmBottomSheetDialog_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private CartDialog injectCartDialog2(CartDialog instance) {
      // Seventeen setter calls: Logging from the base dialog injector, then sixteen CartDialog
      // fields; getPrivacyOptions() and analyticsProviders() run on this call, the rest are
      // memoized.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      CartDialog_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      CartDialog_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      CartDialog_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      CartDialog_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      CartDialog_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      CartDialog_MembersInjector.injectCartHelper(instance, singletonCImpl.provideCartHelperProvider.get());
      CartDialog_MembersInjector.injectLoginHelper(instance, singletonCImpl.provideLoginHelperProvider.get());
      CartDialog_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      CartDialog_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      CartDialog_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      CartDialog_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      CartDialog_MembersInjector.injectCookieStore(instance, singletonCImpl.provideCookieStoreProvider.get());
      CartDialog_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      CartDialog_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      CartDialog_MembersInjector.injectGetPrivacyOptions(instance, singletonCImpl.getPrivacyOptions());
      CartDialog_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    private CatalogFilterRefinementDialog injectCatalogFilterRefinementDialog2(
        CatalogFilterRefinementDialog instance) {
      // Only a FirebaseProviderable.
      CatalogFilterRefinementDialog_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      return instance;
    }

    private CountryPickerDialog injectCountryPickerDialog2(CountryPickerDialog instance) {
      // Base dialog Logging, then LocaleManager.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      CountryPickerDialog_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private CurrencyPickerDialog injectCurrencyPickerDialog2(CurrencyPickerDialog instance) {
      // Base dialog Logging, then LocaleManager.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      CurrencyPickerDialog_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private DeliveryPassWebViewDialog injectDeliveryPassWebViewDialog2(
        DeliveryPassWebViewDialog instance) {
      // A per-call FirebaseProviderable and the shared EndpointConfig.
      DeliveryPassWebViewDialog_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      DeliveryPassWebViewDialog_MembersInjector.injectEndpointConfig(instance, singletonCImpl.providesEnvironmentConfigProvider.get());
      return instance;
    }

    private DevToggleDialog injectDevToggleDialog2(DevToggleDialog instance) {
      // Dev preferences from a fresh helper call and the shared IxbeNiaManager.
      DevToggleDialog_MembersInjector.injectDevSharedPreferences(instance, singletonCImpl.devSharedPreferencesQualifierSharedPreferences());
      DevToggleDialog_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      return instance;
    }

    private IspuInstructionsDialog injectIspuInstructionsDialog2(IspuInstructionsDialog instance) {
      // ShopHelper only.
      IspuInstructionsDialog_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private LanguagePickerDialog injectLanguagePickerDialog2(LanguagePickerDialog instance) {
      // Base dialog Logging, then LocaleManager.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      LanguagePickerDialog_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private LockDownDialog injectLockDownDialog2(LockDownDialog instance) {
      // Base dialog Logging, then IntentUtil.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      LockDownDialog_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      return instance;
    }

    private MarketplaceTopicPickerDialog injectMarketplaceTopicPickerDialog2(
        MarketplaceTopicPickerDialog instance) {
      // Base dialog Logging, then ShopHelper.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      MarketplaceTopicPickerDialog_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private MobileCountryCodeDialog injectMobileCountryCodeDialog2(
        MobileCountryCodeDialog instance) {
      // LocaleManager only.
      MobileCountryCodeDialog_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private OrderCancelDialog injectOrderCancelDialog2(OrderCancelDialog instance) {
      // Base dialog Logging, then five memoized fields.
      BaseDialogFragment_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      OrderCancelDialog_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      OrderCancelDialog_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      OrderCancelDialog_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      OrderCancelDialog_MembersInjector.injectOrderHistoryHelper(instance, singletonCImpl.provideOrderHistoryHelperProvider.get());
      OrderCancelDialog_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private OneTrustBannerDialog injectOneTrustBannerDialog2(OneTrustBannerDialog instance) {
      // Both executors, Logging and OneTrustHelper.
      OneTrustBannerDialog_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      OneTrustBannerDialog_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      OneTrustBannerDialog_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      OneTrustBannerDialog_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      return instance;
    }

    private PreSaleNotifySuccessBottomSheetDialogFragment injectPreSaleNotifySuccessBottomSheetDialogFragment2(
        PreSaleNotifySuccessBottomSheetDialogFragment instance) {
      // ShopHelper only.
      PreSaleNotifySuccessBottomSheetDialogFragment_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    private SortOptionsDialog injectSortOptionsDialog2(SortOptionsDialog instance) {
      // Only a FirebaseProviderable.
      SortOptionsDialog_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      return instance;
    }

    private WishListBottomSheetDialogFragment injectWishListBottomSheetDialogFragment2(
        WishListBottomSheetDialogFragment instance) {
      // Both executors, CartHelper and the shared Bus.
      WishListBottomSheetDialogFragment_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      WishListBottomSheetDialogFragment_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      WishListBottomSheetDialogFragment_MembersInjector.injectCartHelper(instance, singletonCImpl.provideCartHelperProvider.get());
      WishListBottomSheetDialogFragment_MembersInjector.injectBus(instance, singletonCImpl.provideBusProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FragmentCImpl; ActivityCImpl.fragmentComponentBuilder() fixes the ancestors.
   */
  private static final class FragmentCBuilder implements UOApplication_HiltComponents.FragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new fragment component per call.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects module objects for SingletonCImpl; setters for modules the component holds store
   * their argument, the others only null-check it.
   */
  public static final class Builder {

    /**
     * The only module build() cannot default.
     */
    private ApplicationContextModule applicationContextModule;

    private BffModule bffModule;

    private BlueCoreModule blueCoreModule;

    private BluecoreModule bluecoreModule;

    private CatalogModule catalogModule;

    private LikesModule likesModule;

    private LoyaltyModule loyaltyModule;

    private MembershipModule membershipModule;

    private PersonalizationModule personalizationModule;

    private ProductContentModule productContentModule;

    private ProductModule productModule;

    private ShippingReturnsModule shippingReturnsModule;

    private SizeGuideInjectionModule sizeGuideInjectionModule;

    /**
     * The networking-package VisenzeModule; SingletonCImpl stores it as visenzeModule2.
     */
    private com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModule;

    /**
     * The routes-package VisenzeModule; SingletonCImpl stores it as visenzeModule.
     */
    private VisenzeModule visenzeModule2;

    private A15Module a15Module;

    /**
     * Private; instances come only from the outer builder() method.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stores the context module after a null check; build() fails without it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder bazarrVoiceModule(BazarrVoiceModule bazarrVoiceModule) {
      // Null-checks the module and keeps no reference; the component calls this module's factories
      // without an instance.
      Preconditions.checkNotNull(bazarrVoiceModule);
      return this;
    }

    public Builder bffModule(BffModule bffModule) {
      // Stored and passed to the BFF factories; build() supplies a default if unset.
      this.bffModule = Preconditions.checkNotNull(bffModule);
      return this;
    }

    public Builder blueCoreModule(BlueCoreModule blueCoreModule) {
      // Routes-package module for the Bluecore service and repository.
      this.blueCoreModule = Preconditions.checkNotNull(blueCoreModule);
      return this;
    }

    public Builder bluecoreModule(BluecoreModule bluecoreModule) {
      // Networking-package module for the Bluecore Retrofit and client.
      this.bluecoreModule = Preconditions.checkNotNull(bluecoreModule);
      return this;
    }

    @Deprecated
    public Builder callAdapterFactoryModule(CallAdapterFactoryModule callAdapterFactoryModule) {
      // Null-checks and drops the argument; the call-adapter factory is called without a module.
      Preconditions.checkNotNull(callAdapterFactoryModule);
      return this;
    }

    public Builder catalogModule(CatalogModule catalogModule) {
      this.catalogModule = Preconditions.checkNotNull(catalogModule);
      return this;
    }

    @Deprecated
    public Builder converterFactoryModule(ConverterFactoryModule converterFactoryModule) {
      Preconditions.checkNotNull(converterFactoryModule);
      return this;
    }

    @Deprecated
    public Builder endpointConfigModule(EndpointConfigModule endpointConfigModule) {
      Preconditions.checkNotNull(endpointConfigModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AnalyticsModule(
        HiltWrapper_AnalyticsModule hiltWrapper_AnalyticsModule) {
      // Null-checks and drops the argument.
      Preconditions.checkNotNull(hiltWrapper_AnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // Null-checks and drops the argument; analytics factories are called without a module.
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DataAnalyticsModule(
        HiltWrapper_DataAnalyticsModule hiltWrapper_DataAnalyticsModule) {
      Preconditions.checkNotNull(hiltWrapper_DataAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder dataAnalyticsModule(DataAnalyticsModule dataAnalyticsModule) {
      // Null-checks and drops the argument.
      Preconditions.checkNotNull(dataAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DataAnalyticsPreferencesModule(
        HiltWrapper_DataAnalyticsPreferencesModule hiltWrapper_DataAnalyticsPreferencesModule) {
      Preconditions.checkNotNull(hiltWrapper_DataAnalyticsPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder dataAnalyticsPreferencesModule(
        DataAnalyticsPreferencesModule dataAnalyticsPreferencesModule) {
      Preconditions.checkNotNull(dataAnalyticsPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DomainAnalyticsModule(
        HiltWrapper_DomainAnalyticsModule hiltWrapper_DomainAnalyticsModule) {
      Preconditions.checkNotNull(hiltWrapper_DomainAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder domainAnalyticsModule(DomainAnalyticsModule domainAnalyticsModule) {
      // Null-checks and drops the argument.
      Preconditions.checkNotNull(domainAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DomainAnalyticsPreferencesModule(
        HiltWrapper_DomainAnalyticsPreferencesModule hiltWrapper_DomainAnalyticsPreferencesModule) {
      Preconditions.checkNotNull(hiltWrapper_DomainAnalyticsPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder domainAnalyticsPreferencesModule(
        DomainAnalyticsPreferencesModule domainAnalyticsPreferencesModule) {
      Preconditions.checkNotNull(domainAnalyticsPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DomainContentServiceAnalyticsModule(
        HiltWrapper_DomainContentServiceAnalyticsModule hiltWrapper_DomainContentServiceAnalyticsModule) {
      Preconditions.checkNotNull(hiltWrapper_DomainContentServiceAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder domainContentServiceAnalyticsModule(
        DomainContentServiceAnalyticsModule domainContentServiceAnalyticsModule) {
      Preconditions.checkNotNull(domainContentServiceAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DomainCoreModule(
        HiltWrapper_DomainCoreModule hiltWrapper_DomainCoreModule) {
      Preconditions.checkNotNull(hiltWrapper_DomainCoreModule);
      return this;
    }

    @Deprecated
    public Builder domainCoreModule(DomainCoreModule domainCoreModule) {
      // Null-checks and drops the argument; DomainCoreModule factories take no instance.
      Preconditions.checkNotNull(domainCoreModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DomainLocalModule(
        HiltWrapper_DomainLocalModule hiltWrapper_DomainLocalModule) {
      Preconditions.checkNotNull(hiltWrapper_DomainLocalModule);
      return this;
    }

    @Deprecated
    public Builder domainLocalModule(DomainLocalModule domainLocalModule) {
      Preconditions.checkNotNull(domainLocalModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null-checks and drops the argument.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocalAnalyticsLogPreferencesModule(
        HiltWrapper_LocalAnalyticsLogPreferencesModule hiltWrapper_LocalAnalyticsLogPreferencesModule) {
      Preconditions.checkNotNull(hiltWrapper_LocalAnalyticsLogPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder localAnalyticsLogPreferencesModule(
        LocalAnalyticsLogPreferencesModule localAnalyticsLogPreferencesModule) {
      Preconditions.checkNotNull(localAnalyticsLogPreferencesModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocalAnalyticsModule(
        HiltWrapper_LocalAnalyticsModule hiltWrapper_LocalAnalyticsModule) {
      Preconditions.checkNotNull(hiltWrapper_LocalAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder localAnalyticsModule(LocalAnalyticsModule localAnalyticsModule) {
      // Null-checks and drops the argument.
      Preconditions.checkNotNull(localAnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_LocalModule(HiltWrapper_LocalModule hiltWrapper_LocalModule) {
      Preconditions.checkNotNull(hiltWrapper_LocalModule);
      return this;
    }

    @Deprecated
    public Builder localModule(LocalModule localModule) {
      // Null-checks and drops the argument; LocalModule factories take no instance.
      Preconditions.checkNotNull(localModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Null-checks and drops the argument.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder likesModule(LikesModule likesModule) {
      // Stored and passed to the likes factories.
      this.likesModule = Preconditions.checkNotNull(likesModule);
      return this;
    }

    public Builder loyaltyModule(LoyaltyModule loyaltyModule) {
      // Stored and passed to the loyalty factories.
      this.loyaltyModule = Preconditions.checkNotNull(loyaltyModule);
      return this;
    }

    public Builder membershipModule(MembershipModule membershipModule) {
      // Stored and passed to the membership factories.
      this.membershipModule = Preconditions.checkNotNull(membershipModule);
      return this;
    }

    public Builder personalizationModule(PersonalizationModule personalizationModule) {
      // Stored and passed to the personalization factories.
      this.personalizationModule = Preconditions.checkNotNull(personalizationModule);
      return this;
    }

    public Builder productContentModule(ProductContentModule productContentModule) {
      // Stored and passed to the product content factories.
      this.productContentModule = Preconditions.checkNotNull(productContentModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      // Stored and passed to the product factories.
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    @Deprecated
    public Builder reviewsModule(ReviewsModule reviewsModule) {
      // Null-checks and drops the argument; ReviewsModule factories take no instance.
      Preconditions.checkNotNull(reviewsModule);
      return this;
    }

    public Builder shippingReturnsModule(ShippingReturnsModule shippingReturnsModule) {
      // Stored and passed to the shipping returns factories.
      this.shippingReturnsModule = Preconditions.checkNotNull(shippingReturnsModule);
      return this;
    }

    public Builder sizeGuideInjectionModule(SizeGuideInjectionModule sizeGuideInjectionModule) {
      // Stored and passed to the size guide factories.
      this.sizeGuideInjectionModule = Preconditions.checkNotNull(sizeGuideInjectionModule);
      return this;
    }

    @Deprecated
    public Builder uOAppModule(UOAppModule uOAppModule) {
      // Null-checks and drops the argument; UOAppModule's factories are static, and one case calls
      // its INSTANCE directly.
      Preconditions.checkNotNull(uOAppModule);
      return this;
    }

    /**
     * Overload chosen by parameter type: the networking-package module, stored in visenzeModule.
     */
    public Builder visenzeModule(
        com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModule) {
      this.visenzeModule = Preconditions.checkNotNull(visenzeModule);
      return this;
    }

    /**
     * The routes-package overload, stored in visenzeModule2.
     */
    public Builder visenzeModule(VisenzeModule visenzeModule) {
      this.visenzeModule2 = Preconditions.checkNotNull(visenzeModule);
      return this;
    }

    public Builder a15Module(A15Module a15Module) {
      // Stored and passed to the A15 factories; also supplies response handling to the BFF client.
      this.a15Module = Preconditions.checkNotNull(a15Module);
      return this;
    }

    /**
     * Fills every unset module with a no-argument instance except applicationContextModule, which
     * must have been set.
     */
    public UOApplication_HiltComponents.SingletonC build() {
      if (a15Module == null) {
        // Defaulted before the requirement check below, so even a failed build() leaves this field
        // set on the builder.
        this.a15Module = new A15Module();
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bffModule == null) {
        // Default BFF module when none was supplied.
        this.bffModule = new BffModule();
      }
      if (blueCoreModule == null) {
        this.blueCoreModule = new BlueCoreModule();
      }
      if (bluecoreModule == null) {
        this.bluecoreModule = new BluecoreModule();
      }
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (likesModule == null) {
        this.likesModule = new LikesModule();
      }
      if (loyaltyModule == null) {
        this.loyaltyModule = new LoyaltyModule();
      }
      if (membershipModule == null) {
        this.membershipModule = new MembershipModule();
      }
      if (personalizationModule == null) {
        this.personalizationModule = new PersonalizationModule();
      }
      if (productContentModule == null) {
        this.productContentModule = new ProductContentModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (shippingReturnsModule == null) {
        this.shippingReturnsModule = new ShippingReturnsModule();
      }
      if (sizeGuideInjectionModule == null) {
        this.sizeGuideInjectionModule = new SizeGuideInjectionModule();
      }
      if (visenzeModule == null) {
        // Default networking-package VisenzeModule.
        this.visenzeModule = new com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule();
      }
      if (visenzeModule2 == null) {
        // Default routes-package VisenzeModule.
        this.visenzeModule2 = new VisenzeModule();
      }
      // A new SingletonCImpl per call. All module fields are now non-null, so a second build()
      // reuses the same module objects but produces a graph with separate memoized singletons.
      return new SingletonCImpl(a15Module, applicationContextModule, bffModule, blueCoreModule, bluecoreModule, catalogModule, likesModule, loyaltyModule, membershipModule, personalizationModule, productContentModule, productModule, shippingReturnsModule, sizeGuideInjectionModule, visenzeModule, visenzeModule2);
    }
  }

  /**
   * Activity-retained component; the lifecycle provider field is declared here but nothing shown
   * assigns or reads it.
   *
   * Lives as long as the activity's retained scope and sits between the singleton component and
   * each activity component, which is why activity components hold references to both.
   */
  private static final class ActivityRetainedCImpl extends UOApplication_HiltComponents.ActivityRetainedC {

    /**
     * Assigned in initialize() with a DoubleCheck-wrapped SwitchingProvider of id 0 and read by
     * getActivityRetainedLifecycle(), so each retained component hands out one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Shared root; the profile helpers read its A15 Retrofit.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Supplied by ActivityRetainedCBuilder.build(), which passes a new ProfileModule each time;
     * this is the only module this component holds.
     */
    private final ProfileModule profileModule;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        ProfileModule profileModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.profileModule = profileModuleParam;
      // Runs after both fields are set.
      initialize(profileModuleParam);

    }

    private ProfileService profileService() {
      // Uses the singleton's A15 Retrofit helper, so profile calls share EndpointConfig and
      // converter setup with the other A15 services; made again on each call.
      return ProfileModule_ProvideProfileServiceFactory.provideProfileService(profileModule, singletonCImpl.a15RetrofitQualifierRetrofit());
    }

    private ProfileDataSource profileDataSource() {
      // Profile data source over that service.
      return ProfileModule_ProvideProfileDataSourceFactory.provideProfileDataSource(profileModule, profileService());
    }

    private ProfileRepository profileRepository() {
      // Called by view model cases 6 and 39 on each get(); not memoized.
      return ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule, profileDataSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam) {
      // The only provider this component owns.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call; each activity component built from it shares this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle via case 0; later calls return that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Only 0 is valid.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a factory that takes no inputs.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained component, bound to one singleton.
   */
  private static final class ActivityRetainedCBuilder implements UOApplication_HiltComponents.ActivityRetainedC.Builder {

    private final SingletonCImpl singletonCImpl;

    /**
     * build() requires this to be set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // ProfileModule is not configurable through this builder; a new instance is created for
      // every retained component.
      return new ActivityRetainedCImpl(singletonCImpl, new ProfileModule());
    }
  }

  /**
   * Activity component; each inject helper sets fields from singleton providers, and it creates
   * the fragment, view and view model builders.
   */
  private static final class ActivityCImpl extends UOApplication_HiltComponents.ActivityC {

    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      // Stores the two ancestors.
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectAddressEntryActivity(AddressEntryActivity addressEntryActivity) {
      // Forwards to a helper that runs the 22 base setters plus seven of its own.
      injectAddressEntryActivity2(addressEntryActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      // Forwards to a helper with 35 setter calls.
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Forwards to a helper with 41 setter calls.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMarketplaceMessagingActivity(
        MarketplaceMessagingActivity marketplaceMessagingActivity) {
      injectMarketplaceMessagingActivity2(marketplaceMessagingActivity);
    }

    @Override
    public void injectOptOutActivity(OptOutActivity optOutActivity) {
      injectOptOutActivity2(optOutActivity);
    }

    @Override
    public void injectPaymentEntryActivity(PaymentEntryActivity paymentEntryActivity) {
      injectPaymentEntryActivity2(paymentEntryActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectWishlistEntryActivity(WishlistEntryActivity wishlistEntryActivity) {
      injectWishlistEntryActivity2(wishlistEntryActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new factory on every call, pairing the 53 view model keys with a new ViewModelCBuilder
      // bound to this activity's singleton and retained components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds an immutable set from 53 key factory calls, one per view model in ViewModelCImpl;
      // ImmutableSet.of drops duplicate elements instead of failing.
      return ImmutableSet.<String>of(AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BackInStockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiveawayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImageCropViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PLPViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayLaterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new view model builder per call, the same pairing the factory above uses.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new fragment builder with this activity component as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view builder with this activity component as parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body; PayLaterActivity receives no fields here, unlike the activities that go through
     * the 22 base setters.
     */
    @Override
    public void injectPayLaterActivity(PayLaterActivity payLaterActivity) {
    }

    private AddressEntryActivity injectAddressEntryActivity2(AddressEntryActivity instance) {
      // 22 base setters then seven AddressEntryActivity setters; UserManager, LocaleManager,
      // Logging and both executors are set twice through the two injectors, each time to the same
      // memoized object.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      // updatePrivacyOptions() runs again on each activity injection, so each activity holds the
      // result of its own call.
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      // An analytics bundle assembled for this activity.
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      AddressEntryActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      AddressEntryActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      AddressEntryActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      AddressEntryActivity_MembersInjector.injectUserHelper(instance, singletonCImpl.provideUserHelperProvider.get());
      AddressEntryActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      AddressEntryActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      AddressEntryActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      // Exactly the 22 base setters; the other activity helpers begin with this same block.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      return instance;
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      // 22 base setters plus 13 of its own; updatePrivacyOptions() is called twice in this method,
      // once per injector, and firebaseProviderable() once more.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      LaunchActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      LaunchActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      LaunchActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      LaunchActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.provideLoginHelperProvider.get());
      LaunchActivity_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      LaunchActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      LaunchActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      LaunchActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      LaunchActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      LaunchActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      // Second updatePrivacyOptions() call for this activity, separate from the one in the base
      // block.
      LaunchActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      LaunchActivity_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      LaunchActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // 22 base setters plus 19 of its own; personalizationProviderable() runs once directly and
      // once more inside the analyticsProviders() call of the base block.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      MainActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      MainActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      MainActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      MainActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      MainActivity_MembersInjector.injectCartHelper(instance, singletonCImpl.provideCartHelperProvider.get());
      MainActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      MainActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      MainActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      MainActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      MainActivity_MembersInjector.injectIntentUtil(instance, singletonCImpl.intentUtilProvider.get());
      MainActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      MainActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      MainActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      MainActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      MainActivity_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      MainActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      MainActivity_MembersInjector.injectFirebaseProvider(instance, singletonCImpl.firebaseProviderable());
      MainActivity_MembersInjector.injectPersonalizationProvider(instance, singletonCImpl.personalizationProviderable());
      // The only activity that receives SnackQueueManager.
      MainActivity_MembersInjector.injectSnackQueueManager(instance, singletonCImpl.snackQueueManagerProvider.get());
      return instance;
    }

    private MarketplaceMessagingActivity injectMarketplaceMessagingActivity2(
        MarketplaceMessagingActivity instance) {
      // Only the base block.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      return instance;
    }

    private OptOutActivity injectOptOutActivity2(OptOutActivity instance) {
      // Base block plus ShopHelper and a GetPrivacyOptions made on this call.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      OptOutActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      OptOutActivity_MembersInjector.injectGetPrivacyOptions(instance, singletonCImpl.getPrivacyOptions());
      return instance;
    }

    private PaymentEntryActivity injectPaymentEntryActivity2(PaymentEntryActivity instance) {
      // Base block plus five memoized fields.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      PaymentEntryActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      PaymentEntryActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      PaymentEntryActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      PaymentEntryActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      PaymentEntryActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      // Base block plus six fields; getPrivacyOptions() runs on this call.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      WebViewActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      WebViewActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      WebViewActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      WebViewActivity_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
      WebViewActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      WebViewActivity_MembersInjector.injectGetPrivacyOptions(instance, singletonCImpl.getPrivacyOptions());
      return instance;
    }

    private WishlistEntryActivity injectWishlistEntryActivity2(WishlistEntryActivity instance) {
      // Base block plus five memoized fields, including ListManager.
      BaseActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      BaseActivity_MembersInjector.injectUserManager(instance, singletonCImpl.provideUserManagerProvider.get());
      BaseActivity_MembersInjector.injectApimanager(instance, singletonCImpl.provideAPIManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      BaseActivity_MembersInjector.injectDeliveryPassManager(instance, singletonCImpl.provideMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyHelper(instance, singletonCImpl.provideLoyaltyHelperProvider.get());
      BaseActivity_MembersInjector.injectOneTrustHelper(instance, singletonCImpl.provideOneTrustHelperProvider.get());
      BaseActivity_MembersInjector.injectLoyaltyManager(instance, singletonCImpl.loyaltyManagerProvider.get());
      BaseActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      BaseActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      BaseActivity_MembersInjector.injectSalesforceHelper(instance, singletonCImpl.provideSalesforceHelperProvider.get());
      BaseActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, singletonCImpl.provideSessionProvider.get());
      BaseActivity_MembersInjector.injectStoreManager(instance, singletonCImpl.provideStoreManagerProvider.get());
      BaseActivity_MembersInjector.injectLikesRepository(instance, singletonCImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
      BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
      BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
      WishlistEntryActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
      WishlistEntryActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
      WishlistEntryActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
      WishlistEntryActivity_MembersInjector.injectUserHelper(instance, singletonCImpl.provideUserHelperProvider.get());
      WishlistEntryActivity_MembersInjector.injectListManager(instance, singletonCImpl.listManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ActivityCImpl, bound to one singleton and one retained component.
   */
  private static final class ActivityCBuilder implements UOApplication_HiltComponents.ActivityC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new activity component per call, sharing both ancestors.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
