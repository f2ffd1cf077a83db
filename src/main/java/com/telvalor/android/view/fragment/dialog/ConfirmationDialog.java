/*
 * Builds a confirm/cancel dialog entirely from its arguments Bundle. A newInstance factory packs
 * the title, message, optional OK text and Serializable listeners; onCreateView unpacks them, sets
 * a padded text view as the content and wires both buttons. Each button runs its listener if one
 * was given, then dismisses. getArguments() is used without a null check, so the dialog must be
 * created through newInstance.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

import java.io.Serializable;

/**
 * A simple dialog fragment with confirm and cancel options
 */
public class ConfirmationDialog extends BaseDialogFragment {
    public static final String EXTRA_CONFIRMATION_LISTENER = "extra:confirmation_listener";
    public static final String EXTRA_CANCEL_LISTENER = "extra:cancel_listener";
    public static final String EXTRA_CONFIRM_TEXT = "extra:confirm_text";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A key that was never put reads back as null; two of the three factories store no cancel
        // listener, which is why both click handlers check for null.
        final ConfirmationListener confirmationListener = (ConfirmationListener) getArguments().getSerializable(EXTRA_CONFIRMATION_LISTENER);
        final CancelListener cancelListener = (CancelListener) getArguments().getSerializable(EXTRA_CANCEL_LISTENER);
        // Only the factory taking confirmationText puts this key; in every other case it is null
        // and the OK button falls back to the default string.
        String confirmText = getArguments().getString(EXTRA_CONFIRM_TEXT);

        FontTextView message = new FontTextView(getActivity());
        // At least three lines keep a short message from collapsing the dialog to a single row;
        // the same inside spacing is applied on all four sides.
        message.setMinLines(3);
        message.setPadding(
                (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                (int) getResources().getDimension(R.dimen.spacing_container_content_inside)
        );
        message.setTextAppearance(getActivity(), R.style.Paragraph);
        setContent(message);

        // Title and message use literal keys rather than constants, so they must stay identical to
        // the strings the factories write.
        setTitle(getArguments().getString("extra:title"));
        message.setText(getArguments().getString("extra:message"));

        setCancelButton(true, getString(R.string.confirmation_dialog_cancel), 0);
        setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }

                // Dismissal runs whether or not a listener was supplied, so either button always
                // closes the dialog.
                dismiss();
            }
        });

        setOKButton(true, confirmText == null ? getString(R.string.confirmation_dialog_ok) : confirmText, 0);
        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmationListener != null) {
                    confirmationListener.onConfirm();
                }

                dismiss();
            }
        });

        return root;
    }

    /**
     * Stores both listeners; either may be null, which just skips that button's callback.
     */
    public static ConfirmationDialog newInstance(String title, String message, ConfirmationListener
            confirmationListener, CancelListener cancelListener) {
        Bundle arguments = new Bundle();
        arguments.putString("extra:title", title);
        arguments.putString("extra:message", message);
        arguments.putSerializable(EXTRA_CONFIRMATION_LISTENER, confirmationListener);
        arguments.putSerializable(EXTRA_CANCEL_LISTENER, cancelListener);
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Stores custom OK text but no cancel listener, so Cancel only dismisses.
     */
    public static ConfirmationDialog newInstance(String title, String message, String confirmationText, ConfirmationListener
            confirmationListener) {
        Bundle arguments = new Bundle();
        arguments.putString("extra:title", title);
        arguments.putString("extra:message", message);
        arguments.putString(EXTRA_CONFIRM_TEXT, confirmationText);
        arguments.putSerializable(EXTRA_CONFIRMATION_LISTENER, confirmationListener);
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Default button labels and no cancel listener.
     */
    public static ConfirmationDialog newInstance(String title, String message, ConfirmationListener
            confirmationListener) {
        Bundle arguments = new Bundle();
        arguments.putString("extra:title", title);
        arguments.putString("extra:message", message);
        arguments.putSerializable(EXTRA_CONFIRMATION_LISTENER, confirmationListener);
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Extends Serializable so an instance can be stored with putSerializable in the arguments
     * Bundle, which outlives fragment recreation.
     */
    public interface CancelListener extends Serializable {
        void onCancel();
    }
}
