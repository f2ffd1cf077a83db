/*
 * Handles taps on in-app messages and on their buttons by passing the message's link to the app's
 * deep-link navigation in the main activity, using the executors, shop helper and intent utility
 * given at construction. Both click paths run the same steps and then close the message. Every
 * message is cleared for display as soon as it arrives.
 */
package com.telvalor.android.service;

import android.text.TextUtils;

import com.appboy.models.IInAppMessage;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.view.activity.MainActivity;

import java.util.concurrent.Executor;

public class UrbnInAppMessageManagerListener implements IInAppMessageManagerListener {

    private final Executor backgroundExecutor;
    private final Executor foregroundExecutor;
    private final MainActivity mainActivity;
    private final ShopHelper shopHelper;
    private final IntentUtil intentUtil;

    public UrbnInAppMessageManagerListener(MainActivity mainActivity,
                                           Executor foregroundExecutor,
                                           Executor backgroundExecutor,
                                           ShopHelper shopHelper,
                                           IntentUtil intentUtil) {
        this.backgroundExecutor = backgroundExecutor;
        this.foregroundExecutor = foregroundExecutor;
        this.mainActivity = mainActivity;
        this.shopHelper = shopHelper;
        this.intentUtil = intentUtil;
    }

    @Override
    public boolean onInAppMessageClicked(IInAppMessage inAppMessage, InAppMessageCloser inAppMessageCloser) {
        // Any exception while reading the URI or navigating is logged as handled, so the message
        // is still closed below; a message with no URI throws on toString and lands here.
        try {
            final String urlString = inAppMessage.getUri().toString();
            if (!TextUtils.isEmpty(urlString)) {
                DeepLinking.navigate(mainActivity, intentUtil, shopHelper, foregroundExecutor, backgroundExecutor, urlString, true, null, mainActivity.getConfiguration());
            }
        } catch (Exception e) {
            AnalyticsHelper.logHandledException(e);
        }
        // Closing and returning true happen whether or not navigation ran, which signals that the
        // click has been handled here.
        inAppMessageCloser.close(true);
        return true;
    }

    @Override
    public boolean onInAppMessageButtonClicked(MessageButton messageButton, InAppMessageCloser inAppMessageCloser) {
        // Same flow as a message click, but the link comes from the tapped button.
        try {
            final String urlString = messageButton.getUri().toString();
            if (!TextUtils.isEmpty(urlString)) {
                DeepLinking.navigate(mainActivity, intentUtil, shopHelper, foregroundExecutor, backgroundExecutor, urlString, true, null, mainActivity.getConfiguration());
            }
        } catch (Exception e) {
            AnalyticsHelper.logHandledException(e);
        }
        inAppMessageCloser.close(true);
        return true;
    }

    @Override
    public void onInAppMessageDismissed(IInAppMessage inAppMessage) {

    }

    @Override
    public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
        // Every message is allowed to display right away, with no filtering.
        return InAppMessageOperation.DISPLAY_NOW;
    }

    @Override
    public boolean onInAppMessageReceived(IInAppMessage inAppMessage) {
        return false;
    }
}
