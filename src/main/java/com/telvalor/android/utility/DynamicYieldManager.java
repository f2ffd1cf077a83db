/*
 * Fronts DynamicYieldHelper for personalization. Recommendations are fetched on the caller's
 * thread, while engagement, event and page-view calls are queued on the background executor, with
 * any IOException only logged. Every call shares one Session built in the constructor. The Session
 * pairs a user ID kept in ".launch_pref" preferences, created once and reused afterwards, with a
 * random session ID that is new for each instance.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.DynamicYieldHelper;
import com.telvalor.android.data.model.DynamicYieldResponseContainer;
import com.telvalor.android.data.model.DynamicYieldSlot;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.data.utility.ApiManager;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.view.activity.MainActivity;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class DynamicYieldManager {
    private static final String TAG = DynamicYieldManager.class.getSimpleName();

    /**
     * Preference key under which the persistent user ID is stored.
     */
    private static final String USER_PREF_DY_USER_ID = "dynamic_yield_user_id";

    private final DynamicYieldHelper dynamicYieldHelper;
    private final Executor backgroundExecutor;
    private final Logging logging;
    /**
     * Fixed for the lifetime of this instance, so every request from it reports the same user and
     * session IDs.
     */
    private final DynamicYieldHelper.Session session;

    @Inject
    public DynamicYieldManager(@Named("background") Executor backgroundExecutor,
                               Context context, LocaleManager localeManager, ApiManager apiManager, ObjectMapper objectMapper, Logging logging, Configuration configuration) {
        this.dynamicYieldHelper = new DynamicYieldHelper(apiManager, configuration, localeManager, objectMapper);
        this.backgroundExecutor = backgroundExecutor;
        this.logging = logging;
        // The session is built last, after the helper and executor are set. Every later call
        // depends on it, and none of them re-creates it.
        this.session = initSession(context);
    }

    /**
     * Prepares product ID
     * @param product The UrbnProductDetailResponse
     * @return String representing product ID
     */
    @Nullable
    public String getIdForProduct(@Nullable UrbnProductDetailResponse product) {
        String productId = null;
        if (product != null && product.product != null) {
            productId = product.product.productId;
        }
        return productId;
    }

    /**
     * Prepares product ID
     * @param product Object containing productId and colorId pair
     * @return String representing product ID
     */
    @Nullable
    public String getIdForProduct(@Nullable ProductToCartParam product) {
        // Unlike the overload above, an empty productId gives null here rather than the empty
        // string.
        String productId = null;
        if (product != null) {
            if (!TextUtils.isEmpty(product.productId)) {
                productId = product.productId;
            }
        }

        return productId;
    }

    public void handleClick(Context context, DynamicYieldSlot slot, @Nullable String trayName) {
        try {
            // For example, trayName "pdp" gives the source ID "dyrectray-pdp". A null trayName
            // passes a null source ID.
            String sourceId = trayName != null ? "dyrectray-" + trayName : null;

            // The cast requires the context to be a MainActivity. If it is not, or navigation
            // throws, the catch below swallows the error, and fireEngagement is skipped because it
            // comes after this call.
            DeepLinking.navigateToShopProduct(((MainActivity) context), slot.sku, null, sourceId, null);
            fireEngagement(slot.slotId);
        } catch (Exception e) {
            // No need to log this here, we just swallow the exception and move on
        }
    }

    /**
     * Get recommended products
     * @param sourceProduct Product on whose detail DyRec is displayed
     * @param context String representing the recommendation context. Sent with API call to get personalized choices
     * @param choiceName String representing the choiceName for personalization API.
     * @return the choice matching the context, else the first choice, or null if there is none
     */
    public DynamicYieldResponseContainer.Choice getRecommendations(@Nullable UrbnProductDetailResponse sourceProduct, String context, String choiceName) {
        DynamicYieldResponseContainer recommendations = null;
        try {
            // An IOException is logged and leaves recommendations null, so the method returns
            // null. Other exceptions reach the caller.
            recommendations = dynamicYieldHelper.getRecommendations(getIdForProduct(sourceProduct), context, choiceName, session);
        } catch (IOException e) {
            logging.w(TAG, e);
        }

        if (recommendations != null
                && recommendations.choices != null
                && !recommendations.choices.isEmpty()) {
            for (final DynamicYieldResponseContainer.Choice choice : recommendations.choices) {
                // The first choice whose name equals the context string wins. For example, with
                // choices named "a" and "pdp" and context "pdp", the second one is returned.
                if (choice != null && TextUtils.equals(choice.name, context)) {
                    return choice;
                }
            }

            // When no name matches, the first choice is the fallback. If that first entry is null,
            // the result is null even if later entries exist.
            if (recommendations.choices.get(0) != null) {
                return recommendations.choices.get(0);
            }
        }

        return null;
    }

    private DynamicYieldHelper.Session initSession(Context context) {
        SharedPreferences launchPrefs = context.getSharedPreferences(".launch_pref", Context.MODE_PRIVATE);
        // The preferences file is private to the app. A missing value means this is the first run,
        // so an ID is created.
        String userId = launchPrefs.getString(USER_PREF_DY_USER_ID, null);

        if (userId == null) {
            userId = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = launchPrefs.edit();
            edit.putString(USER_PREF_DY_USER_ID, userId);
            // apply writes asynchronously. The in-memory userId is used right away, whether or not
            // the write has finished.
            edit.apply();
        }

        // Only the second UUID changes on each construction, which gives a new session ID while
        // the user ID persists.
        return new DynamicYieldHelper.Session(userId, UUID.randomUUID().toString());
    }

    private void fireEngagement(final String slotId) {
        // The call returns at once. A failure surfaces only as a log entry, and the slotId is
        // captured as final for the runnable.
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    dynamicYieldHelper.fireEngagement(slotId, session);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }

    public void fireEvent(final DynamicYieldHelper.Event... events) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The varargs array is handed to the helper as one call, so several events go
                    // out in a single background task.
                    dynamicYieldHelper.fireEvent(session, events);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }

    public void firePageView(final String pageType) {
        // Delegates with no page data.
        firePageView(pageType, null);
    }

    public void firePageView(final String pageType, @Nullable final List<String> pageDataList) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    dynamicYieldHelper.firePageView(pageType, session, pageDataList);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }
            }
        });
    }
}
