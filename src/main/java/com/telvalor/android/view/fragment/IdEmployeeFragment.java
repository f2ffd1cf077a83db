/*
 * Shows the signed-in user's employee ID as a square QR code with a text label, along with the
 * employee's name and, for some user types, an extra view. onCreateView reads the user from the
 * injected UserManager and fills the layout only when the user, profile and employee record all
 * exist and the activity is still running; otherwise it returns the bare layout. The ID passes
 * through padEmployeeId before it is encoded and shown, so the barcode and the label carry the
 * same string. While visible, the fragment sets screen brightness to 1.0 and keeps the activity
 * title current; onPause passes -1.0.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class IdEmployeeFragment extends Hilt_IdEmployeeFragment implements MainActivity.BackStackCallback {
    public static final String TAG = "IdEmployeeFragment";

    /**
     * onCreateView dereferences this without a null check, so injection must finish before the
     * view is created.
     */
    @Inject
    UserManager userManager;

    @Inject
    Logging logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the host never calls onPrepareOptionsMenu here, and the three menu items
        // would stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_urban_employee_id, container, false);

        User user = userManager.getUser();
        if (user != null && user.getUserProfile() != null && user.getUserProfile().employee != null) {
            UrbnProfile.Employee employee = user.getUserProfile().employee;
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                // A null or empty ID skips both the barcode and the ID label, but the name and
                // user-type checks below still run.
                if (!TextUtils.isEmpty(employee.employeeId)) {
                    String employeeId = padEmployeeId(employee.employeeId);

                    try {
                        // A zero dimension selects the fallback size: screen width less twice the
                        // spacing. For example, a 1080 px wide screen with 48 px spacing gives a
                        // 984 px square.
                        int barcodeSize = (int) getResources().getDimension(R.dimen.promo_code_barcode_size);
                        if (barcodeSize == 0) {
                            Point size = new Point();
                            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                            barcodeSize = size.x - ((int) getResources().getDimension(R.dimen.spacing_xxxLarge) * 2);
                        }

                        Bitmap bitmap = RewardDetailFragment.encodeAsBitmap(employeeId, BarcodeFormat.QR_CODE, barcodeSize, barcodeSize);
                        ImageView imageView = rootView.findViewById(R.id.barcode);
                        imageView.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        logging.w(TAG, e);
                    }

                    TextView employeeIdText = rootView.findViewById(R.id.employeeId);
                    employeeIdText.setText(String.format(activity.getString(R.string.employee_id_number), employeeId));
                }

                TextView employeeName = rootView.findViewById(R.id.employeeName);
                if (!TextUtils.isEmpty(employee.name)) {
                    employeeName.setText(String.format(activity.getString(R.string.employee_id_name), employee.name));
                    employeeName.setVisibility(View.VISIBLE);
                } else {
                    employeeName.setVisibility(View.GONE);
                }

                // This view is only ever made visible here, never hidden, so the layout's own
                // visibility applies when the check fails.
                if (employee.userType != null && employee.userType.contains("AUTH_USER")) {
                    rootView.findViewById(R.id.employee_eligible_user_view).setVisibility(View.VISIBLE);
                }
            }
        }
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The findItem results are used without null checks, so the menu built elsewhere must
        // contain all three items.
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
        Utilities.setBrightness(getActivity(), 1.0F);
    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities.setBrightness(getActivity(), -1.0F);
    }

    private void updateTitle() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(activity.getString(R.string.employee_id_title));
        }
    }

    /**
     * Normalises the ID to an even length of at least eight digits. Traced: '012345678' drops its
     * zero to '12345678' and is returned as it is; '12345' is padded to '00012345'; '123456789' is
     * too long to pad, has an odd length and becomes '0123456789'. The input must be non-null; the
     * caller has already rejected empty IDs.
     */
    private String padEmployeeId(String employeeId) {
        // a nine-digit ID starting with zero loses that leading zero
        if (employeeId.length() == 9 && employeeId.substring(0, 1).equals("0")) {
            employeeId = employeeId.substring(1);
        }

        employeeId = StringUtils.leftPad(employeeId, 8, "0");

        if (employeeId.length() % 2 != 0) {
            employeeId = "0" + employeeId;
        }

        return employeeId;
    }

    public static IdEmployeeFragment newInstance() {
        return new IdEmployeeFragment();
    }
}
