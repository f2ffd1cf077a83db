package com.telvalor.android.data.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.view.fragment.ProductDetailsFragment;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsHelper {

    public static final String CATEGORY_OVERRIDE_PREFIX_REC_TRAY = "rectray-";

    // Constants for breadcrumb.
    public static final String KEY_CATEGORY_HOME = "home";
    public static final String KEY_CATEGORY_EXPLORE = "explore";

    // Category override that is prepended to the breadcrumb instead of replacing it.
    public static final String KEY_OVERRIDE_EXPLORE = "explore";

    // Set by CcpaManager once the user or device has opted out of data sharing.
    private boolean ccpaOptOut;

    @Inject
    public AnalyticsHelper() {
    }

    public void setCcpaOptOut(boolean ccpaOptOut) {
        this.ccpaOptOut = ccpaOptOut;
    }

    /**
     * The legacy screens' events are kept as analytics breadcrumbs, so a crash report shows what
     * led up to it. Nothing is recorded once the user has opted out of data sharing.
     */
    private void track(String event) {
        if (!ccpaOptOut) {
            Sentry.addBreadcrumb(event, "analytics");
        }
    }

    public void logAppBoyEventItemView(Activity activity, UrbnProductDetailResponse product) {
        track("Item-Viewed " + product.product.productId);
    }

    public void logAppBoyGenericEvent(Activity activity, String eventName) {
        track(eventName);
    }

    public void logAppBoyFindStore(Activity activity, String source) {
        track("Find-Store from " + source);
    }

    public void logAppBoyEventItemAddedToWishlist(Activity activity, int quantity) {
        track("Item-Added-To-Wishlist x" + quantity);
    }

    public void pageViewPDP(UrbnNavigationItem parent, UrbnProductDetailResponse product, String categoryOverride, String image) {
        track("PDP " + product.product.productId + " in " + getBreadcrumbCategoryId(parent, categoryOverride));
    }

    /**
     * searchTerm and findingMethod are null for an add from the product page itself.
     */
    public void eventAddToBag(UrbnNavigationItem parent, UrbnProductDetailResponse product, String categoryOverride, ProductDetailsFragment.Size size,
                              int cartItemCount, String searchTerm, String findingMethod, String image) {
        track("Add-To-Bag " + size.includedSku.skuId + " in " + getBreadcrumbCategoryId(parent, categoryOverride) + ", bag of " + cartItemCount);
    }

    public void eventAddToWishlist(ProductToCartParam param) {
        track("Add-To-Wishlist " + param.skuId + " x" + param.quantity);
    }

    public void pageViewAccount(String pageName) {
        track("Account page " + pageName);
    }

    /**
     * The user's address is not put into the breadcrumb.
     */
    public void eventLogin(String username) {
        track("Login");
    }

    public void eventSignUp(String email) {
        track("Sign-Up");
    }

    /**
     * Returns an empty list for a null item; otherwise ancestor slugs in order, then the item's
     * own slug.
     */
    private static List<String> getNavAncestors(UrbnNavigationItem item) {
        List<String> navCategories = new ArrayList<>();

        if (item != null) {
            // Adding ancestors.
            if (item.ancestorSlugs != null) {
                navCategories.addAll(item.ancestorSlugs);
            }
            // remove unwanted root slugs
            navCategories.remove("shopping-root");
            navCategories.remove("marketing-root");

            // add in current slug
            navCategories.add(item.slug);
        }
        return navCategories;
    }

    /**
     * A non-explore override replaces the breadcrumb outright. "explore" instead leads the derived
     * path, e.g. "explore,women,dresses". Returns "" when nothing can be derived.
     */
    public static String getBreadcrumbCategoryId(UrbnNavigationItem item, String categoryIdOverride) {
        List<String> breadcrumbs = new ArrayList<>();

        // Use category id override when provided except for explore.
        if (categoryIdOverride != null) {
            if (!TextUtils.equals(categoryIdOverride, KEY_OVERRIDE_EXPLORE)) {
                return categoryIdOverride;
            } else {
                breadcrumbs.add(0, KEY_OVERRIDE_EXPLORE);
            }
        }

        // Derive values from nav item otherwise.
        breadcrumbs.addAll(getNavAncestors(item));

        // With a null item and no override, the list stays empty and yields "".
        if (!breadcrumbs.isEmpty()) {
            return TextUtils.join(",", breadcrumbs);
        } else {
            return "";
        }
    }

    @Deprecated // Use Sentry directly.
    public static void logHandledException(Exception e) {
        Sentry.captureException(e);
    }

    @Deprecated // Use Sentry directly.
    public static void leaveBreadcrumb(String message) {
        Sentry.addBreadcrumb(message);
    }
}
