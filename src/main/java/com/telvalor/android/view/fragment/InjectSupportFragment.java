/*
 * A base fragment that runs DIHelper.inject on itself in onCreate, right after the superclass
 * call.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.telvalor.android.DIHelper;

public class InjectSupportFragment extends Fragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIHelper.inject(this);
    }
}
