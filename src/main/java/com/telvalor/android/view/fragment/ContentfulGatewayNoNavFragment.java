package com.telvalor.android.view.fragment;

import android.os.Bundle;

import com.telvalor.android.models.jackson.UrbnContentfulMarketing;
import com.telvalor.android.models.jackson.UrbnReferenceModule;

import java.io.IOException;
import java.util.List;

/**
 * This class allows us to push a page with reference modules onto the stack without a navigation
 * item. The reference modules are taken from a container passed in as an argument.
 */
public class ContentfulGatewayNoNavFragment extends ContentfulGatewayFragment {

    /**
     * Keys are shared by the arguments bundle and the saved-state bundle, so both paths in
     * onCreate read the same names.
     */
    private static final String EXTRA_CONTENT_GATEWAY_CONTAINER = "extra:content_gateway_container";
    private static final String EXTRA_TITLE = "extra:content_gateway_title";
    private static final String EXTRA_NAVIGATION_SLUG = "extra:navigation_slug";

    private UrbnContentfulMarketing.RootArray contentGatewayContainer;
    private String title;
    private String navigationItemSlug;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments so a recreated fragment keeps what it held before;
        // with neither bundle all three fields stay null.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(EXTRA_TITLE);
            navigationItemSlug = savedInstanceState.getString(EXTRA_NAVIGATION_SLUG);
            contentGatewayContainer = (UrbnContentfulMarketing.RootArray) savedInstanceState.getSerializable(EXTRA_CONTENT_GATEWAY_CONTAINER);
        } else if (getArguments() != null) {
            title = getArguments().getString(EXTRA_TITLE);
            navigationItemSlug = getArguments().getString(EXTRA_NAVIGATION_SLUG);
            contentGatewayContainer = (UrbnContentfulMarketing.RootArray) getArguments().getSerializable(EXTRA_CONTENT_GATEWAY_CONTAINER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_TITLE, title);
        outState.putString(EXTRA_NAVIGATION_SLUG, navigationItemSlug);
        // The container is written back as Serializable, so RootArray and its modules must stay
        // serializable for state saving to work.
        outState.putSerializable(EXTRA_CONTENT_GATEWAY_CONTAINER, contentGatewayContainer);
    }

    @Override
    protected String navigationSlug() {
        return navigationItemSlug;
    }

    @Override
    protected String getTitle() {
        // Falls back to an empty string so callers never get a null title.
        return title != null ? title : "";
    }

    @Override
    protected List<UrbnReferenceModule> getReferenceModules() throws IOException {
        // Throws NullPointerException if the container was never supplied through newInstance or
        // saved state.
        return contentGatewayContainer.referenceModules;
    }

    @Override
    protected String getFragmentTag() {
        // This fragment has no tag of its own.
        return null;
    }

    /**
     * This static constructor allows us to easily create the fragment and pass in necessary data
     * that's required for this fragment to appropriately set its title and populate its reference
     * modules.
     *
     * @param title                    The title that will be displayed at the top of the view
     * @param contentGatewayContainer  The container that contains the reference modules
     * @param navigationItemSlug       The slug of the navigation item.
     * @return                         An instance of the fragment
     */
    public static ContentfulGatewayNoNavFragment newInstance(String title,
                                                             UrbnContentfulMarketing.RootArray contentGatewayContainer,
                                                             String navigationItemSlug) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_CONTENT_GATEWAY_CONTAINER, contentGatewayContainer);
        args.putString(EXTRA_TITLE, title);
        // The slug is a String stored with putSerializable; getString in onCreate still reads it
        // because a String is Serializable.
        args.putSerializable(EXTRA_NAVIGATION_SLUG, navigationItemSlug);

        ContentfulGatewayNoNavFragment fragment = new ContentfulGatewayNoNavFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
