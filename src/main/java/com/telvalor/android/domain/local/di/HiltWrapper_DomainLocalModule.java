package com.telvalor.android.domain.local.di;

/**
 * Empty holder that installs DomainLocalModule into the Hilt graph.
 */
@dagger.Module(includes = DomainLocalModule.class)
public final class HiltWrapper_DomainLocalModule {
}
