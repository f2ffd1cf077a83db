/*
 * Redeclares the parent's getReferenceModules as abstract with a nullable result. Every subclass
 * must supply it, and its callers must handle null besides IOException and UrbnException.
 */
package com.telvalor.android.view.fragment;

import androidx.annotation.Nullable;

import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnReferenceModule;

import java.io.IOException;
import java.util.List;

/**
 * Base of the gateway pages that show the details of one Contentful entry rather than a
 * navigation item. A detail page may have no modules to show, so its subclasses may return null.
 */
public abstract class ContentfulDetailFragment extends ContentfulGatewayFragment {

    @Nullable
    @Override
    protected abstract List<UrbnReferenceModule> getReferenceModules() throws IOException, UrbnException;
}
