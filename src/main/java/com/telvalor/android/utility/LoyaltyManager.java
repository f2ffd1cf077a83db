/*
 * Handles loyalty work for the current user: profile attribute updates, giveaway lookup and tier
 * details. attemptUserProfileUpdate checks location permission on the calling thread, then on the
 * background executor reads whether notifications are enabled and hands both flags to UserManager.
 * getContentfulGiveaways fetches marketing data through ShopHelper and keeps only giveaways with
 * both dates, and getContentfulGiveaway searches that list by campaign id, fetching again each
 * call. getTierDetails keeps the last tier details in a field between calls.
 */
package com.telvalor.android.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulGiveaway;
import com.telvalor.android.models.jackson.UrbnContentfulMarketing;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * One instance per injector scope, so the cached tierDetails is shared by every caller.
 */
@Singleton
public class LoyaltyManager {

    private static final String TAG = LoyaltyManager.class.getSimpleName();

    private final Executor backgroundExecutor;
    private final ShopHelper shopHelper;
    private final LoyaltyHelper loyaltyHelper;
    private final UserManager userManager;
    /**
     * Null until the first successful getTierDetails call.
     */
    private LoyaltyHelper.TierDetails tierDetails;

    /**
     * Logging is accepted so the injection signature stays stable, but it is not kept.
     */
    @Inject
    public LoyaltyManager(
            @Named("background") final Executor backgroundExecutor,
            final ShopHelper shopHelper,
            final LoyaltyHelper loyaltyHelper,
            final UserManager userManager,
            final Logging logging) {
        this.backgroundExecutor = backgroundExecutor;
        this.shopHelper = shopHelper;
        this.loyaltyHelper = loyaltyHelper;
        this.userManager = userManager;
    }

    /**
     * Does nothing for a null context, no user, or a guest user.
     */
    public void attemptUserProfileUpdate(final Context context) {
        if (context != null) {
            final User user = userManager.getUser();
            if (user != null && !user.isGuest()) {
                // True when either fine or coarse location is granted; read before dispatch, so it
                // reflects permissions at call time.
                final boolean granted =
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED ||
                                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                        PackageManager.PERMISSION_GRANTED;
                // The context is captured and used later on the background thread.
                backgroundExecutor.execute(() -> {
                    final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
                    userManager.updateMobileAppBrazeAttributes(notificationManagerCompat.areNotificationsEnabled(), granted);
                });
            }
        }
    }

    public List<UrbnContentfulGiveaway> getContentfulGiveaways() {
        try {
            // An IOException here ends in the null return below, the same result as having no
            // marketing data.
            UrbnContentfulMarketing.Item marketingItem = shopHelper.fetchAndStoreMarketing();
            // Null is returned when there is no item or no containers; an empty list only when
            // containers exist but no giveaway passes the filter.
            if (marketingItem != null && marketingItem.giveawayContainer != null && !marketingItem.giveawayContainer.isEmpty()) {
                List<UrbnContentfulGiveaway> urbnContentfulGiveaways = new ArrayList<>();
                for (UrbnContentfulMarketing.GiveawayContainer container : marketingItem.giveawayContainer) {
                    if (container != null && container.components != null) {
                        for (UrbnContentfulGiveaway giveaway : container.components) {
                            // Null giveaways and those missing either date are dropped; for
                            // example a container of three where one lacks an end date yields two.
                            if (giveaway != null && giveaway.startDate != null && giveaway.endDate != null) {
                                urbnContentfulGiveaways.add(giveaway);
                            }
                        }
                    }
                }
                return urbnContentfulGiveaways;
            }
        } catch (final IOException ignored) {
        }
        return null;
    }

    public UrbnContentfulGiveaway getContentfulGiveaway(final String campaignId) {
        // Triggers a fresh marketing fetch every time.
        final List<UrbnContentfulGiveaway> contentfulGiveaways = getContentfulGiveaways();
        if (contentfulGiveaways != null) {
            for (final UrbnContentfulGiveaway contentfulGiveaway : contentfulGiveaways) {
                // TextUtils.equals is null-safe, so a null campaignId matches the first giveaway
                // whose campaignId is also null.
                if (contentfulGiveaway != null && TextUtils.equals(contentfulGiveaway.campaignId, campaignId)) {
                    return contentfulGiveaway;
                }
            }
        }
        return null;
    }

    /**
     * Fetches the tier details once and keeps them; refresh fetches again. A failed fetch keeps
     * the previous value and throws.
     */
    public LoyaltyHelper.TierDetails getTierDetails(final boolean refresh) throws IOException, UrbnException {
        if (refresh || tierDetails == null) {
            tierDetails = loyaltyHelper.getTierDetails();
        }
        return tierDetails;
    }
}
