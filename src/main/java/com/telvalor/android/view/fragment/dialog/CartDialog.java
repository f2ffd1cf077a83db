/*
 * Hosts the store's web cart in a full-screen dialog WebView and decides, link by link, which
 * navigations stay in the page and which the app handles natively. onCreateView builds the
 * WebView, seeds site cookies through updateCookies (clear, then setCookies), installs the
 * WebViewClient and loads getDefaultUrl. The returnUrl field is shared state: each intercepted
 * link may set it, onSaveInstanceState keeps it, and getDefaultUrl consumes it on the next load.
 * Login paths (ensureLoginAndLaunch, showLoginDialog, onAuthenticationCompleted) rebuild cookies
 * before reloading, so the site sees the current auth payload. Page JavaScript reaches Firebase
 * and AppsFlyer through the AnalyticsWebInterface bridge.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.models.jackson.LoginCredentials;
import com.telvalor.android.models.jackson.PasswordVerification;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnToken;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;

import io.sentry.Sentry;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.CookieStore;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the mobile site shopping cart inside a WebView.
 */
public class CartDialog extends Hilt_CartDialog implements AuthenticationDialog.AuthActionable {
    public static final String TAG = "CartDialog";

    /**
     * Localization key whose text, when present in the cached localization, is a link that opens
     * outside the WebView instead of loading in the cart.
     */
    public static final String KEY_LOCALIZATION_ISPU_MORE_INFO = "product_ispu-modal-header-learn-more-href";

    private WebView webView;
    private View progress;
    /**
     * Return route taken from the returnUrl query parameter of the last intercepted hierarchical
     * link, or null when that link had none. getDefaultUrl reads it once and then resets it to
     * null.
     */
    private String returnUrl;

    /**
     * Bundle key that carries returnUrl across instance-state save and restore.
     */
    private static final String EXTRA_RETURN_ROUTE = "extra:return_route";
    /**
     * Created from the WebView context in onCreateView. setCookies ends with its sync so that the
     * cookies just written are pushed to storage.
     */
    private CookieSyncManager cookieSyncManager;
    private CookieManager cookieManager;

    @Inject
    Configuration configuration;

    @Inject
    ApiManager apiManager;

    @Inject
    LoginHelper loginHelper;

    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    GetPrivacyOptions getPrivacyOptions;

    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Inject
    LocaleManager localeManager;

    @Inject
    CookieStore cookieStore;

    @Inject
    UserManager userManager;

    @Inject
    CartHelper cartHelper;

    @Inject
    ShopHelper shopHelper;

    @Inject
    OneTrustHelper oneTrustHelper;

    @Inject
    PrivacyManager privacyManager;

    @Inject
    IntentUtil intentUtil;

    @Inject
    AnalyticsProviders analyticsProviders;

    @Inject
    Session session;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.cart_dialog_title));
        showCloseButton(true);

        addOnBackInterface(new OnBackInterface() {
            @Override
            public boolean onBackPressed() {
                // Back walks the WebView's own history first and closes the dialog only when there
                // is no earlier page. It returns true in both cases to mark the press as handled.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    dismiss();
                }
                return true;
            }
        });

        // Restored before getDefaultUrl runs below, so a recreated dialog reopens the pending
        // return route rather than the cart.
        if (savedInstanceState != null) {
            returnUrl = savedInstanceState.getString(EXTRA_RETURN_ROUTE);
        }

        // Create Layout
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_cart, null);
        webView = (WebView) layout.findViewById(R.id.webview);
        cookieSyncManager = CookieSyncManager.createInstance(webView.getContext());
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Cookies are written before the first loadUrl below, so the first request already carries
        // the locale, identity and privacy cookies.
        updateCookies();

        progress = layout.findViewById(R.id.progress);
        setContent(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Setup webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Add the injectable analytics provider
        webView.addJavascriptInterface(new AnalyticsWebInterface(), AnalyticsWebInterface.TAG);

        // Decides which links stay in the webview and which are handled natively
        WebViewClient webViewClient = new WebViewClient() {
            // True when the URL's host equals the host of the configured external domain or the
            // survey host. Every other host is handled by the external-link branch of
            // shouldOverrideUrlLoading.
            private boolean hostIsUrbanHostForURL(String url) {
                String host = Utilities.getHost(url);
                logging.d(TAG, "host = " + host);
                return Utilities.getHost(configuration.getUrbanOptions().getExternalDomain()).equals(host) || "surveys.shop.example".equals(host);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                logging.d(TAG, "shouldOverrideUrlLoading=" + url);
                String decodedUrl;
                // Links can arrive percent-encoded, and decoding lets the prefix, contains and
                // query checks below match. If decoding fails, the raw URL is used unchanged.
                try {
                    decodedUrl = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    logging.w(TAG, e);
                    decodedUrl = url;
                }
                Uri uri = Uri.parse(decodedUrl);
                // Opaque URIs such as tel: links have no query, so getQueryParameter is called
                // only on hierarchical ones. Each hierarchical link overwrites returnUrl, with
                // null when the parameter is absent.
                if (uri.isHierarchical()) {
                    returnUrl = uri.getQueryParameter("returnUrl");
                }
                User user = userManager.getUser();
                String learnMoreLink = getLearnMoreLink();
                // Home URL is the locale's external link for the empty path plus a trailing slash,
                // compared below without its scheme.
                String homeUrl = localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("") + "/";

                // Checks run in order and the first match wins. Returning true stops the WebView
                // from loading the URL; returning false lets it load in place.
                if (decodedUrl.startsWith("tel:")) {
                    intentUtil.callPhoneNumber((BaseActivity) getActivity(), view, url.replace("tel:", ""));
                    return true;
                } else if (TextUtils.equals(removeProtocolHack(decodedUrl), removeProtocolHack(homeUrl))) {
                // Leaving the cart goes to the home page
                    dismiss();
                    return true;
                } else if (learnMoreLink != null && decodedUrl.contains(learnMoreLink)) {
                    intentUtil.viewWebsite((BaseActivity) getActivity(), decodedUrl);
                    return true;
                }

                String host = Utilities.getHost(decodedUrl);
                String lastPathComponent = Utilities.getLastPathComponent(decodedUrl);

                // Outside the site's own hosts, only the two listed hosts are intercepted, and
                // only for guest users, who get the login dialog instead. Every other external
                // link, and these hosts for signed-in users, load in the WebView.
                if (!hostIsUrbanHostForURL(decodedUrl)) {
                    if ("centinel.cardinalcommerce.com".equals(host) || "www.paypal.com".equals(host)) {
                        if (user.isGuest()) {
                            showLoginDialog();
                            return true;
                        }
                    }
                } else {

                    // Product links with color and size open the native product page
                    if (decodedUrl.contains("/shop/")) {
                        String color = uri.getQueryParameter("color");
                        String size = uri.getQueryParameter("size");
                        // Color and size must both be present. Otherwise the link falls through to
                        // the final return false and loads in the WebView.
                        if( color != null && size != null) {
                            String shopPath = Utilities.getShopPathFromUrl(decodedUrl);
                            if (shopPath != null) {
                                int shopPathSlashIndex = shopPath.indexOf("/");
                                int shopPathQuestionIndex = shopPath.indexOf("?");
                                // The slug ends at the first slash, or at the query if there is no slash
                                if (shopPathSlashIndex != -1 || shopPathQuestionIndex != -1) {
                                    // Example: a shop path of dress-123/details?color=red has its
                                    // slash at index 9, so the slug is dress-123. For
                                    // dress-123?color=red there is no slash, so the slug ends at
                                    // the question mark. With neither character, or an empty slug,
                                    // the link loads in the WebView.
                                    int index =  shopPathSlashIndex == -1 ? shopPathQuestionIndex : shopPathSlashIndex;
                                    String slug = shopPath.substring(0,index);
                                    if (!slug.isEmpty()) {
                                        // Closes the cart before handing the slug, color and size
                                        // to the native product navigation. The cast assumes the
                                        // host activity is MainActivity.
                                        dismiss();
                                        DeepLinking.navigateToShopProductUsingSlug((MainActivity)getActivity(),slug,color,size,null);
                                        return true;
                                    }
                                }


                            }
                        }

                    } else {
                        // On the site's own hosts, the contact page and survey pages open outside
                        // the app, and any last path component containing login goes through
                        // ensureLoginAndLaunch. Unmatched links load here. The login check comes
                        // before the survey check, so a survey link whose last component contains
                        // login is treated as a login.
                        if (StringUtils.equals(lastPathComponent, "contactus.jsp")) {
                            intentUtil.viewWebsite((BaseActivity) getActivity(), decodedUrl);
                            return true;
                        } else if (StringUtils.contains(lastPathComponent, "login")) {
                            ensureLoginAndLaunch();
                            return true;
                        } else if (host != null && host.equals("surveys.shop.example")) {
                            intentUtil.viewWebsite((BaseActivity) getActivity(), decodedUrl);
                            return true;
                        } else if (decodedUrl.contains("bisAndroidModal")) {
                            // The back-in-stock sheet opens only when productId, skuId and
                            // styleNumber are all non-empty. The URL is consumed in every case, so
                            // the WebView never loads it.
                            String productId = uri.getQueryParameter("productId");
                            String skuId = uri.getQueryParameter("skuId");
                            String styleNumber = uri.getQueryParameter("styleNumber");

                            if(!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(styleNumber)) {
                                analyticsProviders.getFirebaseProvider().sendBackInStockLinkClickEvent();

                                BackInStockBottomSheetDialogFragment bottomSheetDialogFragment = BackInStockBottomSheetDialogFragment.newInstance(productId, skuId, styleNumber);
                                bottomSheetDialogFragment.show(getParentFragmentManager(), "BackInStockBottomSheetDialogFragment");
                            }
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner stays visible from onPageStarted until onPageFinished for each page
                // load.
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                logging.w(TAG, "Failing URL: " + failingUrl + ", Description: " + description);
                // Acts only while the activity is alive. The error dialog's text depends on
                // whether the device is online, and dismissAllowingStateLoss closes the cart even
                // if instance state has already been saved.
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    boolean online = Utilities.isOnline(activity);
                    if (online) {
                        Utilities.showNetworkConnectionErrorDialog(getFragmentManager(), getString(R.string.connection_error_unknown_title), getString(R.string.connection_error_unknown), false, getActivity());
                    } else {
                        Utilities.showNetworkConnectionErrorDialog(getFragmentManager(), getString(R.string.connection_error_title), getString(R.string.connection_error), false, getActivity());
                    }
                    dismissAllowingStateLoss();
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        // First load opens the restored return route if there is one, and otherwise the cart.
        webView.loadUrl(getDefaultUrl());

        setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });

        return root;
    }

    /**
     * Reads the link text from the cached shop localization. Returns null when the cache or its
     * general section is missing, which skips the learn-more check in shouldOverrideUrlLoading.
     */
    private String getLearnMoreLink() {
        UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
        if (localization != null && localization.generalLocalization != null) {
            return localization.generalLocalization.getTextForKey(KEY_LOCALIZATION_ISPU_MORE_INFO, null);
        }
        return null;
    }

    private String removeProtocolHack(String url) {
        String returnString = url;
        if (url != null) {
            if (url.contains("http://")) {
                returnString = url.replaceFirst("http://", "");
            } else if (url.contains("https://")) {
                returnString = url.replaceFirst("https://", "");
            }
        }
        return returnString;
    }

    /**
     * Removes every cookie held by the WebView cookie manager, not only the site's. The flush
     * persists the removal before new cookies are written.
     */
    private void clearCookies() {
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * Every cookie is scoped to the configured external domain. Locale values come from the
     * current locale configuration, and currency and site id are each written under two cookie
     * names. Device id, auth payload, privacy opt-out and the two dy ids are added only when
     * present or enabled.
     */
    public static void setCookies(Activity activity,
                                  Configuration configuration,
                                  ApiManager apiManager,
                                  LocaleManager localeManager,
                                  CookieManager cookieManager,
                                  CookieSyncManager cookieSyncManager,
                                  OneTrustHelper oneTrustHelper,
                                  GetPrivacyOptions getPrivacyOptions,
                                  Session session) {

        // Passes the app's locale, identity and privacy state to the site as cookies
        try {
            // Any exception stops the remaining cookie writes and is reported to Sentry. The sync
            // after the try still runs, so cookies set before the failure are kept.
            UrbnToken tokenHeader = apiManager.getToken();
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_webview=true");
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_channel=android");
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_currency=" + localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode);
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_currency_preference=" + localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode);
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_country=" + localeManager.getLocaleConfiguration().getSelectedCountry().countryCode);
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_language=" + localeManager.getLocaleConfiguration().getSelectedLanguage().locale);
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "siteId=" + localeManager.getLocaleConfiguration().getSiteId());
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_site_id=" + localeManager.getLocaleConfiguration().getSiteId());
            cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_uuid=" + oneTrustHelper.getStableOneTrustUUID(activity));
            if (apiManager.getOtpDeviceId() != null) {
                cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_device_id=" + apiManager.getOtpDeviceId());
            }

            if (tokenHeader != null && tokenHeader.getAuthPayload() != null) {
                // URI-encoded so that characters such as ; or = in the payload cannot break the
                // cookie string.
                cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_auth_payload=" + Uri.encode(tokenHeader.getAuthPayload()));
            }
            if (getPrivacyOptions.invoke().getArePrivacyOptionsEnabled()) {
                cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_privacy_optout_us_ca=true");
            }
            if (session.getDyId() != null) {
                cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_dy_id=" + session.getDyId());
            }

            if (session.getDySessionId() != null) {
                cookieManager.setCookie(configuration.getUrbanOptions().getExternalDomain(), "urbn_dy_session_id=" + session.getDySessionId());
            }
        } catch (Exception e) {
            Sentry.captureException(e);
        }
        cookieSyncManager.sync();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending return route, which onCreateView restores before the first load.
        outState.putString(EXTRA_RETURN_ROUTE, returnUrl);
    }

    private void ensureLoginAndLaunch() {
        BaseActivity activity = (BaseActivity) getActivity();

        // Returns early when the fragment is detached or the activity is finishing, because the
        // preferences and dialogs below need a live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        User user = userManager.getUser();

        // Saved credentials are read from private preferences. Silent re-login happens only for a
        // signed-in, non-guest user whose stored credentials are a PasswordVerification. Every
        // other case, and a silent re-login that fails, shows the login dialog.
        final SharedPreferences authPreferences = activity.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
        final LoginCredentials creds = LoginCredentials.Companion.forAuthPreferences(authPreferences);

        if (user.isStub() || user.isGuest() || (!(creds instanceof PasswordVerification))) {
            showLoginDialog();
        } else {
            // Login runs off the main thread. On success, cookies are rebuilt for the new session
            // and the default URL is reloaded through the foreground executor.
            backgroundExecutor.execute(() -> {
                try {
                    loginHelper.loginExisting(creds);
                    updateCookies();
                    foregroundLoadUrl(getDefaultUrl());
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                    // A failure falls back to the login dialog on the foreground executor. This
                    // step is skipped if the fragment has lost its activity in the meantime.
                    foregroundExecutor.execute(() -> {
                        if (getActivity() != null) {
                            showLoginDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows a dialog offering to sign in or create an account.
     */
    private void showLoginDialog() {
        // Offers sign in, create account and cancel, and is shown through Utilities.safeShow on
        // the activity's fragment manager with the tag login_dialog.
        MultipleChoiceTextButtonDialog cartDialog = MultipleChoiceTextButtonDialog.newInstance(
                getString(R.string.login_dialog_title),
                getString(R.string.login_dialog_description),
                new String[]{getString(R.string.launch_sign_in), getString(R.string.login_create_account), getString(R.string.confirmation_dialog_cancel)},
                -1);
        cartDialog.setTargetFragment(null, 1334399);
        Utilities.safeShow(cartDialog, requireActivity().getSupportFragmentManager(), "login_dialog");
    }

    private void foregroundLoadUrl(final String url) {
        // WebView must be used on the main thread, so background callers such as the login task
        // post the load to the foreground executor.
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /**
     * Builds the external URL for returnUrl, or for /cart/ when there is none. It always adds
     * webview=true and adds ssCheckout=1 only for a return route. For example, returnUrl
     * /checkout/ gives the locale link for /checkout/ with webview=true&ssCheckout=1. Because
     * returnUrl is then reset to null, each return route serves one load and later loads open the
     * cart.
     */
    private String getDefaultUrl() {
        String url = returnUrl;
        if (url == null) {
            url = "/cart/";
        }
        Uri.Builder builder = Uri.parse(localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl(url)).buildUpon();
        builder.appendQueryParameter("webview", "true");

        if (returnUrl != null) {
            builder.appendQueryParameter("ssCheckout", "1");
        }
        returnUrl = null;
        return builder.build().toString();
    }

    private void updateCookies() {
        // Clearing first removes every existing cookie, including any the site set itself.
        // Afterwards, only the values setCookies writes from the current state are present.
        clearCookies();
        setCookies(getActivity(), configuration, apiManager, localeManager, cookieManager, cookieSyncManager, oneTrustHelper, getPrivacyOptions, session);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the dialog window to full screen each time it resumes.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the app's cart count when the cart is left, so it reflects changes made in the
        // web cart. The cast assumes the host is MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.updateCartCount(true);
        }
    }

    @Override
    public void onAuthenticationCompleted(User user, AuthenticationDialog.AuthActionable.Type type) {
        // Rebuilds cookies so the site receives the new auth payload, then reloads. A return route
        // captured from the intercepted login link is used and consumed by getDefaultUrl.
        updateCookies();
        foregroundLoadUrl(getDefaultUrl());
    }

    /**
     * Cancelling leaves the current page as it is.
     */
    @Override
    public void onAuthenticationCancel() {
    }

    /**
     * Here is a sample usage of the injectable JS methods
     <pre>
     {@code
     if (typeof AnalyticsWebInterface !== 'undefined') {
         AnalyticsWebInterface.logEvent("Cart View", JSON.stringify({purchase:{reporting_name:"Cart", item_price_total:10.5, item_quantity:3, item_reporting_names:"item1,item2", item_unit_prices:"3.5,3.5"}}));
         AnalyticsWebInterface.setUserProperty("UpdatedBy", "User");
         AnalyticsWebInterface.recordAppsFlyerEvent("AF Cart View", JSON.stringify({af_revenue: 22.87}))
     }
     }
     </pre>
     */
    public class AnalyticsWebInterface {
        /**
         * Name under which onCreateView exposes this bridge to page JavaScript.
         */
        public static final String TAG = "AnalyticsWebInterface";

        @JavascriptInterface
        public void logEvent(String name, String properties) {
            // Bridge methods are called on WebView's JavaScript thread. Each one logs, then hands
            // the provider call to the background executor.
            logging.d(TAG, "Firebase Event: " + name + ", Params: " + properties);
            backgroundExecutor.execute(() -> analyticsProviders.getFirebaseProvider().sendGenericEvent(name, getPropertiesBundleForJson(properties)));
        }

        @JavascriptInterface
        public void setUserProperty(String property, String value) {
            logging.d(TAG, "Firebase User Property: " + property + ", Value: " + value);
            backgroundExecutor.execute(() -> analyticsProviders.getFirebaseProvider().setUserProperty(property, value));
        }

        @JavascriptInterface
        public void recordAppsFlyerEvent(String name, String properties) {
            logging.d(TAG, "AppsFlyer Event: " + name + ", Params: " + properties);
            backgroundExecutor.execute(() -> analyticsProviders.getAppsFlyerProvider().sendAndLogEvent(name, getHashMapForAppsFlyerJson(properties)));
        }

        /**
         * Copies each top-level JSON key with its raw value. Null or unparsable properties give an
         * empty map, because parsing fails before any key is copied.
         */
        private HashMap<String, Object> getHashMapForAppsFlyerJson(String properties) {
            HashMap<String, Object> dimensions = new HashMap<>();
            if (properties != null) {
                try {
                    JSONObject dataJson = new JSONObject(properties);
                    Iterator<String> keys = dataJson.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        dimensions.put(key, dataJson.opt(key));
                    }
                } catch (JSONException e) {
                    logging.w(TAG, "Failed to parse JSON", e);
                }
            }
            return dimensions;
        }

        /**
         * Null, empty or invalid JSON yields an empty Bundle, so logEvent always passes a Bundle
         * to the provider.
         */
        private Bundle getPropertiesBundleForJson(String propertiesString) {
            Bundle properties;
            if (TextUtils.isEmpty(propertiesString)) {
                properties = new Bundle();
            } else {
                try {
                    properties = bundleFromJson(new JSONObject(propertiesString));
                } catch (JSONException e) {
                    logging.w(TAG, "Failed to parse JSON", e);
                    properties = new Bundle();
                }
            }
            return properties;
        }

        /**
         * Keeps String, Integer and Double values with their types, and turns a non-empty array
         * into a list of Bundles built recursively from its elements. Empty arrays are dropped
         * silently; other types such as booleans, longs, nested objects or null are logged and
         * dropped. For example, {"name":"Cart","qty":3,"price":10.5} becomes a String, an int and
         * a double entry.
         */
        private Bundle bundleFromJson(JSONObject json) {
            Bundle properties = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                // The try wraps each key, so a key whose array holds a non-object element is
                // logged and skipped while the remaining keys are still read.
                try {
                    String property = keys.next();
                    Object value = json.get(property);
                    if (value instanceof String) {
                        properties.putString(property, (String) value);
                    } else if (value instanceof Integer) {
                        properties.putInt(property, (Integer )value);
                    } else if (value instanceof Double) {
                        properties.putDouble(property, (Double) value);
                    } else if (value instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) value;
                        if (jsonArray.length() > 0) {
                            ArrayList bundleObjectArray = new ArrayList();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                bundleObjectArray.add(bundleFromJson(jsonArray.getJSONObject(i)));
                            }
                            properties.putParcelableArrayList(property, bundleObjectArray);
                        }
                    } else {
                        logging.w(TAG, "Value for key " + property + " not one of [String, Integer, Double]");
                    }
                } catch (JSONException e) {
                    logging.w(TAG, e);
                }
            }
            return properties;
        }
    }
}
