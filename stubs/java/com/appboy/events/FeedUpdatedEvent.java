// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): the news feed
// as delivered to the app's subscriber.
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.List;

public final class FeedUpdatedEvent {
    private final List<Card> feedCards;
    private final String userId;
    private final boolean fromOfflineStorage;
    private final long timestampSeconds;

    public FeedUpdatedEvent(List<Card> feedCards, String userId, boolean fromOfflineStorage, long timestampSeconds) {
        this.feedCards = feedCards;
        this.userId = userId;
        this.fromOfflineStorage = fromOfflineStorage;
        this.timestampSeconds = timestampSeconds;
    }

    public List<Card> getFeedCards() {
        return feedCards;
    }

    public boolean isFromOfflineStorage() {
        return fromOfflineStorage;
    }

    public long lastUpdatedInSecondsFromEpoch() {
        return timestampSeconds;
    }

    @Override
    public String toString() {
        return "FeedUpdatedEvent{userId=" + userId + ", cards=" + feedCards.size()
                + ", fromOfflineStorage=" + fromOfflineStorage + ", timestamp=" + timestampSeconds + "}";
    }
}
