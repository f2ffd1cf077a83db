package com.telvalor.android;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.telvalor.android.catalog.content.ContentTileListViewModel;
import com.telvalor.android.loyalty.GiveawayViewModel;
import com.telvalor.android.plp.PLPViewModel;
import com.telvalor.android.plp.filter.PLPFilterViewModel;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel;
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel;
import com.telvalor.android.reviews.viewmodels.WriteReviewViewModel;
import com.telvalor.android.search.ProductSearchViewModel;
import com.telvalor.android.search.crop.ImageCropViewModel;
import com.telvalor.android.search.scanner.BarcodeScannerViewModel;
import com.telvalor.android.sizeguides.SizeGuidesViewModel;
import com.telvalor.android.ui.analytics.AnalyticsViewModel;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel;
import com.telvalor.android.view.fragment.ProductSizeAndFitViewModel;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel;
import com.telvalor.android.viewmodels.AccountCreateViewModel;
import com.telvalor.android.viewmodels.AccountDeleteProcessViewModel;
import com.telvalor.android.viewmodels.AccountDeleteRequestViewModel;
import com.telvalor.android.viewmodels.AccountDeleteViewModel;
import com.telvalor.android.viewmodels.AccountLinkViewModel;
import com.telvalor.android.viewmodels.AccountLoginViewModel;
import com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel;
import com.telvalor.android.viewmodels.AccountPasswordViewModel;
import com.telvalor.android.viewmodels.AccountRecoveryViewModel;
import com.telvalor.android.viewmodels.AccountUpdateViewModel;
import com.telvalor.android.viewmodels.AccountVerificationViewModel;
import com.telvalor.android.viewmodels.BackInStockPushViewModel;
import com.telvalor.android.viewmodels.BackInStockViewModel;
import com.telvalor.android.viewmodels.CatalogFilterViewModel;
import com.telvalor.android.viewmodels.CatalogViewModel;
import com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel;
import com.telvalor.android.viewmodels.DeliveryPassContentViewModel;
import com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel;
import com.telvalor.android.viewmodels.DeliveryPassFaqViewModel;
import com.telvalor.android.viewmodels.DeliveryPassMemberViewModel;
import com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel;
import com.telvalor.android.viewmodels.EstimatedDeliveryViewModel;
import com.telvalor.android.viewmodels.FavoritesViewModel;
import com.telvalor.android.viewmodels.MainActivityViewModel;
import com.telvalor.android.viewmodels.OrderCancelViewModel;
import com.telvalor.android.viewmodels.OrderDetailsViewModel;
import com.telvalor.android.viewmodels.PayLaterViewModel;
import com.telvalor.android.viewmodels.PaymentEntryViewModel;
import com.telvalor.android.viewmodels.PdpViewModel;
import com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel;
import com.telvalor.android.viewmodels.PreSaleNotifyViewModel;
import com.telvalor.android.viewmodels.PrivacyViewModel;
import com.telvalor.android.viewmodels.ProductDescriptionViewModel;
import com.telvalor.android.viewmodels.SectionsCatalogViewModel;
import com.telvalor.android.viewmodels.ShippingReturnsViewModel;
import com.telvalor.android.viewmodels.SortViewModel;
import com.telvalor.android.viewmodels.StoreRewardDetailsViewModel;
import com.telvalor.android.viewmodels.StoreSelectionViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated class that wires up the application's dependency graph.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * No instances are ever created; the class is reached only through the static builder().
   */
  private DaggerUOApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Builders keep no shared state between calls.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view that lives inside a fragment. It keeps references to every enclosing
   * scope, from singleton through fragment, so its bindings can reach objects from any of those
   * levels.
   */
  private static final class ViewWithFragmentCImpl extends UOApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The field initializer runs before the constructor body, so this self reference is already
     * set when the constructor runs. Code can hand it to child objects without waiting for
     * construction to finish.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is required by the builder, but the constructor does not store it in a
     * field.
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
   * Collects the one runtime input, the View, for a ViewWithFragmentC. The enclosing scope objects
   * are fixed when the builder is created and cannot be changed afterwards.
   */
  private static final class ViewWithFragmentCBuilder implements UOApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The parent scope objects come from the enclosing components. They are stored without checks.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at the point of setting, with a NullPointerException, rather than later at
      // build(). Calling view() again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, so a component is never built
      // without its View. Each build() call creates a new component; repeated calls with the same
      // view do not return the same instance.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component scoped to one view model store owner. It holds the SavedStateHandle it was created
   * with, plus one provider per injectable view model type. A new instance, and so a new set of
   * providers, exists for each ViewModelCImpl.
   */
  private static final class ViewModelCImpl extends UOApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is set by a field initializer, so it is already non-null when the constructor calls
     * initialize(). The SwitchingProvider instances built there capture it, so moving this
     * assignment into the constructor after initialize() would leave every provider holding null.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountCreateViewModel> accountCreateViewModelProvider;

    private Provider<AccountDeleteProcessViewModel> accountDeleteProcessViewModelProvider;

    private Provider<AccountDeleteRequestViewModel> accountDeleteRequestViewModelProvider;

    private Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

    private Provider<AccountLinkViewModel> accountLinkViewModelProvider;

    private Provider<AccountLoginViewModel> accountLoginViewModelProvider;

    private Provider<AccountLoyaltyEnrollmentViewModel> accountLoyaltyEnrollmentViewModelProvider;

    private Provider<AccountPasswordViewModel> accountPasswordViewModelProvider;

    private Provider<AccountRecoveryViewModel> accountRecoveryViewModelProvider;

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

    private Provider<DeliveryPassConfirmationViewModel> deliveryPassConfirmationViewModelProvider;

    private Provider<DeliveryPassContentViewModel> deliveryPassContentViewModelProvider;

    private Provider<DeliveryPassEnrollViewModel> deliveryPassEnrollViewModelProvider;

    private Provider<DeliveryPassFaqViewModel> deliveryPassFaqViewModelProvider;

    private Provider<DeliveryPassMemberViewModel> deliveryPassMemberViewModelProvider;

    private Provider<DeliveryPassWebviewDialogViewModel> deliveryPassWebviewDialogViewModelProvider;

    private Provider<DevCreateAccountViewModel> devCreateAccountViewModelProvider;

    private Provider<EstimatedDeliveryViewModel> estimatedDeliveryViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<GiveawayViewModel> giveawayViewModelProvider;

    private Provider<ImageCropViewModel> imageCropViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<OrderCancelViewModel> orderCancelViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<PLPFilterViewModel> pLPFilterViewModelProvider;

    private Provider<PLPViewModel> pLPViewModelProvider;

    private Provider<PayLaterViewModel> payLaterViewModelProvider;

    private Provider<PaymentEntryViewModel> paymentEntryViewModelProvider;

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

    private Provider<WriteReviewViewModel> writeReviewViewModelProvider;

    /**
     * The SavedStateHandle is kept for the lifetime of this component. Every view model created
     * through its providers therefore sees the same handle.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored before initialize() runs, so the handle is available to anything the providers
      // create.
      this.savedStateHandle = savedStateHandleParam;
      // This must come after singletonCImpl and activityRetainedCImpl are assigned. initialize()
      // passes both into every provider, and final fields read before assignment would be null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns all 53 view model providers. The parameters are passed in even though the component
     * fields already hold the same scope objects.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider gets a distinct integer from 0 to 52, in the same order as the fields. The
      // number is the only argument that differs between them, so it alone decides which view
      // model a provider yields. Reusing or shifting a number would return the wrong type under a
      // correctly typed field. Building a provider does not create its view model; a Provider
      // creates its object only when get() is called.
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
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.orderCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.pLPFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.pLPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.payLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.paymentEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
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
      this.writeReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    }

  }
}
