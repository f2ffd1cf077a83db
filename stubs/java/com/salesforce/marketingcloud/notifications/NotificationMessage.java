// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): a push
// notification, known here by the URL it opens.
package com.salesforce.marketingcloud.notifications;

public final class NotificationMessage {
    private final String url;

    public NotificationMessage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
