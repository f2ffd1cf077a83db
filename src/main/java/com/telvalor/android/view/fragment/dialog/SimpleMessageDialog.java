/*
 * Shows a titled plain-text message with only an OK button; tapping OK calls an optional
 * ConfirmationListener and then dismisses. The listener comes either from setConfirmationListener
 * or, when none was set before the view is created, from the Serializable argument stored by the
 * three-argument newInstance.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public class SimpleMessageDialog extends BaseDialogFragment {
    /**
     * A listener given through the setter wins over the one in the arguments, but it is not stored
     * in the arguments.
     */
    private BaseDialogFragment.ConfirmationListener confirmationListener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle sis) {
        super.onCreateView(inflater, container, sis);

        // The arguments are read only if no listener was set, so a setter call made before view
        // creation is kept.
        if (this.confirmationListener == null) {
            confirmationListener = (BaseDialogFragment.ConfirmationListener) getArguments().getSerializable("extra:confirmation_listener");
        }

        FontTextView text = new FontTextView(getActivity());
        // At least three lines keep the dialog from collapsing around a short message.
        text.setMinLines(3);
        text.setPadding(
                (int)getResources().getDimension(R.dimen.spacing_container_content_inside),
                (int)getResources().getDimension(R.dimen.spacing_container_content_inside),
                (int)getResources().getDimension(R.dimen.spacing_container_content_inside),
                (int)getResources().getDimension(R.dimen.spacing_container_content_inside));
        text.setTextAppearance(getActivity(), R.style.Paragraph);
        setContent(text);

        setTitle(getArguments().getString("extra:title"));
        text.setText(getArguments().getString("extra:message"));
        // The cancel button is hidden and OK is shown with the label "OK", so OK is the only
        // button.
        setCancelButton(false, "", 0);
        setOKButton(true, "OK", 0);
        // The listener runs before dismiss, and only if one was found.
        setOKClickListener(v -> {
            if (confirmationListener != null) {
                confirmationListener.onConfirm();
            }
            dismiss();
        });

        return this.root;
    }

    /**
     * Without a listener, OK only dismisses unless setConfirmationListener is called later.
     */
    public static SimpleMessageDialog newInstance(final String title, final String message) {
        Bundle b = new Bundle();
        b.putString("extra:title", title);
        b.putString("extra:message", message);

        SimpleMessageDialog fragment = new SimpleMessageDialog();
        fragment.setArguments(b);
        return fragment;
    }

    public static SimpleMessageDialog newInstance(
            final String title,
            final String message,
            final BaseDialogFragment.ConfirmationListener listener)
    {
        Bundle b = new Bundle();
        b.putString("extra:title", title);
        b.putString("extra:message", message);
        // The listener must be Serializable to travel in the arguments.
        b.putSerializable("extra:confirmation_listener", listener);

        SimpleMessageDialog fragment = new SimpleMessageDialog();
        fragment.setArguments(b);
        return fragment;
    }

    public void setConfirmationListener(BaseDialogFragment.ConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }
}
