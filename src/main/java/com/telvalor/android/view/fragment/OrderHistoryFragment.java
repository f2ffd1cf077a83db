/*
 * Shows the signed-in user's orders in a paged list limited to a chosen date range, or a sign-in
 * prompt with an animation for guests. Each order history request runs on the background executor
 * and posts its result to the foreground executor. The foreground code touches views only while
 * the activity exists and isn't finishing. The first page is requested with a null key; scrolling
 * to the end requests the next page with the previous page's lastOrderKey and appends it to the
 * adapter, gated by the loading and reachedEnd flags. Views must be bound in onCreateView before
 * inflate runs.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.OrderHistoryAdapter;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.fragment.dialog.OrderHistoryFilterDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Back stack changes and resumes reset the activity title. A completed sign-in or account creation
 * re-runs inflate, which checks the user again, while a cancelled one changes nothing.
 */
public class OrderHistoryFragment extends Hilt_OrderHistoryFragment implements MainActivity.BackStackCallback, AuthenticationDialog.AuthActionable {

    public final static String TAG = "OrderHistoryFragment";

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView: the selected
     * filter, the last fetched page, the shown count and the end flag.
     */
    public final static String EXTRA_SELECTED_ORDER_HISTORY_FILTER = "extra:selected_order_history_filter";
    public final static String EXTRA_ORDER_HISTORY = "extra:order_history";
    public final static String EXTRA_TOTAL_COUNT = "extra:total_count";
    public final static String EXTRA_REACHED_END = "extra:reached_end";

    /**
     * Number of orders asked for in every request, both for the first page and for each page
     * loaded on scroll.
     */
    private final static int PAGE_SIZE = 20;

    /**
     * Last page returned by the helper, replaced by every request. Its lastOrderKey is the cursor
     * for the next page, while the adapter holds all orders shown so far.
     */
    private UrbnOrderHistory orderHistory;

    /**
     * Count shown in the header: set from the first page's totalOrdercount, then each further page
     * adds its own totalOrdercount.
     */
    private int totalCount;
    /**
     * When true, scrolling requests no more pages; an empty page or a failed request sets it.
     */
    private boolean reachedEnd;
    /**
     * Starts true so the scroll listener requests no extra page before the first load has
     * finished.
     */
    private boolean loading = true;

    /**
     * Filter choices, built once per fragment instance and kept when the view is recreated.
     */
    private List<OrderHistoryFilter> orderHistoryFilters;
    private OrderHistoryFilter selectedOrderHistoryFilter;

    private View root;
    private TextView orderHistoryCount;
    private ListView orderHistoryList;
    private TextView noResults;
    private TextView orderHistoryFilter;
    private View guestView;
    private View productLoading;
    private OrderHistoryAdapter adapter;
    /**
     * List scroll position, saved in onPause and restored by inflate when the view is built again.
     */
    private Parcelable listParcelableState;

    /**
     * Given to the filter dialog; inflate creates it before the filter label can be tapped.
     */
    private OrderHistoryFilterDialog.OrderHistoryFilterListener orderHistoryFilterListener;
    private AbsListView.OnScrollListener scrollListener;

    /**
     * The foreground executor runs view updates, and the background executor runs the network
     * requests.
     */
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject Logging logging;
    @Inject ShopHelper shopHelper;
    @Inject OrderHistoryHelper orderHistoryHelper;
    @Inject LocaleManager localeManager;
    @Inject UserManager userManager;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment OrderHistoryFragment.
     */
    public static OrderHistoryFragment getInstance() {
        return new OrderHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called for this fragment and can hide the unused
        // menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_order_history, container, false);

        // On first creation the bundle is null and these fields keep their defaults; inflate then
        // picks the six-month filter.
        if (savedInstanceState != null) {
            selectedOrderHistoryFilter = (OrderHistoryFilter) savedInstanceState.getSerializable(EXTRA_SELECTED_ORDER_HISTORY_FILTER);
            orderHistory = (UrbnOrderHistory) savedInstanceState.getSerializable(EXTRA_ORDER_HISTORY);
            totalCount = savedInstanceState.getInt(EXTRA_TOTAL_COUNT);
            reachedEnd = savedInstanceState.getBoolean(EXTRA_REACHED_END);
        }

        // The adapter lives as long as the fragment, not the view. Orders already loaded survive a
        // new view, and inflate rebinds them without a request.
        if (adapter == null) {
            adapter = new OrderHistoryAdapter(getActivity(), shopHelper, getFragmentManager(), localeManager);
        }

        productLoading = root.findViewById(R.id.productLoading);
        guestView = root.findViewById(R.id.guestView);
        noResults = (TextView) root.findViewById(R.id.noResults);
        orderHistoryCount = (TextView) root.findViewById(R.id.orderHistoryCount);
        orderHistoryFilter = (TextView) root.findViewById(R.id.orderHistoryFilter);
        orderHistoryList = (ListView) root.findViewById(R.id.orderHistoryList);

        // Both buttons open the authentication dialog on the activity's fragment manager, in login
        // or create mode. This fragment implements the dialog's callback, and its
        // onAuthenticationCompleted re-runs inflate.
        root.findViewById(R.id.signInButton).setOnClickListener(v -> {

            AuthenticationDialog.Companion.newInstance(AuthenticationDialog.AuthActionable.Type.Login)
                    .show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog");
        });
        root.findViewById(R.id.createAccountButton).setOnClickListener(v -> {

            AuthenticationDialog.Companion.newInstance(AuthenticationDialog.AuthActionable.Type.Create)
                    .show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog");
        });

        // Opens the filter dialog with the current choices, selection and listener. inflate below
        // sets all three before the view is returned, so none of them is null when the label is
        // tapped.
        root.findViewById(R.id.orderHistoryFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.safeShow(OrderHistoryFilterDialog.newInstance(orderHistoryFilters, selectedOrderHistoryFilter, orderHistoryFilterListener),
                        getFragmentManager(),
                        "OrderHistoryFilterDialog");
            }
        });

        // inflate reads every view found above, so it has to come after the lookups.
        inflate();
        updateTitle();
        logScreenView("order_history", "account");

        return root;
    }

    /**
     * Prepares the filters, the label, the listener and scroll paging, then splits by user. A
     * guest sees the sign-in view. A signed-in user gets a fresh first page when the adapter is
     * empty, or a rebind of the orders it already holds. It also runs again on the same view after
     * authentication.
     */
    public void inflate() {

        productLoading.setVisibility(View.VISIBLE);
        noResults.setVisibility(View.GONE);

        if (orderHistoryFilters == null) {
            orderHistoryFilters = buildOrderHistoryList();
        }

        // A filter restored from the bundle is kept; only a missing one falls back to the past six
        // months.
        if (selectedOrderHistoryFilter == null) {
            selectedOrderHistoryFilter = getFilterForPastSixMonths();
        }

        // Picking a filter replaces the selection and reloads from the first page through
        // getHistory, which clears the adapter.
        orderHistoryFilterListener = new OrderHistoryFilterDialog.OrderHistoryFilterListener() {
            @Override
            public void onOrderHistoryFilterChange(OrderHistoryFilter orderHistoryFilter) {
                selectedOrderHistoryFilter = orderHistoryFilter;
                getHistory();
            }
        };

        // Restores the scroll position saved in onPause; it is null on the first view.
        if (listParcelableState != null) {
            orderHistoryList.onRestoreInstanceState(listParcelableState);
        }

        orderHistoryFilter.setText(String.format(getString(R.string.order_history_filter_selected), selectedOrderHistoryFilter.getDisplayName()));

        // Created once and reused, so each new view gets the same listener reading the same flags.
        if (scrollListener == null) {
            scrollListener = new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, final int totalItemCount) {
                    // Load the next page once the end of the list is visible
                    if (firstVisibleItem + visibleItemCount == totalItemCount && !loading && !reachedEnd && orderHistory != null) {
                        // Set before the request is queued, so further onScroll calls while the
                        // end stays visible queue no duplicate request. Example: with 20 rows,
                        // first visible 15 and 5 visible, 15 + 5 equals 20 and one page is
                        // requested.
                        loading = true;

                        backgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Uses the previous page's lastOrderKey as the cursor and
                                    // replaces orderHistory with the new page.
                                    orderHistory = orderHistoryHelper.getOrderHistory(selectedOrderHistoryFilter.getStartDate(), selectedOrderHistoryFilter.getEndDate(), PAGE_SIZE, orderHistory.lastOrderKey);
                                } catch (IOException | UrbnException e) {
                                    // A failed page load stops further paging for this list and,
                                    // while the activity is there, shows a connection error.
                                    reachedEnd = true;
                                    loading = false;
                                    foregroundExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            final Activity activity = getActivity();
                                            if (activity != null && !activity.isFinishing()) {
                                                Utilities.showNetworkConnectionErrorDialog(getFragmentManager(), activity.getString(R.string.connection_error_title), activity.getString(R.string.connection_error), false, activity);
                                            }
                                        }
                                    });
                                    // Skips the success update below, leaving the adapter as it
                                    // was.
                                    return;
                                }
                                foregroundExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Activity activity = getActivity();
                                        if (activity != null && !activity.isFinishing()) {
                                            // An empty or missing order list here sets reachedEnd,
                                            // so no further page is requested.
                                            checkEndOfList();
                                            // Example: a first page reporting 20 sets the count to
                                            // 20, and a next page reporting 15 makes it 35.
                                            totalCount = totalCount + orderHistory.totalOrdercount;
                                            orderHistoryCount.setText(String.format(activity.getString(R.string.order_history_order_count), totalCount));
                                            adapter.addOrders(orderHistory.orders);
                                            // Cleared only after the orders are added, so the next
                                            // scroll to the end can request another page.
                                            loading = false;
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            };
        }

        orderHistoryList.setOnScrollListener(scrollListener);

        // Guests get no request. Instead, the gated view plays a raw animation resource through
        // Fresco, which starts by itself because autoplay is on.
        if (userManager.getUser().isGuest()) {
            guestView.setVisibility(View.VISIBLE);
            productLoading.setVisibility(View.GONE);
            SimpleDraweeView gatedAnimation = (SimpleDraweeView) guestView.findViewById(R.id.gatedAnimation);
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithResourceId(R.raw.spider_animation)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(request.getSourceUri())
                    .setAutoPlayAnimations(true)
                    .build();
            gatedAnimation.setController(controller);
        } else {
            // The count shows 0 until a load or a rebind sets the real one.
            orderHistoryCount.setText(String.format(getString(R.string.order_history_order_count), 0));
            productLoading.setVisibility(View.VISIBLE);
            guestView.setVisibility(View.GONE);

            // An empty adapter needs a first-page request. A filled one, kept across view
            // recreation, is only rebound by updateHistory.
            if (adapter.isEmpty()) {
                getHistory();
            } else {
                updateHistory();
            }
        }
    }

    /**
     * Marks the end and clears loading when the last page has a null or empty order list; a page
     * with orders leaves both flags as they are.
     */
    private void checkEndOfList() {
        if (orderHistory.orders == null || orderHistory.orders.size() == 0) {
            reachedEnd = true;
            loading = false;
        }
    }

    @Override
    public void onDestroyView() {

        // Unbinds drawables from the whole view tree and drops the root reference. The other view
        // fields still point at the old views until the next onCreateView.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saves the scroll position so that inflate can restore it on the next view.
        if (orderHistoryList != null) {
            listParcelableState = orderHistoryList.onSaveInstanceState();
        }
    }

    /**
     * Binds the adapter's orders to the list, or shows the no-results message naming the selected
     * filter, then hides the loading view. Does nothing if the activity is gone or any needed view
     * is null.
     */
    private void updateHistory() {
        final Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {

            if (adapter != null && noResults != null && orderHistoryCount != null && orderHistoryList != null && productLoading != null) {

                // Only an empty adapter is filled from orderHistory, so a rebind does not add the
                // same orders twice. orderHistory has to be set whenever the adapter is empty
                // here.
                if (adapter.isEmpty()) {
                    adapter.addOrders(orderHistory.orders);
                }

                if (adapter.isEmpty()) {
                    // The filter's display name, such as the six-month label or a year, goes into
                    // the no-results text.
                    noResults.setText(String.format(activity.getString(R.string.order_history_no_orders), selectedOrderHistoryFilter.getDisplayName()));
                    noResults.setVisibility(View.VISIBLE);
                    orderHistoryCount.setText(String.format(activity.getString(R.string.order_history_order_count), 0));
                    orderHistoryList.setVisibility(View.GONE);
                } else {
                    noResults.setVisibility(View.GONE);
                    orderHistoryCount.setText(String.format(activity.getString(R.string.order_history_order_count), totalCount));
                    // The adapter is attached to the list only when there are orders to show.
                    orderHistoryList.setAdapter(adapter);
                    orderHistoryList.setVisibility(View.VISIBLE);
                }
                productLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restarts the list for the selected filter: it clears the adapter, resets the count and
     * label, shows the loading view and fetches the first page in the background. Nothing happens
     * when the activity is gone or finishing.
     */
    private void getHistory() {

        final Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {

            productLoading.setVisibility(View.VISIBLE);
            adapter.clear();
            orderHistoryFilter.setText(String.format(activity.getString(R.string.order_history_filter_selected), selectedOrderHistoryFilter.getDisplayName()));
            totalCount = 0;

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    loading = true;
                    try {
                        // A null key asks for the first page.
                        orderHistory = orderHistoryHelper.getOrderHistory(selectedOrderHistoryFilter.getStartDate(), selectedOrderHistoryFilter.getEndDate(), PAGE_SIZE, null);
                        // Set on the background thread before the update is posted, so
                        // updateHistory shows this count.
                        totalCount = orderHistory.totalOrdercount;

                        foregroundExecutor.execute(new Runnable() {

                            @Override
                            public void run() {
                                final Activity activity = getActivity();
                                if (activity != null && !activity.isFinishing()) {
                                    checkEndOfList();
                                    loading = false;
                                    reachedEnd = false;
                                    // The adapter was cleared before the request, so updateHistory
                                    // fills it from this first page.
                                    updateHistory();
                                }
                            }
                        });

                    } catch (UrbnException | IOException ex) {
                        // On failure the error is logged and, while the activity is there, the
                        // loading view is hidden, paging stops and a connection error is shown.
                        logging.w(TAG, ex);
                        foregroundExecutor.execute(new Runnable() {

                            @Override
                            public void run() {
                                final Activity activity = getActivity();
                                if (activity != null && !activity.isFinishing()) {
                                    reachedEnd = true;
                                    loading = false;
                                    productLoading.setVisibility(View.GONE);
                                    Utilities.showNetworkConnectionErrorDialog(getFragmentManager(), activity.getString(R.string.connection_error_title), activity.getString(R.string.connection_error), false, activity);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Four choices, in this order: the past six months, the current calendar year and the two
     * years before it.
     */
    private List<OrderHistoryFilter> buildOrderHistoryList() {
        List<OrderHistoryFilter> orderHistoryFilters = new ArrayList<>();

        OrderHistoryFilter orderHistoryFilter = getFilterForPastSixMonths();

        orderHistoryFilters.add(orderHistoryFilter);
        orderHistoryFilters.add(getFilterForYear(0));
        orderHistoryFilters.add(getFilterForYear(-1));
        orderHistoryFilters.add(getFilterForYear(-2));

        return orderHistoryFilters;
    }

    /**
     * Builds a range from day 1 of the year shifted by yearDeviation to day 1 of the year after
     * it, both keeping the current time of day. A value of 0 gives this year and -1 the previous
     * one. The display name is the start year as digits.
     */
    public static OrderHistoryFilter getFilterForYear(int yearDeviation) {
        OrderHistoryFilter orderHistoryFilter = new OrderHistoryFilter();

        Calendar prevCal = Calendar.getInstance();
        Calendar nextCal = Calendar.getInstance();
        prevCal.add(Calendar.YEAR, yearDeviation);
        prevCal.set(Calendar.DAY_OF_YEAR, 1);
        nextCal.add(Calendar.YEAR, yearDeviation + 1);
        nextCal.set(Calendar.DAY_OF_YEAR, 1);

        orderHistoryFilter.setDisplayName(Integer.toString(prevCal.get(Calendar.YEAR)));
        orderHistoryFilter.setEndDate(nextCal.getTime());
        orderHistoryFilter.setStartDate(prevCal.getTime());
        return orderHistoryFilter;
    }

    /**
     * Range from six calendar months ago to now. Both ends are read when the filter is built, so a
     * kept filter does not move with time.
     */
    private OrderHistoryFilter getFilterForPastSixMonths() {

        Calendar calendar = Calendar.getInstance();
        calendar.add((Calendar.MONTH), -6);

        OrderHistoryFilter orderHistoryFilter = new OrderHistoryFilter();
        orderHistoryFilter.setDisplayName(getString(R.string.order_history_sort_six_months));
        orderHistoryFilter.setEndDate(Calendar.getInstance().getTime());
        orderHistoryFilter.setStartDate(calendar.getTime());
        return orderHistoryFilter;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the search, wishlist and QR actions while this screen is shown.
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
    public void onAuthenticationCompleted(User user, AuthenticationDialog.AuthActionable.Type type) {
        // Re-runs inflate, which checks the user again and, for a non-guest, loads the history.
        inflate();
    }

    @Override
    public void onAuthenticationCancel() {
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These four values are read back in onCreateView; the adapter's accumulated orders are
        // not saved.
        outState.putSerializable(EXTRA_SELECTED_ORDER_HISTORY_FILTER, selectedOrderHistoryFilter);
        outState.putSerializable(EXTRA_ORDER_HISTORY, orderHistory);
        outState.putInt(EXTRA_TOTAL_COUNT, totalCount);
        outState.putBoolean(EXTRA_REACHED_END, reachedEnd);
    }

    private void updateTitle() {

        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.order_history_title));
        }
    }

    /**
     * Serializable date range with a display name, used to filter the order history.
     */
    public static class OrderHistoryFilter implements Serializable {
        /**
         * The dates are passed to the helper as each request's start and end; the name appears in
         * the filter label and the no-results text.
         */
        private Date endDate;
        private Date startDate;
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String name) {
            this.displayName = name;
        }

        public Date getStartDate() {
            return startDate;
        }

        public void setStartDate(Date startDate) {
            this.startDate = startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public void setEndDate(Date endDate) {
            this.endDate = endDate;
        }
    }
}
