/*
 * Supplies the remote Interaction Studio data source to Dagger. The factory stores three
 * providers: service, Salesforce helper and configuration. Each get() resolves all three and
 * passes them to the static providesRemoteInteractionStudioDataSource. That method calls the
 * module's singleton INSTANCE and throws if the result is null. The static method also lets code
 * that already holds the three dependencies build the source without a factory instance.
 */
package com.telvalor.android.remote.interactionStudio.di;

import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioDataSourceable;
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioService;
import com.telvalor.android.utility.SalesforceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioDataSourceFactory implements Factory<RemoteInteractionStudioDataSourceable> {
  /**
   * Provides the network service built by the sibling service factory, so building a data source
   * can also trigger building that service.
   */
  private final Provider<RemoteInteractionStudioService> remoteInteractionStudioServiceProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<Configuration> configurationProvider;

  public RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioDataSourceFactory(
      Provider<RemoteInteractionStudioService> remoteInteractionStudioServiceProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<Configuration> configurationProvider) {
    this.remoteInteractionStudioServiceProvider = remoteInteractionStudioServiceProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RemoteInteractionStudioDataSourceable get() {
    // The arguments are resolved in the module method's parameter order: service, helper,
    // configuration. If that signature changes, the constructor, create and this call must all
    // change with it.
    return providesRemoteInteractionStudioDataSource(remoteInteractionStudioServiceProvider.get(), salesforceHelperProvider.get(), configurationProvider.get());
  }

  /**
   * A static alternative to the constructor. Neither one checks the providers for null, so a null
   * provider fails only when get() dereferences it.
   */
  public static RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioDataSourceFactory create(
      Provider<RemoteInteractionStudioService> remoteInteractionStudioServiceProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<Configuration> configurationProvider) {
    return new RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioDataSourceFactory(remoteInteractionStudioServiceProvider, salesforceHelperProvider, configurationProvider);
  }

  public static RemoteInteractionStudioDataSourceable providesRemoteInteractionStudioDataSource(
      RemoteInteractionStudioService remoteInteractionStudioService,
      SalesforceHelper salesforceHelper, Configuration configuration) {
    // If the module returns null, checkNotNullFromProvides throws at once instead of letting a
    // null source reach a consumer.
    return Preconditions.checkNotNullFromProvides(RemoteInteractionStudioModule.INSTANCE.providesRemoteInteractionStudioDataSource(remoteInteractionStudioService, salesforceHelper, configuration));
  }
}
