package com.telvalor.android;

import android.app.Activity;
import com.telvalor.android.view.activity.BaseActivity_MembersInjector;
import com.telvalor.android.view.activity.OptOutActivity;
import com.telvalor.android.view.activity.OptOutActivity_MembersInjector;
import com.telvalor.android.view.activity.PayLaterActivity;
import com.telvalor.android.view.activity.PaymentEntryActivity;
import com.telvalor.android.view.activity.PaymentEntryActivity_MembersInjector;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.activity.WebViewActivity_MembersInjector;
import com.telvalor.android.view.activity.WishlistEntryActivity;
import com.telvalor.android.view.activity.WishlistEntryActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Container for the activity-level injectors. Every dependency they hand out is drawn from the
 * shared SingletonCImpl, so an injected activity gets the same objects any other consumer of that
 * component would get from the same provider.
 */
public final class DaggerUOApplication_HiltComponents_SingletonC {

   private static final class ActivityCImpl extends UOApplication_HiltComponents.ActivityC {

      private final SingletonCImpl singletonCImpl;

      /**
       * Only singletonCImpl is kept. The retained component and the activity passed in are
       * accepted but never stored, so nothing in this class can depend on the specific activity
       * instance.
       */
      private ActivityCImpl(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
         this.singletonCImpl = singletonCImpl;
      }

      /**
       * Leaves the PayLaterActivity unchanged. No fields are assigned here, so any member it reads
       * must be set up some other way.
       */
      @Override
      public void injectPayLaterActivity(PayLaterActivity payLaterActivity) {
      }

      /**
       * Fills OptOutActivity in two passes. The BaseActivity fields are set first, then the
       * OptOutActivity fields. Keep this order so that any subclass setter runs after the
       * superclass setters and its value is the one left in place.
       */
      private OptOutActivity injectOptOutActivity2(OptOutActivity instance) {
         // Each get() call is a separate request to the provider. Whether two calls return the
         // same object depends on how that provider is scoped, not on this method.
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
         // updatePrivacyOptions comes from a method call on the component rather than a provider
         // field. It is evaluated once for each activity injected.
         BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, singletonCImpl.updatePrivacyOptions());
         BaseActivity_MembersInjector.injectConfigurationManager(instance, singletonCImpl.provideConfigurationManagerProvider.get());
         // analyticsProviders is also built by a component method and is handed over as one value
         // for the whole activity.
         BaseActivity_MembersInjector.injectAnalyticsProviders(instance, singletonCImpl.analyticsProviders());
         BaseActivity_MembersInjector.injectAbTestManager(instance, singletonCImpl.provideABTestManagerProvider.get());
         BaseActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
         BaseActivity_MembersInjector.injectIxbeNiaManager(instance, singletonCImpl.provideIxbeNiaManagerProvider.get());
         // The shop helper is injected a second time through the subclass injector, from the same
         // provider as the base-class field. Both fields must be filled for the activity to be
         // fully set up.
         OptOutActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
         // getPrivacyOptions is a component method and is called fresh for this activity.
         OptOutActivity_MembersInjector.injectGetPrivacyOptions(instance, singletonCImpl.getPrivacyOptions());
         // The same instance that was passed in is returned, now with its fields filled in.
         return instance;
      }

      /**
       * Same two-pass order as the opt-out injector. The base fields go first, then the fields
       * declared on PaymentEntryActivity.
       */
      private PaymentEntryActivity injectPaymentEntryActivity2(PaymentEntryActivity instance) {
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
         // The executors, logging, shop helper and locale manager are requested again for the
         // subclass fields, one get() call each. The subclass and base fields may only hold the
         // same object if the provider hands back a shared instance.
         PaymentEntryActivity_MembersInjector.injectBackgroundExecutor(instance, singletonCImpl.provideBackgroundExecutorProvider.get());
         PaymentEntryActivity_MembersInjector.injectForegroundExecutor(instance, singletonCImpl.provideForegroundExecutorProvider.get());
         PaymentEntryActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
         PaymentEntryActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
         PaymentEntryActivity_MembersInjector.injectLocaleManager(instance, singletonCImpl.provideLocaleManagerProvider.get());
         return instance;
      }

      /**
       * Base fields are set first, then the WebViewActivity fields, which include a configuration
       * object distinct from the configuration manager set in the base pass.
       */
      private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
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
         // provideConfigurationProvider is a separate provider from
         // provideConfigurationManagerProvider. Swapping the two would put a value of a different
         // type into the field.
         WebViewActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.provideConfigurationProvider.get());
         WebViewActivity_MembersInjector.injectLogging(instance, singletonCImpl.provideLoggingProvider.get());
         WebViewActivity_MembersInjector.injectShopHelper(instance, singletonCImpl.provideShopHelperProvider.get());
         // The API manager and privacy manager are injected again into WebViewActivity fields,
         // each with its own get() call on the same provider used for the base fields.
         WebViewActivity_MembersInjector.injectApiManager(instance, singletonCImpl.provideAPIManagerProvider.get());
         WebViewActivity_MembersInjector.injectPrivacyManager(instance, singletonCImpl.providePrivacyManagerProvider.get());
         WebViewActivity_MembersInjector.injectGetPrivacyOptions(instance, singletonCImpl.getPrivacyOptions());
         return instance;
      }

      /**
       * Base fields go first, then the WishlistEntryActivity fields. The user helper and list
       * manager are set only on this activity type.
       */
      private WishlistEntryActivity injectWishlistEntryActivity2(WishlistEntryActivity instance) {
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
         // listManagerProvider has no "provide" prefix, like loyaltyManagerProvider and
         // locationManagerProvider. It is still read from the singleton component.
         WishlistEntryActivity_MembersInjector.injectListManager(instance, singletonCImpl.listManagerProvider.get());
         return instance;
      }
   }

   /**
    * Collects the single required input, the activity, before an ActivityCImpl can be created. A
    * builder can be reused; each call to activity() replaces the stored value.
    */
   private static final class ActivityCBuilder implements UOApplication_HiltComponents.ActivityC.Builder {

      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      /**
       * Stays null until activity() is called. build() depends on that null to tell that the step
       * was skipped.
       */
      private Activity activity;

      private ActivityCBuilder(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl) {
         this.singletonCImpl = singletonCImpl;
         this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
         // Rejects null right away with a NullPointerException, so the only way the field is null
         // at build() is if activity() was never called.
         this.activity = Preconditions.checkNotNull(activity);
         return this;
      }

      @Override
      public UOApplication_HiltComponents.ActivityC build() {
         // Throws IllegalStateException naming Activity if activity() was never called. That
         // failure happens at build time rather than later during injection.
         Preconditions.checkBuilderRequirement(activity, Activity.class);
         // The retained component and the activity are passed through here. The constructor keeps
         // only the singleton component.
         return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
      }
   }
}
