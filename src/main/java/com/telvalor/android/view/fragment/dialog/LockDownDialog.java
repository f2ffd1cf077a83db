/*
 * Shows a dialog with a title and a message that cannot be cancelled by touching outside it. When
 * requested, it carries one button whose click calls intentUtil.viewGooglePlayApp. A back press
 * dismisses the dialog and then hands the back press on to the activity.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellavio.android.R;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.view.activity.BaseActivity;

import javax.inject.Inject;

public class LockDownDialog extends Hilt_LockDownDialog {

  public static final String TAG = "LockDownDialog";
  protected static final String EXTRA_PLAYSTORE = "extra:playstore";
  @Inject
  IntentUtil intentUtil;

  /**
   * Stores title and message under the literal extra:title and extra:message keys; showPlayButton
   * decides between one OK button and no buttons at all.
   */
  public static LockDownDialog newInstance(String title, String message, boolean showPlayButton) {
    Bundle args = new Bundle();
    args.putString("extra:title", title);
    args.putString("extra:message", message);
    args.putBoolean(EXTRA_PLAYSTORE, showPlayButton);

    LockDownDialog ld = new LockDownDialog();
    ld.setArguments(args);
    return ld;
  }

  // ================================================
  //  View Methods
  // ================================================

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    if (getArguments().getBoolean(EXTRA_PLAYSTORE)) {
      setOKButton(true, getString(R.string.old_app_version_upgrade_ok), R.drawable.ic_radio_playstore);
      setOKClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(final android.view.View v) {
          // This listener only launches the store view; it does not itself dismiss the dialog.
          intentUtil.viewGooglePlayApp((BaseActivity) getActivity());
        }
      });
    } else {
      setNoButtons();
    }

    // back press closes the dialog and passes the back press on to the activity
    addOnBackInterface(new OnBackInterface() {
      @Override
      public boolean onBackPressed() {
        dismiss();
        // Dismissing first and then returning true marks the back press as handled here, while
        // still letting the activity act on it.
        getActivity().onBackPressed();
        return true;
      }
    });

    // setup the dialog so it can't be dismissed/clicked out of
    setCancelable(false);

    // setCancelable(false) above stops the Dialog from cancelling itself on a back press or an
    // outside touch.
    return root;
  }

}
