package com.telvalor.android.utility

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class SalesforceMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Only Marketing Cloud pushes go to the SDK; other messages are only logged.
        if (PushMessageManager.isMarketingCloudPush(message)) {

            // Pass the message to the SDK's PushMessageManager for processing.
            MarketingCloudSdk.requestSdk { marketingCloudSdk ->
                marketingCloudSdk.pushMessageManager.handleMessage(message)
            }
        } else {
            // Non Marketing Cloud messages are only logged here and produce no notification.
            Log.d(TAG, message.toString())
            // The message was not sent by Marketing Cloud.
        }
    }

    companion object {
        val TAG = "SalesforceMessagingService"
    }
}
