// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the app's handler
// for URLs behind in-app message buttons.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

public interface UrlHandler {
    PendingIntent handleUrl(Context context, String url, String urlSource);
}
