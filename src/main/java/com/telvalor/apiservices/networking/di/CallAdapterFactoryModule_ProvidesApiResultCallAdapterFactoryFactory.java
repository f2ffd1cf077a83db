/*
 * Supplies Dagger with the Retrofit CallAdapter.Factory from the singleton
 * CallAdapterFactoryModule. Both get() and the static method delegate to that module on every
 * call, and a null result is rejected.
 */
package com.telvalor.apiservices.networking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return providesApiResultCallAdapterFactory();
  }

  // The factory has no fields, so every call returns the one shared instance kept in
  // InstanceHolder instead of allocating a new one.
  public static CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Can be called without a Factory instance; checkNotNullFromProvides throws a
  // NullPointerException if the module returns null.
  public static CallAdapter.Factory providesApiResultCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(CallAdapterFactoryModule.INSTANCE.providesApiResultCallAdapterFactory());
  }

  // The nested holder means INSTANCE is built only when create() first reads it, and JVM class
  // initialization builds it exactly once.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory INSTANCE = new CallAdapterFactoryModule_ProvidesApiResultCallAdapterFactoryFactory();
  }
}
