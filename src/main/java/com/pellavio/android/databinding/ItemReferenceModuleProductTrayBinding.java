/*
 * Binds the product tray item layout, whose LinearLayout root wraps a single recommendation tray
 * widget found by ID. Both inflate overloads end in bind, and bind either returns a holder with
 * both references set or throws.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;

public final class ItemReferenceModuleProductTrayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UnifiedRecTrayWidget recTrayWidget;

    private ItemReferenceModuleProductTrayBinding(@NonNull LinearLayout rootView,
            @NonNull UnifiedRecTrayWidget recTrayWidget) {
        this.rootView = rootView;
        this.recTrayWidget = recTrayWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReferenceModuleProductTrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferenceModuleProductTrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.item_reference_module_product_tray, parent, false);
        // Attaching happens after inflation through addView, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReferenceModuleProductTrayBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the check and the throw sit
        // inline, so the message always names this one ID.
        int id = R.id.rec_tray_widget;
        UnifiedRecTrayWidget recTrayWidget = ViewBindings.findChildViewById(rootView, id);
        if (recTrayWidget == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ItemReferenceModuleProductTrayBinding((LinearLayout) rootView, recTrayWidget);
    }
}
