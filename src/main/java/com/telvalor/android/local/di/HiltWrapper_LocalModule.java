package com.telvalor.android.local.di;

/**
 * A wrapper of the type LocalModule for Hilt.
 */
@dagger.Module(
              includes = LocalModule.class
)
public final class HiltWrapper_LocalModule {
}
