/*
 * Turns a tap on a push notification into an app launch: the launch screen opens in a fresh task
 * with the notification's link attached, and the click is then recorded with the Appboy SDK.
 */
package com.telvalor.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.appboy.Appboy;
import com.telvalor.android.view.activity.LaunchActivity;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only this app's package-prefixed opened action is handled; any other broadcast does
        // nothing.
        if ((context.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED").equals(action)) {
            String urlStr = intent.getStringExtra("uri");

            Intent launchIntent = new Intent(context, LaunchActivity.class);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (!TextUtils.isEmpty(urlStr)) {
                launchIntent.setData(Uri.parse("urbanout://" + urlStr));
            }
            context.startActivity(launchIntent);

            String campaignIdString = intent.getStringExtra("cid");
            String actionIdString = intent.getStringExtra("appboy_action_id");
            Appboy.getInstance(context).logPushNotificationActionClicked(campaignIdString, actionIdString );
        }
    }
}
