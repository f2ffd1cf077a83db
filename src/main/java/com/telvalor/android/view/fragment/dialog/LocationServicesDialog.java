/*
 * Shows a message dialog whose positive button takes the user to the device's location-services
 * settings and then closes the dialog. The parent class builds the view and its buttons, and this
 * class only relabels them and wires the positive click. newInstance puts the title and message
 * into the fragment's argument bundle, so they survive the system recreating the fragment.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalor.android.utility.IntentUtil;

public class LocationServicesDialog extends SimpleMessageDialog {

    /***************************************************************************************
     * Life Cycle
     ***************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first for its side effects: its return value is discarded and the inherited root
        // is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        setOKButton(true, "Settings", 0);
        setCancelButton(true, "Cancel", 0);

        // Only the OK button gets a listener here, so the cancel button keeps whatever behaviour
        // the parent class gives it.
        setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is looked up when the button is clicked, not when the view is
                // created, and the dialog is dismissed right after the settings screen is
                // requested.
                IntentUtil.openSettingsToLocationServices(getActivity());
                dismiss();
            }
        });

        return root;
    }

    /***************************************************************************************
     * Instance Factory
     ***************************************************************************************/

    public static LocationServicesDialog newInstance(String title, String message) {
        Bundle args = new Bundle();

        args.putString("extra:title", title);
        args.putString("extra:message", message);

        LocationServicesDialog fragment = new LocationServicesDialog();
        fragment.setArguments(args);

        return fragment;
    }
}
