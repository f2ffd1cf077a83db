/*
 * Supplies the Picasso image loader by passing a Context, fetched from its provider on each get(),
 * to the module. providePicasso rejects a null result with NullPointerException.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvidePicassoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get());
  }

  public static UOAppModule_ProvidePicassoFactory create(Provider<Context> contextProvider) {
    return new UOAppModule_ProvidePicassoFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static method directly and skip the provider
   * lookup.
   */
  public static Picasso providePicasso(Context context) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.providePicasso(context));
  }
}
