/*
 * Shows a signed-in user's wish lists as tabbed pages, or a sign-in prompt for guests. inflate()
 * chooses between the guest view and the list view. The list view either builds the pager from
 * already-loaded wishLists or calls refresh(), which fetches the lists on backgroundExecutor and
 * posts the result to foregroundExecutor for inflateViewPager. A non-null root marks a live view,
 * and every posted task checks it before touching views. The selected page index follows page
 * changes and is saved in the instance state. Bus events received while resumed update tab counts,
 * and results from WishlistEntryActivity show a snack and reload the lists.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.event.WishListUpdateEvent;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.WishlistEntryActivity;
import com.telvalor.android.view.adapter.WishListFragmentAdapter;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.fragment.dialog.SimpleMessageDialog;
import com.telvalor.android.view.widget.CollapsingPagerLayout;
import com.telvalor.android.view.widget.TabContainer;

import io.sentry.Sentry;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class WishListsFragment extends Hilt_WishListsFragment implements
        MainActivity.BackStackCallback, MainActivity.WishListCreateCallback, AuthenticationDialog.AuthActionable {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String EXTRA_WISH_LIST_ITEM      = "extra:wish_list_item";
    private static final String EXTRA_SELECTED_INDEX      = "extra:selected_index";
    public static final  String TAG                       = "WishListsFragment";
    /**
     * Upper bound checked by onCreateNewList before it opens the entry screen for a new list.
     */
    public static final  int    MAX_LIST_COUNT            = 5;
    /**
     * Index into wishLists of the page on screen. It is set by onPageSelected, restored from the
     * bundle, read by the edit and share buttons, and passed to pager.setCurrentItem.
     */
    private int           selectedIndex       = 0;
    private boolean       isInitialPagerSelect = true;
    private TabContainer  tabContainer;
    private UrbnCart      selectedWishList;
    private View          loadingWrapper;
    private View          root;
    /**
     * Null until the first refresh() succeeds. It is assigned on the background executor and read
     * on the foreground one.
     */
    private List<UrbnWishList>     wishLists;
    private WishListFragmentAdapter wishListFragmentAdapter;

    @Inject
    @Named("foreground")
    Executor foregroundExecutor;
    @Inject
    @Named("background")
    Executor backgroundExecutor;
    @Inject
    Logging logging;
    @Inject
    CartHelper cartHelper;
    @Inject
    UserManager userManager;
    @Inject
    ShopHelper shopHelper;
    @Inject
    Bus bus;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without a retained instance the fragment is rebuilt on configuration changes, so
        // wishLists is lost and reloaded. Only selectedIndex and selectedWishList survive, through
        // the bundle.
        setRetainInstance(false);

        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(EXTRA_SELECTED_INDEX);
            selectedWishList = (UrbnCart) savedInstanceState.getSerializable(EXTRA_WISH_LIST_ITEM);
        }
        updateTitle();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Kept as a field because the background callbacks use it both as the view to fill and,
        // through its null check, as a sign that the view still exists.
        root = inflater.inflate(R.layout.fragment_wishlists, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists. onAuthenticationCompleted calls it again to swap the guest
        // prompt for the lists.
        inflate();
    }

    private void inflate() {
        loadingWrapper = root.findViewById(R.id.loadingWrapper);
        // The loading view starts visible. It is hidden by the guest branch, by inflateViewPager
        // (on success or bail-out) and by the generic error path.
        loadingWrapper.setVisibility(View.VISIBLE);

        View guestView = root.findViewById(R.id.guestView);
        if (userManager.getUser().isGuest()) {
            SimpleDraweeView gatedAnimation = (SimpleDraweeView) guestView.findViewById(R.id.gatedAnimation);
            // Loads a raw resource through Fresco and plays the animation as soon as it loads.
            ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.raw.urbn_heart_animation).build();
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(request.getSourceUri()).setAutoPlayAnimations(true).build();
            gatedAnimation.setController(controller);
            // Both buttons open the same dialog under the same tag and differ only in the Login or
            // Create type.
            root.findViewById(R.id.signInButton).setOnClickListener(view -> AuthenticationDialog.Companion.newInstance(AuthenticationDialog.AuthActionable.Type.Login).show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog"));
            root.findViewById(R.id.createAccountButton).setOnClickListener(view -> AuthenticationDialog.Companion.newInstance(AuthenticationDialog.AuthActionable.Type.Create).show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog"));

            guestView.setVisibility(View.VISIBLE);
            loadingWrapper.setVisibility(View.GONE);

        } else {
            guestView.setVisibility(View.GONE);
            // Sends the selected list and the current list count to the entry screen. Its result
            // comes back through onActivityResult under REQUEST_CODE_LIST_UPDATE.
            root.findViewById(R.id.editList)
                    .setOnClickListener(view -> startActivityForResult(WishlistEntryActivity.newInstance(getActivity(), wishLists.get(selectedIndex), wishLists.size()), WishlistEntryActivity.REQUEST_CODE_LIST_UPDATE));
            root.findViewById(R.id.shareList).setOnClickListener(view -> {
                UrbnWishList list = wishLists.get(selectedIndex);
                // A list whose visibility is exactly "PRIVATE" is not shared; the user gets an
                // explanatory dialog instead.
                if ("PRIVATE".equals(list.visibility)) {
                    Utilities.safeShow(
                            SimpleMessageDialog.newInstance(getString(R.string.list_shareable_privacy_dialog_title), getString(R.string.list_shareable_privacy_dialog_body)),
                            getActivity().getSupportFragmentManager(),
                            "SharePrivacyDialog"
                    );

                } else {
                    // Shares the list's URL from cartHelper as plain text through the system
                    // chooser.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, cartHelper.getWishListUrl(list.id));
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_chooser_wishlist_title)));
                }
            });

            // Reuses lists already held by this instance, for example when the view is rebuilt,
            // instead of fetching them again.
            if (wishLists != null && !wishLists.isEmpty()) {
                inflateViewPager(root, wishLists);
            } else {
                refresh();
            }
        }
    }

    private void refresh() {
        backgroundExecutor.execute(() -> {
            try {
                // Blocking call, which is why it runs on backgroundExecutor. Its result is
                // published in the field before the foreground task reads it.
                wishLists = cartHelper.getWishLists(true);
                foregroundExecutor.execute(() -> {
                    // With no lists, the pager is never built, so the loading view stays visible.
                    // Once the view is gone (root is null), the lists wait for the next inflate().
                    if (root != null && !wishLists.isEmpty()) {
                        inflateViewPager(root, wishLists);
                        // inflateViewPager can return early without setting tabContainer, so it
                        // may still be null here.
                        if (tabContainer != null) {
                            tabContainer.updateTabViews();
                        }
                    }
                });
            } catch (UrbnException urbnException) {
                // An UrbnException is answered with a login prompt, on the foreground executor and
                // only while the view is there. Other failures are reported to Sentry and logcat, then
                // the same way hide the loading view and show an error dialog.
                foregroundExecutor.execute(() -> {
                    if (root != null) {
                        AuthenticationDialog.Companion.newInstance(AuthenticationDialog.AuthActionable.Type.Login)
                                .show(requireActivity().getSupportFragmentManager(), "AuthenticationDialog");
                    }
                });

            } catch (Exception e) {
                // The failure is sent to Sentry and written to logcat before anything is shown.
                Sentry.captureException(e);
                SentryLogcatAdapter.w(TAG, e);
                foregroundExecutor.execute(() -> {
                    if (root != null) {
                        // Hidden so the error dialog does not sit over a spinner that will never
                        // finish.
                        loadingWrapper.setVisibility(View.GONE);
                        Utilities.showNetworkConnectionErrorDialog(requireActivity().getSupportFragmentManager(),
                                getString(R.string.connection_error_unknown_title), getString(R.string.connection_error_unknown), false, getActivity());
                    }
                });
            }
        });
    }

    private void inflateViewPager(final View root, final List<UrbnWishList> wishLists) {
        final Activity activity = getActivity();
        // Bails out when the host is gone or the pager view is missing.
        if (activity == null || activity.isFinishing() || root.findViewById(R.id.pager) == null) {
            // No usable pager: drop any child fragments still attached to it
            FragmentManager manager = getChildFragmentManager();
            Fragment fragment;
            // Removes the pager's child fragments one at a time. executePendingTransactions
            // applies each removal at once; without it, findFragmentById would keep returning the
            // same fragment and the loop would not end. commitAllowingStateLoss lets this run even
            // after state has been saved.
            while ((fragment = manager.findFragmentById(R.id.pager)) != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                manager.executePendingTransactions();
            }
            loadingWrapper.setVisibility(View.GONE);
            return;
        }

        // A new adapter over the child fragment manager is built on each call, so every reload
        // replaces the pages.
        wishListFragmentAdapter = new WishListFragmentAdapter(
                activity,
                getChildFragmentManager(),
                wishLists,
                this
        );

        final CollapsingPagerLayout collapsingPagerLayout = root.findViewById(R.id.collapsingPagerLayout);

        ViewPager pager = root.findViewById(R.id.pager);
        tabContainer = root.findViewById(R.id.pagerIndicator);
        tabContainer.setFadingEdgeLength((int) getResources().getDimension(R.dimen.category_view_pager_fading_edge));
        tabContainer.setHorizontalFadingEdgeEnabled(true);
        // Tabs get equal widths only while the list count is at most the integer resource. With a
        // cutoff of 3, three lists get equal tabs and four do not.
        tabContainer.setMakeTabsSameWeight(wishLists.size() <= getResources().getInteger(R.integer.wishlist_tab_equal_weight_cutoff));
        tabContainer.setMaxLengthForTabs(20);

        // The listener forwards every scroll event to collapsingPagerLayout and records the
        // selected page in selectedIndex.
        tabContainer.setViewPager(pager, wishListFragmentAdapter, true, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                collapsingPagerLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(final int position) {
                collapsingPagerLayout.onPageSelected(position);
                selectedIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                collapsingPagerLayout.onPageScrollStateChanged(state);
            }
        });

        pager.setAdapter(wishListFragmentAdapter);
        // Restores the saved or last selected page. ViewPager clamps an index that is out of range
        // for the adapter's count.
        pager.setCurrentItem(selectedIndex);

        collapsingPagerLayout.setVisibility(View.VISIBLE);
        loadingWrapper.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
        // Registering only while resumed means bus events are delivered only between onResume and
        // onPause.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (root != null) {
            Utilities.unbindDrawables(root);
            // Clearing root makes tasks that refresh() posts later skip their view work instead of
            // touching a destroyed view.
            root = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onWishListUpdateEvent(final WishListUpdateEvent event) {
        // The work is done on foregroundExecutor. Only COUNT events act, and only after
        // inflateViewPager has created the adapter and tabs.
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (event.getType() == WishListUpdateEvent.Type.COUNT
                        && wishListFragmentAdapter != null
                        && tabContainer != null) {
                    // Passes the event's cart together with its meta.totalCount, then redraws the
                    // tabs to show the new count.
                    wishListFragmentAdapter.updateItemCount(event.getCart(), event.getCart().meta.totalCount);
                    tabContainer.updateTabViews();
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == WishlistEntryActivity.REQUEST_CODE_LIST_UPDATE) {
            // On success a confirmation snack names the first non-null of the edited, added or
            // deleted list names. The lists are then reloaded whether or not extras were sent.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String listEditedName = data.getExtras().getString("extra:list_edited_name");
                    String listAddedName = data.getExtras().getString("extra:list_added_name");
                    String listDeletedName = data.getExtras().getString("extra:list_deleted_name");
                    if (listEditedName != null) {
                        ((BaseActivity) getActivity()).showSnack(
                                String.format(
                                        getString(R.string.list_edit_list_confirmation),
                                        listEditedName));
                    } else if (listAddedName != null) {
                        ((BaseActivity) getActivity()).showSnack(
                                String.format(
                                        getString(R.string.list_new_list_confirmation),
                                        listAddedName));
                    } else if (listDeletedName != null) {
                        ((BaseActivity) getActivity()).showSnack(
                                String.format(
                                        getString(R.string.list_delete_list_confirmation),
                                        listDeletedName));
                    }
                }
                // Reloads the lists so the pager shows the edit. inflateViewPager builds a new
                // adapter.
                refresh();
            } else {
                // On any other result the matching failure message is shown, and nothing is
                // reloaded.
                if (data != null && data.getExtras() != null) {
                    String listEditedName = data.getExtras().getString("extra:list_edited_name");
                    String listAddedName = data.getExtras().getString("extra:list_added_name");
                    String listDeletedName = data.getExtras().getString("extra:list_deleted_name");
                    if (listEditedName != null) {
                        ((BaseActivity) getActivity()).showSnack(
                                String.format(
                                        getString(R.string.list_edit_list_failure),
                                        listEditedName));
                    } else if (listAddedName != null) {
                        ((BaseActivity) getActivity()).showSnack(
                                String.format(
                                        getString(R.string.list_new_list_failure),
                                        listAddedName));
                    } else if (listDeletedName != null) {
                        ((BaseActivity) getActivity()).showSnack(
                                String.format(
                                        getString(R.string.list_delete_list_failure),
                                        listDeletedName));
                    }
                }
            }
        }
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Search and QR are always hidden on this screen; adding a list is offered only to
        // signed-in users.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(!userManager.getUser().isGuest());
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_INDEX, selectedIndex);
        // Stored as a Serializable, matching the cast back to UrbnCart in onCreate.
        outState.putSerializable(EXTRA_WISH_LIST_ITEM, selectedWishList);
    }

    private void updateTitle() {
        final Activity activity = getActivity();
        // Skipped while detached or finishing, because it needs the activity and getString needs
        // the fragment attached.
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.wish_list));
        }
    }

    @Override
    public void onCreateNewList() {
        // With 5 lists already present, the limit dialog is shown instead. Before the lists have
        // loaded, wishLists is still null and counts as no lists.
        if (wishLists == null || wishLists.size() < MAX_LIST_COUNT) {
            // Opens the entry screen with no list, in add mode. Its result returns through
            // onActivityResult like an edit does.
            startActivityForResult(WishlistEntryActivity.newInstance(getActivity()), WishlistEntryActivity.REQUEST_CODE_LIST_UPDATE);
        } else {
            Utilities.safeShow(
                    SimpleMessageDialog.newInstance(getString(R.string.list_max_alert_header), getString(R.string.list_max_alert_body)),
                    getActivity().getSupportFragmentManager(), "MaxWishListDialog"
            );
        }
    }

    /**
     * Takes no arguments; everything else comes from injection and the saved bundle.
     */
    public static WishListsFragment newInstance() {
        return new WishListsFragment();
    }

    @Override
    public void onAuthenticationCompleted(User user, AuthenticationDialog.AuthActionable.Type actionType) {
        // Re-runs inflate() so the now signed-in user gets the list view and a fresh load.
        inflate();
    }

    @Override
    public void onAuthenticationCancel() {}
}
