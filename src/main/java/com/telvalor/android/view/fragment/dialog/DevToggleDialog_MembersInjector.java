/*
 * Fills a DevToggleDialog's two injected fields from providers held since construction. create is
 * a static shortcut for the constructor. injectMembers pulls a value from each provider on every
 * call and hands it to the matching static inject method. That method writes the field and can
 * also be called on its own with values built by hand.
 */
package com.telvalor.android.view.fragment.dialog;

import android.content.SharedPreferences;

import com.telvalor.android.utility.IxbeNiaManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Supplies the dialog's dev SharedPreferences and IxbeNia manager.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DevToggleDialog_MembersInjector implements MembersInjector<DevToggleDialog> {
  // Asked for a value on each injectMembers call, so whether dialogs share one preferences object
  // depends on the binding's scope.
  private final Provider<SharedPreferences> devSharedPreferencesProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  public DevToggleDialog_MembersInjector(Provider<SharedPreferences> devSharedPreferencesProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.devSharedPreferencesProvider = devSharedPreferencesProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  public static MembersInjector<DevToggleDialog> create(
      Provider<SharedPreferences> devSharedPreferencesProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    return new DevToggleDialog_MembersInjector(devSharedPreferencesProvider, ixbeNiaManagerProvider);
  }

  @Override
  public void injectMembers(DevToggleDialog instance) {
    // The preferences are written first, then the manager, and neither write depends on the other.
    injectDevSharedPreferences(instance, devSharedPreferencesProvider.get());
    injectIxbeNiaManager(instance, ixbeNiaManagerProvider.get());
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.dialog.DevToggleDialog.devSharedPreferences")
  public static void injectDevSharedPreferences(DevToggleDialog instance,
      SharedPreferences devSharedPreferences) {
    // This is a direct field write, so devSharedPreferences cannot be private either.
    instance.devSharedPreferences = devSharedPreferences;
  }

  // Writes the field directly, so ixbeNiaManager must stay non-private and visible within this
  // package.
  @InjectedFieldSignature("com.telvalor.android.view.fragment.dialog.DevToggleDialog.ixbeNiaManager")
  public static void injectIxbeNiaManager(DevToggleDialog instance,
      IxbeNiaManager ixbeNiaManager) {
    instance.ixbeNiaManager = ixbeNiaManager;
  }
}
