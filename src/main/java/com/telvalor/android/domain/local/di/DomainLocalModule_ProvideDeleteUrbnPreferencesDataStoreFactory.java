/*
 * Supplies Dagger with the DeleteUrbnPreferencesDataStore that
 * DomainLocalModule.provideDeleteUrbnPreferencesDataStore builds over a preferences DataStore.
 * get() asks the provider for the DataStore, hands it to the static method and returns what the
 * module builds.
 */
package com.telvalor.android.domain.local.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DeleteUrbnPreferencesDataStore over the preferences DataStore.
 */
public final class DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory implements Factory<DeleteUrbnPreferencesDataStore> {
  /**
   * Resolved only when get() runs. The factory neither creates nor keeps the DataStore itself.
   */
  private final Provider<DataStore<Preferences>> urbnPreferencesDataStoreProvider;

  public DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory(
      Provider<DataStore<Preferences>> urbnPreferencesDataStoreProvider) {
    this.urbnPreferencesDataStoreProvider = urbnPreferencesDataStoreProvider;
  }

  @Override
  public DeleteUrbnPreferencesDataStore get() {
    return provideDeleteUrbnPreferencesDataStore(urbnPreferencesDataStoreProvider.get());
  }

  public static DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory create(
      Provider<DataStore<Preferences>> urbnPreferencesDataStoreProvider) {
    return new DomainLocalModule_ProvideDeleteUrbnPreferencesDataStoreFactory(urbnPreferencesDataStoreProvider);
  }

  public static DeleteUrbnPreferencesDataStore provideDeleteUrbnPreferencesDataStore(
      DataStore<Preferences> urbnPreferencesDataStore) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(DomainLocalModule.INSTANCE.provideDeleteUrbnPreferencesDataStore(urbnPreferencesDataStore));
  }
}
