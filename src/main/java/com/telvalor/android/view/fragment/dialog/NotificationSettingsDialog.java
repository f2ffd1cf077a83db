/*
 * Shows a message dialog that offers to open the device's notification settings, using localized
 * labels for both buttons. Choosing OK launches the settings screen and closes the dialog, and
 * Cancel only closes it. As with the other message dialogs here, the parent class builds the view
 * into root, and newInstance passes the title and message through the argument bundle so they are
 * restored if the fragment is recreated.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellavio.android.R;
import com.telvalor.android.utility.IntentUtil;

public class NotificationSettingsDialog extends SimpleMessageDialog {

    /***************************************************************************************
     * Life Cycle
     ***************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setOKButton(true, getString(R.string.settings_notification_settings_dialog_ok), 0);
        setCancelButton(true, getString(R.string.confirmation_dialog_cancel), 0);

        // Cancel is wired explicitly here, so it dismisses the dialog whatever default the parent
        // class gives that button.
        setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is read at click time, and the dialog is dismissed after the
                // request so it is gone when the user comes back from settings.
                IntentUtil.openSettingsToNotifications(getActivity());
                dismiss();
            }
        });

        return root;
    }

    /***************************************************************************************
     * Instance Factory
     ***************************************************************************************/

    public static NotificationSettingsDialog newInstance(String title, String message) {
        Bundle args = new Bundle();

        args.putString("extra:title", title);
        args.putString("extra:message", message);

        NotificationSettingsDialog fragment = new NotificationSettingsDialog();
        fragment.setArguments(args);

        return fragment;
    }
}
