/*
 * Supplies the Jackson ObjectMapper from the module with no inputs. create() hands back one shared
 * factory, and each get() calls the null-checked provideObjectMapper, so whether the same mapper
 * is reused depends on the module and on component scoping.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UOAppModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }

  public static UOAppModule_ProvideObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideObjectMapper() {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideObjectMapper());
  }

  private static final class InstanceHolder {
    private static final UOAppModule_ProvideObjectMapperFactory INSTANCE = new UOAppModule_ProvideObjectMapperFactory();
  }
}
