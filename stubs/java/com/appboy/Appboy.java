// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): keeps the
// current user, push registration id and news feed cards in memory; nothing is sent to Braze.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Appboy {
    private static Appboy instance;

    private final List<IEventSubscriber<FeedUpdatedEvent>> feedSubscribers = new CopyOnWriteArrayList<>();
    private AppboyUser currentUser = new AppboyUser(null);
    private String pushRegistrationId;
    private List<Card> feedCards = new ArrayList<>();
    private long feedUpdatedSeconds;
    private int openSessions;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public void openSession(Activity activity) {
        openSessions++;
    }

    public void closeSession(Activity activity) {
        if (openSessions > 0) openSessions--;
    }

    /**
     * A null or empty id is ignored, as in the SDK; a new id starts a new user.
     */
    public synchronized void changeUser(String userId) {
        if (userId == null || userId.isEmpty() || userId.equals(currentUser.getUserId())) return;
        currentUser = new AppboyUser(userId);
    }

    public synchronized AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void registerAppboyPushMessages(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public String getAppboyPushMessageRegistrationId() {
        return pushRegistrationId;
    }

    public void logPushNotificationActionClicked(String campaignId, String actionId) {
        // Push analytics: nothing leaves the device.
    }

    public void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber) {
        feedSubscribers.add(subscriber);
    }

    @SuppressWarnings("unchecked")
    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        if (eventClass == FeedUpdatedEvent.class) feedSubscribers.remove((IEventSubscriber<FeedUpdatedEvent>) subscriber);
    }

    /**
     * There is no Braze server here: the feed held in memory is delivered as the fresh one.
     */
    public void requestFeedRefresh() {
        feedUpdatedSeconds = System.currentTimeMillis() / 1000;
        publishFeed(false);
    }

    public void requestFeedRefreshFromCache() {
        publishFeed(true);
    }

    /**
     * Stands in for the Braze server's feed (for tests and dev builds): replaces the cards and
     * delivers them to the subscribers.
     */
    public void setFeedCards(List<Card> cards) {
        feedCards = new ArrayList<>(cards);
        requestFeedRefresh();
    }

    private void publishFeed(boolean fromOfflineStorage) {
        FeedUpdatedEvent event = new FeedUpdatedEvent(new ArrayList<>(feedCards), currentUser.getUserId(), fromOfflineStorage, feedUpdatedSeconds);
        for (IEventSubscriber<FeedUpdatedEvent> subscriber : feedSubscribers) subscriber.trigger(event);
    }
}
