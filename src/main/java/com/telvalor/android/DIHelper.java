package com.telvalor.android;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.FailoverLoader;
import dagger.internal.Linker;
import dagger.internal.SetBinding;
import dagger.internal.ThrowingErrorHandler;

import java.util.concurrent.Executor;

/**
 * Injects the classes still wired the Dagger 1 way, through their X$$InjectAdapter. All of them
 * are linked by one app-wide linker, so a @Singleton type is shared between them. The application
 * installs what Dagger 1 cannot build itself (the context and the two named executors); every
 * other type is built from its @Inject constructor on first use.
 */
public final class DIHelper {

    private static final Linker linker = new Linker(null, new FailoverLoader(), new ThrowingErrorHandler());

    private DIHelper() {
    }

    public static void initialize(final Context context, final Executor foregroundExecutor, final Executor backgroundExecutor) {
        synchronized (linker) {
            linker.installBindings(new BindingsGroup() {
                {
                    put("android.content.Context", instanceBinding("android.content.Context", context));
                    put("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor",
                            instanceBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", foregroundExecutor));
                    put("@javax.inject.Named(value=background)/java.util.concurrent.Executor",
                            instanceBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", backgroundExecutor));
                }

                @Override
                public Binding<?> contributeSetBinding(String key, SetBinding<?> value) {
                    return put(key, value);
                }
            });
        }
    }

    /**
     * Throws if the target's adapter asks for a type that can be neither found nor built.
     */
    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        final String key = "members/" + target.getClass().getName();
        final ClassLoader classLoader = target.getClass().getClassLoader();
        synchronized (linker) {
            Binding<Object> binding = (Binding<Object>) linker.requestBinding(key, DIHelper.class, classLoader, false, true);
            // A binding requested for the first time comes back only after the linker has run.
            if (binding == null || !binding.isLinked()) {
                linker.linkRequested();
                binding = (Binding<Object>) linker.requestBinding(key, DIHelper.class, classLoader, false, true);
            }
            binding.injectMembers(target);
        }
    }

    private static <T> Binding<T> instanceBinding(String key, final T instance) {
        return new Binding<T>(key, null, true, DIHelper.class) {
            @Override
            public T get() {
                return instance;
            }
        };
    }
}
