/*
 * Supplies a WorkManager by taking a Context from its provider and passing it to WorkModule's
 * INSTANCE; get and the static providesWorkManager follow that same path.
 */
package com.telvalor.android.work.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
    private final Provider<Context> contextProvider;

    public WorkModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        return providesWorkManager(contextProvider.get());
    }

    public static WorkModule_ProvidesWorkManagerFactory create(
            Provider<Context> contextProvider) {
        return new WorkModule_ProvidesWorkManagerFactory(contextProvider);
    }

    public static WorkManager providesWorkManager(Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so injection sites
        // never receive a null WorkManager.
        return Preconditions.checkNotNullFromProvides(WorkModule.INSTANCE.providesWorkManager(context));
    }
}
