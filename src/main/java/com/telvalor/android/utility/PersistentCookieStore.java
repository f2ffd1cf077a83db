/*
 * Keeps cookies in a wrapped in-memory store and mirrors them into a private SharedPreferences
 * file named "cookiestore_" plus the given name. The constructor queues a load on a single-thread
 * executor: each preference key is a URI and its value a set of Base64-encoded serialized cookies,
 * which are added back to the store before an app cookie for the external domain is added, loaded
 * is set and a full sync runs. Every CookieStore method delegates to the wrapped store and then
 * calls sync in a finally block, which rewrites the saved set for each URI the store reports.
 * Before loading finishes sync returns at once, but changes made in that time stay in the store
 * and are written by the load's own sync.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvalor.android.models.jackson.internal.Configuration;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.commons.lang.SerializationUtils;

public class PersistentCookieStore implements CookieStore {
    /**
     * Static, so loading and syncing in every instance of this class are serialized against each
     * other.
     */
    private static final Object LOCK = new Object();

    /**
     * All reads and writes go to this store; preferences only mirror it.
     */
    private final CookieStore store;
    private final Executor executor;
    private final SharedPreferences preferences;
    /**
     * Guarded by LOCK; set once stored cookies have been loaded into the store.
     */
    private boolean loaded;

    public PersistentCookieStore(
            final Context context,
            final String name,
            final Configuration configuration) {
        this.executor = Executors.newSingleThreadExecutor();
        this.store = new CookieStoreSync(context, new CookieManager().getCookieStore(), configuration);
        this.preferences = context.getSharedPreferences("cookiestore_" + name, Context.MODE_PRIVATE);

        executor.execute(
            new Runnable() {
                @Override
                public void run() {
                    synchronized (LOCK) {
                        // Each value must be a string set as written by sync; a value of another
                        // type fails the cast.
                        for (final Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                            final URI uri = URI.create(entry.getKey());
                            @SuppressWarnings("unchecked")
                            final Set<String> cookies = (Set<String>) entry.getValue();
                            if (cookies != null) {
                                for (final String cookie : cookies) {
                                    // NO_PADDING here matches the flag sync uses when encoding.
                                    final SerializableHttpCookie httpCookie =
                                            (SerializableHttpCookie) SerializationUtils.deserialize(
                                                    android.util.Base64.decode(
                                                            cookie,
                                                            android.util.Base64.NO_PADDING));
                                    store.add(uri, httpCookie.toHttpCookie());
                                }
                            }
                        }
                        // ensure our mobile indicator cookie is available.
                        final HttpCookie appCookie = new HttpCookie("X-APP-COOKIE", "Android");
                        // Path "/" makes the cookie match every path on that domain.
                        appCookie.setPath("/");
                        appCookie.setMaxAge(604800 * 1000);
                        store.add(
                                URI.create(configuration.getUrbanOptions().getExternalDomain()),
                                appCookie);
                        // Set before sync so its loaded check passes.
                        loaded = true;
                        // Writes back everything just loaded plus the app cookie, rewriting each
                        // URI's entry.
                        sync();
                    }
                }
            }
        );
    }

    private void sync() {
        synchronized (LOCK) {
            if (!loaded) {
                return;
            }
            // Only URIs the store currently reports are rewritten; other keys in preferences are
            // left untouched.
            for (final URI uri : store.getURIs()) {
                final Set<String> cookies = new HashSet<>();
                for (final HttpCookie cookie : store.get(uri)) {
                    cookies.add(
                            android.util.Base64.encodeToString(
                                    SerializationUtils.serialize(new SerializableHttpCookie(cookie)),
                                    android.util.Base64.NO_PADDING));
                }
                // commit writes synchronously on the calling thread while LOCK is held.
                preferences
                        .edit()
                        .putStringSet(uri.toASCIIString(), cookies)
                        .commit();
            }
        }
    }

    @Override
    public void add(final URI uri, final HttpCookie cookie) {
        try {
            store.add(uri, cookie);
        } finally {
            // In a finally block so preferences are resynced even when the wrapped call throws;
            // reads trigger a sync too.
            sync();
        }
    }

    @Override
    public List<HttpCookie> get(final URI uri) {
        try {
            return store.get(uri);
        } finally {
            sync();
        }
    }

    @Override
    public List<HttpCookie> getCookies() {
        try {
            return store.getCookies();
        } finally {
            sync();
        }
    }

    @Override
    public List<URI> getURIs() {
        try {
            return store.getURIs();
        } finally {
            sync();
        }
    }

    @Override
    public boolean remove(final URI uri, final HttpCookie cookie) {
        try {
            return store.remove(uri, cookie);
        } finally {
            sync();
        }
    }

    @Override
    public boolean removeAll() {
        try {
            return store.removeAll();
        } finally {
            // Clears preferences before sync; with the store emptied, sync then writes nothing, so
            // preferences stay empty.
            preferences.edit().clear().commit();
            sync();
        }
    }
}
