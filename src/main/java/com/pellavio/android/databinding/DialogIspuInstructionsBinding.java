/*
 * Gives typed access to the dialog_ispu_instructions layout: a RelativeLayout root, a LinearLayout
 * under the id dialogClose, and ten FontTextView fields that pair a title and a body for each of
 * steps one to five. The inflate overloads build the tree and pass its root to bind. bind requires
 * all eleven children and throws on the first one it cannot find. Instances hold only final
 * references fixed by the private constructor, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * ViewBinding binding class for {@code R.layout.dialog_ispu_instructions}.
 */
public final class DialogIspuInstructionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to RelativeLayout only after all lookups
     * succeed, so a tree whose top view has another type fails with a ClassCastException at that
     * point.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as LinearLayout because bind assigns the lookup result to a LinearLayout variable. A
     * view of an unrelated type under this id therefore fails with a ClassCastException during
     * bind.
     */
    @NonNull
    public final LinearLayout dialogClose;

    @NonNull
    public final FontTextView ispuInfoModalStep1Body;

    @NonNull
    public final FontTextView ispuInfoModalStep1Title;

    @NonNull
    public final FontTextView ispuInfoModalStep2Body;

    @NonNull
    public final FontTextView ispuInfoModalStep2Title;

    @NonNull
    public final FontTextView ispuInfoModalStep3Body;

    @NonNull
    public final FontTextView ispuInfoModalStep3Title;

    @NonNull
    public final FontTextView ispuInfoModalStep4Body;

    @NonNull
    public final FontTextView ispuInfoModalStep4Title;

    @NonNull
    public final FontTextView ispuInfoModalStep5Body;

    @NonNull
    public final FontTextView ispuInfoModalStep5Title;

    private DialogIspuInstructionsBinding(@NonNull final RelativeLayout rootView,
            @NonNull final LinearLayout dialogClose,
            @NonNull final FontTextView ispuInfoModalStep1Body,
            @NonNull final FontTextView ispuInfoModalStep1Title,
            @NonNull final FontTextView ispuInfoModalStep2Body,
            @NonNull final FontTextView ispuInfoModalStep2Title,
            @NonNull final FontTextView ispuInfoModalStep3Body,
            @NonNull final FontTextView ispuInfoModalStep3Title,
            @NonNull final FontTextView ispuInfoModalStep4Body,
            @NonNull final FontTextView ispuInfoModalStep4Title,
            @NonNull final FontTextView ispuInfoModalStep5Body,
            @NonNull final FontTextView ispuInfoModalStep5Title) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.ispuInfoModalStep1Body = ispuInfoModalStep1Body;
        this.ispuInfoModalStep1Title = ispuInfoModalStep1Title;
        this.ispuInfoModalStep2Body = ispuInfoModalStep2Body;
        this.ispuInfoModalStep2Title = ispuInfoModalStep2Title;
        this.ispuInfoModalStep3Body = ispuInfoModalStep3Body;
        this.ispuInfoModalStep3Title = ispuInfoModalStep3Title;
        this.ispuInfoModalStep4Body = ispuInfoModalStep4Body;
        this.ispuInfoModalStep4Title = ispuInfoModalStep4Title;
        this.ispuInfoModalStep5Body = ispuInfoModalStep5Body;
        this.ispuInfoModalStep5Title = ispuInfoModalStep5Title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIspuInstructionsBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false: the root is left detached
        // and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIspuInstructionsBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false here and calling addView separately keeps the inflated root as the view
        // handed to bind. parent still shapes its layout params, and attachToParent true with a
        // null parent fails at addView.
        final View root = inflater.inflate(R.layout.dialog_ispu_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIspuInstructionsBinding bind(@NonNull final View rootView) {
        int id;
        // This labelled block is left either by the return at its end or by a break to the throw
        // below. id always holds the id of the most recent lookup.
        missingId: {
            id = R.id.dialogClose;
            LinearLayout dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            // Order matters only for the error. With the step 2 title and the step 4 body both
            // absent, the break happens at ispuInfoModal_step2_title and step 4 is never searched.
            id = R.id.ispuInfoModal_step1_body;
            FontTextView ispuInfoModalStep1Body = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep1Body == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step1_title;
            FontTextView ispuInfoModalStep1Title = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep1Title == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step2_body;
            FontTextView ispuInfoModalStep2Body = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep2Body == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step2_title;
            FontTextView ispuInfoModalStep2Title = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep2Title == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step3_body;
            FontTextView ispuInfoModalStep3Body = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep3Body == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step3_title;
            FontTextView ispuInfoModalStep3Title = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep3Title == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step4_body;
            FontTextView ispuInfoModalStep4Body = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep4Body == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step4_title;
            FontTextView ispuInfoModalStep4Title = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep4Title == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step5_body;
            FontTextView ispuInfoModalStep5Body = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep5Body == null) {
                break missingId;
            }

            id = R.id.ispuInfoModal_step5_title;
            FontTextView ispuInfoModalStep5Title = ViewBindings.findChildViewById(rootView, id);
            if (ispuInfoModalStep5Title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views, which are passed in the same
            // order they were looked up.
            return new DialogIspuInstructionsBinding((RelativeLayout) rootView, dialogClose,
                    ispuInfoModalStep1Body, ispuInfoModalStep1Title, ispuInfoModalStep2Body,
                    ispuInfoModalStep2Title, ispuInfoModalStep3Body, ispuInfoModalStep3Title,
                    ispuInfoModalStep4Body, ispuInfoModalStep4Title, ispuInfoModalStep5Body,
                    ispuInfoModalStep5Title);
        }
        // id still names the failed lookup, and getResourceName turns it into its full
        // package:type/entry name for the message. The exception is an unchecked
        // NullPointerException, so callers need no try block.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
