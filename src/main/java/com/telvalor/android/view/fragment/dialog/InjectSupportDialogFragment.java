package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.telvalor.android.DIHelper;

/**
 * Dialog fragment that injects its members when it is created.
 */
public class InjectSupportDialogFragment extends DialogFragment {
    /***************************************************************************************
     * Life Cycle
     ***************************************************************************************/

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Injection runs after super.onCreate, so injected fields are set before onCreateView and
        // every later callback that uses them.
        DIHelper.inject(this);
    }
}
