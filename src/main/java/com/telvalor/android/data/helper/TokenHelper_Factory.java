/*
 * Dagger factory that builds TokenHelper from six providers, one per constructor argument. get()
 * asks every provider for a value and passes the results through newInstance, so each call yields
 * a new TokenHelper. create is a static shorthand for the constructor, and newInstance builds from
 * ready instances.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenHelper_Factory implements Factory<TokenHelper> {
    /**
     * Providers are only stored by the constructor; none is asked for a value until get() runs.
     */
    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<ObjectMapper> mapperProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<Logging> loggingProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

    /**
     * The parameter order must match the TokenHelper constructor: apiManager, mapper,
     * localeManager, logging, configuration, ixbeNiaManager.
     */
    public TokenHelper_Factory(
            Provider<ApiManager> apiManagerProvider,
            Provider<ObjectMapper> mapperProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<Logging> loggingProvider,
            Provider<Configuration> configurationProvider,
            Provider<IxbeNiaManager> ixbeNiaManagerProvider
    ) {
        this.apiManagerProvider = apiManagerProvider;
        this.mapperProvider = mapperProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.loggingProvider = loggingProvider;
        this.configurationProvider = configurationProvider;
        this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
    }

    @Override
    public TokenHelper get() {
        // Values are fetched in constructor order on every call; whether the same dependency
        // instance is reused depends on the providers themselves.
        return
                newInstance(
                        apiManagerProvider.get(),
                        mapperProvider.get(),
                        localeManagerProvider.get(),
                        loggingProvider.get(),
                        configurationProvider.get(),
                        ixbeNiaManagerProvider.get()
                );
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() is called on the returned
     * factory.
     */
    public static TokenHelper_Factory create(
            Provider<ApiManager> apiManagerProvider,
            Provider<ObjectMapper> mapperProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<Logging> loggingProvider,
            Provider<Configuration> configurationProvider,
            Provider<IxbeNiaManager> ixbeNiaManagerProvider
    ) {
        return
                new TokenHelper_Factory(
                        apiManagerProvider,
                        mapperProvider,
                        localeManagerProvider,
                        loggingProvider,
                        configurationProvider,
                        ixbeNiaManagerProvider
                );
    }

    /**
     * Builds a TokenHelper directly from ready instances; each argument has a distinct type, so a
     * reordering here fails to compile rather than mixing up dependencies.
     */
    public static TokenHelper newInstance(
            ApiManager apiManager,
            ObjectMapper mapper,
            LocaleManager localeManager,
            Logging logging,
            Configuration configuration,
            IxbeNiaManager ixbeNiaManager
    ) {
        return
                new TokenHelper(
                        apiManager,
                        mapper,
                        localeManager,
                        logging,
                        configuration,
                        ixbeNiaManager
                );
    }
}
