package com.telvalor.android;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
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
import java.util.Map;

import javax.inject.Provider;

public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Component for a single view model scope. It holds one provider per view model type it can
   * create. The providers are exposed only as a map keyed by class name.
   */
  private static final class ViewModelCImpl extends UOApplication_HiltComponents.ViewModelC {
    /**
     * Self reference, passed to each provider so it can reach this component's state.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent component in the singleton scope. It outlives every view model that this component
     * creates.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component in the activity-retained scope. It is shared by view models created under
     * the same retained activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each provider field below is non-final, so it is assigned after construction. Each one must
     * be set before getHiltViewModelMap runs, since the map cannot hold nulls.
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

    // Maps each view model's fully qualified class name to its provider.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys must equal each view model's fully qualified class name, since lookups go by that
      // string. A key that drifts from a renamed or moved class leaves that view model
      // unresolvable. Each key may appear only once, because the ImmutableMap builder throws at
      // build time on a duplicate key. The expected size of 53 matches the 53 entries put here and
      // only presizes the builder; a wrong count still builds a correct map. The raw Provider
      // casts let a Provider of a concrete view model type stand as a Provider<ViewModel>.
      // Generics alone reject that, because Provider<T> is not covariant in T. The map is built
      // anew on every call, and the calls hand back the same provider fields rather than creating
      // view models. A view model is created only when its provider's get is called. Any field
      // still null when this runs makes build throw, because ImmutableMap rejects null values. So
      // every provider field must be assigned before this method is first called.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(53).put("com.telvalor.android.viewmodels.AccountCreateViewModel", ((Provider) accountCreateViewModelProvider)).put("com.telvalor.android.viewmodels.AccountDeleteProcessViewModel", ((Provider) accountDeleteProcessViewModelProvider)).put("com.telvalor.android.viewmodels.AccountDeleteRequestViewModel", ((Provider) accountDeleteRequestViewModelProvider)).put("com.telvalor.android.viewmodels.AccountDeleteViewModel", ((Provider) accountDeleteViewModelProvider)).put("com.telvalor.android.viewmodels.AccountLinkViewModel", ((Provider) accountLinkViewModelProvider)).put("com.telvalor.android.viewmodels.AccountLoginViewModel", ((Provider) accountLoginViewModelProvider)).put("com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel", ((Provider) accountLoyaltyEnrollmentViewModelProvider)).put("com.telvalor.android.viewmodels.AccountPasswordViewModel", ((Provider) accountPasswordViewModelProvider)).put("com.telvalor.android.viewmodels.AccountRecoveryViewModel", ((Provider) accountRecoveryViewModelProvider)).put("com.telvalor.android.viewmodels.AccountUpdateViewModel", ((Provider) accountUpdateViewModelProvider)).put("com.telvalor.android.viewmodels.AccountVerificationViewModel", ((Provider) accountVerificationViewModelProvider)).put("com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel", ((Provider) analyticsPreferencesViewModelProvider)).put("com.telvalor.android.ui.analytics.AnalyticsViewModel", ((Provider) analyticsViewModelProvider)).put("com.telvalor.android.viewmodels.BackInStockPushViewModel", ((Provider) backInStockPushViewModelProvider)).put("com.telvalor.android.viewmodels.BackInStockViewModel", ((Provider) backInStockViewModelProvider)).put("com.telvalor.android.search.scanner.BarcodeScannerViewModel", ((Provider) barcodeScannerViewModelProvider)).put("com.telvalor.android.viewmodels.CatalogFilterViewModel", ((Provider) catalogFilterViewModelProvider)).put("com.telvalor.android.viewmodels.CatalogViewModel", ((Provider) catalogViewModelProvider)).put("com.telvalor.android.catalog.content.ContentTileListViewModel", ((Provider) contentTileListViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel", ((Provider) deliveryPassConfirmationViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassContentViewModel", ((Provider) deliveryPassContentViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel", ((Provider) deliveryPassEnrollViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassFaqViewModel", ((Provider) deliveryPassFaqViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassMemberViewModel", ((Provider) deliveryPassMemberViewModelProvider)).put("com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel", ((Provider) deliveryPassWebviewDialogViewModelProvider)).put("com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel", ((Provider) devCreateAccountViewModelProvider)).put("com.telvalor.android.viewmodels.EstimatedDeliveryViewModel", ((Provider) estimatedDeliveryViewModelProvider)).put("com.telvalor.android.viewmodels.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.telvalor.android.loyalty.GiveawayViewModel", ((Provider) giveawayViewModelProvider)).put("com.telvalor.android.search.crop.ImageCropViewModel", ((Provider) imageCropViewModelProvider)).put("com.telvalor.android.viewmodels.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.telvalor.android.viewmodels.OrderCancelViewModel", ((Provider) orderCancelViewModelProvider)).put("com.telvalor.android.viewmodels.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.telvalor.android.plp.filter.PLPFilterViewModel", ((Provider) pLPFilterViewModelProvider)).put("com.telvalor.android.plp.PLPViewModel", ((Provider) pLPViewModelProvider)).put("com.telvalor.android.viewmodels.PayLaterViewModel", ((Provider) payLaterViewModelProvider)).put("com.telvalor.android.viewmodels.PaymentEntryViewModel", ((Provider) paymentEntryViewModelProvider)).put("com.telvalor.android.viewmodels.PdpViewModel", ((Provider) pdpViewModelProvider)).put("com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel", ((Provider) preSaleNotifySuccessViewModelProvider)).put("com.telvalor.android.viewmodels.PreSaleNotifyViewModel", ((Provider) preSaleNotifyViewModelProvider)).put("com.telvalor.android.viewmodels.PrivacyViewModel", ((Provider) privacyViewModelProvider)).put("com.telvalor.android.viewmodels.ProductDescriptionViewModel", ((Provider) productDescriptionViewModelProvider)).put("com.telvalor.android.search.ProductSearchViewModel", ((Provider) productSearchViewModelProvider)).put("com.telvalor.android.view.fragment.ProductSizeAndFitViewModel", ((Provider) productSizeAndFitViewModelProvider)).put("com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel", ((Provider) readReviewsViewModelProvider)).put("com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel", ((Provider) reviewImageCarouseViewModelProvider)).put("com.telvalor.android.viewmodels.SectionsCatalogViewModel", ((Provider) sectionsCatalogViewModelProvider)).put("com.telvalor.android.viewmodels.ShippingReturnsViewModel", ((Provider) shippingReturnsViewModelProvider)).put("com.telvalor.android.sizeguides.SizeGuidesViewModel", ((Provider) sizeGuidesViewModelProvider)).put("com.telvalor.android.viewmodels.SortViewModel", ((Provider) sortViewModelProvider)).put("com.telvalor.android.viewmodels.StoreRewardDetailsViewModel", ((Provider) storeRewardDetailsViewModelProvider)).put("com.telvalor.android.viewmodels.StoreSelectionViewModel", ((Provider) storeSelectionViewModelProvider)).put("com.telvalor.android.reviews.viewmodels.WriteReviewViewModel", ((Provider) writeReviewViewModelProvider)).build();
    }

    // Provider whose instance is chosen by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so that the id-selected instance can draw on singleton-scoped dependencies.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Kept so that the id-selected instance can draw on dependencies from the activity-retained
       * scope.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Points back at the enclosing view model component, so one provider class can serve every
       * view model entry of this component.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding this provider stands for. Each id must be unique among the providers
       * of this component, or two fields would yield the same type.
       */
      private final int id;

      /**
       * All four values are stored as given, with no null check. One instance is made per id.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
