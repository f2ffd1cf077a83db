// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN, UNSUBSCRIBED
}
