/*
 * Shows the Appboy news feed cards in a staggered grid. onCreateView creates the card adapter,
 * subscribes to Appboy feed updates, asks for the cached feed and sets up the RecyclerView. Each
 * feed update is posted to the foreground executor and written into the adapter, and a cached feed
 * older than the time-to-live also triggers a server refresh. onDestroyView removes the
 * subscription. The Otto bus registration follows onResume and onPause, and card clicks go to
 * AppBoyCardAdapter.newsFeedItemClick together with the injected executors and helpers.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.appboy.Appboy;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.model.event.RefreshEvent;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.ItemDecorationGridSpace;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.AppBoyCardAdapter;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Displays an {@link AppBoyCardAdapter} in a grid that represents the user's news feed.
 */
public class NewsFeedFragment extends InjectSupportFragment
    implements MainActivity.BackStackCallback, AppBoyCardAdapter.Interactions {

  public static final String TAG = "NewsFeedFragment";
  /**
   * Age in seconds beyond which a feed that came from offline storage is still shown but triggers
   * a refresh request.
   */
  public static final int MAX_FEED_TTL_SECONDS = 60;
  private View root;
  private AppBoyCardAdapter appBoyCardAdapter;
  private IEventSubscriber<FeedUpdatedEvent> feedUpdatedSubscriber;
  private Appboy appboy;

  @Inject @Named("foreground") Executor foregroundExecutor;
  @Inject @Named("background") Executor backgroundExecutor;
  @Inject Logging logging;
  @Inject Bus bus;
  @Inject ShopHelper shopHelper;
  @Inject UserManager userManager;
  @Inject IntentUtil intentUtil;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    setRetainInstance(false);
  }

  @Override public void onResume() {
    super.onResume();
    updateTitle();
    // Paired with the unregister call in onPause, so the fragment receives bus events only while
    // it is resumed.
    bus.register(this);
  }


  @Override public void onPause() {
    bus.unregister(this);
    super.onPause();
  }

  private void updateTitle() {
    Activity activity = getActivity();
    // getActivity is null once the fragment is detached, and a finishing activity should not have
    // its title changed.
    if (activity != null && !activity.isFinishing()) {
      activity.setTitle(getString(R.string.news));
    }
  }

  @Override public void onBackStackChanged() {
    updateTitle();
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // findItem results are used without a null check, so the host menu must contain each of these
    // ids.
    menu.findItem(R.id.action_share).setVisible(false);
    menu.findItem(R.id.action_search).setVisible(false);
    menu.findItem(R.id.action_barcode).setVisible(false);
    menu.findItem(R.id.action_add_wishlist).setVisible(false);
    menu.findItem(R.id.action_qr).setVisible(false);
  }

  @Override public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    root = inflater.inflate(R.layout.fragment_news_feed, container, false);
    int verticalSpace =
        getResources().getDimensionPixelSize(R.dimen.spacing_dashboard_inner);

    appBoyCardAdapter = new AppBoyCardAdapter(false, verticalSpace, this);
    appboy = Appboy.getInstance(getActivity());
    // On the first view creation the subscriber is still null; when the view is recreated this
    // removes the old subscriber before it is replaced, so two subscribers are never registered at
    // once.
    appboy.removeSingleSubscription(feedUpdatedSubscriber, FeedUpdatedEvent.class);
    feedUpdatedSubscriber = new IEventSubscriber<FeedUpdatedEvent>() {
      @Override public void trigger(final FeedUpdatedEvent event) {
        Activity activity = getActivity();
        // The callback can arrive after the fragment has detached, so the card update is posted
        // only while the activity is still live, and it runs on the foreground executor rather
        // than on the thread that delivered the callback.
        if (activity != null && !activity.isFinishing()) {
          foregroundExecutor.execute(new Runnable() {
            @Override public void run() {
              logging.d(TAG, "Updating feed views in response to FeedUpdatedEvent: " + event);

              if (event.isFromOfflineStorage()) {
                // Compares in milliseconds: if the feed was last updated at 1,000 s, the limit is
                // (1,000 + 60) × 1,000 = 1,060,000 ms, and a current time of 1,060,001 ms marks
                // the feed as stale.
                if ((event.lastUpdatedInSecondsFromEpoch() + MAX_FEED_TTL_SECONDS) * 1000 <
                    System.currentTimeMillis()) {
                  logging.i(TAG, String.format("Feed received was older than the max time to live " +
                      "of %d seconds, displaying it for now, but requesting an updated view from " +
                      "the server.", MAX_FEED_TTL_SECONDS));
                  appboy.requestFeedRefresh();
                }
              }

              // Runs whether or not the feed is stale, so the cached cards stay on screen until
              // the refresh delivers a new event through this same subscriber.
              appBoyCardAdapter.setCards(event.getFeedCards());
            }
          });
        }
      }
    };
    appboy.subscribeToFeedUpdates(feedUpdatedSubscriber);
    // The cached feed arrives as a FeedUpdatedEvent handled by the subscriber registered just
    // above, which is why the subscription must come first.
    appboy.requestFeedRefreshFromCache();

    // Must run after root is inflated and the adapter exists, because it looks up the RecyclerView
    // in root and attaches the adapter to it.
    inflate();

    return root;
  }

  @Override public void onDestroyView() {
    // Removing the subscription here stops feed events from writing into the adapter after the
    // view has been torn down.
    appboy.removeSingleSubscription(feedUpdatedSubscriber, FeedUpdatedEvent.class);

    if (root != null) {
      Utilities.unbindDrawables(root);
      root = null;
    }

    super.onDestroyView();
  }

  private void inflate() {
    // Build the news feed RecyclerView
    RecyclerView newsFeedRecycler = (RecyclerView) root.findViewById(R.id.newsFeedRecycler);
    int columnCount = getResources().getInteger(R.integer.numFeedNewsColumns);
    StaggeredGridLayoutManager staggeredGridLayoutManager =
        new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL);
    // Lets the layout manager move items between columns to fill gaps that appear when card
    // heights differ.
    staggeredGridLayoutManager.setGapStrategy(
        StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
    newsFeedRecycler.setHasFixedSize(true);
    newsFeedRecycler.setLayoutManager(staggeredGridLayoutManager);
    newsFeedRecycler.addItemDecoration(new ItemDecorationGridSpace(columnCount,
        getResources().getDimensionPixelOffset(R.dimen.spacing_dashboard_outer)));
    newsFeedRecycler.setAdapter(appBoyCardAdapter);
  }

  @SuppressWarnings("unused")
  @Subscribe public void onRefresh(RefreshEvent event) {
  }

  public static NewsFeedFragment newInstance() {
    return new NewsFeedFragment();
  }

  @Override public void appBoyCardClick(final Card card) {
    // The cast requires the host activity to be a MainActivity.
    AppBoyCardAdapter.newsFeedItemClick(card, (MainActivity) getActivity(), foregroundExecutor,
        backgroundExecutor, shopHelper, intentUtil);
  }
}
