// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): opens and
// closes the in-memory session with each started and stopped activity.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Appboy.getInstance(activity).openSession(activity);
    }

    /**
     * Resuming does nothing in this stub, whereas the Braze listener by default registers the
     * in-app message manager with the resumed activity.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Appboy.getInstance(activity).closeSession(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
