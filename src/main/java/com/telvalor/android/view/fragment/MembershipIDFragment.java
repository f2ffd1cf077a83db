/*
 * Builds its view from the signed-in user's profile. RewardDetailFragment.encodeAsBitmap draws the
 * member ID as a square image, and the ID is also set as text. The screen title is set again on
 * each resume. The Logging and UserManager fields are injected before onCreateView runs.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.pellavio.android.R;
import com.pellavio.android.databinding.FragmentMembershipIdBinding;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the user's membership ID as a QR code and as text.
 */
@AndroidEntryPoint
public class MembershipIDFragment extends Hilt_MembershipIDFragment {
    private static final String TAG = "MembershipIDFragment";

    @Inject
    Logging logging;

    @Inject
    UserManager userManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMembershipIdBinding binding = FragmentMembershipIdBinding.inflate(inflater, container, false);

        // A null ID leaves both the image and the text views as the layout defines them.
        String memberId = userManager.getUser().getUserProfile().membership.memberId;
        if (memberId != null) {
            try {
                // getDimension gives pixels as a float and the cast truncates, so 180.75 becomes
                // 180; the same value is used for width and height.
                int barcodeSize = (int) getResources().getDimension(R.dimen.promo_code_barcode_size);
                Bitmap bitmap = RewardDetailFragment.encodeAsBitmap(memberId, BarcodeFormat.QR_CODE, barcodeSize, barcodeSize);
                binding.membershipIdBarcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                logging.w(TAG, e);
            }
            binding.membershipId.setText(memberId);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // The title is skipped when detached or when the activity is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.membershipID_title));
        }
    }
}
