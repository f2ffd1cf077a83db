package com.telvalor.apiservices.routes.interactionstudio.di;

import com.telvalor.apiservices.routes.interactionstudio.InteractionStudioApiRepository;
import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15DataSource;
import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that assembles InteractionStudioApiRepository from the A15 and Melvalor data
 * sources; it holds only providers, so neither data source is created until get() runs.
 */
public final class InteractionStudioApiModule_ProvideRepositoryFactory implements Factory<InteractionStudioApiRepository> {
  private final InteractionStudioApiModule module;

  private final Provider<InteractionStudioA15DataSource> a15DSProvider;

  private final Provider<InteractionStudioMelvalorDataSource> melvalorDSProvider;

  public InteractionStudioApiModule_ProvideRepositoryFactory(InteractionStudioApiModule module,
      Provider<InteractionStudioA15DataSource> a15DSProvider,
      Provider<InteractionStudioMelvalorDataSource> melvalorDSProvider) {
    this.module = module;
    this.a15DSProvider = a15DSProvider;
    this.melvalorDSProvider = melvalorDSProvider;
  }

  @Override
  public InteractionStudioApiRepository get() {
    // Both data sources are obtained in this order, A15 then Melvalor, before the module method
    // runs; a failure in either provider stops the repository from being built.
    return provideRepository(module, a15DSProvider.get(), melvalorDSProvider.get());
  }

  public static InteractionStudioApiModule_ProvideRepositoryFactory create(
      InteractionStudioApiModule module, Provider<InteractionStudioA15DataSource> a15DSProvider,
      Provider<InteractionStudioMelvalorDataSource> melvalorDSProvider) {
    return new InteractionStudioApiModule_ProvideRepositoryFactory(module, a15DSProvider, melvalorDSProvider);
  }

  /**
   * Static entry point used when the graph calls the module directly with already-resolved data
   * sources, skipping the providers.
   */
  public static InteractionStudioApiRepository provideRepository(InteractionStudioApiModule instance,
      InteractionStudioA15DataSource a15DS, InteractionStudioMelvalorDataSource melvalorDS) {
    // A null repository from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(a15DS, melvalorDS));
  }
}
