package com.telvalor.android;

import android.app.Service;
import androidx.fragment.app.Fragment;
import com.telvalor.android.base.BaseFragment;
import com.telvalor.android.catalog.content.ContentTileListFragment;
import com.telvalor.android.catalog.content.category.CategoryFragment;
import com.telvalor.android.catalog.content.explore.ExploreHomeFragment;
import com.telvalor.android.catalog.content.gateway.GatewayFragment;
import com.telvalor.android.catalog.content.shop.ShopHomeFragment;
import com.telvalor.android.loyalty.GiveawaysDetailFragment;
import com.telvalor.android.loyalty.RewardsFragment;
import com.telvalor.android.plp.PLPFragment;
import com.telvalor.android.plp.filter.PLPFilterDialog;
import com.telvalor.android.plp.filter.fragments.PLPFilterListFragment;
import com.telvalor.android.plp.filter.fragments.PLPRefinementFragment;
import com.telvalor.android.plp.sort.PLPSortDialog;
import com.telvalor.android.reviews.fragments.ReadReviewListFragment;
import com.telvalor.android.reviews.fragments.ReviewFilterRefinementDialog;
import com.telvalor.android.reviews.fragments.WriteReviewFragment;
import com.telvalor.android.reviews.imageCarousel.ReviewImageCarouselFragment;
import com.telvalor.android.search.ProductSearchFragment;
import com.telvalor.android.search.crop.ImageCropFragment;
import com.telvalor.android.search.scanner.BarcodeScannerFragment;
import com.telvalor.android.sizeguides.MeasurementGuideFragment;
import com.telvalor.android.sizeguides.SizeGuidesFragment;
import com.telvalor.android.view.fragment.ABTestListFragment;
import com.telvalor.android.view.fragment.AccountCreateFragment;
import com.telvalor.android.view.fragment.AccountLinkConfirmationFragment;
import com.telvalor.android.view.fragment.AccountLoginFragment;
import com.telvalor.android.view.fragment.AccountLoyaltyEnrollmentFragment;
import com.telvalor.android.view.fragment.AccountPasswordFragment;
import com.telvalor.android.view.fragment.AccountSettingsFragment;
import com.telvalor.android.view.fragment.AccountVerificationFragment;
import com.telvalor.android.view.fragment.AddressPaymentsFragment;
import com.telvalor.android.view.fragment.AppSettingsFragment;
import com.telvalor.android.view.fragment.CatalogFragment;
import com.telvalor.android.view.fragment.DeliveryPassConfirmationFragment;
import com.telvalor.android.view.fragment.DeliveryPassContentFragment;
import com.telvalor.android.view.fragment.DeliveryPassEnrollFragment;
import com.telvalor.android.view.fragment.DevToolsFragment;
import com.telvalor.android.view.fragment.EstimatedDeliveryDialog;
import com.telvalor.android.view.fragment.FavoritesFragment;
import com.telvalor.android.view.fragment.FindStoreDetailFragment;
import com.telvalor.android.view.fragment.IdEmployeeFragment;
import com.telvalor.android.view.fragment.IdFragment;
import com.telvalor.android.view.fragment.MarketPlaceReturnsFragment;
import com.telvalor.android.view.fragment.MyAccountFragment;
import com.telvalor.android.view.fragment.MyAccountIDTabLayoutFragment;
import com.telvalor.android.view.fragment.OrderDetailFragment;
import com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment;
import com.telvalor.android.view.fragment.OrderHistoryFragment;
import com.telvalor.android.view.fragment.OutfitListFragment;
import com.telvalor.android.view.fragment.PdpFragment;
import com.telvalor.android.view.fragment.ProductCareAndContentsFragment;
import com.telvalor.android.view.fragment.ProductComplianceInfoFragment;
import com.telvalor.android.view.fragment.ProductImagesImageFragment;
import com.telvalor.android.view.fragment.ProductMoreDetailsFragment;
import com.telvalor.android.view.fragment.ProductShippingAndReturnsFragment;
import com.telvalor.android.view.fragment.RewardDetailFragment;
import com.telvalor.android.view.fragment.RewardsMobilePushPromptFragment;
import com.telvalor.android.view.fragment.SectionCatalogsFragment;
import com.telvalor.android.view.fragment.SettingsAboutFragment;
import com.telvalor.android.view.fragment.SettingsCatalogProviderFragment;
import com.telvalor.android.view.fragment.SettingsServerConfigFragment;
import com.telvalor.android.view.fragment.SettingsSizeGroupsFragment;
import com.telvalor.android.view.fragment.SettingsTimestampFragment;
import com.telvalor.android.view.fragment.SettingsTokenExpiryFragment;
import com.telvalor.android.view.fragment.StoreSelectionFragment;
import com.telvalor.android.view.fragment.UserGeneratedContentDetailFragment;
import com.telvalor.android.view.fragment.WishListFragment;
import com.telvalor.android.view.fragment.WishListsFragment;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment;
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialog;
import com.telvalor.android.view.fragment.dialog.CountryPickerDialog;
import com.telvalor.android.view.fragment.dialog.CurrencyPickerDialog;
import com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog;
import com.telvalor.android.view.fragment.dialog.DevToggleDialog;
import com.telvalor.android.view.fragment.dialog.IspuInstructionsDialog;
import com.telvalor.android.view.fragment.dialog.LanguagePickerDialog;
import com.telvalor.android.view.fragment.dialog.LockDownDialog;
import com.telvalor.android.view.fragment.dialog.MarketplaceTopicPickerDialog;
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog;
import dagger.internal.Preconditions;

public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Builder for the service-scoped component. It holds the shared SingletonCImpl and exactly one
   * Service. Calling service(...) again before build() replaces the earlier value.
   */
  private static final class ServiceCBuilder implements UOApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * The singleton component is passed in rather than created, so every ServiceC built from this
     * builder shares the same SingletonCImpl.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected here, at the setter, rather than later in build(). The returned
      // builder allows chained calls.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public UOApplication_HiltComponents.ServiceC build() {
      // build() fails when service(...) was never called, so every ServiceC is created with a
      // non-null Service and a caller cannot skip the setter.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() call returns a new ServiceCImpl. Repeated calls on one builder give separate
      // components that wrap the same Service.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Forwards each fragment or dialog to its injection helper.
  private static final class FragmentCImpl extends UOApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept alongside the parent references, so code inside this class can name the
     * fragment-level component the same way it names singletonCImpl, activityRetainedCImpl and
     * activityCImpl.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The three parent components are stored so that dependencies can be drawn from singleton,
     * retained-activity and activity scope. The Fragment argument is accepted but not kept in a
     * field.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * BaseFragment is the shared base type. Subclasses listed below have their own entry points,
     * and the caller picks one through the method name.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      // Every public inject method below follows one shape: it passes its argument unchanged to a
      // private helper with the same name plus "2". To support a new screen, add both the
      // interface override and its helper.
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectContentTileListFragment(ContentTileListFragment contentTileListFragment) {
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
    public void injectMarketPlaceReturnsFragment(
        MarketPlaceReturnsFragment marketPlaceReturnsFragment) {
      injectMarketPlaceReturnsFragment2(marketPlaceReturnsFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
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

    /**
     * Overloads are chosen by the static type, so the exact entry point a caller reaches depends
     * on the declared type it passes, not on the object's runtime subclass.
     */
    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      // BaseDialogFragment has its own entry point, separate from BaseFragment, so dialogs that
      // extend it are covered by this method rather than by injectBaseFragment.
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectCartConfirmBottomSheetDialog(
        CartConfirmBottomSheetDialog cartConfirmBottomSheetDialog) {
      injectCartConfirmBottomSheetDialog2(cartConfirmBottomSheetDialog);
    }

    @Override
    public void injectCartDialog(CartDialog cartDialog) {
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
  }
}
