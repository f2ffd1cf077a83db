/*
 * Shows the signed-in user's loyalty dashboard: a single-column RecyclerView whose cards (rewards,
 * tier status, ledger) come from the dataSetTypes list, which is filled from the user's status.
 * Each section is fetched on the background executor and stored in a field. It is then pushed into
 * LoyaltyAdapter on the foreground executor, and each push counts toward a total that ends the
 * pull-to-refresh spinner. Fetched data and the animation flag go into the saved-state bundle, so
 * a recreated fragment redraws from them instead of refetching. Taps replace R.id.content with a
 * detail, list or content fragment and add it to the back stack.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SmHelper;
import com.telvalor.android.models.jackson.RewardItem;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnContentfulMarketing;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.ItemDecorationDashboard;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.Tuple;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.adapter.LedgerItem;
import com.telvalor.android.view.adapter.LoyaltyAdapter;
import com.telvalor.android.view.adapter.RewardAdapter;
import com.telvalor.android.view.widget.UnbindSwipeRefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements RewardAdapter.Interactions so reward taps land in rewardItemClick; the adapter's
 * other callbacks are an anonymous class built in onCreateView.
 */
@AndroidEntryPoint
public class RewardsFragment extends Hilt_RewardsFragment implements RewardAdapter.Interactions {

    public static final String TAG = "RewardsFragment";

    /**
     * Most rewards shown on the dashboard; with 5 rewards only the first 2 go to the adapter and
     * the view-all flag is true.
     */
    private static final int REWARDS_CARD_COUNT = 2;
    /**
     * Most ledger entries shown; a longer list is cut to its first 3.
     */
    private static final int LEDGER_COUNT = 3;

    /**
     * Keys for the saved-state bundle, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_REWARD_LAST_EARNED = "extra:rewards_last_earned";
    private static final String EXTRA_REWARD_ITEMS = "extra:rewards_items";
    private static final String EXTRA_LEDGER_ITEMS = "extra:ledger_items";
    private static final String EXTRA_TIER_DETAILS = "extra:tier_details";
    private static final String EXTRA_HAS_ANIMATED = "extra:has_animated";
    /**
     * Argument key read only on first creation; its int value is matched against the
     * LoyaltyAdapter type constants held in dataSetTypes, and -1 means no scroll.
     */
    public static final String EXTRA_SCROLL_TO = "extra:scroll_to";

    /**
     * Card types to show, in display order; the adapter receives this same list. It stays empty
     * for guest, legacy or loyalty-unavailable users, and because it is a fragment field it
     * outlives the view, so a rebuilt view reuses it.
     */
    private List<Integer> dataSetTypes = new ArrayList<>();
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject Logging logging;
    @Inject UserManager userManager;
    @Inject SmHelper smHelper;
    @Inject LocaleManager localeManager;
    @Inject LoyaltyHelper loyaltyHelper;
    @Inject LoyaltyManager loyaltyManager;
    @Inject ShopHelper shopHelper;

    private View root;
    private RecyclerView recyclerView;
    private LoyaltyAdapter adapter;
    private View loyaltyUnavailableView;
    private StaggeredGridLayoutManager layoutManager;

    private UnbindSwipeRefreshLayout pullToRefreshLayout;
    /**
     * Sections that have reported since the spinner last stopped, and how many must report before
     * it stops again.
     */
    private int refreshQueueCount;
    private int refreshQueueTotal;

    private LoyaltyHelper.TierDetails tierDetails;
    /**
     * Last fetched section data, written on the background executor and read on the foreground
     * one; each stays null until a fetch succeeds or state is restored.
     */
    private RewardItem lastEarnedReward;
    private List<RewardItem> rewards;
    private List<LedgerItem> ledgerItems;

    private User user;
    /**
     * Whether the adapter's reward progress animation has played; kept in sync through
     * hasAnimatedUpdate and saved with state.
     */
    private boolean hasAnimated;
    /**
     * Adapter type to scroll to after the first load, or -1 for none; it is cleared after one
     * attempt.
     */
    private int scrollToView = -1;

    public static RewardsFragment newInstance() {
        return new RewardsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(false);
        setRetainInstance(false);

        // Arguments are read only on first creation; on recreation the saved data is restored
        // instead, so loadAllContent can redraw it without fetching.
        if(savedInstanceState == null) {
            if(getArguments() != null) {
                scrollToView = getArguments().getInt(EXTRA_SCROLL_TO, -1);
            }
        } else {
            lastEarnedReward = (RewardItem) savedInstanceState.getSerializable(EXTRA_REWARD_LAST_EARNED);
            rewards = (ArrayList<RewardItem>) savedInstanceState.getSerializable(EXTRA_REWARD_ITEMS);
            ledgerItems = (List<LedgerItem>) savedInstanceState.getSerializable(EXTRA_LEDGER_ITEMS);
            tierDetails = (LoyaltyHelper.TierDetails) savedInstanceState.getSerializable(EXTRA_TIER_DETAILS);
            hasAnimated = savedInstanceState.getBoolean(EXTRA_HAS_ANIMATED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_rewards, container, false);

        user = userManager.getUser();
        // Everything below reads the user, so a missing user fails fast here.
        if(user == null) throw new IllegalStateException();

        pullToRefreshLayout = root.findViewById(R.id.pullToRefreshLayout);
        pullToRefreshLayout.setColorSchemeResources(R.color.secondary, R.color.tertiary, R.color.secondary, R.color.tertiary);
        // The pull gesture and the refresh button both run the same full refresh.
        pullToRefreshLayout.setOnRefreshListener(this::refreshDashboardContent);

        root.findViewById(R.id.refreshButton).setOnClickListener(v -> refreshDashboardContent());

        // Must run after user and pullToRefreshLayout are set, since it reads the first and
        // enables the second; the isEmpty check skips rebuilding when the fragment keeps its list
        // across a view rebuild.
        if (dataSetTypes.isEmpty()) {
            determineDataSetTypes();
        }

        // Set before loadAllContent so completions from the first load are measured against the
        // current number of card types.
        refreshQueueTotal = getRefreshCount();

        // Currency prefix followed by 5; for example a prefix of "$" gives "$5".
        String rewardToken = localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyPrefix + "5";
        // The adapter gets dataSetTypes itself, this fragment for reward taps, the callbacks below
        // and the restored animation flag.
        adapter = new LoyaltyAdapter(dataSetTypes, rewardToken, this, new LoyaltyAdapter.Interactions() {

            @Override
            public void pushToRewardsContentfulFragment(@NonNull String keyName, @StringRes int titleRes){
                Activity activity = getActivity();
                // The fragment may outlive its activity; without a live one the title string can't
                // be read, so the tap is dropped.
                if(activity == null || activity.isFinishing()) return;
                pushToContentfulFragment(keyName, activity.getString(titleRes));
            }

            @Override
            public void hasAnimatedUpdate(boolean update) {
                // Mirrors the adapter's animation state so onSaveInstanceState can keep it.
                hasAnimated = update;
            }

            @Override
            public void rewardsFaqClick() {
                UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
                if (localization != null) {
                    // Without a cached localization or a link for this key, the tap does nothing.
                    String link = localization.sharedLocalization.getTextForKey("mobile_uo_rewards_faq_url", null);
                    if (link != null) {
                        startActivity(WebViewActivity.newInstance(getActivity(), link, true,  false));
                    }
                }
            }

            @Override
            public void rewardsViewAllClick() {
                FragmentManager m = getActivity().getSupportFragmentManager();

                // Passes the full rewards list, not the trimmed dashboard subset.
                RewardsListFragment fragment = RewardsListFragment.newInstance(rewards);

                FragmentTransaction transaction = m.beginTransaction();
                transaction.replace(R.id.content, fragment, RewardsListFragment.TAG);
                transaction.addToBackStack(RewardsListFragment.TAG);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // Commits even after state is saved; such a transaction may be lost if the
                // activity is later restored.
                transaction.commitAllowingStateLoss();

            }

            @Override
            public void ledgerViewAllClick() {
                FragmentManager m = getActivity().getSupportFragmentManager();

                LoyaltyLedgerFragment fragment = LoyaltyLedgerFragment.Companion.newInstance();

                FragmentTransaction transaction = m.beginTransaction();
                transaction.replace(R.id.content, fragment, "LoyaltyLedgerFragment");
                transaction.addToBackStack("LoyaltyLedgerFragment");
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();

            }
        }, hasAnimated);

        // Integer resource handed to the item decoration along with the medium spacing.
        int dashboardColumnSizeDivisor = getResources().getInteger(R.integer.dashboard_column_size_divisor);

        // One vertical span; GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout manager shift
        // items to close gaps.
        layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationDashboard(dashboardColumnSizeDivisor, getResources().getDimensionPixelOffset(R.dimen.spacing_medium)));
        recyclerView.setAdapter(adapter);

        loyaltyUnavailableView = root.findViewById(R.id.loyaltyUnavailable);

        // Runs last because it feeds the adapter and may scroll the layout manager, both set up
        // above.
        loadAllContent();

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        logScreenView("rewards", "account");
    }

    /**
     * Loads the content for keyName off the main thread and opens it over R.id.content only if
     * some arrives; a null result leaves the screen unchanged.
     */
    private void pushToContentfulFragment(@NonNull String keyName, @NonNull String title) {
        backgroundExecutor.execute(() -> {
            UrbnContentfulMarketing.RootArray rootArray = shopHelper.getContentRewardsForKey(keyName);
            if (rootArray != null) {
                foregroundExecutor.execute(() -> {
                    // The fragment may have been detached while the fetch ran.
                    if (getActivity() == null) return;
                    // The tag includes the key, so each content key gets its own tag and
                    // back-stack name.
                    String fragmentTag = "content_gateway_" + keyName;
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, ContentfulGatewayNoNavFragment.newInstance(title, rootArray, keyName), fragmentTag);
                    transaction.addToBackStack(fragmentTag);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commitAllowingStateLoss();
                });
            }
        });
    }

    private void determineDataSetTypes() {
        // Returning here leaves dataSetTypes empty: no cards, no fetches, pull-to-refresh is not
        // enabled, and the refresh total is zero.
        if (user.isGuest() || user.isUserLegacy() || user.getUserLoyalty().isResourceNotAvailableStub) return;

        // card types: 0 rewards, 2 tier details, 3 ledger
        dataSetTypes.add(LoyaltyAdapter.TYPE_REWARDS);
        dataSetTypes.add(LoyaltyAdapter.TYPE_REWARDS_SPINNER);
        dataSetTypes.add(LoyaltyAdapter.TYPE_TIER_STATUS);
        dataSetTypes.add(LoyaltyAdapter.TYPE_LEDGER);
        // Sorting makes display order follow the constants' numeric values, not the order of the
        // adds.
        Collections.sort(dataSetTypes);

        pullToRefreshLayout.setEnabled(true);
    }

    private void loadAllContent() {
        if (dataSetTypes.contains(LoyaltyAdapter.TYPE_REWARDS)) {
            // Cached rewards are reused only when both parts were restored; otherwise a fetch
            // runs.
            if (lastEarnedReward != null && rewards != null) {
                updateRewardsList();
            } else {
                refreshRewards();
            }
        }

        if (dataSetTypes.contains(LoyaltyAdapter.TYPE_TIER_STATUS)) {
            if (tierDetails != null) {
                updateTierDetails();
            } else {
                refreshTierDetails();
            }
        }

        if (dataSetTypes.contains(LoyaltyAdapter.TYPE_LEDGER)) {
            if (ledgerItems != null) {
                updateLedger();
            } else {
                refreshLedger();
            }
        }

        // Scrolls at most once per argument, since scrollToView is reset after the attempt whether
        // or not a scroll happened.
        if (scrollToView != -1) {
            if (!user.isGuest() && !user.isUserLegacy()) {
                // indexOf gives -1 when the type is absent, so the scroll falls back to position
                // 0; a type at index 2 scrolls to position 3.
                int position = dataSetTypes.indexOf(scrollToView); // get index from display types for correct positioning
                layoutManager.scrollToPosition(position + 1);
            }

            // reset view
            scrollToView = -1;
        }
    }

    /**
     * Refetches every shown section. The spinner is turned off at the end, right after the fetches
     * are queued, and feedItemRefreshCompleted posts another stop once the sections report.
     */
    private void refreshDashboardContent() {
        if (!pullToRefreshLayout.isRefreshing()) pullToRefreshLayout.setRefreshing(true);

        refreshQueueTotal = getRefreshCount();
        // Resetting the flag lets the adapter replay its reward progress animation with the new
        // data.
        hasAnimated = false;
        adapter.setRewardProgressAnimated(hasAnimated);

        if (dataSetTypes.contains(LoyaltyAdapter.TYPE_TIER_STATUS)) refreshTierDetails();
        if (dataSetTypes.contains(LoyaltyAdapter.TYPE_REWARDS)) refreshRewards();
        if (dataSetTypes.contains(LoyaltyAdapter.TYPE_LEDGER)) refreshLedger();

        pullToRefreshLayout.setRefreshing(false);
    }

    private int getRefreshCount() {
        return dataSetTypes.size();
    }

    /**
     * Requests tier details with true. On IOException or UrbnException the old value stays and the
     * update still runs, so the completion is counted either way.
     */
    private void refreshTierDetails() {
        backgroundExecutor.execute(() -> {
            try {
                tierDetails = loyaltyManager.getTierDetails(true);
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }

            foregroundExecutor.execute(this::updateTierDetails);
        });
    }

    private void refreshRewards() {
        backgroundExecutor.execute(() -> {
            try {
                // e1 carries the reward list and e2 the last earned reward; a failed call keeps
                // both previous values.
                Tuple<List<RewardItem>, RewardItem> response = smHelper.getRewards(smHelper);
                rewards = response.e1;
                lastEarnedReward = response.e2;
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
            foregroundExecutor.execute(this::updateRewardsList);
        });
    }

    private void refreshLedger() {
        backgroundExecutor.execute(() -> {
            try {
                // On failure ledgerItems keeps its previous value, which may be null.
                ledgerItems = LoyaltyLedgerFragment.Companion.ledgerItemsForAdapter(getActivity(),shopHelper, loyaltyHelper);
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
            foregroundExecutor.execute(this::updateLedger);
        });
    }

    /**
     * Trims rewards to REWARDS_CARD_COUNT: with 3 rewards the adapter gets the first 2 and a
     * view-all flag of true; with 2 it gets both and false.
     */
    private void updateRewardsList() {
        List<RewardItem> dataSet = new ArrayList<>();

        if (rewards != null && !rewards.isEmpty()) {
            if (rewards.size() > REWARDS_CARD_COUNT) {
                dataSet.addAll(rewards.subList(0, REWARDS_CARD_COUNT));
            } else {
                dataSet.addAll(rewards);
            }

            adapter.setRewardsItems(dataSet, lastEarnedReward, rewards.size() > REWARDS_CARD_COUNT);
        } else {
            // No rewards, or a failed first fetch, gives an empty list, no last earned reward and
            // no view-all.
            adapter.setRewardsItems(dataSet, null, false);
        }

        feedItemRefreshCompleted();
    }

    private void updateTierDetails() {
        // The unavailable view replaces the list only when tier details are missing while the
        // device is online; when offline the list stays visible.
        if (tierDetails == null && Utilities.isOnline(getActivity())) {
            recyclerView.setVisibility(View.GONE);
            loyaltyUnavailableView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            loyaltyUnavailableView.setVisibility(View.GONE);
        }
        // The adapter gets tierDetails even when it is null.
        adapter.setTierDetails(tierDetails);
        feedItemRefreshCompleted();
    }

    private void updateLedger() {
        // A null ledger leaves the adapter's ledger as it was, but the section still counts as
        // finished.
        if(ledgerItems != null) {
            List<LedgerItem> dataSet = new ArrayList<>();

            if (ledgerItems.size() > LEDGER_COUNT) {
                dataSet.addAll(ledgerItems.subList(0, LEDGER_COUNT));
            } else {
                dataSet.addAll(ledgerItems);
            }

            adapter.setLedgerItems(dataSet);
        }
        feedItemRefreshCompleted();
    }

    /**
     * True only for a non-null user who is neither a guest nor legacy; unlike
     * determineDataSetTypes, it does not look at loyalty availability.
     */
    public static boolean shouldShowQrMenuItem(User user) {
        return user != null && !user.isGuest() && !user.isUserLegacy();
    }

    @Override
    public void onDestroyView() {
        // Unbinds drawables before the base teardown; nulling root makes a repeat call do nothing.
        if(root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
    }

    private void feedItemRefreshCompleted(){

        // The prefix increment counts this call first. With a total of 3, the first two calls
        // return, and the third resets the count and stops the spinner.
        if (++refreshQueueCount < refreshQueueTotal) return;
        refreshQueueCount = 0;

        if (pullToRefreshLayout != null) {
            // Posted to the layout with a 16 ms delay rather than stopped at once.
            pullToRefreshLayout.postDelayed(() -> pullToRefreshLayout.setRefreshing(false), 16);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(EXTRA_REWARD_LAST_EARNED, lastEarnedReward);
        // The cast needs the runtime list to be Serializable, or it throws ClassCastException; a
        // null list is stored as null.
        outState.putSerializable(EXTRA_REWARD_ITEMS, (Serializable)rewards);
        outState.putSerializable(EXTRA_LEDGER_ITEMS, (Serializable)ledgerItems);
        outState.putSerializable(EXTRA_TIER_DETAILS, tierDetails);
        outState.putBoolean(EXTRA_HAS_ANIMATED, hasAnimated);
    }

    @Override
    public void rewardItemClick(@NonNull RewardItem rewardItem) {
        RewardDetailFragment rewardDetailFragment = RewardDetailFragment.newInstance(rewardItem);
        // The tag is built from the award number, so each reward's detail gets its own back-stack
        // entry name.
        String fragmentTag = "reward_details_" + rewardItem.getAwardNumber();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, rewardDetailFragment, fragmentTag);
        transaction.addToBackStack(fragmentTag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }
}
