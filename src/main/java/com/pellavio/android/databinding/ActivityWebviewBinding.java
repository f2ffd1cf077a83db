/*
 * Gives typed access to the web-view layout's cancel action, progress frame, title and
 * IxbeNiaWebView. inflate creates the tree from R.layout.activity_webview and passes its root to
 * bind. bind looks up the four children in order and throws naming the first one missing;
 * otherwise it builds an instance whose fields are all non-null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixbenia.sdk.IxbeNiaWebView;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * A view binding class for the layout activity_webview.xml.
 */
@SuppressWarnings("unused")
public final class ActivityWebviewBinding implements ViewBinding {

    /**
     * Top view of the layout, stored after bind casts it to LinearLayout and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionCancel;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final FontTextView title;

    /**
     * The web view is a IxbeNiaWebView, so the layout must declare that exact type under this ID
     * for the lookup to succeed.
     */
    @NonNull
    public final IxbeNiaWebView webview;

    /**
     * Reached only from bind after every lookup succeeded, so no argument here is null.
     */
    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionCancel,
            @NonNull FrameLayout progress, @NonNull FontTextView title,
            @NonNull IxbeNiaWebView webview) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.progress = progress;
        this.title = title;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so XML layout params on the root are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root that bind expects. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Example: if title is missing, actionCancel and progress have already been found, id
        // holds R.id.title when the break runs, and webview is never looked up.
        missingId: {
            id = R.id.actionCancel;
            // Searches only below rootView; a view of the wrong class under this ID throws
            // ClassCastException on assignment instead of giving null.
            ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webview;
            IxbeNiaWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ActivityWebviewBinding((LinearLayout) rootView, actionCancel, progress, title,
                    webview);
        }
        // id names the first ID that was not found, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
