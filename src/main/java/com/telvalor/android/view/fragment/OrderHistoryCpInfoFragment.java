/*
 * Shows a screen of collection point receipt instructions. Its header and body text come from the
 * cached shared localization, and the activity title comes from a string resource. The title is
 * set on resume and again on every back stack change, so coming back to this screen restores it.
 * The search, wishlist and QR menu items are hidden while the screen is shown.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.view.activity.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Extends the Hilt base class so shopHelper and logging are set before onCreate's body runs.
 */
@AndroidEntryPoint
public class OrderHistoryCpInfoFragment extends Hilt_OrderHistoryCpInfoFragment  implements MainActivity.BackStackCallback {
    public static final String TAG = "OrderHistoryCpInfoFragment";

    @Inject
    ShopHelper shopHelper;
    @Inject
    Logging logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onPrepareOptionsMenu below is never invoked, and the three items would
        // stay visible.
        setHasOptionsMenu(true);
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_history_cp_info, container, false);

        // May be null when nothing is cached; in that case both TextViews keep whatever text the
        // layout gives them.
        UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
        if (localization != null && localization.sharedLocalization != null) {
            TextView header = rootView.findViewById(R.id.recipientHeader);
            header.setText(localization.sharedLocalization.getTextForKey("iuc_cp_receipt_instructions_header", ""));

            TextView recipient = rootView.findViewById(R.id.recipientBody);
            recipient.setText(localization.sharedLocalization.getTextForKey("iuc_cp_receipt_instructions", ""));
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    /**
     * Skips the update when the fragment is detached or the activity is finishing, because there
     * is no live title left to change.
     */
    private void updateTitle() {
        Activity activity = getActivity();
        if (null != activity && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.order_detail_collection_point_title_fallback));
        }
    }

    /**
     * Called through MainActivity's back stack callback, so popping back onto this fragment resets
     * a title that another screen may have replaced.
     */
    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // findItem returns null for an id that is not in the menu, so the activity's menu must
        // contain all three items or this line throws.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    /**
     * Takes no arguments; the content depends only on the cache, not on any bundle passed in.
     */
    public static OrderHistoryCpInfoFragment newInstance() {
        return new OrderHistoryCpInfoFragment();
    }
}
