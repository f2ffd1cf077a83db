package com.telvalor.android;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import com.telvalor.android.analytics.di.AnalyticsModule;
import com.telvalor.android.analytics.di.HiltWrapper_AnalyticsModule;
import com.telvalor.android.data.analytics.di.DataAnalyticsModule;
import com.telvalor.android.data.analytics.di.HiltWrapper_DataAnalyticsModule;
import com.telvalor.android.data.analytics.preferences.di.DataAnalyticsPreferencesModule;
import com.telvalor.android.data.analytics.preferences.di.HiltWrapper_DataAnalyticsPreferencesModule;
import com.telvalor.android.domain.analytics.contentService.di.DomainContentServiceAnalyticsModule;
import com.telvalor.android.domain.analytics.contentService.di.HiltWrapper_DomainContentServiceAnalyticsModule;
import com.telvalor.android.domain.analytics.di.DomainAnalyticsModule;
import com.telvalor.android.domain.analytics.di.HiltWrapper_DomainAnalyticsModule;
import com.telvalor.android.domain.analytics.preferences.DomainAnalyticsPreferencesModule;
import com.telvalor.android.domain.analytics.preferences.HiltWrapper_DomainAnalyticsPreferencesModule;
import com.telvalor.android.domain.core.di.DomainCoreModule;
import com.telvalor.android.domain.core.di.HiltWrapper_DomainCoreModule;
import com.telvalor.android.domain.local.di.DomainLocalModule;
import com.telvalor.android.domain.local.di.HiltWrapper_DomainLocalModule;
import com.telvalor.android.injection.UOAppModule;
import com.telvalor.android.local.analytics.di.HiltWrapper_LocalAnalyticsModule;
import com.telvalor.android.local.analytics.di.LocalAnalyticsModule;
import com.telvalor.android.local.analytics.preferences.di.HiltWrapper_LocalAnalyticsLogPreferencesModule;
import com.telvalor.android.local.analytics.preferences.di.LocalAnalyticsLogPreferencesModule;
import com.telvalor.android.local.di.HiltWrapper_LocalModule;
import com.telvalor.android.local.di.LocalModule;
import com.telvalor.android.reviews.fragments.ReviewFilterFragment;
import com.telvalor.android.reviews.fragments.ReviewRadioRefinementFragment;
import com.telvalor.android.search.ProductSearchDialog;
import com.telvalor.android.ui.analytics.AnalyticsFragment;
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesDialog;
import com.telvalor.android.view.fragment.AccountDeleteRequestFragment;
import com.telvalor.android.view.fragment.AccountLinkFragment;
import com.telvalor.android.view.fragment.AccountMobileNumberFragment;
import com.telvalor.android.view.fragment.AccountRecoveryFragment;
import com.telvalor.android.view.fragment.AccountUpdateEmailFragment;
import com.telvalor.android.view.fragment.CatalogRefinementFragment;
import com.telvalor.android.view.fragment.DeliveryPassFaqFragment;
import com.telvalor.android.view.fragment.DeliveryPassMemberFragment;
import com.telvalor.android.view.fragment.PrivacyFragment;
import com.telvalor.android.view.fragment.ProductDescriptionFragment;
import com.telvalor.android.view.fragment.StoreRewardDetailFragment;
import com.telvalor.android.view.fragment.StoreRewardSuccessBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.BackInStockBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.BackInStockPushBottomSheetDialogFragment;
import com.telvalor.android.view.fragment.dialog.DevCreateAccountDialogFragment;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifyBottomSheetDialogFragment;
import com.telvalor.apiservices.networking.di.CallAdapterFactoryModule;
import com.telvalor.apiservices.networking.di.ConverterFactoryModule;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfigModule;
import com.telvalor.apiservices.networking.di.endpoints.a15.A15Module;
import com.telvalor.apiservices.networking.di.endpoints.bazaar.BazarrVoiceModule;
import com.telvalor.apiservices.networking.di.endpoints.bff.BffModule;
import com.telvalor.apiservices.networking.di.endpoints.bluecore.BluecoreModule;
import com.telvalor.apiservices.routes.bluecore.di.BlueCoreModule;
import com.telvalor.apiservices.routes.catalog.di.CatalogModule;
import com.telvalor.apiservices.routes.likes.di.LikesModule;
import com.telvalor.apiservices.routes.loyalty.di.LoyaltyModule;
import com.telvalor.apiservices.routes.membership.di.MembershipModule;
import com.telvalor.apiservices.routes.personalization.di.PersonalizationModule;
import com.telvalor.apiservices.routes.product.di.ProductModule;
import com.telvalor.apiservices.routes.productcontent.di.ProductContentModule;
import com.telvalor.apiservices.routes.reviews.di.ReviewsModule;
import com.telvalor.apiservices.routes.shipping.di.ShippingReturnsModule;
import com.telvalor.apiservices.routes.sizeguide.di.SizeGuideInjectionModule;
import com.telvalor.apiservices.routes.visenze.di.VisenzeModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUOApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. Every inject method here has an empty body, so injecting any of
   * these fragments sets no members through this component.
   */
  private static final class FragmentCImpl extends UOApplication_HiltComponents.FragmentC {

    /**
     * Empty body: no members are injected into this fragment.
     */
    @Override
    public void injectAccountDeleteRequestFragment(
        AccountDeleteRequestFragment accountDeleteRequestFragment) {
    }

    @Override
    public void injectAccountLinkFragment(AccountLinkFragment accountLinkFragment) {
    }

    @Override
    public void injectAccountMobileNumberFragment(
        AccountMobileNumberFragment accountMobileNumberFragment) {
    }

    @Override
    public void injectAccountRecoveryFragment(AccountRecoveryFragment accountRecoveryFragment) {
    }

    @Override
    public void injectAccountUpdateEmailFragment(
        AccountUpdateEmailFragment accountUpdateEmailFragment) {
    }

    @Override
    public void injectAnalyticsFragment(AnalyticsFragment analyticsFragment) {
    }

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

    @Override
    public void injectCatalogRefinementFragment(CatalogRefinementFragment catalogRefinementFragment) {
    }

    @Override
    public void injectDeliveryPassFaqFragment(DeliveryPassFaqFragment deliveryPassFaqFragment) {
    }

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

    @Override
    public void injectStoreRewardDetailFragment(StoreRewardDetailFragment storeRewardDetailFragment) {
    }

    @Override
    public void injectStoreRewardSuccessBottomSheetDialogFragment(
        StoreRewardSuccessBottomSheetDialogFragment storeRewardSuccessBottomSheetDialogFragment) {
    }
  }

  /**
   * Builds one fragment-scoped component. The parent singleton, activity-retained and activity
   * components are fixed at construction; only the fragment is supplied per build.
   */
  private static final class FragmentCBuilder implements UOApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null immediately; calling again replaces the fragment held for the next build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws if fragment(...) was never called, so a component is never created without its
     * fragment.
     */
    @Override
    public UOApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects module instances for the singleton component. Modules kept in fields are passed to
   * SingletonCImpl; modules whose setters are deprecated are accepted but unused.
   */
  public static final class Builder {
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

    private com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModule;

    private VisenzeModule visenzeModule2;

    private A15Module a15Module;

    private Builder() {
    }

    /**
     * Required before build(). A null argument throws at once rather than at build time.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Deprecated setters like this one only null-check their argument and then drop it; nothing is
     * stored, so passing an instance has no effect on the built component. A null argument still
     * throws.
     */
    @Deprecated
    public Builder bazarrVoiceModule(BazarrVoiceModule bazarrVoiceModule) {
      Preconditions.checkNotNull(bazarrVoiceModule);
      return this;
    }

    /**
     * Setters that store their module replace the default instance that build() would otherwise
     * create, and a later call overwrites an earlier one.
     */
    public Builder bffModule(BffModule bffModule) {
      this.bffModule = Preconditions.checkNotNull(bffModule);
      return this;
    }

    /**
     * blueCoreModule (routes package) and bluecoreModule below (networking endpoints package)
     * differ only by letter case and are separate fields.
     */
    public Builder blueCoreModule(BlueCoreModule blueCoreModule) {
      this.blueCoreModule = Preconditions.checkNotNull(blueCoreModule);
      return this;
    }

    public Builder bluecoreModule(BluecoreModule bluecoreModule) {
      this.bluecoreModule = Preconditions.checkNotNull(bluecoreModule);
      return this;
    }

    @Deprecated
    public Builder callAdapterFactoryModule(CallAdapterFactoryModule callAdapterFactoryModule) {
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
      Preconditions.checkNotNull(hiltWrapper_AnalyticsModule);
      return this;
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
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
      Preconditions.checkNotNull(localModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder likesModule(LikesModule likesModule) {
      this.likesModule = Preconditions.checkNotNull(likesModule);
      return this;
    }

    public Builder loyaltyModule(LoyaltyModule loyaltyModule) {
      this.loyaltyModule = Preconditions.checkNotNull(loyaltyModule);
      return this;
    }

    public Builder membershipModule(MembershipModule membershipModule) {
      this.membershipModule = Preconditions.checkNotNull(membershipModule);
      return this;
    }

    public Builder personalizationModule(PersonalizationModule personalizationModule) {
      this.personalizationModule = Preconditions.checkNotNull(personalizationModule);
      return this;
    }

    public Builder productContentModule(ProductContentModule productContentModule) {
      this.productContentModule = Preconditions.checkNotNull(productContentModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    @Deprecated
    public Builder reviewsModule(ReviewsModule reviewsModule) {
      Preconditions.checkNotNull(reviewsModule);
      return this;
    }

    public Builder shippingReturnsModule(ShippingReturnsModule shippingReturnsModule) {
      this.shippingReturnsModule = Preconditions.checkNotNull(shippingReturnsModule);
      return this;
    }

    public Builder sizeGuideInjectionModule(SizeGuideInjectionModule sizeGuideInjectionModule) {
      this.sizeGuideInjectionModule = Preconditions.checkNotNull(sizeGuideInjectionModule);
      return this;
    }

    @Deprecated
    public Builder uOAppModule(UOAppModule uOAppModule) {
      Preconditions.checkNotNull(uOAppModule);
      return this;
    }

    /**
     * Overloaded with the method below: the argument's declared type picks which field is set.
     * This one fills visenzeModule from the networking endpoints package.
     */
    public Builder visenzeModule(
        com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule visenzeModule) {
      this.visenzeModule = Preconditions.checkNotNull(visenzeModule);
      return this;
    }

    /**
     * This overload fills visenzeModule2 from the routes package; calling both is allowed and sets
     * two separate fields.
     */
    public Builder visenzeModule(VisenzeModule visenzeModule) {
      this.visenzeModule2 = Preconditions.checkNotNull(visenzeModule);
      return this;
    }

    public Builder a15Module(A15Module a15Module) {
      this.a15Module = Preconditions.checkNotNull(a15Module);
      return this;
    }

    /**
     * Each call to build() reuses the builder's fields, so defaults created here stay set; a
     * second build() passes the same module instances again.
     */
    public UOApplication_HiltComponents.SingletonC build() {
      // a15Module is defaulted before the context check, unlike the rest; order has no effect on
      // the result since none of these steps depend on each other, but a missing context still
      // fails only after an A15Module has been allocated.
      if (a15Module == null) {
        this.a15Module = new A15Module();
      }
      // applicationContextModule is the only module with no default: build() throws if
      // applicationContextModule(...) was never called, whereas every other stored module is
      // created with its no-arg constructor when left null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bffModule == null) {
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
      // visenzeModule holds the networking endpoints VisenzeModule, while visenzeModule2 holds the
      // routes VisenzeModule; each gets its own default.
      if (visenzeModule == null) {
        this.visenzeModule = new com.telvalor.apiservices.networking.di.endpoints.visenze.VisenzeModule();
      }
      if (visenzeModule2 == null) {
        this.visenzeModule2 = new VisenzeModule();
      }
      // The argument order must match the SingletonCImpl constructor exactly. Several parameters
      // share the name pattern (blueCoreModule vs bluecoreModule, visenzeModule vs
      // visenzeModule2), so a swap between two same-typed slots would not be caught by the
      // compiler only where the types coincide.
      return new SingletonCImpl(a15Module, applicationContextModule, bffModule, blueCoreModule, bluecoreModule, catalogModule, likesModule, loyaltyModule, membershipModule, personalizationModule, productContentModule, productModule, shippingReturnsModule, sizeGuideInjectionModule, visenzeModule, visenzeModule2);
    }
  }

  /**
   * Activity-retained component; the lifecycle provider field is declared here but nothing shown
   * assigns or reads it.
   */
  private static final class ActivityRetainedCImpl extends UOApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
  }
}
