package com.telvalor.android.data.helper;

import android.text.TextUtils;

import com.telvalor.android.models.jackson.UrbnNavigationItem;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsHelper {

    public static final String CATEGORY_OVERRIDE_PREFIX_REC_TRAY = "rectray-";

    // Constants for breadcrumb.
    public static final String KEY_CATEGORY_HOME = "home";
    public static final String KEY_CATEGORY_EXPLORE = "explore";

    // Category override that is prepended to the breadcrumb instead of replacing it.
    public static final String KEY_OVERRIDE_EXPLORE = "explore";

    // Set by CcpaManager once the user or device has opted out of data sharing.
    private boolean ccpaOptOut;

    public void setCcpaOptOut(boolean ccpaOptOut) {
        this.ccpaOptOut = ccpaOptOut;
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
