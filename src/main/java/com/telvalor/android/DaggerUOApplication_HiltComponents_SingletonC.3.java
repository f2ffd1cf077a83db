package com.telvalor.android;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

// Generated component wiring the singleton dependency graph. The view model
// provider builds each view model by switching on an index and pulling its
// dependencies from the singleton and activity-retained components.
public final class DaggerUOApplication_HiltComponents_SingletonC {
    private static final class ViewModelCImpl extends UOApplication_HiltComponents.ViewModelC {

        /**
         * The component-wide dependencies are read from this field on every get(). It must be
         * non-null before any view model is requested.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * This field is needed only by the cases that call profileRepository(). The others ignore
         * it, but it is still passed to every provider.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * This self-reference lets each SwitchingProvider read per-view-model state such as
         * savedStateHandle through the same field name used for the outer components.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * One provider class serves all 53 view models, from case 0 to 52, instead of one factory
         * class per type. Adding a view model means adding a case here under the next free number.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {

            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * The value must be one of the case numbers in get(). Any other value ends in the
             * AssertionError at the default branch.
             */
            private final int id;

            /**
             * Every call builds a fresh view model. Nothing in this switch caches the result, so
             * holding one instance per screen is left to whoever calls get(). Dependencies are
             * resolved at that moment, so a provider whose value changed between calls hands the
             * new value to the next view model.
             */
            @Override
            public T get() {
                // The id chosen when this provider was built selects the view model to create.
                // Each case number is the only link between an id and its type, so renumbering a
                // case without changing the id handed out for it would quietly build the wrong
                // view model.
                switch (id) {
                    case 0: // com.telvalor.android.viewmodels.AccountCreateViewModel 
                    // The (T) cast is unchecked. If a provider is built with an id whose type
                    // differs from T, nothing fails here. The error appears later as a
                    // ClassCastException where the caller assigns the result.
                    return (T) new AccountCreateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.intentUtilProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideLoggingProvider.get());

                    case 1: // com.telvalor.android.viewmodels.AccountDeleteProcessViewModel 
                    return (T) new AccountDeleteProcessViewModel(singletonCImpl.provideShopHelperProvider.get());

                    case 2: // com.telvalor.android.viewmodels.AccountDeleteRequestViewModel 
                    return (T) new AccountDeleteRequestViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideUserHelperProvider.get());

                    case 3: // com.telvalor.android.viewmodels.AccountDeleteViewModel 
                    return (T) new AccountDeleteViewModel(singletonCImpl.provideShopHelperProvider.get());

                    case 4: // com.telvalor.android.viewmodels.AccountLinkViewModel 
                    // Arguments are matched to the constructor by position. The compiler catches a
                    // wrong type, but two parameters of the same type placed in swapped order
                    // would compile and misbehave. This applies to every case here.
                    return (T) new AccountLinkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.provideShopHelperProvider.get());

                    case 5: // com.telvalor.android.viewmodels.AccountLoginViewModel 
                    return (T) new AccountLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideTokenHelperProvider.get());

                    case 6: // com.telvalor.android.viewmodels.AccountLoyaltyEnrollmentViewModel 
                    // This is one of only two cases, with 39, that draw a dependency from the
                    // activity-retained component instead of the singleton component. Moving
                    // profileRepository() elsewhere would change which lifetime these view models
                    // share it with.
                    return (T) new AccountLoyaltyEnrollmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), activityRetainedCImpl.profileRepository(), singletonCImpl.loyaltyRepository(), singletonCImpl.personalizationProviderable());

                    case 7: // com.telvalor.android.viewmodels.AccountPasswordViewModel 
                    return (T) new AccountPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoginHelperProvider.get());

                    case 8: // com.telvalor.android.viewmodels.AccountRecoveryViewModel 
                    return (T) new AccountRecoveryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserHelperProvider.get());

                    case 9: // com.telvalor.android.viewmodels.AccountUpdateViewModel 
                    return (T) new AccountUpdateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

                    case 10: // com.telvalor.android.viewmodels.AccountVerificationViewModel 
                    return (T) new AccountVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideLoginHelperProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideTokenHelperProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideSessionProvider.get(), singletonCImpl.intentUtilProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.firebaseProviderable());

                    case 11: // com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesViewModel 
                    // These three arguments are built by method calls on the singleton component
                    // rather than read from provider fields. Whether each call returns a new
                    // object is decided by those methods, not here.
                    return (T) new AnalyticsPreferencesViewModel(singletonCImpl.deleteAnalyticsLogs(), singletonCImpl.getAnalyticsLogPreferences(), singletonCImpl.setAnalyticsLogIsEnabled());

                    case 12: // com.telvalor.android.ui.analytics.AnalyticsViewModel 
                    return (T) new AnalyticsViewModel(singletonCImpl.getAnalyticsLogPaging(), singletonCImpl.getAnalyticsLogPagingByType());

                    case 13: // com.telvalor.android.viewmodels.BackInStockPushViewModel 
                    return (T) new BackInStockPushViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

                    case 14: // com.telvalor.android.viewmodels.BackInStockViewModel 
                    return (T) new BackInStockViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

                    case 15: // com.telvalor.android.search.scanner.BarcodeScannerViewModel 
                    return (T) new BarcodeScannerViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.productRepositable(), singletonCImpl.provideConfigurationProvider.get());

                    case 16: // com.telvalor.android.viewmodels.CatalogFilterViewModel 
                    return (T) new CatalogFilterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

                    case 17: // com.telvalor.android.viewmodels.CatalogViewModel 
                    return (T) new CatalogViewModel(singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.personalizationProviderable(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 18: // com.telvalor.android.catalog.content.ContentTileListViewModel 
                    // This view model takes ten dependencies, mixing provider lookups, repository
                    // methods and the saved state handle. The handle comes last here, unlike most
                    // cases where it is first. Keep that order in step with the constructor.
                    return (T) new ContentTileListViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.catalogRepositable(), singletonCImpl.productRepositable(), singletonCImpl.productContentRepositable(), singletonCImpl.loyaltyRepository(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.getPersonalizationServiceRequest(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideSessionProvider.get(), viewModelCImpl.savedStateHandle);

                    case 19: // com.telvalor.android.viewmodels.DeliveryPassConfirmationViewModel 
                    return (T) new DeliveryPassConfirmationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideMembershipManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

                    case 20: // com.telvalor.android.viewmodels.DeliveryPassContentViewModel 
                    return (T) new DeliveryPassContentViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideMembershipManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

                    case 21: // com.telvalor.android.viewmodels.DeliveryPassEnrollViewModel 
                    // This case reads provideRepositoryProvider2, not provideRepositoryProvider.
                    // Case 24 also uses the "2" variant, while cases 27, 34 and 37 use the other.
                    // Mixing them up compiles whenever the types agree.
                    return (T) new DeliveryPassEnrollViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideRepositoryProvider2.get());

                    case 22: // com.telvalor.android.viewmodels.DeliveryPassFaqViewModel 
                    return (T) new DeliveryPassFaqViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideMembershipManagerProvider.get());

                    case 23: // com.telvalor.android.viewmodels.DeliveryPassMemberViewModel 
                    return (T) new DeliveryPassMemberViewModel(singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideMembershipManagerProvider.get());

                    case 24: // com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel 
                    return (T) new DeliveryPassWebviewDialogViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideRepositoryProvider2.get(), singletonCImpl.firebaseProviderable());

                    case 25: // com.telvalor.android.view.fragment.dialog.DevCreateAccountViewModel 
                    return (T) new DevCreateAccountViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideConfigurationProvider.get(), singletonCImpl.provideAPIManagerProvider.get(), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideObjectMapperProvider.get(), singletonCImpl.provideLoggingProvider.get());

                    case 26: // com.telvalor.android.viewmodels.EstimatedDeliveryViewModel 
                    return (T) new EstimatedDeliveryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideSessionProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get());

                    case 27: // com.telvalor.android.viewmodels.FavoritesViewModel 
                    return (T) new FavoritesViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideShopHelperProvider.get());

                    case 28: // com.telvalor.android.loyalty.GiveawayViewModel 
                    return (T) new GiveawayViewModel(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.loyaltyRepository(), singletonCImpl.loyaltyManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), viewModelCImpl.savedStateHandle);

                    case 29: // com.telvalor.android.search.crop.ImageCropViewModel 
                    return (T) new ImageCropViewModel(singletonCImpl.provideShopHelperProvider.get());

                    case 30: // com.telvalor.android.viewmodels.MainActivityViewModel 
                    return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserManagerProvider.get());

                    case 31: // com.telvalor.android.viewmodels.OrderCancelViewModel 
                    return (T) new OrderCancelViewModel(singletonCImpl.provideShopHelperProvider.get());

                    case 32: // com.telvalor.android.viewmodels.OrderDetailsViewModel 
                    return (T) new OrderDetailsViewModel(singletonCImpl.analyticsProviders(), singletonCImpl.provideShopHelperProvider.get());

                    case 33: // com.telvalor.android.plp.filter.PLPFilterViewModel 
                    return (T) new PLPFilterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.analyticsProviders());

                    case 34: // com.telvalor.android.plp.PLPViewModel 
                    // Both provideVisenzeManagerProvider and provideVisenzesRepositoryProvider are
                    // passed. Their names differ by one letter, so check which parameter each
                    // fills when editing this line or case 37.
                    return (T) new PLPViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideOneTrustHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideVisenzeManagerProvider.get(), singletonCImpl.provideVisenzesRepositoryProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.productRepositable(), singletonCImpl.pLPRepository(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.analyticsProviders());

                    case 35: // com.telvalor.android.viewmodels.PayLaterViewModel 
                    return (T) new PayLaterViewModel(singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), viewModelCImpl.savedStateHandle);

                    case 36: // com.telvalor.android.viewmodels.PaymentEntryViewModel 
                    return (T) new PaymentEntryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideLocaleManagerProvider.get());

                    case 37: // com.telvalor.android.viewmodels.PdpViewModel 
                    // This is the widest constructor in the switch, with sixteen arguments.
                    // Several share the Provider.get() shape, so a reordered parameter list in the
                    // class needs the same reordering here.
                    return (T) new PdpViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideCheckoutRepositoryProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideLoggingProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.listManagerProvider.get(), singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.reviewsRepo(), singletonCImpl.productRepositable(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.analyticsProviders(), singletonCImpl.productContentRepositable(), singletonCImpl.provideVisenzeManagerProvider.get(), singletonCImpl.provideVisenzesRepositoryProvider.get());

                    case 38: // com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel 
                    return (T) new PreSaleNotifySuccessViewModel(singletonCImpl.analyticsProviders());

                    case 39: // com.telvalor.android.viewmodels.PreSaleNotifyViewModel 
                    return (T) new PreSaleNotifyViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), activityRetainedCImpl.profileRepository(), singletonCImpl.productRepositable(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.analyticsProviders());

                    case 40: // com.telvalor.android.viewmodels.PrivacyViewModel 
                    return (T) new PrivacyViewModel(singletonCImpl.provideShopHelperProvider.get());

                    case 41: // com.telvalor.android.viewmodels.ProductDescriptionViewModel 
                    return (T) new ProductDescriptionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get());

                    case 42: // com.telvalor.android.search.ProductSearchViewModel 
                    return (T) new ProductSearchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideVisenzeManagerProvider.get());

                    case 43: // com.telvalor.android.view.fragment.ProductSizeAndFitViewModel 
                    return (T) new ProductSizeAndFitViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get());

                    case 44: // com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel 
                    return (T) new ReadReviewsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.reviewsRepo(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.firebaseProviderable());

                    case 45: // com.telvalor.android.reviews.imageCarousel.ReviewImageCarouseViewModel 
                    return (T) new ReviewImageCarouseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.reviewsRepo());

                    case 46: // com.telvalor.android.viewmodels.SectionsCatalogViewModel 
                    return (T) new SectionsCatalogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.locationManagerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 47: // com.telvalor.android.viewmodels.ShippingReturnsViewModel 
                    return (T) new ShippingReturnsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.shippingReturnsRepository());

                    case 48: // com.telvalor.android.sizeguides.SizeGuidesViewModel 
                    return (T) new SizeGuidesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.sizeGuideRepository());

                    case 49: // com.telvalor.android.viewmodels.SortViewModel 
                    return (T) new SortViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.firebaseProviderable(), singletonCImpl.provideCatalogManagerProvider.get());

                    case 50: // com.telvalor.android.viewmodels.StoreRewardDetailsViewModel 
                    return (T) new StoreRewardDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLoyaltyHelperProvider.get(), singletonCImpl.provideUserManagerProvider.get());

                    case 51: // com.telvalor.android.viewmodels.StoreSelectionViewModel 
                    return (T) new StoreSelectionViewModel(singletonCImpl.provideStoreManagerProvider.get(), singletonCImpl.provideCatalogManagerProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideStoreHelperProvider.get(), singletonCImpl.analyticsProviders(), singletonCImpl.locationManagerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 52: // com.telvalor.android.reviews.viewmodels.WriteReviewViewModel 
                    return (T) new WriteReviewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopHelperProvider.get(), singletonCImpl.provideLocaleManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.reviewsRepo(), singletonCImpl.firebaseProviderable());

                    // An id with no matching case is a wiring error, not a runtime condition. It
                    // fails fast with the offending id in the AssertionError rather than returning
                    // null to the caller.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * The builder collects per-view-model inputs before the component is created. The singleton
     * component is fixed at construction, while the handle and lifecycle are filled in afterwards.
     */
    private static final class ViewModelCBuilder implements UOApplication_HiltComponents.ViewModelC.Builder {

        private final SingletonCImpl singletonCImpl;

        /**
         * This stays null until set through the builder. Cases that pass savedStateHandle depend
         * on it being set before any get().
         */
        private SavedStateHandle savedStateHandle;

        /**
         * Like savedStateHandle, this is unset until the builder receives it.
         */
        private ViewModelLifecycle viewModelLifecycle;

    }

}
