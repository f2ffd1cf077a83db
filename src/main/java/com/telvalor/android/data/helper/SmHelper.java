/*
 * Fetches the user's loyalty rewards over HTTP and turns the JSON into RewardItem objects.
 * getUserRewards builds the URL from the configured request domain and the locale's site id, opens
 * a token-bearing connection through ApiManager, and hands the parsed tree to parseCustomers and
 * parseRewardItem. Those two methods fill in codes, formatted dates, an expiry countdown label and
 * a channel description. getRewards orders the results new, claimed, expired, picks the reward
 * with the latest start date, and keeps only items whose status code is "01". Each fetch opens and
 * closes its own connection, and no mutable state is kept between calls.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.RewardItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.ISO8601;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Tuple;
import com.telvalor.android.utility.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

public class SmHelper {

    private final LocaleManager localeManager;
    private final ApiManager apiManager;
    private final ObjectMapper mapper;
    private final Configuration configuration;
    //Status code of 1 means the Reward is claimable.
    public static final String STATUS_CODE_CAN_BE_USED = "01";

    @Inject
    public SmHelper(final ApiManager apiManager,
                    final LocaleManager localeManager,
                    final ObjectMapper mapper,
                    final Configuration configuration) {
        this.apiManager = apiManager;
        this.mapper = mapper;
        this.localeManager = localeManager;
        this.configuration = configuration;
    }

    /**
     * Returns an empty list when the parsed root is null or lacks urbnPromoCustAwardList. A
     * ParseException from date parsing is wrapped in IOException, so callers only handle the two
     * declared exception types.
     */
    public List<RewardItem> getUserRewards() throws IOException, UrbnException {
        HttpURLConnection urlConnection = null;

        final String requestDomain = configuration.getUrbanOptions().getRequestDomain();
        // For a site id of s1, the path is /api/profile/v0/s1/me/loyalty/rewards. It is appended
        // to the request domain with no separator added.
        final String endpoint = "/api/profile/v0/" + localeManager.getLocaleConfiguration().getSiteId() + "/me/loyalty/rewards";
        final String url = requestDomain + endpoint;

        InputStream inputStream = null;

        try {
            final URL requestUrl = new URL(url);
            urlConnection = apiManager.openWithToken(requestUrl);

            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestMethod("GET");

            // For HTTP error statuses, HttpURLConnection throws IOException here. That exception
            // leaves the method after the finally block has run.
            inputStream = urlConnection.getInputStream();

            final List<RewardItem> rewardList = new ArrayList<>();
            final JsonNode root = mapper.readTree(inputStream);

            if (root != null) {
                final JsonNode customers = root.get("urbnPromoCustAwardList");
                if (customers != null) rewardList.addAll(parseCustomers(customers));
            }

            return rewardList;
        } catch (ParseException exception) {
            throw new IOException(exception);
        } finally {
            // This runs on both success and failure, and either resource may still be null if an
            // earlier step threw. closeQuietly ignores null and close errors, and IOUtils.close
            // disconnects the HTTP connection.
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(urlConnection);
        }
    }

    /**
     * urbnPromoCustAward may be a JSON array or a single object, and both shapes go through
     * parseRewardItem. An item that yields null is skipped, and a missing urbnPromoCustAward gives
     * an empty list.
     */
    private List<RewardItem> parseCustomers(final JsonNode customers) throws ParseException {
        final List<RewardItem> rewards = new ArrayList<>();
        final JsonNode listNode = customers.get("urbnPromoCustAward");

        if (listNode != null) {
            if (listNode.isArray()) {
                for (int i = 0; i < listNode.size(); i++) {
                    final RewardItem reward = parseRewardItem(listNode.get(i));
                    if (reward != null) rewards.add(reward);
                }
            } else {
                final RewardItem reward = parseRewardItem(listNode);
                if (reward != null) rewards.add(reward);
            }
        }
        return rewards;
    }

    /**
     * Returns null when the item has no urbnPromoRulesXRef, discarding the fields already set. A
     * ParseException from date parsing propagates and aborts the whole fetch in getUserRewards.
     */
    private RewardItem parseRewardItem(final JsonNode item) throws ParseException {
        final RewardItem reward = new RewardItem();

        reward.setAwardNumber(Utilities.nodeToString(item.get("awardNo")));
        reward.setClosed(Utilities.nodeToUrbnBoolean(item.get("isClosed")));
        reward.setUseCount(Utilities.nodeToString(item.get("useCount")));
        reward.setStatusCode(Utilities.nodeToString(item.get("statusCode")));

        // An absent or null awardExpDate leaves expirationDate null. That makes the expiry string
        // null and the countdown label empty.
        Date expirationDate = null;
        if (Utilities.nodeToString(item.get("awardExpDate")) != null)
            expirationDate = ISO8601.toCalendar(Utilities.nodeToString(item.get("awardExpDate"))).getTime();
        // Start date is optional too; a missing awardStartDate leaves the start date and its string
        // null.
        Date startDate = null;
        if (Utilities.nodeToString(item.get("awardStartDate")) != null)
            startDate = ISO8601.toCalendar(Utilities.nodeToString(item.get("awardStartDate"))).getTime();
        // The current time is read once per item, so every countdown branch compares against the
        // same instant.
        final Date currentDate = new Date();

        // The pattern gives the month unpadded, the day padded to two digits and a two-digit year,
        // always with US formatting.
        final SimpleDateFormat format = new SimpleDateFormat("M/dd/yy", Locale.US);

        reward.setExpiresDateString(expirationDate != null ? format.format(expirationDate) : null);
        reward.setStartDateString(startDate != null ? format.format(startDate) : null);
        reward.setStartDate(startDate);

        // The countdown label is set only when a start date exists; otherwise dateString is never
        // assigned here. A past expiry reads "Expired". Otherwise each branch tries a smaller unit
        // only when the larger difference is not positive. For example, a day difference of 0 and
        // an hour difference of 5 gives "Expires in 5 hours". A difference of exactly 1 drops the
        // plural s. If all three differences are zero or less, the label is empty.
        if (startDate != null) {
            long dateDiff;

            if (expirationDate == null) {
                reward.setDateString("");
            } else if (currentDate.after(expirationDate)) {
                reward.setDateString("Expired");
            } else if ((dateDiff = Utilities.getDateDiff(currentDate, expirationDate, TimeUnit.DAYS)) > 0) {
                String dateString = String.format(Locale.US, "Expires in %s day%s", String.valueOf(dateDiff), (dateDiff == 1) ? "" : "s");
                reward.setDateString(dateString);
            } else if ((dateDiff = Utilities.getDateDiff(currentDate, expirationDate, TimeUnit.HOURS)) > 0) {
                String dateString = String.format(Locale.US, "Expires in %s hour%s", String.valueOf(dateDiff), (dateDiff == 1) ? "" : "s");
                reward.setDateString(dateString);
            } else if ((dateDiff = Utilities.getDateDiff(currentDate, expirationDate, TimeUnit.MINUTES)) > 0) {
                String dateString = String.format(Locale.US, "Expires in %s minute%s", String.valueOf(dateDiff), (dateDiff == 1) ? "" : "s");
                reward.setDateString(dateString);
            } else {
                reward.setDateString("");
            }
        }

        // Fields under urbnPromoRulesXRef supply the promo code, name, descriptions, third-party
        // flag, multi-use count and campaign.
        final JsonNode rulesXRef = item.get("urbnPromoRulesXRef");
        if (rulesXRef != null) {
            reward.setPromoCode(Utilities.nodeToString(rulesXRef.get("promoCode")));
            reward.setName(Utilities.nodeToString(rulesXRef.get("promoDesc")));
            reward.setLongDescription(Utilities.nodeToString(rulesXRef.get("promoLongDesc")));
            reward.setThirdParty(Utilities.nodeToUrbnBoolean(rulesXRef.get("isThirdParty")));
            reward.setMultiuseCount(Utilities.nodeToString(rulesXRef.get("multiUseCount")));

            reward.setCampaign(Utilities.nodeToString(rulesXRef.get("campaignName")));

            final JsonNode channelList = rulesXRef.get("urbnPromoChannelList");
            // When urbnPromoChannelList is absent, availableInStore and the channel string are
            // left as RewardItem sets them by default.
            if (channelList != null) {
                final StringBuilder builder = new StringBuilder();
                // Reflects the last channel seen
                boolean isAvailableInStore = false;

                // In the object form, each field value holds a channel, and each match appends a
                // full sentence straight after the previous one. ALL appends nothing but marks the
                // reward as available in store.
                if (!channelList.isArray()) {
                    final Iterator<String> iterator = channelList.fieldNames();
                    while (iterator.hasNext()) {
                        final String channelNode = iterator.next();
                        final String channel = Utilities.nodeToString(channelList.get(channelNode).get("channel"));

                        if ("POS".equals(channel)) {
                            builder.append("Valid in store.");
                            isAvailableInStore = true;
                        } else if ("MOBILE".equals(channel)) {
                            builder.append("Valid in app.");
                            isAvailableInStore = false;
                        } else if (!"ALL".equals(channel)) {
                            builder.append("Valid Online only.");
                            isAvailableInStore = false;
                        } else {
                            isAvailableInStore = true;
                        }
                    }
                } else {
                    // In the array form, phrases are joined with "and". For example, POS followed
                    // by an unlisted channel builds "Valid in store and on the web."
                    for (int i = 0; i < channelList.size(); i++) {
                        final JsonNode channelNode = channelList.get(i);
                        final String channel = Utilities.nodeToString(channelNode.get("channel"));

                        if ("POS".equals(channel)) {
                            if (builder.length() == 0) {
                                builder.append("Valid in store");
                            } else {
                                builder.append(" and in store");
                            }
                            isAvailableInStore = true;
                        } else if ("MOBILE".equals(channel)) {
                            if (builder.length() == 0) {
                                builder.append("Valid in app");
                            } else {
                                builder.append(" and in app");
                            }
                            isAvailableInStore = false;
                        } else if (!"ALL".equals(channel)) {
                            if (builder.length() == 0) {
                                builder.append("Valid Online only");
                            } else {
                                builder.append(" and on the web");
                            }
                            builder.append(".");
                            isAvailableInStore = false;
                        } else {
                            // ALL clears everything appended so far, so the following channels
                            // start a fresh phrase. If ALL is the last entry, the builder is
                            // empty, the channel string becomes null and the reward is marked
                            // available in store.
                            builder.delete(0, builder.length());
                            isAvailableInStore = true;
                        }
                    }
                }

                reward.setAvailableInStore(isAvailableInStore);
                // An empty builder is stored as null rather than as an empty string.
                reward.setChannelString(builder.length() == 0 ? null : builder.toString());
            }

            return reward;
        }

        return null;
    }

    /**
     * Fetches through the smHelper argument rather than this instance, then sorts the result. The
     * latest reward is picked from all sorted items before any are removed. It can therefore be an
     * item that this same loop drops for its status code.
     */
    public Tuple<List<RewardItem>, RewardItem> getRewards(SmHelper smHelper) throws IOException, UrbnException {
        List<RewardItem> rewardItems = getSortedList(smHelper.getUserRewards());

        RewardItem latestReward = null;

        // -- Latest awarded coupon by start date
        for (Iterator<RewardItem> iterator = rewardItems.iterator(); iterator.hasNext(); ) {
            // The explicit iterator lets the loop remove items in place while it walks the list.
            RewardItem item = iterator.next();

            // check if this item is the "latest" by comparing start dates
            if (latestReward == null || latestReward.getStartDate() != null && item.getStartDate() != null
                             && latestReward.getStartDate().getTime() < item.getStartDate().getTime()) {

                // The first item always becomes the candidate. A later item replaces it only if
                // both have start dates and the later start is strictly greater. A first item with
                // no start date is therefore never replaced.
                latestReward = item;
            }

            // Based on statuses that are returned from the api
            if (item.getStatusCode() == null || !STATUS_CODE_CAN_BE_USED.equals(item.getStatusCode()))
                iterator.remove();
        }

        // The list holds only items with status "01", in new, claimed, expired order. latestReward
        // is null only when the fetch returned no items at all.
        return new Tuple<>(rewardItems, latestReward);
    }

    /**
     * Builds the result from three filtering passes over the same input: new items first, then
     * claimed, then expired. The input's order is kept within each group.
     */
    private List<RewardItem> getSortedList(List<RewardItem> rewardList) {
        List<RewardItem> rewardListNew = getRewardListNew(rewardList);
        List<RewardItem> rewardListClaimed = getRewardListClaimed(rewardList);
        List<RewardItem> rewardListExpired = getRewardListExpired(rewardList);

        List<RewardItem> sortedRewardList = new ArrayList<>();

        for (RewardItem rewardItem : rewardListNew) {
            sortedRewardList.add(rewardItem);
        }
        for (RewardItem rewardItem : rewardListClaimed) {
            sortedRewardList.add(rewardItem);
        }
        for (RewardItem rewardItem : rewardListExpired) {
            sortedRewardList.add(rewardItem);
        }

        return sortedRewardList;
    }

    /**
     * New means neither claimed nor expired. If either check throws, the item is left out of this
     * group and the loop continues.
     */
    private List<RewardItem> getRewardListNew(final List<RewardItem> particularRewardList) {
        final List<RewardItem> rewardList = new ArrayList<>();
        for (final RewardItem item : particularRewardList) {
            try {
                if (!item.isClaimed() && !item.isExpired()) {
                    rewardList.add(item);
                }
            } catch (final Exception exception) {
            }
        }
        return rewardList;
    }

    /**
     * Same pattern as the new filter, keeping claimed items. An item whose isClaimed throws is
     * left out.
     */
    private List<RewardItem> getRewardListClaimed(final List<RewardItem> particularRewardList) {
        final List<RewardItem> rewardList = new ArrayList<>();
        for (final RewardItem item : particularRewardList) {
            try {
                if (item.isClaimed()) {
                    rewardList.add(item);
                }
            } catch (final Exception exception) {
            }
        }
        return rewardList;
    }

    /**
     * Keeps expired items. Any exception from isExpired excludes that item from the expired group
     * only.
     */
    private List<RewardItem> getRewardListExpired(final List<RewardItem> particularRewardList) {
        final List<RewardItem> rewardList = new ArrayList<>();
        for (final RewardItem item : particularRewardList) {
            try {
                if (item.isExpired()) {
                    rewardList.add(item);
                }
            } catch (final Exception exception) {
            }
        }
        return rewardList;
    }
}
