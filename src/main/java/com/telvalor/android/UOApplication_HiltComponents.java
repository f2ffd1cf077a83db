/*
 * Declares the Dagger component tree that Hilt uses to inject the app. It has a root singleton
 * component and nested subcomponents for activity-retained state, ViewModels, activities,
 * fragments, views and services. Each component lists the modules whose bindings it adds and
 * extends the injector interfaces of the classes it can inject, so a class can be injected only
 * from the component that extends its injector. Children are attached through small builder
 * modules: each declares one subcomponent and binds its Builder to Hilt's generic builder type,
 * which the matching entry point on the parent returns to Hilt's component managers. Bindings flow
 * downward only, so a child sees every binding of its ancestors but none of its children's or
 * siblings'.
 */
package com.telvalor.android;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.telvalor.android.analytics.di.HiltWrapper_AnalyticsModule;
import com.telvalor.android.base.BaseFragment_GeneratedInjector;
import com.telvalor.android.catalog.content.ContentTileListFragment_GeneratedInjector;
import com.telvalor.android.catalog.content.ContentTileListViewModel_HiltModules;
import com.telvalor.android.catalog.content.category.CategoryFragment_GeneratedInjector;
import com.telvalor.android.catalog.content.explore.ExploreHomeFragment_GeneratedInjector;
import com.telvalor.android.catalog.content.gateway.GatewayFragment_GeneratedInjector;
import com.telvalor.android.catalog.content.shop.ShopHomeFragment_GeneratedInjector;
import com.telvalor.android.data.analytics.di.HiltWrapper_DataAnalyticsModule;
import com.telvalor.android.data.analytics.preferences.di.HiltWrapper_DataAnalyticsPreferencesModule;
import com.telvalor.android.domain.analytics.contentService.di.HiltWrapper_DomainContentServiceAnalyticsModule;
import com.telvalor.android.domain.analytics.di.HiltWrapper_DomainAnalyticsModule;
import com.telvalor.android.domain.analytics.preferences.HiltWrapper_DomainAnalyticsPreferencesModule;
import com.telvalor.android.domain.core.di.HiltWrapper_DomainCoreModule;
import com.telvalor.android.domain.local.di.HiltWrapper_DomainLocalModule;
import com.telvalor.android.injection.UOAppModule;
import com.telvalor.android.local.analytics.di.HiltWrapper_LocalAnalyticsModule;
import com.telvalor.android.local.analytics.preferences.di.HiltWrapper_LocalAnalyticsLogPreferencesModule;
import com.telvalor.android.local.di.HiltWrapper_LocalModule;
import com.telvalor.android.loyalty.GiveawayViewModel_HiltModules;
import com.telvalor.android.loyalty.GiveawaysDetailFragment_GeneratedInjector;
import com.telvalor.android.loyalty.RewardsFragment_GeneratedInjector;
import com.telvalor.android.plp.PLPFragment_GeneratedInjector;
import com.telvalor.android.plp.PLPViewModel_HiltModules;
import com.telvalor.android.plp.filter.PLPFilterDialog_GeneratedInjector;
import com.telvalor.android.plp.filter.PLPFilterViewModel_HiltModules;
import com.telvalor.android.plp.filter.fragments.PLPFilterListFragment_GeneratedInjector;
import com.telvalor.android.plp.filter.fragments.PLPRefinementFragment_GeneratedInjector;
import com.telvalor.android.plp.sort.PLPSortDialog_GeneratedInjector;
import com.telvalor.android.reviews.fragments.ReadReviewListFragment_GeneratedInjector;
import com.telvalor.android.reviews.fragments.ReviewFilterFragment_GeneratedInjector;
import com.telvalor.android.reviews.fragments.ReviewFilterRefinementDialog_GeneratedInjector;
import com.telvalor.android.reviews.fragments.ReviewRadioRefinementFragment_GeneratedInjector;
import com.telvalor.android.reviews.fragments.WriteReviewFragment_GeneratedInjector;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel_HiltModules;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment_GeneratedInjector;
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel_HiltModules;
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel_HiltModules;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget_GeneratedInjector;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget_GeneratedInjector;
import com.telvalor.android.reviews.widgets.ReviewLiteWidget_GeneratedInjector;
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView_GeneratedInjector;
import com.telvalor.android.reviews.widgets.input.ReviewSectionView_GeneratedInjector;
import com.telvalor.android.search.ProductSearchDialog_GeneratedInjector;
import com.telvalor.android.search.ProductSearchFragment_GeneratedInjector;
import com.telvalor.android.search.ProductSearchViewModel_HiltModules;
import com.telvalor.android.search.crop.ImageCropFragment_GeneratedInjector;
import com.telvalor.android.search.crop.ImageCropViewModel_HiltModules;
import com.telvalor.android.search.scanner.BarcodeScannerFragment_GeneratedInjector;
import com.telvalor.android.search.scanner.BarcodeScannerViewModel_HiltModules;
import com.telvalor.android.sizeguides.MeasurementGuideFragment_GeneratedInjector;
import com.telvalor.android.sizeguides.SizeGuidesFragment_GeneratedInjector;
import com.telvalor.android.sizeguides.SizeGuidesViewModel_HiltModules;
import com.telvalor.android.sizeguides.widget.SizeGuideFitView_GeneratedInjector;
import com.telvalor.android.ui.analytics.AnalyticsFragment_GeneratedInjector;
import com.telvalor.android.ui.analytics.AnalyticsViewModel_HiltModules;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesDialog_GeneratedInjector;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel_HiltModules;
import com.telvalor.android.view.activity.AddressEntryActivity_GeneratedInjector;
import com.telvalor.android.view.activity.BaseActivity_GeneratedInjector;
import com.telvalor.android.view.activity.LaunchActivity_GeneratedInjector;
import com.telvalor.android.view.activity.MainActivity_GeneratedInjector;
import com.telvalor.android.view.activity.MarketplaceMessagingActivity_GeneratedInjector;
import com.telvalor.android.view.activity.OptOutActivity_GeneratedInjector;
import com.telvalor.android.view.activity.PayLaterActivity_GeneratedInjector;
import com.telvalor.android.view.activity.PaymentEntryActivity_GeneratedInjector;
import com.telvalor.android.view.activity.WebViewActivity_GeneratedInjector;
import com.telvalor.android.view.activity.WishlistEntryActivity_GeneratedInjector;
import com.telvalor.android.view.fragment.ABTestListFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountCreateFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountDeleteFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountDeleteProcessFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountDeleteRequestFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountLinkConfirmationFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountLinkFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountLoginFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountLoyaltyEnrollmentFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountMobileNumberFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountPasswordFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountRecoveryFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountSettingsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountUpdateEmailFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AccountVerificationFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AddressPaymentsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.AppSettingsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.CatalogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.CatalogRefinementFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.DeliveryPassConfirmationFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.DeliveryPassContentFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.DeliveryPassEnrollFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.DeliveryPassFaqFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.DeliveryPassMemberFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.DevToolsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.EstimatedDeliveryDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.FavoritesFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.FindStoreDetailFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.IdEmployeeFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.IdFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.MarketPlaceReturnsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.MembershipIDFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.MyAccountFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.MyAccountIDTabLayoutFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.OrderDetailFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.OrderHistoryFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.OutfitListFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.PdpFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.PrivacyFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductCareAndContentsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductComplianceInfoFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductDescriptionFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductImagesImageFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductMoreDetailsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductShippingAndReturnsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductSizeAndFitFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.ProductSizeAndFitViewModel_HiltModules;
import com.telvalor.android.view.fragment.RewardDetailFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.RewardsMobilePushPromptFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SectionCatalogsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SettingsAboutFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SettingsCatalogProviderFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SettingsServerConfigFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SettingsSizeGroupsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SettingsTimestampFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.SettingsTokenExpiryFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.StoreRewardDetailFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.StoreRewardSuccessBottomSheetDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.StoreSelectionFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.UserGeneratedContentDetailFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.WishListFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.WishListsFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.BackInStockBottomSheetDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.BackInStockPushBottomSheetDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.CartDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.CountryPickerDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.CurrencyPickerDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel_HiltModules;
import com.telvalor.android.view.fragment.dialog.DevToggleDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.IspuInstructionsDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.LanguagePickerDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.LockDownDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.MarketplaceTopicPickerDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.OneTrustBannerDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.OrderCancelDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifyBottomSheetDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifySuccessBottomSheetDialogFragment_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.SortOptionsDialog_GeneratedInjector;
import com.telvalor.android.view.fragment.dialog.WishListBottomSheetDialogFragment_GeneratedInjector;
import com.telvalor.android.view.widget.ColorCircle_GeneratedInjector;
import com.telvalor.android.view.widget.CombinedPayLaterView_GeneratedInjector;
import com.telvalor.android.view.widget.EGiftCardInputView_GeneratedInjector;
import com.telvalor.android.view.widget.PayLaterView_GeneratedInjector;
import com.telvalor.android.view.widget.PaymentView_GeneratedInjector;
import com.telvalor.android.view.widget.PdpHeaderWidget_GeneratedInjector;
import com.telvalor.android.view.widget.PdpImageCarousel_GeneratedInjector;
import com.telvalor.android.view.widget.PriceView_GeneratedInjector;
import com.telvalor.android.view.widget.PricingView_GeneratedInjector;
import com.telvalor.android.view.widget.ProductOutfitsView_GeneratedInjector;
import com.telvalor.android.view.widget.RecTrayWidget_GeneratedInjector;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView_GeneratedInjector;
import com.telvalor.android.view.widget.RemoteImageView_GeneratedInjector;
import com.telvalor.android.view.widget.SinglePayLaterView_GeneratedInjector;
import com.telvalor.android.view.widget.SwatchColorImageView_GeneratedInjector;
import com.telvalor.android.view.widget.TabbedRecTrayWidget_GeneratedInjector;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget_GeneratedInjector;
import com.telvalor.android.view.widget.UrbnImageView_GeneratedInjector;
import com.telvalor.android.view.widget.UserGeneratedContentListWidget_GeneratedInjector;
import com.telvalor.android.viewmodels.AccountCreateViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountDeleteProcessViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountDeleteRequestViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountDeleteViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountLinkViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountLoginViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountPasswordViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountRecoveryViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountUpdateViewModel_HiltModules;
import com.telvalor.android.viewmodels.AccountVerificationViewModel_HiltModules;
import com.telvalor.android.viewmodels.BackInStockPushViewModel_HiltModules;
import com.telvalor.android.viewmodels.BackInStockViewModel_HiltModules;
import com.telvalor.android.viewmodels.CatalogFilterViewModel_HiltModules;
import com.telvalor.android.viewmodels.CatalogViewModel_HiltModules;
import com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel_HiltModules;
import com.telvalor.android.viewmodels.DeliveryPassContentViewModel_HiltModules;
import com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel_HiltModules;
import com.telvalor.android.viewmodels.DeliveryPassFaqViewModel_HiltModules;
import com.telvalor.android.viewmodels.DeliveryPassMemberViewModel_HiltModules;
import com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel_HiltModules;
import com.telvalor.android.viewmodels.EstimatedDeliveryViewModel_HiltModules;
import com.telvalor.android.viewmodels.FavoritesViewModel_HiltModules;
import com.telvalor.android.viewmodels.MainActivityViewModel_HiltModules;
import com.telvalor.android.viewmodels.OrderCancelViewModel_HiltModules;
import com.telvalor.android.viewmodels.OrderDetailsViewModel_HiltModules;
import com.telvalor.android.viewmodels.PayLaterViewModel_HiltModules;
import com.telvalor.android.viewmodels.PaymentEntryViewModel_HiltModules;
import com.telvalor.android.viewmodels.PdpViewModel_HiltModules;
import com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel_HiltModules;
import com.telvalor.android.viewmodels.PreSaleNotifyViewModel_HiltModules;
import com.telvalor.android.viewmodels.PrivacyViewModel_HiltModules;
import com.telvalor.android.viewmodels.ProductDescriptionViewModel_HiltModules;
import com.telvalor.android.viewmodels.SectionsCatalogViewModel_HiltModules;
import com.telvalor.android.viewmodels.ShippingReturnsViewModel_HiltModules;
import com.telvalor.android.viewmodels.SortViewModel_HiltModules;
import com.telvalor.android.viewmodels.StoreRewardDetailsViewModel_HiltModules;
import com.telvalor.android.viewmodels.StoreSelectionViewModel_HiltModules;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfigModule;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module;
import com.telvalor.apiservices.networking.di.endpoints.bazaar.BazarrVoiceModule;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule;
import com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule;
import com.telvalor.apiservices.routes.likes.di.LikesModule;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule;
import com.telvalor.apiservices.routes.membership.di.MembershipModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule;
import com.telvalor.apiservices.routes.product.di.ProductModule;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule;
import com.telvalor.apiservices.routes.profile.di.ProfileModule;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds no state or behaviour of its own and serves only as a namespace. Every component is
 * referred to by a qualified name such as UOApplication_HiltComponents.ActivityC, which keeps the
 * short names SingletonC, ActivityC and so on from clashing with other types in the package.
 */
public final class UOApplication_HiltComponents {
  /**
   * Private so the holder class is never instantiated; only its nested types are used.
   */
  private UOApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          A15Module.class,
          BazarrVoiceModule.class,
          BffModule.class,
          BlueCoreModule.class,
          BluecoreModule.class,
          CallAdapterFactoryModule.class,
          CatalogModule.class,
          ConverterFactoryModule.class,
          EndpointConfigModule.class,
          HiltWrapper_AnalyticsModule.class,
          HiltWrapper_DataAnalyticsModule.class,
          HiltWrapper_DataAnalyticsPreferencesModule.class,
          HiltWrapper_DomainAnalyticsModule.class,
          HiltWrapper_DomainAnalyticsPreferencesModule.class,
          HiltWrapper_DomainContentServiceAnalyticsModule.class,
          HiltWrapper_DomainCoreModule.class,
          HiltWrapper_DomainLocalModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_LocalAnalyticsLogPreferencesModule.class,
          HiltWrapper_LocalAnalyticsModule.class,
          HiltWrapper_LocalModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LikesModule.class,
          LoyaltyModule.class,
          MembershipModule.class,
          PersonalizationModule.class,
          ProductContentModule.class,
          ProductModule.class,
          ReviewsModule.class,
          ShippingReturnsModule.class,
          SizeGuideInjectionModule.class,
          UOAppModule.class,
          com.telvalor.apiservices.routes.visenze.di.VisenzeModule.class,
          VisenzeModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
  })
  @Singleton
  public abstract static class SingletonC implements UOApplication_GeneratedInjector,
      DIHelper.HiltBindings,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of ActivityRetainedC, attached through ViewModelCBuilderModule. A ViewModel can
   * therefore depend on singleton and activity-retained bindings, ProfileModule's included, but
   * never on anything bound in ActivityC or FragmentC. Each BindsModule contributes one
   * ViewModel's binding, and ViewModelFactoriesEntryPoint lets Hilt's factory read those bindings
   * back out of the component. Every ViewModel listed here also has its KeyModule in
   * ActivityRetainedC, and the two lists must be kept in step whenever a ViewModel is added or
   * removed.
   */
  @Subcomponent(
      modules = {
          AccountCreateViewModel_HiltModules.BindsModule.class,
          AccountDeleteProcessViewModel_HiltModules.BindsModule.class,
          AccountDeleteRequestViewModel_HiltModules.BindsModule.class,
          AccountDeleteViewModel_HiltModules.BindsModule.class,
          AccountLinkViewModel_HiltModules.BindsModule.class,
          AccountLoginViewModel_HiltModules.BindsModule.class,
          AccountLoyaltyEnrollmentViewModel_HiltModules.BindsModule.class,
          AccountPasswordViewModel_HiltModules.BindsModule.class,
          AccountRecoveryViewModel_HiltModules.BindsModule.class,
          AccountUpdateViewModel_HiltModules.BindsModule.class,
          AccountVerificationViewModel_HiltModules.BindsModule.class,
          AnalyticsPreferencesViewModel_HiltModules.BindsModule.class,
          AnalyticsViewModel_HiltModules.BindsModule.class,
          BackInStockPushViewModel_HiltModules.BindsModule.class,
          BackInStockViewModel_HiltModules.BindsModule.class,
          BarcodeScannerViewModel_HiltModules.BindsModule.class,
          CatalogFilterViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          ContentTileListViewModel_HiltModules.BindsModule.class,
          DeliveryPassConfirmationViewModel_HiltModules.BindsModule.class,
          DeliveryPassContentViewModel_HiltModules.BindsModule.class,
          DeliveryPassEnrollViewModel_HiltModules.BindsModule.class,
          DeliveryPassFaqViewModel_HiltModules.BindsModule.class,
          DeliveryPassMemberViewModel_HiltModules.BindsModule.class,
          DeliveryPassWebviewDialogViewModel_HiltModules.BindsModule.class,
          DevCreateAccountViewModel_HiltModules.BindsModule.class,
          EstimatedDeliveryViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          GiveawayViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageCropViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          OrderCancelViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          PLPFilterViewModel_HiltModules.BindsModule.class,
          PLPViewModel_HiltModules.BindsModule.class,
          PayLaterViewModel_HiltModules.BindsModule.class,
          PaymentEntryViewModel_HiltModules.BindsModule.class,
          PdpViewModel_HiltModules.BindsModule.class,
          PreSaleNotifySuccessViewModel_HiltModules.BindsModule.class,
          PreSaleNotifyViewModel_HiltModules.BindsModule.class,
          PrivacyViewModel_HiltModules.BindsModule.class,
          ProductDescriptionViewModel_HiltModules.BindsModule.class,
          ProductSearchViewModel_HiltModules.BindsModule.class,
          ProductSizeAndFitViewModel_HiltModules.BindsModule.class,
          ReadReviewsViewModel_HiltModules.BindsModule.class,
          ReviewImageCarouseViewModel_HiltModules.BindsModule.class,
          SectionsCatalogViewModel_HiltModules.BindsModule.class,
          ShippingReturnsViewModel_HiltModules.BindsModule.class,
          SizeGuidesViewModel_HiltModules.BindsModule.class,
          SortViewModel_HiltModules.BindsModule.class,
          StoreRewardDetailsViewModel_HiltModules.BindsModule.class,
          StoreSelectionViewModel_HiltModules.BindsModule.class,
          WriteReviewViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Empty because all of its setters come from ViewModelComponentBuilder, including the
    // SavedStateHandle that becomes injectable inside ViewModelC. Each build() returns a new
    // ViewModelC, so nothing bound here is shared between two ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. It adds no modules, so every binding a
   * widget receives comes from ActivityC and its ancestors. Each _GeneratedInjector interface it
   * extends supplies the inject method for one widget, from the review and size-guide views to the
   * price, payment, pay-later and recommendation-tray views. A custom view missing from this list
   * cannot be injected through ViewC. Views that need fragment bindings are handled by
   * ViewWithFragmentC instead.
   */
  @Subcomponent
  public abstract static class ViewC implements RatingDistributionWidget_GeneratedInjector,
      ReviewImageCarouselWidget_GeneratedInjector,
      ReviewLiteWidget_GeneratedInjector,
      ReviewQuestionView_GeneratedInjector,
      ReviewSectionView_GeneratedInjector,
      SizeGuideFitView_GeneratedInjector,
      ColorCircle_GeneratedInjector,
      CombinedPayLaterView_GeneratedInjector,
      EGiftCardInputView_GeneratedInjector,
      PayLaterView_GeneratedInjector,
      PaymentView_GeneratedInjector,
      PdpHeaderWidget_GeneratedInjector,
      PdpImageCarousel_GeneratedInjector,
      PriceView_GeneratedInjector,
      PricingView_GeneratedInjector,
      ProductOutfitsView_GeneratedInjector,
      RecTrayWidget_GeneratedInjector,
      ReferencePromotionRemoteImageView_GeneratedInjector,
      RemoteImageView_GeneratedInjector,
      SinglePayLaterView_GeneratedInjector,
      SwatchColorImageView_GeneratedInjector,
      TabbedRecTrayWidget_GeneratedInjector,
      UnifiedRecTrayWidget_GeneratedInjector,
      UrbnImageView_GeneratedInjector,
      UserGeneratedContentListWidget_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Inherits from ViewComponentBuilder a setter for the View being injected and build(). That
     * View then becomes a binding visible only inside this one ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for activities, a child of ActivityRetainedC through ActivityCBuilderModule.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule backs
   * DefaultViewModelFactories.ActivityEntryPoint, which puts Hilt's factory in front of the
   * default ViewModel factory. FragmentC reuses that binding through the parent chain.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children and
   * satisfy the fragment and view builder entry points below. The ViewModel creator entry point is
   * resolved from ActivityRetainedC, where the ViewModel keys and ViewModelCBuilderModule live.
   * Each listed activity can be injected only through its injector here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements AddressEntryActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MarketplaceMessagingActivity_GeneratedInjector,
      OptOutActivity_GeneratedInjector,
      PayLaterActivity_GeneratedInjector,
      PaymentEntryActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      WishlistEntryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits from ActivityComponentBuilder the activity setter and build(). The Activity passed
    // in becomes injectable throughout ActivityC, FragmentC, ViewC and ViewWithFragmentC, but not
    // in ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares ActivityC as a subcomponent. This module is installed in ActivityRetainedC and
   * nowhere else, which is what makes ActivityC a child of the retained component rather than of
   * SingletonC.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Aliases the generic ActivityComponentBuilder to ActivityC.Builder. ActivityComponentManager
     * knows only the generic type and obtains it through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint; without this binding that entry point has nothing to
     * return and the Dagger graph fails to build. Each request yields a new builder, so each
     * activity instance gets its own ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Sits between the application and each activity, is built through SingletonC's retained-builder
   * entry point, and is meant to outlive configuration changes of one activity. Its KeyModules
   * register the ViewModel keys that Hilt's factory checks before building a ViewModel through
   * ViewModelC. ProfileModule is installed here rather than in SingletonC, so its bindings reach
   * ViewModels, activities, fragments and views, but not SingletonC or ServiceC. The lifecycle
   * module backs the ActivityRetainedLifecycle entry point. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AccountCreateViewModel_HiltModules.KeyModule.class,
          AccountDeleteProcessViewModel_HiltModules.KeyModule.class,
          AccountDeleteRequestViewModel_HiltModules.KeyModule.class,
          AccountDeleteViewModel_HiltModules.KeyModule.class,
          AccountLinkViewModel_HiltModules.KeyModule.class,
          AccountLoginViewModel_HiltModules.KeyModule.class,
          AccountLoyaltyEnrollmentViewModel_HiltModules.KeyModule.class,
          AccountPasswordViewModel_HiltModules.KeyModule.class,
          AccountRecoveryViewModel_HiltModules.KeyModule.class,
          AccountUpdateViewModel_HiltModules.KeyModule.class,
          AccountVerificationViewModel_HiltModules.KeyModule.class,
          AnalyticsPreferencesViewModel_HiltModules.KeyModule.class,
          AnalyticsViewModel_HiltModules.KeyModule.class,
          BackInStockPushViewModel_HiltModules.KeyModule.class,
          BackInStockViewModel_HiltModules.KeyModule.class,
          BarcodeScannerViewModel_HiltModules.KeyModule.class,
          CatalogFilterViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          ContentTileListViewModel_HiltModules.KeyModule.class,
          DeliveryPassConfirmationViewModel_HiltModules.KeyModule.class,
          DeliveryPassContentViewModel_HiltModules.KeyModule.class,
          DeliveryPassEnrollViewModel_HiltModules.KeyModule.class,
          DeliveryPassFaqViewModel_HiltModules.KeyModule.class,
          DeliveryPassMemberViewModel_HiltModules.KeyModule.class,
          DeliveryPassWebviewDialogViewModel_HiltModules.KeyModule.class,
          DevCreateAccountViewModel_HiltModules.KeyModule.class,
          EstimatedDeliveryViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          GiveawayViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImageCropViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          OrderCancelViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          PLPFilterViewModel_HiltModules.KeyModule.class,
          PLPViewModel_HiltModules.KeyModule.class,
          PayLaterViewModel_HiltModules.KeyModule.class,
          PaymentEntryViewModel_HiltModules.KeyModule.class,
          PdpViewModel_HiltModules.KeyModule.class,
          PreSaleNotifySuccessViewModel_HiltModules.KeyModule.class,
          PreSaleNotifyViewModel_HiltModules.KeyModule.class,
          PrivacyViewModel_HiltModules.KeyModule.class,
          ProductDescriptionViewModel_HiltModules.KeyModule.class,
          ProductSearchViewModel_HiltModules.KeyModule.class,
          ProductSizeAndFitViewModel_HiltModules.KeyModule.class,
          ProfileModule.class,
          ReadReviewsViewModel_HiltModules.KeyModule.class,
          ReviewImageCarouseViewModel_HiltModules.KeyModule.class,
          SectionsCatalogViewModel_HiltModules.KeyModule.class,
          ShippingReturnsViewModel_HiltModules.KeyModule.class,
          SizeGuidesViewModel_HiltModules.KeyModule.class,
          SortViewModel_HiltModules.KeyModule.class,
          StoreRewardDetailsViewModel_HiltModules.KeyModule.class,
          StoreSelectionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          WriteReviewViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder, and no Activity is bound here. That is why
    // activity-dependent bindings live in ActivityC instead. Each build() returns a new
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares ActivityRetainedC as a subcomponent. SingletonC lists this module, which places the
   * retained component directly under the root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Gives SingletonC a binding for ActivityRetainedComponentBuilder, the type its
     * ActivityRetainedComponentBuilderEntryPoint exposes. Hilt's retained-component manager uses
     * it to build one ActivityRetainedC per retained activity scope. Removing the binding leaves
     * that entry point unbound.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for services, a direct child of SingletonC through ServiceCBuilderModule. It adds no
   * modules and extends no injector interfaces, so no service in this tree is injected through it.
   * Only singleton-level bindings, plus the bound Service, would be visible inside it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits from ServiceComponentBuilder the service setter and build(), which binds the
     * Service instance inside a new ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declares ServiceC as a subcomponent. SingletonC lists this module, so the root becomes its
   * parent and ActivityRetainedC bindings such as ProfileModule's stay out of reach.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Backs SingletonC's ServiceComponentBuilderEntryPoint. ServiceComponentManager gets a fresh
     * builder from it for each service it injects; without it the root graph would not build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Component for fragments and dialog fragments, a child of ActivityC through
   * FragmentCBuilderModule. Fragments therefore see activity, retained and singleton bindings,
   * ProfileModule's included. Its only module is ViewWithFragmentCBuilderModule, which makes
   * ViewWithFragmentC its child and satisfies ViewWithFragmentComponentBuilderEntryPoint.
   * DefaultViewModelFactories.FragmentEntryPoint is met by the factory binding inherited from
   * ActivityC. A fragment or dialog missing from this list cannot be injected through FragmentC,
   * and BaseFragment and BaseDialogFragment have their own injectors beside the concrete screens.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      ContentTileListFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      ExploreHomeFragment_GeneratedInjector,
      GatewayFragment_GeneratedInjector,
      ShopHomeFragment_GeneratedInjector,
      GiveawaysDetailFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector,
      PLPFragment_GeneratedInjector,
      PLPFilterDialog_GeneratedInjector,
      PLPFilterListFragment_GeneratedInjector,
      PLPRefinementFragment_GeneratedInjector,
      PLPSortDialog_GeneratedInjector,
      ReadReviewListFragment_GeneratedInjector,
      ReviewFilterFragment_GeneratedInjector,
      ReviewFilterRefinementDialog_GeneratedInjector,
      ReviewRadioRefinementFragment_GeneratedInjector,
      WriteReviewFragment_GeneratedInjector,
      ReviewImageCarouselFragment_GeneratedInjector,
      ProductSearchDialog_GeneratedInjector,
      ProductSearchFragment_GeneratedInjector,
      ImageCropFragment_GeneratedInjector,
      BarcodeScannerFragment_GeneratedInjector,
      MeasurementGuideFragment_GeneratedInjector,
      SizeGuidesFragment_GeneratedInjector,
      AnalyticsFragment_GeneratedInjector,
      AnalyticsPreferencesDialog_GeneratedInjector,
      ABTestListFragment_GeneratedInjector,
      AccountCreateFragment_GeneratedInjector,
      AccountDeleteFragment_GeneratedInjector,
      AccountDeleteProcessFragment_GeneratedInjector,
      AccountDeleteRequestFragment_GeneratedInjector,
      AccountLinkConfirmationFragment_GeneratedInjector,
      AccountLinkFragment_GeneratedInjector,
      AccountLoginFragment_GeneratedInjector,
      AccountLoyaltyEnrollmentFragment_GeneratedInjector,
      AccountMobileNumberFragment_GeneratedInjector,
      AccountPasswordFragment_GeneratedInjector,
      AccountRecoveryFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      AccountUpdateEmailFragment_GeneratedInjector,
      AccountVerificationFragment_GeneratedInjector,
      AddressPaymentsFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CatalogRefinementFragment_GeneratedInjector,
      DeliveryPassConfirmationFragment_GeneratedInjector,
      DeliveryPassContentFragment_GeneratedInjector,
      DeliveryPassEnrollFragment_GeneratedInjector,
      DeliveryPassFaqFragment_GeneratedInjector,
      DeliveryPassMemberFragment_GeneratedInjector,
      DevToolsFragment_GeneratedInjector,
      EstimatedDeliveryDialog_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      FindStoreDetailFragment_GeneratedInjector,
      IdEmployeeFragment_GeneratedInjector,
      IdFragment_GeneratedInjector,
      MarketPlaceReturnsFragment_GeneratedInjector,
      MembershipIDFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      MyAccountIDTabLayoutFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      OrderHistoryCpInfoFragment_GeneratedInjector,
      OrderHistoryFragment_GeneratedInjector,
      OutfitListFragment_GeneratedInjector,
      PdpFragment_GeneratedInjector,
      PrivacyFragment_GeneratedInjector,
      ProductCareAndContentsFragment_GeneratedInjector,
      ProductComplianceInfoFragment_GeneratedInjector,
      ProductDescriptionFragment_GeneratedInjector,
      ProductImagesImageFragment_GeneratedInjector,
      ProductMoreDetailsFragment_GeneratedInjector,
      ProductShippingAndReturnsFragment_GeneratedInjector,
      ProductSizeAndFitFragment_GeneratedInjector,
      RewardDetailFragment_GeneratedInjector,
      RewardsMobilePushPromptFragment_GeneratedInjector,
      SectionCatalogsFragment_GeneratedInjector,
      SettingsAboutFragment_GeneratedInjector,
      SettingsCatalogProviderFragment_GeneratedInjector,
      SettingsServerConfigFragment_GeneratedInjector,
      SettingsSizeGroupsFragment_GeneratedInjector,
      SettingsTimestampFragment_GeneratedInjector,
      SettingsTokenExpiryFragment_GeneratedInjector,
      StoreRewardDetailFragment_GeneratedInjector,
      StoreRewardSuccessBottomSheetDialogFragment_GeneratedInjector,
      StoreSelectionFragment_GeneratedInjector,
      UserGeneratedContentDetailFragment_GeneratedInjector,
      WishListFragment_GeneratedInjector,
      WishListsFragment_GeneratedInjector,
      AuthenticationDialog_GeneratedInjector,
      BackInStockBottomSheetDialogFragment_GeneratedInjector,
      BackInStockPushBottomSheetDialogFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      CartConfirmBottomSheetDialog_GeneratedInjector,
      CartDialog_GeneratedInjector,
      CatalogFilterRefinementDialog_GeneratedInjector,
      CountryPickerDialog_GeneratedInjector,
      CurrencyPickerDialog_GeneratedInjector,
      DeliveryPassWebViewDialog_GeneratedInjector,
      DevCreateAccountDialogFragment_GeneratedInjector,
      DevToggleDialog_GeneratedInjector,
      IspuInstructionsDialog_GeneratedInjector,
      LanguagePickerDialog_GeneratedInjector,
      LockDownDialog_GeneratedInjector,
      MarketplaceTopicPickerDialog_GeneratedInjector,
      MobileCountryCodeDialog_GeneratedInjector,
      OneTrustBannerDialog_GeneratedInjector,
      OrderCancelDialog_GeneratedInjector,
      PreSaleNotifyBottomSheetDialogFragment_GeneratedInjector,
      PreSaleNotifySuccessBottomSheetDialogFragment_GeneratedInjector,
      SortOptionsDialog_GeneratedInjector,
      WishListBottomSheetDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits from FragmentComponentBuilder the fragment setter and build(). The Fragment passed
    // in becomes a binding in FragmentC and in any ViewWithFragmentC built under it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares FragmentC as a subcomponent. ActivityC lists this module, so every FragmentC hangs
   * under the component of the activity that hosts the fragment.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Backs ActivityC's FragmentComponentBuilderEntryPoint, from which FragmentComponentManager
     * builds a FragmentC for each fragment it injects. Dropping this binding leaves that entry
     * point unbound and the graph fails to build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Component for views that need fragment bindings, a child of FragmentC. It adds no modules and
   * extends no view injectors, so none of the widgets listed in ViewC injects from here. A view
   * moved under this component would also need its injector listed here.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Inherits from ViewWithFragmentComponentBuilder the view setter and build(). The View is
     * bound next to the Fragment already bound by the parent FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Declares ViewWithFragmentC as a subcomponent. It is listed only by FragmentC, which makes
   * FragmentC its parent and gives its views access to fragment bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Backs FragmentC's ViewWithFragmentComponentBuilderEntryPoint, which ViewComponentManager
     * uses for views that take fragment bindings. Each request returns a new builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares ViewC as a subcomponent. ActivityC lists it, so plain views get an activity parent
   * rather than a fragment one, and fragment bindings are not visible to them.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Backs ActivityC's ViewComponentBuilderEntryPoint, giving ViewComponentManager a fresh
     * builder for each view it injects. Without this binding, no listed widget could obtain its
     * ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a subcomponent. It is listed by ActivityRetainedC, not ActivityC, so a
   * ViewModel never receives an Activity instance, which would otherwise be held across
   * configuration changes.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder in ActivityRetainedC. ActivityC's HiltViewModelFactory
     * creator entry point reads this binding from its parent, and a fresh builder per ViewModel
     * gives each one its own ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
