/*
 * Passes every CookieStore operation through to the wrapped store. Only add does more: it copies a
 * matching cookie into the WebView's global CookieManager as a "name=value; path=..." string set
 * for the external domain URL. Removals reach only the wrapped store, so a cookie removed here
 * stays in the WebView.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.webkit.CookieManager;

import com.telvalor.android.models.jackson.internal.Configuration;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * CookieStore wrapper that also writes each cookie added for the site's external domain into the
 * WebView cookie manager, so web pages opened in the app carry the same session.
 */
public class CookieStoreSync implements CookieStore {

    private final CookieStore store;
    private final Configuration configuration;

    /**
     * The context is accepted for the callers' signature; the WebView cookie manager needs none.
     */
    public CookieStoreSync(final Context context, final CookieStore store, final Configuration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    @Override
    public void add(final URI uri, final HttpCookie cookie) {
        // The wrapped store gets the cookie first, whether or not it is copied to the WebView.
        store.add(uri, cookie);
        final String externalDomain = configuration.getUrbanOptions().getExternalDomain();
        final URI externalUri = URI.create(externalDomain);
        // A null uri means the cookie is not tied to a site, so it is shared with the web pages too.
        if (uri == null || externalUri.getHost() == null || externalUri.getHost().equalsIgnoreCase(uri.getHost())) {
            final String path = cookie.getPath() != null ? cookie.getPath() : "/";
            // Only the name, value and path are passed on. Domain, expiry, Secure and HttpOnly are
            // left out, so the WebView keeps the cookie for the external domain's host until the
            // session ends.
            CookieManager.getInstance().setCookie(externalDomain, cookie.getName() + "=" + cookie.getValue() + "; path=" + path);
        }
    }

    @Override
    public List<HttpCookie> get(final URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(final URI uri, final HttpCookie cookie) {
        return store.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return store.removeAll();
    }
}
