/*
 * Supplies a Session from a Context. get() resolves the Context provider and calls
 * UOAppModule.INSTANCE.provideSession, and the static provideSession does the same for a Context
 * the caller passes in.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.telvalor.android.utility.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Session from a Context.
 */
public final class UOAppModule_ProvideSessionFactory implements Factory<Session> {
  private final Provider<Context> contextProvider;

  public UOAppModule_ProvideSessionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Session get() {
    return provideSession(contextProvider.get());
  }

  public static UOAppModule_ProvideSessionFactory create(Provider<Context> contextProvider) {
    return new UOAppModule_ProvideSessionFactory(contextProvider);
  }

  public static Session provideSession(Context context) {
    // A null Session from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideSession(context));
  }
}
