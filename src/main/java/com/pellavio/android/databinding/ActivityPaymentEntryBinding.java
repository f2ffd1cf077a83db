/*
 * Gives typed access to the views of the payment-entry layout. Either inflate overload builds the
 * tree from R.layout.activity_payment_entry and hands its root to bind, or a caller passes an
 * existing root straight to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one it cannot find, throwing with that ID's resource name. Only when every
 * lookup succeeds does it call the private constructor, so each public field of a built instance
 * refers to a real view. The instance holds nothing but these final references.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.AddressPickerView;
import com.telvalor.android.view.widget.CreditCardSelectionView;
import com.telvalor.android.view.widget.FontEditTextView;
import com.telvalor.android.view.widget.FontTextView;

/**
 * A view binding class for the layout activity_payment_entry.xml.
 */
@SuppressWarnings("unused")
public final class ActivityPaymentEntryBinding implements ViewBinding {

    /**
     * The layout's top-level view, cast to LinearLayout in bind; getRoot returns it so the caller
     * can place the whole tree in a window or parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionCancel;

    @NonNull
    public final ImageView actionCheck;

    @NonNull
    public final AddressPickerView addressPickerView;

    @NonNull
    public final FontEditTextView cardNumberField;

    @NonNull
    public final TextInputLayout cardNumberInputLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final CreditCardSelectionView creditCardSelectionView;

    @NonNull
    public final FontTextView deletePaymentButton;

    @NonNull
    public final FontEditTextView expirationField;

    @NonNull
    public final TextInputLayout expirationInputLayout;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final SwitchCompat switchMakeDefaultPayment;

    @NonNull
    public final FontTextView title;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup; the
     * constructor just stores the references it is given.
     */
    private ActivityPaymentEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionCancel,
            @NonNull ImageView actionCheck, @NonNull AddressPickerView addressPickerView,
            @NonNull FontEditTextView cardNumberField, @NonNull TextInputLayout cardNumberInputLayout,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CreditCardSelectionView creditCardSelectionView,
            @NonNull FontTextView deletePaymentButton, @NonNull FontEditTextView expirationField,
            @NonNull TextInputLayout expirationInputLayout, @NonNull FrameLayout progress,
            @NonNull Spinner spinner, @NonNull SwitchCompat switchMakeDefaultPayment,
            @NonNull FontTextView title) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionCheck = actionCheck;
        this.addressPickerView = addressPickerView;
        this.cardNumberField = cardNumberField;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.creditCardSelectionView = creditCardSelectionView;
        this.deletePaymentButton = deletePaymentButton;
        this.expirationField = expirationField;
        this.expirationInputLayout = expirationInputLayout;
        this.progress = progress;
        this.spinner = spinner;
        this.switchMakeDefaultPayment = switchMakeDefaultPayment;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's XML layout params are not
     * resolved against any parent and the caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static ActivityPaymentEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static ActivityPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false. With true, inflate would return parent
        // instead of the new layout root, and bind would then search and cast the wrong view.
        // parent is still passed so the inflater can build layout params that suit it.
        View root = inflater.inflate(R.layout.activity_payment_entry, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root as the layout's own top view, which is
            // what bind expects.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of this layout. Lookups search below it, and the final cast
     * throws ClassCastException if it is not a LinearLayout.
     */
    @NonNull
    public static ActivityPaymentEntryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and only the return at
        // its end leaves bind normally. Example: if actionCancel is found but actionCheck is not,
        // id still holds R.id.actionCheck at the break, so the message names actionCheck and no
        // later ID is looked up.
        missingId: {
            id = R.id.actionCancel;
            // findChildViewById searches rootView's descendants, not rootView itself. Its generic
            // result is cast to the declared type on assignment, so a view of another class under
            // this ID throws ClassCastException instead of yielding null.
            ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.actionCheck;
            ImageView actionCheck = ViewBindings.findChildViewById(rootView, id);
            if (actionCheck == null) {
                break missingId;
            }

            id = R.id.addressPickerView;
            AddressPickerView addressPickerView = ViewBindings.findChildViewById(rootView, id);
            if (addressPickerView == null) {
                break missingId;
            }

            id = R.id.cardNumberField;
            FontEditTextView cardNumberField = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberField == null) {
                break missingId;
            }

            id = R.id.cardNumberInputLayout;
            TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.creditCardSelectionView;
            CreditCardSelectionView creditCardSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (creditCardSelectionView == null) {
                break missingId;
            }

            id = R.id.deletePaymentButton;
            FontTextView deletePaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (deletePaymentButton == null) {
                break missingId;
            }

            id = R.id.expirationField;
            FontEditTextView expirationField = ViewBindings.findChildViewById(rootView, id);
            if (expirationField == null) {
                break missingId;
            }

            id = R.id.expirationInputLayout;
            TextInputLayout expirationInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (expirationInputLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.switchMakeDefaultPayment;
            SwitchCompat switchMakeDefaultPayment = ViewBindings.findChildViewById(rootView, id);
            if (switchMakeDefaultPayment == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded. The root cast is the last check
            // and fails if the layout's root type changes.
            return new ActivityPaymentEntryBinding((LinearLayout) rootView, actionCancel, actionCheck,
                    addressPickerView, cardNumberField, cardNumberInputLayout, coordinatorLayout,
                    creditCardSelectionView, deletePaymentButton, expirationField,
                    expirationInputLayout, progress, spinner, switchMakeDefaultPayment, title);
        }
        // getResourceName turns the numeric ID back into a name of the form package:id/entry for
        // the message. This line is reached only through a break, and each break follows an
        // assignment to id, so id is always the first missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
