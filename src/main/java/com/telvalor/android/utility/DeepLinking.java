/*
 * Turns links into in-app navigation for the main activity. getDeeplinkForUrl reduces a full URL
 * on the configured external domain to a short deeplink string, which is a keyword, a path or a
 * navigation slug. navigate takes such a string, normalizes it and opens the matching screen. It
 * either switches the activity's top-level section or replaces the fragment in R.id.content and
 * adds it to the back stack. Links that match no keyword are looked up as navigation items on a
 * background executor, and the result is applied on a foreground executor, sometimes by calling
 * navigate again. All members are static and no state is kept between calls.
 */
package com.telvalor.android.utility;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellavio.android.R;
import com.telvalor.android.catalog.content.ContentTileContainer;
import com.telvalor.android.catalog.content.gateway.GatewayFragment;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.loyalty.GiveawaysDetailFragment;
import com.telvalor.android.models.jackson.UrbnContentfulMembership;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.models.jackson.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.search.ProductSearchDialog;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.MainActivity.Sections;
import com.telvalor.android.view.fragment.AccountSettingsFragment;
import com.telvalor.android.view.fragment.CatalogFragment;
import com.telvalor.android.view.fragment.ContentfulMembershipDetailFragment;
import com.telvalor.android.view.fragment.DeliveryPassContentFragment;
import com.telvalor.android.view.fragment.DeliveryPassEnrollFragment;
import com.telvalor.android.view.fragment.DeliveryPassMemberFragment;
import com.telvalor.android.view.fragment.FindStoreDetailFragment;
import com.telvalor.android.view.fragment.IdFragment;
import com.telvalor.android.view.fragment.MyAccountIDTabLayoutFragment;
import com.telvalor.android.view.fragment.MyAccountIDType;
import com.telvalor.android.view.fragment.PdpFragment;
import com.telvalor.android.view.fragment.PrivacyFragment;
import com.telvalor.android.view.fragment.SectionCatalogsFragment;
import com.telvalor.android.view.fragment.StoreRewardDetailFragment;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.view.fragment.dialog.PreSaleNotifyBottomSheetDialogFragment;
import com.telvalor.android.viewmodels.PDPLoadParams;
import com.telvalor.android.viewmodels.ProductPreSelections;

import io.sentry.Sentry;

import java.io.IOException;
import java.net.URI;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.apache.commons.lang.StringUtils;

public class DeepLinking {

    private static final String TAG = DeepLinking.class.getSimpleName();

    public static final String DEEPLINK_QUERY_PARAM_S2 = "s2";

    /**
     * These keys are compared against the link only after navigate has normalized it: scheme and
     * leading slashes removed, query cut off and the text lowercased, so each key must be written
     * in lowercase. Keys ending in '/' are matched as prefixes and the rest of the link becomes an
     * id or slug. Keys without a slash are matched whole, except where navigate uses contains.
     */
    private static final String DEEPLINK_NOTIFICATION_PERMISSION = "notificationpermission";
    private static final String DEEPLINK_MY_UO = "myuo";
    private static final String DEEPLINK_REWARDS = "uo-rewards";
    private static final String DEEPLINK_CART = "cart";
    private static final String DEEPLINK_CHECKOUT = "checkout";
    private static final String DEEPLINK_STORE = "stores/";
    private static final String DEEPLINK_PRODUCT_DETAIL = "shop/";
    private static final String DEEPLINK_PRODUCT_GTIN = "01/";
    /**
     * Matched with equals, so it fires only when the link without its query is exactly this text;
     * the ids it needs travel in the query.
     */
    private static final String DEEPLINK_PRODUCT_WAITLIST = "#waitlist";
    private static final String DEEPLINK_WISHLIST = "wishlist";
    private static final String DEEPLINK_ACCOUNT = "account";
    private static final String DEEPLINK_ORDER_HISTORY = "orders";
    private static final String DEEPLINK_FIND_STORE = "stores";
    private static final String DEEPLINK_EXPLORE = "explore";
    private static final String DEEPLINK_FAVORITES = "hearted-products";
    /**
     * The bare key switches to REWARDS, while the key with a trailing slash carries an id; for
     * example myuo/contests/42 opens the detail for 42.
     */
    private static final String DEEPLINK_GIVEAWAYS = "myuo/contests";
    private static final String DEEPLINK_GIVEAWAY_DETAIL = "myuo/contests/";
    private static final String DEEPLINK_SEARCH = "search/";
    private static final String DEEPLINK_REWARDS_EVENTS = "rewards-events/";
    /*
        Discover destinations
     */
    private static final String DEEPLINK_BRANDS = "brands/";
    /**
     * Brands and sellers are found with contains anywhere in the link, and only after every
     * earlier branch in navigate has failed to match.
     */
    private static final String DEEPLINK_SELLERS = "sellers/";

    /**
     * navigate tests this key before the member key because "delivery-pass-details" also starts
     * with "delivery-pass-detail"; swapping the two checks would send content links into the
     * member branch.
     */
    public static final String DEEPLINK_DELIVERY_PASS_CONTENT = "delivery-pass-details";
    public static final String DEEPLINK_DELIVERY_PASS_MEMBER = "delivery-pass-detail";
    public static final String DEEPLINK_DELIVERY_PASS_ENROLLMENT = "delivery-pass-enrollment";

    /*
        Regulation deeplinks
     */
    private static final String DEEPLINK_CCPA_HELP = "help/ccpa";
    /**
     * Both regulation keys open the same privacy screen and are matched as prefixes, so longer
     * paths under them match too.
     */
    private static final String DEEPLINK_VCDPA_HELP = "help/vcdpa";

    private static final String DEEPLINK_URBAN_ID = "myuo/id";

    /*
        Other deeplinks
     */
    private static final String DEEPLINK_GC_BALANCE = "help/gift-card-balance";
    /**
     * Matched with equals and handled like the rewards key, by switching to REWARDS.
     */
    private static final String DEEPLINK_PROMOS = "myuo/promos";

    /**
     * Maps a full URL to a deeplink string for navigate, or returns null when url is null or does
     * not contain the configured external domain. The steps are: remove the domain, drop a leading
     * path segment that names a locale, cut the query and trailing slashes, then compare the rest
     * against fixed paths. Anything else is tried as a navigation slug. Example: with the domain
     * removed, /en-us/stores/123?x=1 becomes /stores/123 (when en_US is an available locale),
     * which is returned as is and later opens store 123.
     */
    public static String getDeeplinkForUrl(final ShopHelper shopHelper,
                                           final String url,
                                           final Configuration configuration) {

        // Stays null when the domain check below fails, and null is what the caller receives.
        String deeplink = null;

        if (url != null && url.contains(configuration.getUrbanOptions().getExternalDomain())) {

            // Every occurrence of the domain is removed, not only the prefix. relativeUrl keeps
            // the query string and any locale segment, and some branches return it unchanged.
            String relativeUrl = url.replace(configuration.getUrbanOptions().getExternalDomain(), "");
            // replacement is the working copy that gets normalized for matching, while relativeUrl
            // stays as it was.
            String replacement = relativeUrl;

            try {
                // If parsing throws, the catch below logs it and matching continues with
                // replacement not stripped of its locale.
                Uri parsedUri = Uri.parse(replacement);
                //Remove any possible locale
                if (parsedUri != null && parsedUri.getPathSegments() != null && !parsedUri.getPathSegments()
                        .isEmpty()) {
                    String pathSegment = parsedUri.getPathSegments()
                            .get(0);
                    if (pathSegment != null && !pathSegment.isEmpty()) {
                        // Locale.toString() uses underscores, as in en_US, while URLs use hyphens.
                        // Hyphens are therefore swapped before the case-insensitive comparison
                        // against every locale the runtime reports.
                        pathSegment = pathSegment.replace("-", "_");
                        Locale[] availableLocales = Locale.getAvailableLocales();
                        boolean foundLocale = false;
                        for (Locale locale : availableLocales) {
                            if (pathSegment.equalsIgnoreCase(locale.toString())) {
                                foundLocale = true;
                                break;
                            }
                        }

                        if (foundLocale) {
                            // String.replace removes every occurrence of '/' plus the segment text
                            // in replacement, not just the first.
                            replacement = replacement.replace("/" + parsedUri.getPathSegments()
                                    .get(0), "");
                        }
                    }
                }
            } catch (Exception ex) {
                AnalyticsHelper.logHandledException(ex);
            }

            if (replacement.contains("?")) {
                // Only the part before the first '?' is kept for matching, so query parameters
                // never affect which branch is chosen.
                replacement = replacement.split("\\?")[0];
            }

            // Trailing slashes are stripped so that /cart/ and /cart pass the same equals test.
            replacement = StringUtils.stripEnd(replacement, "/");

            // Exact paths are tested first. The later tests use contains, so a path holding
            // several markers goes to the first one that matches, in the order stores, shop, 01.
            if (replacement.equals("/help/uo-rewards")) {
                deeplink = DEEPLINK_REWARDS;
            } else if (replacement.equals("/checkout")) {
                deeplink = DEEPLINK_CHECKOUT;
            } else if (replacement.equals("/cart")) {
                deeplink = DEEPLINK_CART;
            } else if (replacement.equals("/stores")) {
                deeplink = DEEPLINK_FIND_STORE;
            } else if (replacement.contains("/stores/")) {
                // Store and GTIN paths are returned normalized with their leading slash, which
                // navigate strips before matching the stores/ or 01/ prefix.
                deeplink = replacement;
            } else if (replacement.contains("/shop/")) {
                // Product links return relativeUrl with its query included, because navigate's
                // product branch reads color, size and quantity from the deeplink it receives.
                deeplink = relativeUrl;
            } else if (replacement.contains("/01/")) {
                deeplink = replacement;
            } else if (replacement.equals("/account") || replacement.equals("/account/account-settings")) {
                deeplink = DEEPLINK_ACCOUNT;
            } else if (replacement.equals("/wishlist")) {
                deeplink = DEEPLINK_WISHLIST;
            } else if (replacement.equals("/orders")) {
                deeplink = DEEPLINK_ORDER_HISTORY;
            } else {
                try {
                    // Can't assume its a slug, could be random garbage or a link to a tab.
                    String slug = replacement.replace("/", "");
                    // Removing every slash turns a one-segment path like /sale into the slug sale.
                    // This lookup runs on the caller's thread, whereas navigate runs the same
                    // lookup on a background executor.
                    UrbnNavigationItem item = shopHelper.getNavigationItemForSlug(slug, false);
                    if (item != null) {
                        // A known slug is returned bare. An unknown one, or a lookup failure,
                        // falls back to relativeUrl so navigate can still try it as a raw link.
                        deeplink = slug;
                    } else {
                        deeplink = relativeUrl;
                    }
                } catch (IOException | UrbnException e) {
                    //nothing to do
                    deeplink = relativeUrl;
                }
            }
        }
        return deeplink;
    }

    /*
        Function to determine whether or not the given link path is determined to be a product page. If it is a product page, return
        the path slug. This can be used when we don't know what page we're going to. Otherwise it should return null.
     */
    public static String shopSlugFromUrlOrNull(String linkPath) {
        // Determines if there is some sort of urlPath.
        if (linkPath == null || linkPath.isEmpty()) {
            return null;
        }

        // Any exception while parsing means the url is probably incorrect, so we just catch it here
        // since there isn't anything we should do about it.
        String requestPath;
        try {
            // java.net.URI throws for characters it rejects, such as spaces, and getRawPath keeps
            // percent-escapes, so a returned slug is still in its encoded form.
            URI uri = new URI(linkPath);
            requestPath = uri.getRawPath();
        } catch (Exception e) {
            return null;
        }

        // Opaque URIs such as mailto:x have a null raw path and end here.
        if (requestPath == null || requestPath.isEmpty()) {
            return null;
        }

        final String shopUrlIndicator = "shop/";
        // Length of the path section without its trailing '/'
        final int shopUrlIndicatorLength = shopUrlIndicator.length() - 1;
        final int requestPathLength = requestPath.length();

        // The loop walks the path one segment at a time. i is the start of the current segment,
        // and currentPathSepInd is the '/' that ends it, or the path length for the last segment.
        // Example: in /Shop/red-dress/details the first segment is empty (i=0, separator at 0).
        // The second spans 1 to 5 and matches shop ignoring case. The slug then runs from 6 to the
        // next '/' at 15, giving red-dress.
        int i = 0;
        while (i <= requestPathLength) {
            // Advance to the next '/' char in the request path. Use the end of the path if nothing found
            final int seperatorInd = requestPath.indexOf('/', i);
            final int currentPathSepInd = seperatorInd == -1 ? requestPathLength : seperatorInd;
            final int currentPathLength = currentPathSepInd - i;

            // For each path section, see if it is "shop". If we found it, return the next section in the path
            if ((currentPathLength == shopUrlIndicatorLength) && (requestPath.regionMatches(true, i, shopUrlIndicator, 0, shopUrlIndicatorLength))) {
                int shopSlugSepInd = currentPathSepInd;

                // Hit the end of the request without finding a shop slug
                if (shopSlugSepInd >= requestPathLength) {
                    return null;
                }

                // Does not continue if there isn't room for a slug
                // otherwise advance to point at the start of the slug
                int shopSocSepInd = shopSlugSepInd + 1;
                // A path ending in /shop/ with nothing after the slash returns null here.
                if (shopSocSepInd >= requestPathLength) {
                    return null;
                }

                // We found a '/' after shop/. If not, set to atEnd
                int postSlugSepInd = requestPath.indexOf('/', shopSocSepInd);
                postSlugSepInd = postSlugSepInd == -1 ? requestPathLength : postSlugSepInd;

                // The next part of the path was empty
                if (postSlugSepInd == shopSocSepInd) {
                    return null;
                }

                // Only the segment directly after the first shop segment is returned; any later
                // segments are ignored.
                return requestPath.substring(shopSocSepInd, postSlugSepInd);
            } else if (currentPathSepInd == requestPathLength) {
                // We're at the end of the string without getting a product slug
                return null;
            }
            // Move to the next section of the path by advancing past the seperator
            i = currentPathSepInd + 1;
        }
        return null;
    }

    /**
     * Opens the screen a deeplink names. When isTopLevelSection is true, most branches first
     * switch the activity's top-level section. When it is false, section targets are pushed as
     * fragments instead (see changeSection). Some branches ignore the flag. The uo-rewards and
     * promos keys, rewards events and the delivery pass screens always switch section. Privacy,
     * notification settings and the gift card page never switch section.
     */
    public static void navigate(final MainActivity activity,
                                final IntentUtil intentUtil,
                                final ShopHelper shopHelper,
                                final Executor foregroundExecutor,
                                final Executor backgroundExecutor,
                                final String deeplink,
                                final boolean isTopLevelSection,
                                final String strOmnitureCategory,
                                final Configuration configuration) {

        // A null deeplink skips all parsing and reaches the else at the end, which opens SHOP.
        if (deeplink != null) {

            // The breadcrumb records the deeplink exactly as received, before any normalization.
            AnalyticsHelper.leaveBreadcrumb("Deeplink: " + deeplink);

            String link = deeplink;

            if (link.startsWith("urbanout://")) {
                link = link.replace("urbanout://", "");
            }

            if (link.startsWith("/")) {
                // stripStart removes every leading slash, so //cart and /cart both become cart.
                link = StringUtils.stripStart(link, "/");
            }

            if (link.contains("search?q=")) {
                // This rewrite must come before the query cut below, or the search term would be
                // thrown away with the query.
                link = link.replace("search?q=", "search/");
            }

            if (link.contains("?")) {
                // String.split keeps a leading empty piece when the link starts with '?', and
                // returns an empty array when the link is only '?', which the length check guards.
                // Branches that need query values read them from the untouched deeplink argument
                // instead.
                String[] deepLinkCustomParams = link.split("\\?");
                if (deepLinkCustomParams.length > 0) {
                    link = deepLinkCustomParams[0];
                }
            }

            // Locale.US keeps the lowercasing independent of the device language; under Turkish
            // rules, for example, 'I' would not become 'i'. Every id and slug taken from
            // lowercaseDeeplink below is therefore lowercase too.
            final String lowercaseDeeplink = link.toLowerCase(Locale.US);

            // An empty link, such as a bare scheme with nothing after it, opens SHOP.
            if (lowercaseDeeplink.isEmpty()) {
                changeSection(activity,
                        Sections.SHOP,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_MY_UO)) {
                changeSection(activity,
                        Sections.REWARDS,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_WISHLIST)) {
                changeSection(activity,
                        Sections.WISHLIST,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_REWARDS)) {
                // The uo-rewards and promos keys switch to REWARDS whatever isTopLevelSection is.
                activity.changeSection(Sections.REWARDS);
            } else if (lowercaseDeeplink.equals(DEEPLINK_PROMOS)) {
                activity.changeSection(Sections.REWARDS);
            } else if (lowercaseDeeplink.equals(DEEPLINK_CHECKOUT) || lowercaseDeeplink.equals(
                    DEEPLINK_CART)) {
                // Cart and checkout both land on SHOP and then show the cart dialog over it with
                // the tag cart_dialog.
                changeSection(activity,
                        Sections.SHOP,
                        null,
                        isTopLevelSection);
                Utilities.safeShow(new CartDialog(), activity.getSupportFragmentManager(), "cart_dialog");
            } else if (lowercaseDeeplink.equals(DEEPLINK_URBAN_ID)) {
                // When top-level, the current section is selected again rather than a new one, and
                // the id screen is then pushed on top of it.
                if (isTopLevelSection) {
                    activity.changeSection(activity.getCurrentSection());
                }

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = Fragment.instantiate(activity, IdFragment.class.getName());
                transaction.replace(R.id.content, fragment, "section_myuoid");
                transaction.addToBackStack("section_myuoid");
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state, for example when a link arrives while the activity is in the background.
                // The cost is that the transaction may be lost when state is restored. Every
                // transaction in this class commits the same way.
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_STORE)) {
                changeSection(activity,
                        Sections.STORES,
                        null,
                        isTopLevelSection);
                // Example: stores/123 gives the storeID 123 and the tag find_store_details_123.
                // replace removes every stores/ in the link, so a deeper path keeps its remaining
                // slashes in the id.
                String storeID = lowercaseDeeplink.replace(DEEPLINK_STORE, "");
                FindStoreDetailFragment details = FindStoreDetailFragment.newInstance(storeID);
                String tag = "find_store_details_" + storeID;

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content, details, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.equals(DEEPLINK_GIVEAWAYS)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.REWARDS);
                }
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_SEARCH)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.SHOP);
                }
                // The search term is already lowercased and stripped of anything after a '?'.
                // Slashes after search/ stay part of the term.
                String searchQuery = lowercaseDeeplink.replace(DEEPLINK_SEARCH, "");
                ProductSearchDialog productSearchDialog = ProductSearchDialog.newInstanceForTextSearch(searchQuery,
                        null);
                productSearchDialog.show(activity.getSupportFragmentManager(), "ProductSearchDialog");
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_GIVEAWAY_DETAIL)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.REWARDS);
                }
                // Example: myuo/contests/42 gives the giveawayId 42, which is shown under the tag
                // contest_detail.
                String giveawayId = lowercaseDeeplink.replace(DEEPLINK_GIVEAWAY_DETAIL, "");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Fragment fragment = GiveawaysDetailFragment.Companion.newInstance(giveawayId);
                transaction.replace(R.id.content, fragment, "contest_detail");
                transaction.addToBackStack("contest_detail");
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_REWARDS_EVENTS)) {
                activity.changeSection(Sections.REWARDS);
                // Unlike most branches, this one switches to REWARDS unconditionally before
                // pushing the reward detail for the lowercased id.
                String itemID = lowercaseDeeplink.replace(DEEPLINK_REWARDS_EVENTS, "");

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content,
                        StoreRewardDetailFragment.newInstance(itemID),
                        StoreRewardDetailFragment.class.getSimpleName());
                transaction.addToBackStack(StoreRewardDetailFragment.class.getSimpleName());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_DELIVERY_PASS_CONTENT)) {
                // The order of checks matters. A member whose renewal has not started sees member
                // details even when the feature flag is off. Everyone else needs the feature
                // enabled to see the content page.
                DeliveryPassManager passManager = activity.getMembershipManager();
                // For those who are member and renewal is not yet started.
                if (passManager.isMember() && !passManager.isRenewalEligible()) {
                    // 1. Member then will see member's view with details and certificate view.
                    navigateToDeliveryPassMemberDetails(activity);
                } else if (passManager.isFeatureEnabled()) {
                    // 2. Non-member then will see content page with benefits.
                    navigateToDeliveryPassContent(activity);
                } else {
                    // Otherwise, feature is disabled then simply navigate to Home.
                    activity.changeSection(Sections.SHOP);
                }
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_DELIVERY_PASS_MEMBER)) {
                // Unlike the content key, this key checks membership only, not renewal eligibility
                // or the feature flag.
                DeliveryPassManager passManager = activity.getMembershipManager();
                if (passManager.isMember()) {
                    // Member then will see member view with details and certificate view.
                    navigateToDeliveryPassMemberDetails(activity);
                } else {
                    // Non-member simply navigates to Home.
                    activity.changeSection(Sections.SHOP);
                }
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_DELIVERY_PASS_ENROLLMENT)) {
                // Navigate to enroll fragment, if feature is enabled then show enrollment view.
                DeliveryPassManager passManager = activity.getMembershipManager();
                if (passManager.isFeatureEnabled()) {
                    // For those who are member and renewal is not yet started.
                    if (passManager.isMember() && !passManager.isRenewalEligible()) {
                        // 1. Member then will see member's view with details and certificate view.
                        navigateToDeliveryPassMemberDetails(activity);
                    } else {
                        // 2. Now for the current user, will see the screens to complete the enrollment process.
                        navigateToDeliveryPassEnrollment(activity);
                    }

                } else {
                    // Otherwise, feature is disabled then simply navigate to Home.
                    activity.changeSection(Sections.SHOP);
                }
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_CCPA_HELP) || lowercaseDeeplink.startsWith(
                    DEEPLINK_VCDPA_HELP)) {

                // Both regulation prefixes push the privacy screen without any section change.
                navigateToPrivacyRegions(activity);

            } else if (lowercaseDeeplink.startsWith(DEEPLINK_PRODUCT_DETAIL)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.SHOP);
                }
                // Only the first "shop/" is meaningful here, but every occurrence is removed.
                // Whatever remains, including further segments, is passed to the fragment as the
                // product slug.
                // The slug ends before a "#write-review" fragment.
                String productId = StringUtils.substringBefore(lowercaseDeeplink.replace(DEEPLINK_PRODUCT_DETAIL, ""), "#");
                // Query values come from the original deeplink, because lowercaseDeeplink has lost
                // its query. For a link like shop/red-dress?color=Blue&quantity=2, productId is
                // red-dress, and color and quantity are looked up under those keys.
                String color = Utilities.safeStringFromUriQuery(deeplink, "color");
                String quantityStr = Utilities.safeStringFromUriQuery(deeplink, "quantity");
                String size = Utilities.safeStringFromUriQuery(deeplink, "size");
                // The '#write-review' marker is searched in the original deeplink, ignoring case,
                // because the '#' part has been cut from productId.
                boolean writeReviewVisible = StringUtils.containsIgnoreCase(deeplink, "#write-review");
                Integer quantity = null;
                // quantity stays null when the parameter is missing or empty; otherwise
                // Utilities.safeIntFromString converts it.
                if (quantityStr != null && !quantityStr.isEmpty()) {
                    quantity = Utilities.safeIntFromString(quantityStr);
                }

                ProductPreSelections productPreSelections = new ProductPreSelections(null,
                        color,
                        size,
                        quantity,
                        null,
                        null);
                PDPLoadParams PDPLoadParams;
                PDPLoadParams = new PDPLoadParams(false,
                        false,
                        false,
                        null,
                        null,
                        writeReviewVisible,
                        null,
                        deeplink);

                // The tag and the back-stack name are product_detail_ plus the slug, the same
                // prefix navigateToShopProductUsingSlug uses.
                String tag = "product_detail_" + productId;

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = PdpFragment.newInstance(null,
                        productId,
                        null,
                        null,
                        null,
                        strOmnitureCategory,
                        productPreSelections,
                        PDPLoadParams,
                        false);
                transaction.replace(R.id.content, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.startsWith(DEEPLINK_PRODUCT_GTIN)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.SHOP);
                }
                // Example: 01/abc/xyz becomes abc/xyz and then abc. StringUtils.split treats runs
                // of '/' as one separator and drops empty tokens, so gtinParts is empty only when
                // the rest is nothing but slashes.
                String gtin = lowercaseDeeplink.replace(DEEPLINK_PRODUCT_GTIN, "");
                // Each early return comes after any section switch above, so the user is left on
                // SHOP with no product screen.
                if (StringUtils.isEmpty(gtin)) {
                    return;
                }
                String[] gtinParts = StringUtils.split(gtin, "/");
                if (gtinParts == null || gtinParts.length == 0) {
                    return;
                }
                gtin = gtinParts[0];
                if (StringUtils.isEmpty(gtin)) {
                    return;
                }

                String tag = "product_detail_" + gtin;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The gtin is passed in the third argument, whereas the product branch passes its
                // slug in the second.
                Fragment fragment = PdpFragment.newInstance(null, null, gtin, null, null, strOmnitureCategory, null, null, false);
                transaction.replace(R.id.content, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.equals(DEEPLINK_PRODUCT_WAITLIST)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.SHOP);
                }

                // The ids are read from the original deeplink's query. A non-empty productid wins,
                // and vendorbrand is used only when there is no product id.
                String productId = Utilities.safeStringFromUriQuery(deeplink, "productid");
                String vendorBrand = Utilities.safeStringFromUriQuery(deeplink, "vendorbrand");

                boolean isVendorBrand = false;
                String idToUse;
                // Falls back to the vendor brand when there is no product id.
                if (StringUtils.isNotEmpty(productId)) {
                    idToUse = productId;
                } else if (StringUtils.isNotEmpty(vendorBrand)) {
                    idToUse = vendorBrand;
                    isVendorBrand = true;
                } else {
                    idToUse = null;
                }

                // With neither value present, nothing is shown apart from any switch to SHOP.
                if (StringUtils.isNotEmpty(idToUse)) {
                    PreSaleNotifyBottomSheetDialogFragment preSaleNotifyBottomSheetDialogFragment =
                            PreSaleNotifyBottomSheetDialogFragment.newInstance(idToUse,
                                    isVendorBrand,
                                    null,
                                    null,
                                    null);
                    preSaleNotifyBottomSheetDialogFragment.show(activity.getSupportFragmentManager(),
                            "PreSaleNotifyBottomSheetDialogFragment");
                }
            } else if (lowercaseDeeplink.equals(DEEPLINK_FIND_STORE)) {
                // The stores, orders, explore and hearted-products keys each map directly onto one
                // section through changeSection.
                changeSection(activity,
                        Sections.STORES,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_ORDER_HISTORY)) {
                changeSection(activity,
                        Sections.ORDER_HISTORY,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_EXPLORE)) {
                changeSection(activity,
                        Sections.EXPLORE,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_FAVORITES)) {
                changeSection(activity,
                        Sections.FAVORITES,
                        null,
                        isTopLevelSection);
            } else if (lowercaseDeeplink.equals(DEEPLINK_ACCOUNT)) {
                if (isTopLevelSection) {
                    activity.changeSection(Sections.ACCOUNT);
                }

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The account settings fragment is tagged and named on the back stack by its
                // simple class name.
                Fragment fragment = AccountSettingsFragment.getInstance();
                transaction.replace(R.id.content, fragment, AccountSettingsFragment.class.getSimpleName());
                transaction.addToBackStack(AccountSettingsFragment.class.getSimpleName());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();
            } else if (lowercaseDeeplink.contains(DEEPLINK_BRANDS)) {
                // Because these checks use contains and come late, shop/brands/x still opens a
                // product. replace drops every brands/ occurrence, so brands/acme gives the slug
                // acme.
                String brandsSlug = lowercaseDeeplink.replace(DEEPLINK_BRANDS, "");
                navigateToBrandOrSellerPage(activity, brandsSlug, "tile.product.brand", isTopLevelSection);
            } else if (lowercaseDeeplink.contains(DEEPLINK_SELLERS)) {
                String sellerSlug = lowercaseDeeplink.replace(DEEPLINK_SELLERS, "");
                // Sellers share the brand screen and differ only in the slug type string passed
                // through.
                navigateToBrandOrSellerPage(activity, sellerSlug, "tile.product.sellerInfo.shopName", isTopLevelSection);
            } else if (lowercaseDeeplink.contains(DEEPLINK_NOTIFICATION_PERMISSION)) {
                // Matched with contains. Both branches build the same settings action with
                // FLAG_ACTIVITY_NEW_TASK and differ only in the extra that names the package. The
                // platform key android.provider.extra.APP_PACKAGE is used from Android 8 (API 26)
                // on, and app_package before that.
                Intent intent;
                //for Android 8 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                } else {
                    //for older versions
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("app_package", activity.getPackageName());
                }
                activity.startActivity(intent);
            } else if (lowercaseDeeplink.contains(DEEPLINK_GC_BALANCE)) {
                // Opens a web page built from the external domain, a '/', and the lowercased link
                // with its query already removed; for example help/gift-card-balance is appended
                // to the domain.
                intentUtil.viewWebsite(activity, configuration.getUrbanOptions().getExternalDomain() + "/" + lowercaseDeeplink);
            } else { //Handle raw links
                // Anything not matched above is treated as a navigation slug, a full URL or a
                // gateway slug. The section switch happens at once, and the screen follows once
                // the lookup finishes.
                if (isTopLevelSection) {
                    activity.changeSection(Sections.SHOP);
                }
                // Must check on background thread.
                backgroundExecutor.execute(() -> {
                    // The try covers only the lookup and the hand-off to the foreground executor.
                    // The screen code inside the foreground lambda runs later, outside it.
                    try {
                        // Check for nav items with slug.
                        UrbnNavigationItem item = shopHelper.getNavigationItemForSlug(lowercaseDeeplink, false);

                        // Navigate back on foreground thread.
                        foregroundExecutor.execute(() -> {
                            // The activity may have finished while the lookup ran, in which case
                            // the result is dropped.
                            if (activity != null && !activity.isFinishing()) {
                                //See if there is a nav item for this slug
                                if (item != null && item.typeCode != null) {
                                    // An EXTERNAL item with no targetUrl fails this test and falls
                                    // through to the gateway branch below.
                                    if ("EXTERNAL".equals(item.typeCode) && item.targetUrl != null &&
                                            !item.targetUrl.isEmpty()) {
                                        // Open valid relative urls in the browser, otherwise recurse
                                        if (item.relativeFlag && URLUtil.isValidUrl(item.targetUrl)) {
                                            intentUtil.viewWebsite(activity, item.targetUrl);
                                        } else {
                                            navigate(activity,
                                                    intentUtil,
                                                    shopHelper,
                                                    foregroundExecutor,
                                                    backgroundExecutor,
                                                    item.targetUrl,
                                                    isTopLevelSection,
                                                    strOmnitureCategory,
                                                    configuration);
                                        }
                                    } else if ("DEFAULT".equals(item.typeCode) || "SMART".equals(item.typeCode)) {
                                        // The category override is the encoded query of the
                                        // original deeplink, which lowercaseDeeplink no longer
                                        // has. It is null when the link has no query.
                                        Uri uri = Uri.parse(deeplink);
                                        String overrideCategory = uri.getEncodedQuery();
                                        String tag = "section_categories_" + item.slug;
                                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        Fragment fragment = SectionCatalogsFragment.newInstance(item, strOmnitureCategory, overrideCategory);
                                        transaction.replace(R.id.content, fragment, tag);
                                        transaction.addToBackStack(tag);
                                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        transaction.commitAllowingStateLoss();
                                    } else {
                                        // Any other type code opens a gateway built from the
                                        // item's display name and slug; the tag is shop_gateway
                                        // directly followed by the slug.
                                        String tag = "shop_gateway" + item.slug;
                                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        Fragment fragment = GatewayFragment.newInstance(new ContentTileContainer.Gateway(item.displayName, item.slug));
                                        transaction.replace(R.id.content, fragment, tag);
                                        transaction.addToBackStack(tag);
                                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        transaction.commitAllowingStateLoss();
                                    }
                                } else { //no navigation items for this slug
                                    // Could still be a web link or gateway?
                                    if (lowercaseDeeplink.startsWith("http://") || lowercaseDeeplink.startsWith("https://")) {
                                        intentUtil.viewWebsite(activity, lowercaseDeeplink);
                                    } else {
                                        //assume this is a gateway
                                        String tag = "shop_gateway" + lowercaseDeeplink;
                                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        Fragment fragment = GatewayFragment.newInstance(new ContentTileContainer.Gateway(null, lowercaseDeeplink));
                                        transaction.replace(R.id.content, fragment, tag);
                                        transaction.addToBackStack(tag);
                                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        transaction.commitAllowingStateLoss();
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        // A failed lookup is reported to Sentry with a breadcrumb naming the link.
                        // On the foreground executor, the user is then sent to SHOP with a generic
                        // error snack.
                        foregroundExecutor.execute(() -> {
                            Sentry.addBreadcrumb("Deeplink Error: " + lowercaseDeeplink);
                            Sentry.captureException(e);

                            if (activity == null) {
                                return;
                            }
                            activity.changeSection(Sections.SHOP);
                            activity.showSnack(activity.getString(com.pellavio.android.R.string.error_generic), BaseActivity.SnackType.ERROR);
                        });
                    }
                });
            }
        } else {
            //no deeplink
            changeSection(activity,
                    Sections.SHOP,
                    null,
                    isTopLevelSection);
        }
    }

    /**
     * Pushes the ID tab screen for the given type over the current section without switching
     * section.
     */
    public static void navigateToMembershipId(
            MainActivity activity,
            MyAccountIDType idType) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = MyAccountIDTabLayoutFragment.Companion.newInstance(idType);
        transaction.replace(R.id.content, fragment, "MyAccountIDTabLayoutFragment");
        transaction.addToBackStack("MyAccountIDTabLayoutFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Loads the membership content container for the path in the background, then pushes its
     * screen. When isTopLevelSection is set the ACCOUNT section is switched to first.
     */
    public static void navigateToMembership(final MainActivity activity,
                                            final String path,
                                            final boolean isTopLevelSection,
                                            final ShopHelper shopHelper,
                                            final Executor foregroundExecutor,
                                            final Executor backgroundExecutor) {
        if (isTopLevelSection) {
            activity.changeSection(Sections.ACCOUNT);
        }
        backgroundExecutor.execute(() -> {
            try {
                // The membership is looked up by slug, and the same path is handed to the detail
                // fragment together with the result.
                UrbnContentfulMembership membership = shopHelper.getContentfulConfiguration(UrbnContentfulMembership.class, path, ShopHelper.ContentfulLookupType.SLUG, true);
                foregroundExecutor.execute(() -> {
                    // If the activity finished while loading, the result is discarded and no
                    // screen is pushed.
                    if (!activity.isFinishing()) {
                        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        Fragment fragment = ContentfulMembershipDetailFragment.Companion.newInstance(path, membership);
                        transaction.replace(R.id.content, fragment, ContentfulMembershipDetailFragment.TAG);
                        transaction.addToBackStack(ContentfulMembershipDetailFragment.TAG);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        transaction.commitAllowingStateLoss();
                    }
                });
            } catch (IOException e) {
                // Only an IOException from the lookup leads to this generic error snack.
                foregroundExecutor.execute(() -> activity.showSnack(activity.getString(R.string.error_generic), BaseActivity.SnackType.ERROR));
            }
        });
    }

    /**
     * Always switches to ACCOUNT first, whatever isTopLevelSection was in navigate, and then
     * pushes the member screen under its own tag.
     */
    public static void navigateToDeliveryPassMemberDetails(MainActivity activity) {
        activity.changeSection(Sections.ACCOUNT);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = DeliveryPassMemberFragment.newInstance();
        transaction.replace(R.id.content, fragment, DeliveryPassMemberFragment.getTAG());
        transaction.addToBackStack(DeliveryPassMemberFragment.getTAG());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same sequence as the member details: switch to ACCOUNT, then push the content screen with a
     * fade.
     */
    public static void navigateToDeliveryPassContent(MainActivity activity) {
        activity.changeSection(Sections.ACCOUNT);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = DeliveryPassContentFragment.newInstance();
        transaction.replace(R.id.content, fragment, DeliveryPassContentFragment.getTAG());
        transaction.addToBackStack(DeliveryPassContentFragment.getTAG());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same sequence again: switch to ACCOUNT, then push the enrollment screen with a fade.
     */
    public static void navigateToDeliveryPassEnrollment(MainActivity activity) {
        activity.changeSection(Sections.ACCOUNT);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = DeliveryPassEnrollFragment.newInstance();
        transaction.replace(R.id.content, fragment, DeliveryPassEnrollFragment.getTAG());
        transaction.addToBackStack(DeliveryPassEnrollFragment.getTAG());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes the privacy screen over whatever section is showing; it makes no section change.
     */
    public static void navigateToPrivacyRegions(MainActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = PrivacyFragment.newInstance();
        transaction.replace(R.id.content, fragment, PrivacyFragment.class.getSimpleName());
        transaction.addToBackStack(PrivacyFragment.class.getSimpleName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Overload without a SKU pre-selection; it forwards null as preSelectedSkuId.
     */
    public static void navigateToShopProduct(MainActivity activity, String productId, String preSelectedColorId, String omnitureCategory,
            String visenzeRequestId) {
        navigateToShopProduct(activity, productId, null, preSelectedColorId, omnitureCategory, visenzeRequestId);
    }

    /**
     * Does nothing if activity is null or finishing. The product is identified by productId in the
     * first argument, unlike navigate's branches, which pass a slug or a gtin.
     */
    public static void navigateToShopProduct(MainActivity activity, String productId, String preSelectedSkuId, String
            preSelectedColorId, String omnitureCategory,
            String visenzeRequestId) {
        if (activity != null && !activity.isFinishing()) {
            ProductPreSelections preSelections = new ProductPreSelections(preSelectedSkuId,
                    preSelectedColorId,
                    null,
                    null,
                    null,
                    null);
            PDPLoadParams propLoadParams = new PDPLoadParams(false, false, false, null, visenzeRequestId, false, null, null);
            String tag = "product_details_" + productId;

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = PdpFragment.newInstance(productId, null, null, null, null, omnitureCategory, preSelections, propLoadParams, false);
            // The fragment is added without a tag, so only the back-stack entry is named, with the
            // prefix product_details_.
            transaction.replace(R.id.content, fragment);
            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public static void navigateToShopProductUsingSlug(MainActivity activity, String productSlug, String preSelectedColorId,
                                                      String preSelectedSizeId, String omnitureCategory) {

        // Does nothing if activity is null or finishing; otherwise the slug opens the product
        // screen with any color and size pre-selected.
        if (activity != null && !activity.isFinishing()) {

            UrbnProductDetailResponse product = new UrbnProductDetailResponse();
            product.productSlug = productSlug;

            String tag = "product_detail_" + productSlug;

            ProductPreSelections preSelections = new ProductPreSelections(null,
                    preSelectedColorId,
                    preSelectedSizeId,
                    null,
                    null,
                    null);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The slug goes in the second argument, the same slot navigate's product branch uses
            // for its slug.
            Fragment fragment = PdpFragment.newInstance(null, productSlug, null, null, null, omnitureCategory, preSelections, null, true);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Shared by navigate's section branches. When top-level, the activity switches section and
     * receives the arguments. Otherwise a new instance of section.clazz is created with the
     * arguments and pushed with the tag section_ plus the enum name, such as section_STORES, so
     * back returns to the previous screen.
     */
    private static void changeSection(MainActivity activity, Sections section, Bundle arguments, boolean isTopLevelSection) {
        if (isTopLevelSection) {
            activity.changeSection(section, arguments);
        } else {
            String tag = "section_" + section.name();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = Fragment.instantiate(activity, section.clazz.getName(), arguments);
            transaction.replace(R.id.content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Switches to SHOP only when top-level, then pushes a catalog for the slug. slugType passes
     * straight through to CatalogFragment. navigate supplies tile.product.brand for brands and
     * tile.product.sellerInfo.shopName for sellers.
     */
    public static void navigateToBrandOrSellerPage(MainActivity activity, String slug, String slugType,
                                                   boolean isTopLevelSection) {

        if (isTopLevelSection) {
            activity.changeSection(Sections.SHOP);
        }
        // Example: the slug acme gives the tag and back-stack name shop_category_acme.
        String tag = "shop_category_" + slug;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment  = CatalogFragment.newInstanceForBrandOrSeller(slug,
                                                                    slugType,
                                                                    true,
                                                                    false,
                                        null);
        transaction.replace(R.id.content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }
}
