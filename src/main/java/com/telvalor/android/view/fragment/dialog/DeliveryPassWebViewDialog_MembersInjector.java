/*
 * Fills a DeliveryPassWebViewDialog's two injected fields, the Firebase analytics provider and the
 * endpoint configuration, from Dagger providers. create and the constructor only store the
 * providers. Each injectMembers call pulls one value from each provider and writes it straight
 * into the dialog through the static inject methods. Those methods can also be called on their own
 * to set a single field.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeliveryPassWebViewDialog_MembersInjector implements MembersInjector<DeliveryPassWebViewDialog> {
  // Supplies the value for the dialog's firebaseProvider field, which holds a FirebaseProviderable
  // instance rather than a Provider.
  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public DeliveryPassWebViewDialog_MembersInjector(
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    this.firebaseProvider = firebaseProvider;
    this.endpointConfigProvider = endpointConfigProvider;
  }

  public static MembersInjector<DeliveryPassWebViewDialog> create(
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new DeliveryPassWebViewDialog_MembersInjector(firebaseProvider, endpointConfigProvider);
  }

  @Override
  public void injectMembers(DeliveryPassWebViewDialog instance) {
    // Each call asks both providers anew, and the fields are written in this order.
    injectFirebaseProvider(instance, firebaseProvider.get());
    injectEndpointConfig(instance, endpointConfigProvider.get());
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog.firebaseProvider")
  public static void injectFirebaseProvider(DeliveryPassWebViewDialog instance,
      FirebaseProviderable firebaseProvider) {
    // Direct field writes like this one require the target field to be non-private.
    instance.firebaseProvider = firebaseProvider;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.dialog.DeliveryPassWebViewDialog.endpointConfig")
  public static void injectEndpointConfig(DeliveryPassWebViewDialog instance,
      EndpointConfig endpointConfig) {
    // Repeated injection overwrites any earlier value.
    instance.endpointConfig = endpointConfig;
  }
}
