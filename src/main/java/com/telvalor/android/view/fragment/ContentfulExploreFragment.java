/*
 * Sets up the explore tab screen on top of the shared contentful list flow. The base class loads
 * whatever getReferenceModules returns on its background executor. The gateway layer reports a
 * content view under the explore_home slug, and the title comes from a string resource.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.interactionStudio.InteractionStudioProviderable;
import com.telvalor.android.models.jackson.UrbnReferenceModule;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ContentfulExploreFragment extends Hilt_ContentfulExploreFragment {
    public static final String TAG = ContentfulExploreFragment.class.getSimpleName();

    @Inject
    InteractionStudioProviderable interactionStudioProvider;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Android calls this after onCreateView returns, so the event is sent on every view
        // creation, including a return from the back stack, while the module load may still be
        // running.
        interactionStudioProvider.sendExploreHomeView();
    }

    @Override
    protected List<UrbnReferenceModule> getReferenceModules() throws IOException {
        return shopHelper.getReferenceModulesForExploreTab();
    }

    @Override
    protected String navigationSlug() {
        return "explore_home";
    }

    @Override
    protected String getTitle() {
        return getString(R.string.for_you);
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }
}
