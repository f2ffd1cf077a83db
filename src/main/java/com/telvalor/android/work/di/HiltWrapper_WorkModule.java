/*
 * Pulls WorkModule's bindings into the graph through its includes list.
 */
package com.telvalor.android.work.di;

@dagger.Module(
    includes = WorkModule.class
)
public final class HiltWrapper_WorkModule {
}
