/*
 * Supplies the Preferences DataStore by passing an Android Context from the provider to
 * LocalModule.INSTANCE and null-checking the returned store. A Context is requested on each get(),
 * and whether successive calls yield the same store depends on LocalModule and on how the graph
 * scopes this binding, not on this factory.
 */
package com.telvalor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesUrbnPreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesUrbnPreferencesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesUrbnPreferencesDataStore(contextProvider.get());
  }

  public static LocalModule_ProvidesUrbnPreferencesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new LocalModule_ProvidesUrbnPreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesUrbnPreferencesDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesUrbnPreferencesDataStore(context));
  }
}
