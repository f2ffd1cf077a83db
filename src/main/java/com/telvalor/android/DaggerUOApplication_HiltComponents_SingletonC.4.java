package com.telvalor.android;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.fasterxml.jackson.databind.ObjectMapper;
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
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.repository.CheckoutRepository;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget;
import com.telvalor.android.reviews.widgets.RatingDistributionWidget_MembersInjector;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget;
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget_MembersInjector;
import com.telvalor.android.reviews.widgets.ReviewLiteWidget;
import com.telvalor.android.reviews.widgets.ReviewLiteWidget_MembersInjector;
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView;
import com.telvalor.android.reviews.widgets.input.ReviewQuestionView_MembersInjector;
import com.telvalor.android.reviews.widgets.input.ReviewSectionView;
import com.telvalor.android.sizeguides.widget.SizeGuideFitView;
import com.telvalor.android.sizeguides.widget.SizeGuideFitView_MembersInjector;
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
import com.telvalor.apiservices.routes.likes.LikesRepository;
import com.telvalor.apiservices.routes.membership.MembershipRepository;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsService;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import java.net.CookieStore;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Holds the dependency graph for the application, with one nested implementation per scope. Views
 * draw only on singleton-scoped bindings from here, so anything a view needs has to be bound at
 * singleton scope.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Injector for custom views. It keeps the singleton, retained and activity components for
   * lookups, but every member it injects comes from singletonCImpl, so a view gets the same
   * ShopHelper, LocaleManager, Picasso and Configuration as the rest of the app.
   */
  private static final class ViewCImpl extends UOApplication_HiltComponents.ViewC {
    /**
     * Self-reference kept alongside the parent components. No method shown here reads it.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The View is taken as a parameter and not stored, because no binding in this component
     * depends on the view itself.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each injectX2 helper sets fields through the view's MembersInjector and returns the same
     * instance. It does not construct anything, so the view must already exist, and the fields are
     * only filled after the constructor has run.
     */
    @SuppressWarnings("unchecked")
    private RatingDistributionWidget injectRatingDistributionWidget2(
        RatingDistributionWidget instance) {
      // The provider is read at injection time, so each injection picks up whatever ShopHelper the
      // singleton provider hands out at that moment.
      RatingDistributionWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReviewImageCarouselWidget injectReviewImageCarouselWidget2(
        ReviewImageCarouselWidget instance) {
      ReviewImageCarouselWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReviewLiteWidget injectReviewLiteWidget2(ReviewLiteWidget instance) {
      // The fields are set one by one in the order listed. If the provider for a later field
      // throws, the fields set earlier stay set.
      ReviewLiteWidget_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      ReviewLiteWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReviewQuestionView injectReviewQuestionView2(ReviewQuestionView instance) {
      ReviewQuestionView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SizeGuideFitView injectSizeGuideFitView2(SizeGuideFitView instance) {
      SizeGuideFitView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ColorCircle injectColorCircle2(ColorCircle instance) {
      // Image views take the shared Picasso instance, so all images go through one loader.
      ColorCircle_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CombinedPayLaterView injectCombinedPayLaterView2(CombinedPayLaterView instance) {
      CombinedPayLaterView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private EGiftCardInputView injectEGiftCardInputView2(EGiftCardInputView instance) {
      EGiftCardInputView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      EGiftCardInputView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PayLaterView injectPayLaterView2(PayLaterView instance) {
      PayLaterView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      PayLaterView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PaymentView injectPaymentView2(PaymentView instance) {
      PaymentView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      PaymentView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PdpHeaderWidget injectPdpHeaderWidget2(PdpHeaderWidget instance) {
      PdpHeaderWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private PriceView injectPriceView2(PriceView instance) {
      PriceView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      PriceView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ProductOutfitsView injectProductOutfitsView2(ProductOutfitsView instance) {
      ProductOutfitsView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RecTrayWidget injectRecTrayWidget2(RecTrayWidget instance) {
      // analyticsProviders() is a method call, not a field provider, so each injection builds its
      // value fresh through that method.
      RecTrayWidget_MembersInjector.injectAnalyticsProvider(instance, singletonCImpl.analyticsProviders());
      RecTrayWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      RecTrayWidget_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ReferencePromotionRemoteImageView injectReferencePromotionRemoteImageView2(
        ReferencePromotionRemoteImageView instance) {
      ReferencePromotionRemoteImageView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RemoteImageView injectRemoteImageView2(RemoteImageView instance) {
      RemoteImageView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      // RemoteImageView is the only view here that also receives the Configuration.
      RemoteImageView_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
      RemoteImageView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SinglePayLaterView injectSinglePayLaterView2(SinglePayLaterView instance) {
      SinglePayLaterView_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
      SinglePayLaterView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SwatchColorImageView injectSwatchColorImageView2(SwatchColorImageView instance) {
      SwatchColorImageView_MembersInjector.injectPicasso(instance, singletonCImpl.providePicassoProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private TabbedRecTrayWidget injectTabbedRecTrayWidget2(TabbedRecTrayWidget instance) {
      // The method name differs in number from RecTrayWidget's (injectAnalyticsProviders vs
      // injectAnalyticsProvider). Both take the same analyticsProviders() value.
      TabbedRecTrayWidget_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UrbnImageView injectUrbnImageView2(UrbnImageView instance) {
      UrbnImageView_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private UserGeneratedContentListWidget injectUserGeneratedContentListWidget2(
        UserGeneratedContentListWidget instance) {
      UserGeneratedContentListWidget_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
      return instance;
    }

    /**
     * These four views have no injected members, so the method body is empty. Calling it is still
     * valid and leaves the view untouched.
     */
    @Override
    public void injectPdpImageCarousel(PdpImageCarousel pdpImageCarousel) {
    }

    @Override
    public void injectPricingView(PricingView pricingView) {
    }

    @Override
    public void injectReviewSectionView(ReviewSectionView reviewSectionView) {
    }

    @Override
    public void injectUnifiedRecTrayWidget(UnifiedRecTrayWidget unifiedRecTrayWidget) {
    }

    /**
     * The public inject methods are the component's interface entry points. Each one just passes
     * to its matching helper and drops the returned instance.
     */
    @Override
    public void injectRatingDistributionWidget(RatingDistributionWidget ratingDistributionWidget) {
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
      injectRecTrayWidget2(recTrayWidget);
    }

    @Override
    public void injectReferencePromotionRemoteImageView(
        ReferencePromotionRemoteImageView referencePromotionRemoteImageView) {
      injectReferencePromotionRemoteImageView2(referencePromotionRemoteImageView);
    }

    @Override
    public void injectRemoteImageView(RemoteImageView remoteImageView) {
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
   * Builder for ViewC. The three parent components are fixed at construction, and only the View is
   * supplied by the caller.
   */
  private static final class ViewCBuilder implements UOApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view right away, so the error points at the caller instead of showing up
      // later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ViewC build() {
      // Fails if view(...) was never called. Calling build() on a fresh builder throws instead of
      // producing a component without a view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for ViewModelC. It is bound to the singleton and activity-retained components and
   * needs both a SavedStateHandle and a ViewModelLifecycle before build().
   */
  private static final class ViewModelCBuilder implements UOApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at the setter, and a missing one is rejected in build(). Either
      // way, a ViewModelCImpl is never created without it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, and the SavedStateHandle check runs
      // first, so when both are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The application-wide component. Each field holds the provider for one singleton binding, and
   * the views above call get() on these fields. A field that has not been assigned would fail with
   * a NullPointerException on get().
   */
  private static final class SingletonCImpl extends UOApplication_HiltComponents.SingletonC {
    private Provider<Picasso> providePicassoProvider;

    private Provider<HttpResponseCache> provideHttpResponseCacheProvider;

    private Provider<ObjectMapper> provideObjectMapperProvider;

    private Provider<Configuration> provideConfigurationProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<Logging> provideLoggingProvider;

    /**
     * The cookie store and the OkHttp client are separate bindings. Anything that needs the
     * client's cookies has to be given the same CookieStore binding.
     */
    private Provider<CookieStore> provideCookieStoreProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<VisenzeAnalyticsService> provideVisenzeAnalyticsServiceProvider;

    private Provider<VisenzeAnalyticsDataSource> provideVisenzeAnalyticsDataSourceProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<LoginHelper> provideLoginHelperProvider;

    private Provider<OrderHistoryHelper> provideOrderHistoryHelperProvider;

    private Provider<LocaleManager> provideLocaleManagerProvider;

    private Provider<CartHelper> provideCartHelperProvider;

    private Provider<TokenHelper> provideTokenHelperProvider;

    private Provider<Session> provideSessionProvider;

    private Provider<UserManager> provideUserManagerProvider;

    private Provider<ApiManager> provideAPIManagerProvider;

    private Provider<DeepLinkLauncher> provideDeepLinkLauncherProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustSdkProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<OneTrustHelper> provideOneTrustHelperProvider;

    private Provider<PrivacyManager> providePrivacyManagerProvider;

    private Provider<CatalogManager> provideCatalogManagerProvider;

    /**
     * Two bindings of the same type, Executor, are told apart only by their fields, one foreground
     * and one background. Anything that consumes them has to pick the right one, because the type
     * alone cannot distinguish them.
     */
    private Provider<Executor> provideForegroundExecutorProvider;

    private Provider<Executor> provideBackgroundExecutorProvider;

    private Provider<ABTestManager> provideABTestManagerProvider;

    private Provider<ListManager> listManagerProvider;

    private Provider<VisenzeManager> provideVisenzeManagerProvider;

    private Provider<ShopHelper> provideShopHelperProvider;

    private Provider<IxbeNiaManager> provideIxbeNiaManagerProvider;

    /**
     * Name numbering. provideRepositoryProvider holds LikesRepository, while
     * provideRepositoryProvider2 holds MembershipRepository. The names clash because the two
     * provider methods share a name, so check the generic type before reusing either field.
     */
    private Provider<LikesRepository> provideRepositoryProvider;

    private Provider<SalesforceHelper> provideSalesforceHelperProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    private Provider<UserHelper> provideUserHelperProvider;

    private Provider<LoyaltyHelper> provideLoyaltyHelperProvider;

    private Provider<IntentUtil> intentUtilProvider;

    private Provider<StoreHelper> provideStoreHelperProvider;

    private Provider<StoreManager> provideStoreManagerProvider;

    private Provider<MembershipRepository> provideRepositoryProvider2;

    /**
     * The field name says membership, but the type it provides is DeliveryPassManager.
     */
    private Provider<DeliveryPassManager> provideMembershipManagerProvider;

    private Provider<LoyaltyManager> loyaltyManagerProvider;
  }
}
