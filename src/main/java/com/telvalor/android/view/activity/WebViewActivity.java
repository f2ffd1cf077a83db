/*
 * Shows a URL in an in-app WebView with a progress indicator, an optional page title and a cancel
 * button. onCreate takes its settings from saved state or, on first launch, from Intent extras.
 * When no URL is given, it builds one from a deeplink, then clears and resets cookies and loads
 * the page. While the user browses, a link that DeepLinking maps to an app deeplink can end the
 * activity and return that deeplink to the caller as its result. Back moves through the page
 * history before it leaves the activity.
 */
package com.telvalor.android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.view.fragment.dialog.CartDialog;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class WebViewActivity extends Hilt_WebViewActivity {
    public static final String EXTRA_URL = "extra:url";
    public static final String EXTRA_UPDATE_TITLE = "extra:update_title";
    public static final String EXTRA_WEB_VIEW_TREATMENT = "extra:web_view_treatment";
    public static final String EXTRA_DEEPLINK = "extra:deeplink";
    private static final String EXTRA_HANDLE_DEEP_LINKS = "extra:handle_deep_links";
    private String url;
    private boolean shouldUpdateTitle;
    private boolean shouldTreatAsWebView;
    private TextView title;
    private View progress;
    private WebView webView;
    private boolean handleDeepLinks;
    private String deeplink;
    @Inject
    Configuration configuration;
    @Inject
    ApiManager apiManager;
    @Inject
    PrivacyManager privacyManager;
    @Inject
    GetPrivacyOptions getPrivacyOptions;
    @Inject
    ShopHelper shopHelper;
    @Inject
    Logging logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        // Saved state takes priority over the Intent. It already holds the final url, including
        // one built from a deeplink, because onSaveInstanceState stores the url field.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(EXTRA_URL);
            shouldUpdateTitle = savedInstanceState.getBoolean(EXTRA_UPDATE_TITLE);
            shouldTreatAsWebView = savedInstanceState.getBoolean(EXTRA_WEB_VIEW_TREATMENT);
            handleDeepLinks = savedInstanceState.getBoolean(EXTRA_HANDLE_DEEP_LINKS);
        } else {
            if (getIntent().getExtras() != null) {
                deeplink = getIntent().getExtras().getString(EXTRA_DEEPLINK);
                url = getIntent().getExtras().getString(EXTRA_URL);
                shouldUpdateTitle = getIntent().getExtras().getBoolean(EXTRA_UPDATE_TITLE);
                shouldTreatAsWebView = getIntent().getExtras().getBoolean(EXTRA_WEB_VIEW_TREATMENT);
                // Defaults to true when the key is missing, so intents from newInstanceForDeeplink
                // handle deep links. With no extras at all, the field stays false.
                handleDeepLinks = getIntent().getExtras().getBoolean(EXTRA_HANDLE_DEEP_LINKS, true);
            }
        }

        findViewById(R.id.actionCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });

        title = (TextView) findViewById(com.appsflyer.R.id.title);
        progress = findViewById(R.id.progress);

        if (url == null && deeplink != null) {
            url = configuration.getUrbanOptions().getExternalDomain() + "/" + deeplink;
        }

        webView = (WebView) findViewById(R.id.webview);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final String deeplink = DeepLinking.getDeeplinkForUrl(shopHelper, url, configuration);
                if (deeplink != null && handleDeepLinks) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_DEEPLINK, deeplink);
                    setResult(Activity.RESULT_OK, intent);

                    WebViewActivity.this.finish();
                    return true;
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progress.setVisibility(View.GONE);
                // The page title is copied into the header only when the caller asked for it.
                // Otherwise the header keeps its layout text.
                if (shouldUpdateTitle) {
                    title.setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progress.setVisibility(View.GONE);
            }
        });
        
        final CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webView.getContext());
        final CookieManager cookieManager = CookieManager.getInstance();

        // Every stored cookie is removed before CartDialog.setCookies runs, so the cookies it sets
        // are not wiped out. flush writes the cleared state to storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();

        cookieManager.setAcceptCookie(true);
        CartDialog.setCookies(this, configuration, apiManager, localeManager, cookieManager, cookieSyncManager, oneTrustHelper, getPrivacyOptions, session);

        // Loading comes last so the cookies set above are already in place for the first request.
        webView.loadUrl(shouldTreatAsWebView ? getFormattedUrlForWebView(url) : url);
    }

    public static String getFormattedUrlForWebView(String url) {
        if (!url.contains("?")) {
            url += "?";
        }
        if (!url.contains("no_site_switch")) {
            url += "&no_site_switch=true";
        }
        if (!url.contains("webview")) {
            url += "&webview=true";
        }
        return url;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only these four values are restored on recreation. deeplink is not needed afterwards
        // because url already holds any address built from it.
        outState.putString(EXTRA_URL, url);
        outState.putBoolean(EXTRA_UPDATE_TITLE, shouldUpdateTitle);
        outState.putBoolean(EXTRA_WEB_VIEW_TREATMENT, shouldTreatAsWebView);
        outState.putBoolean(EXTRA_HANDLE_DEEP_LINKS, handleDeepLinks);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first, and leaves the activity only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets no EXTRA_HANDLE_DEEP_LINKS, so onCreate defaults handleDeepLinks to true for these
     * intents.
     */
    public static Intent newInstanceForDeeplink(Context context, String deeplink, boolean shouldTreatAsWebView, boolean shouldUpdateTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_DEEPLINK, deeplink);
        intent.putExtra(EXTRA_UPDATE_TITLE, shouldUpdateTitle);
        intent.putExtra(EXTRA_WEB_VIEW_TREATMENT, shouldTreatAsWebView);
        return intent;
    }

    /**
     * Creates a new activity intent for a web view
     *
     * @param shouldTreatAsWebView defines if the provided url should be converted to no_site_switch
     */
    public static Intent newInstance(Context context, String url, boolean shouldTreatAsWebView, boolean shouldUpdateTitle) {
        // Passes false for handleDeepLinks, so links stay in the WebView instead of returning a
        // deeplink result.
        return newInstance(context, url, shouldTreatAsWebView, shouldUpdateTitle, false);
    }

    public static Intent newInstance(Context context, String url, boolean shouldTreatAsWebView, boolean shouldUpdateTitle, boolean handleDeepLinks) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_UPDATE_TITLE, shouldUpdateTitle);
        intent.putExtra(EXTRA_WEB_VIEW_TREATMENT, shouldTreatAsWebView);
        intent.putExtra(EXTRA_HANDLE_DEEP_LINKS, handleDeepLinks);
        return intent;
    }
}
