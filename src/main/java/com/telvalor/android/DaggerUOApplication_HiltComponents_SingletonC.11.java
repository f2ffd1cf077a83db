package com.telvalor.android;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.telvalor.android.catalog.content.ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.loyalty.GiveawayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.plp.PLPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.plp.filter.PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.search.ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.search.crop.ImageCropViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.search.scanner.BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.sizeguides.SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.ui.analytics.AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.view.activity.AddressEntryActivity;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.LaunchActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.MarketplaceMessagingActivity;
import com.telvalor.android.view.activity.OptOutActivity;
import com.telvalor.android.view.activity.PaymentEntryActivity;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.activity.WishlistEntryActivity;
import com.telvalor.android.view.fragment.ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.BackInStockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.CatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PayLaterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PdpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.PrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.SortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.android.viewmodels.StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telvalor.apiservices.routes.profile.ProfileDataSource;
import com.telvalor.apiservices.routes.profile.ProfileRepository;
import com.telvalor.apiservices.routes.profile.ProfileService;
import com.telvalor.apiservices.routes.profile.di.ProfileModule;
import com.telvalor.apiservices.routes.profile.di.ProfileModule_ProvideProfileDataSourceFactory;
import com.telvalor.apiservices.routes.profile.di.ProfileModule_ProvideProfileRepositoryFactory;
import com.telvalor.apiservices.routes.profile.di.ProfileModule_ProvideProfileServiceFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree: singleton, then activity-retained, then activity, with fragment,
 * view and view-model components below; each inner component keeps references to its ancestors
 * rather than copying their bindings.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {

  /**
   * Lives as long as the activity's retained scope and sits between the singleton component and
   * each activity component, which is why activity components hold references to both.
   */
  private static final class ActivityRetainedCImpl extends UOApplication_HiltComponents.ActivityRetainedC {
    /**
     * Kept as a field so builders and providers can be handed this component without passing this
     * during construction.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ProfileModule profileModule;

    /**
     * Not final because it is assigned in initialize rather than in the constructor; it stays null
     * until initialize has run.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The module is stored before initialize runs, and initialize must run before any accessor is
     * called, since getActivityRetainedLifecycle reads the provider field it sets.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        ProfileModule profileModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.profileModule = profileModuleParam;
      initialize(profileModuleParam);

    }

    /**
     * A new ProfileService is built on each call, with no caching in this component; the Retrofit
     * instance comes from the singleton component, so all retained components share it.
     */
    private ProfileService profileService() {
      return ProfileModule_ProvideProfileServiceFactory.provideProfileService(profileModule, singletonCImpl.a15RetrofitQualifierRetrofit());
    }

    /**
     * Builds on a fresh ProfileService every time, so two calls give data sources over separate
     * service objects.
     */
    private ProfileDataSource profileDataSource() {
      return ProfileModule_ProvideProfileDataSourceFactory.provideProfileDataSource(profileModule, profileService());
    }

    /**
     * Each call walks the whole chain again, service to data source to repository, so holding one
     * repository means calling this once and keeping the result.
     */
    private ProfileRepository profileRepository() {
      return ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(profileModule, profileDataSource());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam) {
      // The retained lifecycle is wrapped in DoubleCheck so every call to
      // getActivityRetainedLifecycle within this component returns the same instance; without it
      // each call would build a fresh lifecycle and callbacks registered on one would never see
      // the clearing of another.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder tied to this retained component, so activities created
      // within the same retained scope share its bindings.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on a fixed integer id instead of holding one provider class per binding; the id
     * passed at construction must match a case below or get throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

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
          // Id 0 is the only binding routed through this provider; it needs no arguments from
          // either component.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no matching case means the id table and the switch disagree, so this fails
          // loudly with the id rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements UOApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public UOApplication_HiltComponents.ActivityRetainedC build() {
      // Each build gets its own ProfileModule instance, so module state is never shared between
      // retained components.
      return new ActivityRetainedCImpl(singletonCImpl, new ProfileModule());
    }
  }

  /**
   * One instance per activity; it holds the singleton and retained components so child fragment,
   * view and view-model builders can reach bindings from all three levels.
   */
  private static final class ActivityCImpl extends UOApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity argument is accepted but not stored, so nothing here keeps a reference to the
     * activity itself.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method only forwards to a private counterpart, keeping the interface
     * entry points apart from the field-injection code.
     */
    @Override
    public void injectAddressEntryActivity(AddressEntryActivity addressEntryActivity) {
      injectAddressEntryActivity2(addressEntryActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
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
      // The key set and the view-model builder are passed together: a view model is built through
      // Hilt only when its key is in getViewModelKeys, so a key left out of that set makes that
      // view model fall back to the default factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A new immutable set is built on each call; adding a Hilt view model means adding its key
      // factory here as well, or it will not be recognised as Hilt-provided. ImmutableSet drops
      // duplicate keys rather than failing on them.
      return ImmutableSet.<String>of(AccountCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountLoyaltyEnrollmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountRecoveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnalyticsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BackInStockPushViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BackInStockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentTileListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassEnrollViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassFaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryPassWebviewDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DevCreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EstimatedDeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiveawayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImageCropViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderCancelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PLPFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PLPViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayLaterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PdpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreSaleNotifySuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreSaleNotifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductDescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductSizeAndFitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReviewImageCarouseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionsCatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShippingReturnsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SizeGuidesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreRewardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WriteReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; view-model components see the singleton and retained scopes
      // but not this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as well, so fragments can reach
      // activity-scoped bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are tied to this activity component in the same way as fragments.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

}
