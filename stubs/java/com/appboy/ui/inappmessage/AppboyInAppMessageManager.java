// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): no in-app
// messages arrive without the Braze server, so subscribing only records that the app asked.
package com.appboy.ui.inappmessage;

import android.content.Context;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager instance = new AppboyInAppMessageManager();
    private boolean subscribed;

    public static AppboyInAppMessageManager getInstance() {
        return instance;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        subscribed = true;
    }
}
