/*
 * Shop home screen built from reference modules: getReferenceModules asks shopHelper for the
 * modules of the current user, and only the marketing carousel and marketing spanned types are
 * accepted. Besides the inherited setup it logs a shop_home category view when the view is created
 * and sends a home page view event through a fragment-scoped view model.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.sessionM.SessionMProviderable;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.view.adapter.ReferenceModuleAdapter;
import com.telvalor.android.viewmodels.SalesForceEventingViewModel;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ContentfulShopHomeFragment extends Hilt_ContentfulShopHomeFragment
{
    public static final String TAG = "ContentfulShopHomeFragment";

    @Inject
    UserManager userManager;

    @Inject
    SessionMProviderable sessionMProvider;

    private SalesForceEventingViewModel salesForceEventingViewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model survives configuration changes; it has to
        // exist before the no-argument onViewCreated uses it.
        salesForceEventingViewModel = new ViewModelProvider(this).get(SalesForceEventingViewModel.class);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        sessionMProvider.logCategoryView("shop_home");
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.shop);
    }

    @Override
    protected String getFragmentTag()
    {
        return TAG;
    }

    @Override
    protected int[] getSupportedModuleTypes()
    {
        return new int[] {UrbnReferenceModule.TYPE_MARKETING_CAROUSEL, UrbnReferenceModule.TYPE_MARKETING_SPANNED};
    }

    /**
     * Does nothing, so no adapter updates are requested from this screen.
     */
    @Override
    protected void onRequestAdapterUpdates(final ReferenceModuleAdapter referenceModuleAdapter)
    {

    }

    @Override
    protected void onViewCreated()
    {
        salesForceEventingViewModel.sendHomePagedView();
    }

    @Override
    protected List<UrbnReferenceModule> getReferenceModules() throws IOException, UrbnException
    {
        // IOException and UrbnException pass straight to the caller, and userManager must already
        // be injected.
        return shopHelper.getReferenceModulesForShopHome(userManager.getUser());
    }
}
