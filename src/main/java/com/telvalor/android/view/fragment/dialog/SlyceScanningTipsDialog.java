/*
 * Shows a fixed, title-less dialog of scanning tips from a layout, with a close button that
 * dismisses it. The fragment is retained across configuration changes, and onDestroyView clears
 * the dialog's dismiss message so that destroying the view during a rotation is not treated as a
 * dismissal. newInstance takes no arguments, since nothing in the dialog varies.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellavio.android.R;

public class SlyceScanningTipsDialog extends InjectSupportDialogFragment {

    public static final String TAG = "SlyceScanningTipsDialog";
    protected View root;

    /**
     * **********************************************************
     * Life Cycle
     * **********************************************************
     */

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed for the check in onDestroyView, which only clears the dismiss message for
        // retained instances.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root parameters are not applied against a
        // container; the dialog window sizes the view.
        root = inflater.inflate(R.layout.dialog_slyce_tips, null);
        root.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        // This will prevent the dialog popping up again when screen is rotated
        if (getDialog() != null && getRetainInstance()) {
            // Without this, the dismiss message sent while the view is torn down would dismiss the
            // retained fragment during a configuration change.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * **********************************************************
     * Instantiator
     * **********************************************************
     */

    public static SlyceScanningTipsDialog newInstance() {
        // No arguments are set, so a recreated instance has nothing to restore and simply
        // reinflates the layout.
        SlyceScanningTipsDialog fragment = new SlyceScanningTipsDialog();

        return fragment;
    }
}
