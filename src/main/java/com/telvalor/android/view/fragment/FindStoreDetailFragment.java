/*
 * Shows one store's details (image, phone, directions, address and weekly hours) from a StoreInfo
 * passed in or looked up by a query string. onCreate restores the store and query from saved state
 * or from arguments and requires at least one of them. onCreateView fills the view at once when a
 * StoreInfo is known. With only a query, it fetches on the background executor and posts the fill
 * back through the foreground executor. The activity title comes from storeName or the loaded
 * StoreInfo and is refreshed on resume, on back-stack change and on each fill.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.models.moshi.StoreHours;
import com.telvalor.android.models.moshi.StoreInfo;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

public class FindStoreDetailFragment extends Hilt_FindStoreDetailFragment implements FragmentManager.OnBackStackChangedListener {

    private static final String TAG = "FindStoreDetailFragment";

    public static final String EXTRA_STORE_INFO = "extra:store_info";
    public static final String EXTRA_STORE_QUERY = "extra:store_query";

    /**
     * Stays null until it is supplied or a query lookup succeeds. A failed lookup leaves it null
     * and the detail views unfilled.
     */
    private StoreInfo storeInfo;

    private String storeName;

    private View root;

    private String query;

    @Inject
    Logging logging;

    @Inject
    StoreHelper storeHelper;

    @Inject
    Picasso picasso;

    @Inject
    IntentUtil intentUtil;

    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Saved state takes precedence over arguments. A store already fetched by query was saved,
        // so recreation restores it and skips the fetch.
        if (savedInstanceState != null) {
            storeInfo = savedInstanceState.getParcelable(EXTRA_STORE_INFO);
            query = savedInstanceState.getString(EXTRA_STORE_QUERY);
        } else {
            storeInfo = getArguments().getParcelable(EXTRA_STORE_INFO);
            query = getArguments().getString(EXTRA_STORE_QUERY);
        }

        // Construction fails fast when neither a store nor a non-empty query is present, for
        // example newInstance with a null StoreInfo.
        if (storeInfo == null && TextUtils.isEmpty(query)) {
            throw new IllegalArgumentException("Need store or slug");
        }

        // storeName is set only when a StoreInfo exists at creation. A store loaded later by query
        // leaves it null, and updateTitle then uses the StoreInfo instead.
        if (storeName == null && storeInfo != null) {
            storeName = storeInfo.getDisplayName();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        root = inflater.inflate(R.layout.store_details, container, false);

        // With no StoreInfo, the lookup by query runs off the main thread. The result is written
        // to storeInfo there, and only the view work is posted to the foreground executor.
        if (storeInfo == null) {
            backgroundExecutor.execute(() -> {
                try {
                    storeInfo = storeHelper.getStorInfoByQuery(query);

                    foregroundExecutor.execute(() -> {
                        final Activity activity = getActivity();
                        // onDestroyView nulls root. This check therefore skips the fill when the
                        // view was torn down, or the activity is gone or finishing, before the
                        // lookup returned.
                        if (root != null && activity != null && !activity.isFinishing()) {
                            if (storeInfo != null) {
                                inflate();
                            } else {
                                ((BaseActivity) activity).showSnack(getString(R.string.in_store_store_not_found));
                            }
                        }
                    });
                } catch (IOException ex) {
                    // On a network error the view is left unfilled. The inline error is shown only
                    // if the device is offline, and the exception is logged as a warning.
                    Utilities.showInlineNetworkConnectionErrorDialogIfOffline(getActivity(), root, foregroundExecutor);
                    logging.w(TAG, ex);
                }
            });

        } else {
            inflate();
        }

        return root;
    }

    private void inflate() {
        // Also called from the foreground callback, so the title is set once a store fetched by
        // query arrives.
        updateTitle();

        // Tag the no-aspect-ratio frame with 0.
        if (root.findViewById(R.id.noAspectRatioFrame) != null) {
            root.findViewById(R.id.noAspectRatioFrame).setTag(0);
        }

        final ImageView image = (ImageView) root.findViewById(R.id.storeImage);
        picasso.load(storeInfo.getStoreImage()).into(image);

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so subtracting one gives a row index
        // from 0 to 6. On a Tuesday (3) this gives day 2, which matches row 2 and hours key "3".
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // Show/Hide Phone Number depending on whether one exists.
        final String displayPhoneNumber = storeInfo.getDisplayPhoneNumber();
        final int phoneNumbervisibility = StringUtils.isNotBlank(displayPhoneNumber) ? View.VISIBLE : View.GONE;
        root.findViewById(R.id.phoneContainer).setVisibility(phoneNumbervisibility);
        ((TextView) root.findViewById(R.id.phoneNumber)).setText(displayPhoneNumber);
        // The click handler casts the host to MainActivity, so this fragment must be shown there
        // for calls to work.
        root.findViewById(R.id.phoneContainer).setOnClickListener(view -> intentUtil.callPhoneNumber((MainActivity) getActivity(), root, displayPhoneNumber));

        root.findViewById(R.id.directionsContainer).setOnClickListener(view -> IntentUtil.showDirectionsToAddress(getActivity(), storeInfo.getFormattedAddress()));

        ((TextView) root.findViewById(R.id.storeDetailsAddress)).setText(storeInfo.getFormattedAddress());

        // Each hours row maps index i to the string key "i+1". The hoursContainer must hold at
        // least as many child rows as there are hour entries. In each row, child 0 is the label,
        // child 1 the hours and child 2 the comment.
        for (int i = 0; i < storeInfo.getHours().size(); ++i) {
            final ViewGroup row = (ViewGroup) ((ViewGroup) root.findViewById(R.id.hoursContainer)).getChildAt(i);
            final StoreHours storeHours = storeInfo.getHours().get("" + (i + 1));

            // A day with no entry under its key keeps the row's layout defaults and is never
            // bolded.
            if (storeHours == null) continue;

            // display store comment only if it exists
            final String storeComment = storeHours.getComment();
            if (storeComment != null && !storeComment.isEmpty()) {
                final TextView comment = (TextView) row.getChildAt(2);
                comment.setText(storeComment);
                comment.setVisibility(View.VISIBLE);
            }

            ((TextView) row.getChildAt(1)).setText(storeHours.getFormattedHours());

            // Today's row gets a bold label and bold hours. The comment text keeps its normal
            // style.
            if (i == day) {
                ((TextView) row.getChildAt(0)).setTypeface(null, Typeface.BOLD);
                ((TextView) row.getChildAt(1)).setTypeface(null, Typeface.BOLD);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves both values so a recreated fragment can rebuild without repeating a lookup that
        // already succeeded.
        outState.putParcelable(EXTRA_STORE_INFO, storeInfo);
        outState.putString(EXTRA_STORE_QUERY, query);
    }

    @Override
    public void onDestroyView() {
        // Clearing root lets a pending lookup callback detect that the view is gone, and frees the
        // view's drawables.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The host menu must contain all three items, because findItem returns null for an id the
        // menu lacks.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    /**
     * Setting the title needs a live activity. storeName wins; otherwise the friendly name of the
     * loaded StoreInfo is used when it has a store name; otherwise the title is left unchanged.
     */
    private void updateTitle() {
        final Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            if (storeName != null) {
                activity.setTitle(storeName);
            } else if (storeInfo != null && storeInfo.getStoreName()!= null) {
                activity.setTitle(storeInfo.getStoreFriendlyName());
            }
        }
    }

    /**
     * Builds a fragment that shows the given store at once, without a lookup.
     */
    public static FindStoreDetailFragment newInstance(StoreInfo storeInfo) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_STORE_INFO, storeInfo);

        final FindStoreDetailFragment fragment = new FindStoreDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment that looks the store up by query. The String is stored as a Serializable,
     * and onCreate reads it back with getString.
     */
    public static FindStoreDetailFragment newInstance(String query) {
        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_STORE_QUERY, query);

        final FindStoreDetailFragment fragment = new FindStoreDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
