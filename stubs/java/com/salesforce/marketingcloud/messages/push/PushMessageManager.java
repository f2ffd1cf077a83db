// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): recognises Marketing
// Cloud pushes by their "_sid" marker; handling one shows nothing and sends nothing.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public final class PushMessageManager {

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public boolean handleMessage(RemoteMessage message) {
        return isMarketingCloudPush(message);
    }
}
