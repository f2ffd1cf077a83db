/*
 * Adds DomainCoreModule's bindings to the graph by including that module.
 */
package com.telvalor.android.domain.core.di;

@dagger.Module(includes = DomainCoreModule.class)
public final class HiltWrapper_DomainCoreModule {
}
