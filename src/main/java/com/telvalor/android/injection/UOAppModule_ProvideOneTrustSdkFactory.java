/*
 * Obtains the OneTrust OTPublishersHeadlessSDK from the module using a Context pulled from its
 * provider on each get(). The static provideOneTrustSdk throws NullPointerException if the module
 * returns null.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideOneTrustSdkFactory implements Factory<OTPublishersHeadlessSDK> {
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideOneTrustSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    return provideOneTrustSdk(contextProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the no-input factories that share one held
   * instance.
   */
  public static UOAppModule_ProvideOneTrustSdkFactory create(Provider<Context> contextProvider) {
    return new UOAppModule_ProvideOneTrustSdkFactory(contextProvider);
  }

  public static OTPublishersHeadlessSDK provideOneTrustSdk(Context context) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideOneTrustSdk(context));
  }
}
