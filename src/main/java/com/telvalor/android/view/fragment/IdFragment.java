/*
 * Shows the user's loyalty ID as a square QR code and as text. onCreateView reads the ID from
 * UserManager and, when there is one, encodes it and fills the label; with no ID it returns the
 * bare layout. While visible, the fragment sets screen brightness to 1.0, keeps the activity title
 * current and hides three menu items; onPause passes -1.0.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.pellavio.android.R;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;

import javax.inject.Inject;

public class IdFragment extends Hilt_IdFragment implements MainActivity.BackStackCallback {
    private static final String TAG = "IdFragment";

    @Inject
    UserManager userManager;

    @Inject
    Logging logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu runs for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_urban_id, container, false);

        // A missing user or loyalty object leaves the ID empty.
        String loyaltyId = null;
        if (userManager.getUser() != null && userManager.getUser().getUserLoyalty() != null) {
            loyaltyId = userManager.getUser().getUserLoyalty().loyaltyId;
        }
        if (loyaltyId != null) {
            try {
                int barcodeSize = (int) getResources().getDimension(R.dimen.promo_code_barcode_size);
                // Unlike the employee screen, the fallback subtracts twice the container spacing
                // from the screen width. For example, 1080 px with 32 px spacing gives 1016 px.
                if (barcodeSize == 0) {
                    Point size = new Point();
                    getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                    barcodeSize = size.x - ((int) getResources().getDimension(R.dimen.spacing_container_content_outside) * 2);
                }

                Bitmap bitmap = RewardDetailFragment.encodeAsBitmap(loyaltyId, BarcodeFormat.QR_CODE, barcodeSize, barcodeSize);
                ImageView imageView = rootView.findViewById(R.id.barcode);
                imageView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                logging.w(TAG, e);
            }

            TextView urbanId = rootView.findViewById(R.id.urbanId);
            urbanId.setText(loyaltyId);
        }
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // All three items must exist in the menu, because the findItem results are used directly.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
        Utilities.setBrightness(getActivity(), 1.0f);
    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities.setBrightness(getActivity(), -1.0f);
    }

    private void updateTitle() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Uses the fragment's own getString, unlike the employee screen, which goes through
            // the activity. The guard keeps it from running on a detached or finishing activity.
            activity.setTitle(getString(R.string.urban_id));
        }
    }
}
