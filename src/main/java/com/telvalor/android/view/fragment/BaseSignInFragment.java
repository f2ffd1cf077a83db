/*
 * Holds the logger, user manager, user helper and the named background and foreground executors,
 * all set by its members injector, and offers an empty refreshViews hook that subclasses may
 * override.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.UserManager;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class BaseSignInFragment extends InjectSupportFragment {
    private static final String TAG = "BaseSignInFragment";
    @Inject Logging logging;
    @Inject UserManager userManager;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject UserHelper userHelper;

    protected void refreshViews() {
    }
}
