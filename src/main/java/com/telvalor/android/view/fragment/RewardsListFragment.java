/*
 * Shows a customer's rewards in a staggered grid, taking the list from fragment arguments, saved
 * state or a background fetch through SmHelper. onCreate picks up any list already supplied.
 * onCreateView builds the grid and then either fills it at once through inflate() or starts
 * refreshRewards(), which loads on the background executor and hands inflate() to the foreground
 * executor. The list is written back to saved state so it survives recreation. Tapping a reward
 * swaps in a RewardDetailFragment on the back stack, and the title is reset on resume and on
 * back-stack changes.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.SmHelper;
import com.telvalor.android.models.jackson.RewardItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.utility.ItemDecorationGridSpace;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Tuple;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.RewardAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Displays a list of a customer's rewards.
 */
@AndroidEntryPoint
public class RewardsListFragment extends Hilt_RewardsListFragment implements MainActivity.BackStackCallback,
        RewardAdapter.Interactions {
    public static final String TAG = RewardsListFragment.class.getSimpleName();

    /**
     * Bundle key used both for the newInstance arguments and for saved instance state, so either
     * source yields the same list.
     */
    private static final String EXTRA_REWARD_ITEMS = "extra:rewards_items";

    @Inject
    @Named("background")
    Executor backgroundExecutor;
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;
    @Inject
    Logging logging;
    @Inject
    UserManager userManager;
    @Inject
    SmHelper smHelper;

    private RecyclerView recyclerView;
    private RewardAdapter adapter;
    private View progressView;
    private View root;

    /**
     * Null means no list is known yet, and onCreateView then fetches one. It is written on the
     * background executor in refreshRewards and read on the foreground executor.
     */
    private List<RewardItem> rewards;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(false);

        // On first creation the list comes from the arguments set by newInstance, and it may be
        // null there. After recreation the copy saved by onSaveInstanceState is used, so a list
        // that was already fetched is not fetched again.
        if (savedInstanceState == null) {
            rewards = (ArrayList<RewardItem>) getArguments().getSerializable(EXTRA_REWARD_ITEMS);
        } else {
            rewards = (ArrayList<RewardItem>) savedInstanceState.getSerializable(EXTRA_REWARD_ITEMS);
        }

        // The adapter belongs to the fragment rather than the view, so a recreated view reattaches
        // the same adapter in onCreateView.
        adapter = new RewardAdapter(this, getResources().getDimensionPixelOffset(R.dimen.spacing_dashboard_outer));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_rewards_list, container, false);

        final int spanCount = getResources().getInteger(R.integer.rewards_columns);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // Lets the staggered grid shift items between columns to close gaps left by cells of
        // differing heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        progressView = root.findViewById(R.id.progress);
        recyclerView = root.findViewById(R.id.rewardsRecycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Grid spacing uses the same dimension that is handed to the adapter.
        recyclerView.addItemDecoration(new ItemDecorationGridSpace(spanCount, getResources().getDimensionPixelOffset(R.dimen.spacing_dashboard_outer)));
        recyclerView.setAdapter(adapter);

        // A known list, even an empty one, is shown without a fetch; only a null list triggers
        // refreshRewards().
        if (rewards != null) {
            inflate();
        } else {
            refreshRewards();
        }

        updateTitle();
        return root;
    }

    /**
     * Loads rewards off the main thread, then hops back to the foreground executor, because
     * inflate() touches views. On IOException or UrbnException the failure is logged, the
     * progress view is hidden and rewards stays null.
     */
    private void refreshRewards() {
        progressView.setVisibility(View.VISIBLE);
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Tuple result = smHelper.getRewards(smHelper);
                    // Only the first element of the returned Tuple is used, cast to the reward
                    // list.
                    rewards = (List<RewardItem>) result.e1;
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            inflate();
                        }
                    });

                } catch (IOException|UrbnException e) {
                    logging.w(TAG, e);
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            inflate();
                        }
                    });

                }
            }
        });
    }

    private void inflate() {
        progressView.setVisibility(View.GONE);
        // A null or empty list leaves the grid as it was; only the progress view is hidden.
        if (rewards == null || rewards.isEmpty()) {
            return;
        }

        adapter.setRewardList(rewards);
        recyclerView.setAdapter(adapter);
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

    @Override
    public void onDestroyView() {
        // root is null if the view was never built or was already torn down, and unbindDrawables
        // is applied only to a live root.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        // Visibility of the QR action is decided by RewardsFragment for the current user, while
        // search and wishlist are always hidden on this screen.
        menu.findItem(R.id.action_qr).setVisible(RewardsFragment.shouldShowQrMenuItem(userManager.getUser()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current list, possibly null, under the same key that onCreate reads back.
        outState.putSerializable(EXTRA_REWARD_ITEMS, (Serializable) rewards);
    }

    @Override
    public void rewardItemClick(RewardItem reward) {
        final RewardDetailFragment detailFragment = RewardDetailFragment.newInstance(reward);
        // The tag carries the award number, so each reward opens under its own fragment tag and
        // back-stack name.
        final String backStackTag = "reward_details_" + reward.getAwardNumber();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, detailFragment, backStackTag);
        transaction.addToBackStack(backStackTag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss lets the swap go through even if the click arrives after state
        // was saved, but then this transaction may not be restored.
        transaction.commitAllowingStateLoss();
    }

    private void updateTitle() {
        final Activity activity = getActivity();
        // Skips the title when the fragment is detached or the activity is finishing, because
        // getString and setTitle need a live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.setTitle(getString(R.string.my_uo_rewards_title));
    }


    /**
     * Create a new {@link RewardsListFragment} instance.
     */
    public static RewardsListFragment newInstance() {
        // Passing null means onCreateView will fetch the rewards itself.
        return newInstance(null);
    }

    /**
     * Create a new {@link RewardsListFragment} instance based on the supplied rewards list.
     */
    public static RewardsListFragment newInstance(final List<RewardItem> rewards) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_REWARD_ITEMS, (Serializable) rewards);
        RewardsListFragment fragment = new RewardsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
