package com.telvalor.android;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.models.jackson.UrbnSiteConfiguration;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.SnackQueueManager;
import com.telvalor.android.utility.UserManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.FailoverLoader;
import dagger.internal.Linker;
import dagger.internal.SetBinding;
import dagger.internal.ThrowingErrorHandler;

import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Injects the classes still wired the Dagger 1 way, through their X$$InjectAdapter. All of them
 * are linked by one app-wide linker, so a @Singleton type is shared between them. The application
 * installs what Dagger 1 cannot build itself (the context and the two named executors); the
 * types the app's Hilt graph owns come from that graph through {@link HiltBindings}, so the legacy
 * screens share its singletons (a sign-in there is the one the rest of the app sees); every
 * other type is built from its @Inject constructor on first use.
 */
public final class DIHelper {

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface HiltBindings {
        LoginHelper loginHelper();

        UserHelper userHelper();

        TokenHelper tokenHelper();

        ApiManager apiManager();

        UserManager userManager();

        Logging logging();

        OkHttpClient okHttpClient();

        IntentUtil intentUtil();

        SnackQueueManager snackQueueManager();
    }

    private static Linker linker;

    private static LocaleManager legacyLocaleManager;

    private DIHelper() {
    }

    public static void initialize(final Context context, final Executor foregroundExecutor, final Executor backgroundExecutor) {
        final HiltBindings hilt = EntryPoints.get(context, HiltBindings.class);
        legacyLocaleManager = new LocaleManager(Locale.getDefault(), null, null, null);
        // A linker of its own for each application, so no class is injected with an earlier one's
        // objects (tests start one application after another in one process).
        linker = new Linker(null, new FailoverLoader(), new ThrowingErrorHandler());
        synchronized (linker) {
            linker.installBindings(new BindingsGroup() {
                {
                    put("android.content.Context", instanceBinding("android.content.Context", context));
                    put("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor",
                            instanceBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", foregroundExecutor));
                    put("@javax.inject.Named(value=background)/java.util.concurrent.Executor",
                            instanceBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", backgroundExecutor));
                    put("com.telvalor.android.data.helper.LoginHelper", hiltBinding("com.telvalor.android.data.helper.LoginHelper", hilt::loginHelper));
                    put("com.telvalor.android.data.helper.UserHelper", hiltBinding("com.telvalor.android.data.helper.UserHelper", hilt::userHelper));
                    put("com.telvalor.android.data.helper.TokenHelper", hiltBinding("com.telvalor.android.data.helper.TokenHelper", hilt::tokenHelper));
                    put("com.telvalor.android.utility.ApiManager", hiltBinding("com.telvalor.android.utility.ApiManager", hilt::apiManager));
                    put("com.telvalor.android.utility.UserManager", hiltBinding("com.telvalor.android.utility.UserManager", hilt::userManager));
                    put("com.telvalor.android.utility.Logging", hiltBinding("com.telvalor.android.utility.Logging", hilt::logging));
                    put("com.telvalor.android.data.utility.Logging", hiltBinding("com.telvalor.android.data.utility.Logging",
                            () -> (com.telvalor.android.data.utility.Logging) hilt.logging()));
                    put("com.squareup.okhttp.OkHttpClient", hiltBinding("com.squareup.okhttp.OkHttpClient", hilt::okHttpClient));
                    put("com.telvalor.android.utility.IntentUtil", hiltBinding("com.telvalor.android.utility.IntentUtil", hilt::intentUtil));
                    put("com.telvalor.android.utility.SnackQueueManager", hiltBinding("com.telvalor.android.utility.SnackQueueManager", hilt::snackQueueManager));
                    put("com.telvalor.android.data.utility.LocaleManager", instanceBinding("com.telvalor.android.data.utility.LocaleManager", legacyLocaleManager));
                }

                @Override
                public Binding<?> contributeSetBinding(String key, SetBinding<?> value) {
                    return put(key, value);
                }
            });
        }
    }

    /**
     * Gives the legacy LocaleManager the site configuration the app has loaded, read into the
     * legacy model, which has the same JSON form.
     */
    public static void setLocaleConfiguration(UrbnSiteConfiguration siteConfiguration, Configuration configuration) {
        legacyLocaleManager.setLocaleConfiguration(new ObjectMapper().convertValue(siteConfiguration,
                com.telvalor.android.data.model.UrbnSiteConfiguration.class), configuration);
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

    /**
     * Asks the Hilt graph on first use, so nothing is built before a legacy class needs it.
     */
    private static <T> Binding<T> hiltBinding(String key, final Provider<T> provider) {
        return new Binding<T>(key, null, true, DIHelper.class) {
            @Override
            public T get() {
                return provider.get();
            }
        };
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
