/*
 * Shows one wish list in a paged RecyclerView and handles the per-item actions its adapter
 * reports; the list's id comes from the arguments or from saved state. Each onResume refreshes the
 * list: the first page is fetched on the background executor and stored in cart. It is then
 * applied on the foreground executor through inflate, which hands it to both the adapter and the
 * paging scroll listener. Item actions call CartHelper or ListManager, or open dialogs and product
 * pages, then report changes by posting WishListUpdateEvent on the Otto bus. The fragment is
 * registered on that bus only between onResume and onPause, and root is null whenever no view
 * exists, so the view helpers check it first.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.models.jackson.event.WishListUpdateEvent;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.utility.AddToBagUtil;
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PageableWishListScrollListener;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.WishListAdapter;
import com.telvalor.android.view.adapter.WishListsAdapter;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.view.fragment.dialog.ConfirmationDialog;
import com.telvalor.android.view.fragment.dialog.WishListBottomSheetDialogFragment;
import com.telvalor.android.viewmodels.PDPLoadParams;
import com.telvalor.android.viewmodels.ProductPreSelections;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The adapter and the move bottom sheet both use this fragment as their Interactions target, so
 * item actions arrive at the overriding methods below.
 */
public class WishListFragment extends Hilt_WishListFragment implements MainActivity.BackStackCallback, WishListsAdapter.Interactions {

    public static final String TAG = WishListFragment.class.getSimpleName();

    /**
     * This one key serves both the newInstance argument and the saved-state entry, so onCreate can
     * read the id back from either.
     */
    private static final String EXTRA_WISH_LIST_ID = "extra:wish_list_id";
    /**
     * Page size for the first fetch in refresh and for the scroll listener it is given.
     */
    private static final int LIST_PAGE_SIZE = 20;

    @Inject
    Bus bus;
    @Inject
    CartHelper cartHelper;
    @Inject
    ShopHelper shopHelper;
    /**
     * Results of background work in refresh and addToBag are handed back through this executor
     * before any view is touched.
     */
    @Inject @Named("foreground")
    Executor foregroundExecutor;
    @Inject @Named("background")
    Executor backgroundExecutor;
    @Inject
    Logging logging;
    @Inject
    UserManager userManager;
    @Inject
    LocaleManager localeManager;
    @Inject
    ListManager listManager;

    /**
     * Null until setWishListCreateCallback is called; newWishlist calls it directly, so the host
     * must set it before that action can run.
     */
    private MainActivity.WishListCreateCallback wishListCreateCallback;

    private WishListAdapter wishListAdapter;
    private PageableWishListScrollListener scrollListener;

    private View root;
    private String wishListId;
    /**
     * Latest fetched wish list. refresh writes it on the background thread, and the foreground
     * runnable posted right after reads it. deleteItem changes its items and totals in place.
     */
    private UrbnCart cart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        setRetainInstance(false);
        // Saved state takes precedence over arguments, so a recreated fragment keeps the id it
        // last saved.
        if (savedInstanceState != null) {
            this.wishListId = savedInstanceState.getString(EXTRA_WISH_LIST_ID);
        } else if (getArguments() != null) {
            this.wishListId =  getArguments().getString(EXTRA_WISH_LIST_ID);
        }
        updateTitle();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_wishlist, container, false);

        // A signed-in user is a precondition; without one, creating the view fails with
        // IllegalStateException.
        if (userManager.getUser() == null) {
            throw new IllegalStateException();
        }
        Activity activity = getActivity();

        // The adapter and scroll listener exist only if this branch ran; inflate uses both, so it
        // depends on onCreateView having had a live activity.
        if (activity != null && !activity.isFinishing()) {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            wishListAdapter = new WishListAdapter(activity, localeManager, shopHelper, this);
            // The listener shares the adapter, the layout manager and the page size, and is given
            // the current cart later in inflate.
            scrollListener = new PageableWishListScrollListener(logging, foregroundExecutor,
                    cartHelper, wishListAdapter,
                    linearLayoutManager, LIST_PAGE_SIZE);
            RecyclerView recycler = root.findViewById(R.id.wishlistRecyclerView);

            // Setup the recyclerview
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

            recycler.setHasFixedSize(false);
            recycler.setLayoutManager(linearLayoutManager);
            recycler.setAdapter(wishListAdapter);
            recycler.addItemDecoration(new ItemDecorationListDividerREMOVE(
                    activity,
                    R.drawable.divider_dashboard,
                    activity.getResources().getDimensionPixelSize(R.dimen.spacing_dashboard_inner),
                    false,
                    false
            ));
            recycler.addOnScrollListener(scrollListener);

            // Indicate we're loading the user's wish list
            root.findViewById(R.id.loadingWrapper).setVisibility(View.VISIBLE);

            // Show current list
            if (cart != null) {
                inflate();
            }
        }
        return root;
    }

    public void setWishListCreateCallback(MainActivity.WishListCreateCallback callback) {
        wishListCreateCallback = callback;
    }

    /**
     * Does nothing while there is no view. On success, cart is replaced, a COUNT event updates the
     * banner count, and inflate redraws the list. An IOException or UrbnException is only logged,
     * so inflate is not called and the loading view stays visible.
     */
    private void refresh() {
        if (root != null) {
            root.findViewById(R.id.loadingWrapper).setVisibility(View.VISIBLE);

            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        cart = cartHelper.getWishList(wishListId, LIST_PAGE_SIZE);
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {

                                // update the count on the banner.
                                bus.post(new WishListUpdateEvent(cart, WishListUpdateEvent.Type.COUNT));

                                inflate();
                            }
                        });
                    } catch (IOException | UrbnException e) {
                        logging.w(TAG, e);
                    }
                }
            });
        }
    }

    /**
     * Requires a non-null cart with a non-null inner cart, plus the adapter and scroll listener
     * from onCreateView. The listener gets the cart before the adapter gets its items.
     */
    public void inflate() {
        scrollListener.setWishList(cart);
        wishListAdapter.setWishListItem(cart.cart.items);

        // If the items returned are empty inflate an empty list view
        updateEmptyListViewVisibility();

        // Hide the progress view
        if (root != null) {
            root.findViewById(R.id.loadingWrapper).setVisibility(View.GONE);
        }
    }

    /**
     * The empty view is shown only for a loaded item list with zero entries. A null cart, null
     * inner cart or null item list hides it, as does a list with at least one item.
     */
    private void updateEmptyListViewVisibility() {
        if (root != null) {
            if (cart != null && cart.cart != null && cart.cart.items != null && cart.cart.items.isEmpty()) {
                root.findViewById(R.id.wishListEmpty).setVisibility(View.VISIBLE);
            } else {
                root.findViewById(R.id.wishListEmpty).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
        refresh();
        // Registration lasts until onPause, so bus events reach this fragment only while it is
        // resumed.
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
            // With root cleared, refresh, inflate's spinner step and updateEmptyListViewVisibility
            // all skip their view work once the view is gone.
            root = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is a String, so the getString call in onCreate reads this serializable entry back
        // unchanged.
        outState.putSerializable(EXTRA_WISH_LIST_ID, wishListId);
    }

    /**
     * Changes the title of the hosting activity.
     */
    private void updateTitle() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(getString(R.string.wish_list));
        }
    }

    @Override
    public void moveToList(final UrbnCart wishListToRemoveFrom, final UrbnWishList wishListToAdd, final UrbnCartItem item) {
        listManager.moveItemToList(wishListToAdd, item, new ListManager.UpdateListener() {
            @Override
            public void onSuccess() {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.showSnack(activity.getResources().getQuantityString(R.plurals.list_move_success, item.quantity, item.quantity, wishListToAdd.name));

                    // Notify the items that have been updated.
                    bus.post(new WishListUpdateEvent(wishListToRemoveFrom, WishListUpdateEvent.Type.LIST));
                    bus.post(new WishListUpdateEvent(wishListToAdd, WishListUpdateEvent.Type.LIST));
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void newWishlist() {
        wishListCreateCallback.onCreateNewList();
    }

    @Override
    public void addToBag(final UrbnCartItem item) {
        final ProductToCartParam param = new ProductToCartParam();
        // The inventory pool comes from the current locale configuration. SKU, quantity and
        // product id are copied from the item, so the bag receives the same variant and amount.
        param.poolId = localeManager.getLocaleConfiguration().getInventoryPool();
        param.skuId = item.skuId;
        param.cartType = "TRANSACTIONAL";
        param.quantity = item.quantity;
        param.productId = item.productId;

        // Built before the request so the success snack bar can offer it as an action;
        // requireActivity runs only when the action is tapped.
        final View.OnClickListener onViewBagClick = view -> Utilities.safeShow(new CartDialog(), requireActivity().getSupportFragmentManager(), "cart_dialog");

        // Call the execute on the background thread
        backgroundExecutor.execute(() -> AddToBagUtil.addToCart(param, cartHelper, getResources(), new AddToBagUtil.OnAddToBagCompleteCallback() {
            @Override
            public void onAddToBagSuccess(final String successMessage, int quantity) {
                foregroundExecutor.execute(() -> {
                    Activity activity = getActivity();
                    if(activity != null && !activity.isFinishing()) {
                        // Show a snack bar upon success
                        BaseActivity act = (BaseActivity) getActivity();
                        act.showSnack(successMessage, getString(R.string.list_snackbar_view_bag), onViewBagClick);
                        if (activity instanceof MainActivity) {
                            ((MainActivity) getActivity()).updateCartCount(true);
                        }
                    }
                    // This runs even when the activity is gone, because it checks only root.
                    updateEmptyListViewVisibility();

                    // Blue Core stuff
                    analyticsProviders.getBlueCoreProvider().sendAddToCartEvent(param.skuId);
                });
            }

            @Override
            public void onAddToBagFailure(final String errorMessage, int httpErrorCode) {
                foregroundExecutor.execute(() -> {
                    // Something went wrong let the user know.
                    Activity activity = getActivity();
                    if(activity != null && !activity.isFinishing()) {
                        // Show a snack bar with the error
                        BaseActivity act = (BaseActivity) getActivity();
                        act.showSnack(errorMessage);
                    }
                    updateEmptyListViewVisibility();
                });
            }
        }));
    }

    private void deleteItem(final UrbnCartItem item) {
        listManager.deleteWishListItem(item, new ListManager.UpdateListener() {
            @Override
            public void onSuccess() {
                Activity activity = getActivity();
                if(activity != null && !activity.isFinishing()) {
                    // The index is taken before removal so notifyItemRemoved gets the item's old
                    // position. totalQuantity drops by the item's quantity, for example 5 minus 2
                    // gives 3, before the COUNT event reports it.
                    int index = cart.cart.items.indexOf(item);
                    wishListAdapter.notifyItemRemoved(index);
                    cart.meta.totalQuantity = cart.meta.totalQuantity - item.quantity;
                    cart.cart.items.remove(item);

                    // notify the user the item is deleted and update the count in the banner.
                    bus.post(new WishListUpdateEvent(cart, WishListUpdateEvent.Type.COUNT));

                    // display a success snack bar
                    updateEmptyListViewVisibility();
                    BaseActivity act = (BaseActivity) activity;
                    act.showSnack(activity.getResources().getQuantityString(R.plurals.list_remove_success, item.quantity, item.quantity));
                }
            }

            @Override
            public void onError() {
                Activity activity = getActivity();
                if(activity != null && !activity.isFinishing()) {
                    BaseActivity act = (BaseActivity) activity;
                    act.showSnack(activity.getString(R.string.list_remove_failure));
                }
            }
        });
    }

    @Override
    public void delete(final UrbnCartItem item) {
        // The item is deleted only after the user confirms in the dialog.
        Utilities.safeShow(ConfirmationDialog.newInstance(
                getString(R.string.list_remove_item_title),
                getString(R.string.list_remove_item_confirmation),
                new BaseDialogFragment.ConfirmationListener() {
                    @Override
                    public void onConfirm() {
                        deleteItem(item);
                    }
                }),
                requireActivity().getSupportFragmentManager(),
                "delete_address_dialog");
    }

    @Override
    public void edit(final UrbnCartItem item) {
        Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()) {
            // An item with an available SKU opens the product page with its SKU, size and quantity
            // preselected and the last flag set to true. Otherwise, a confirmation dialog offers
            // deleteItem as its action.
            if (item.catalogInfo.skuInfo.hasAvailableSku) {
                ProductPreSelections preSelections = new ProductPreSelections(item.skuId, null, item.getSize(), item.quantity, null, null);
                PDPLoadParams params = new PDPLoadParams(item.catalogInfo.product.isGiftCard, item.catalogInfo.product.isGiftCard, item.catalogInfo.product.isMarketPlace,
                        item.catalogInfo.product.displayName, null, false, null, null);
                PdpFragment productPageFragment = PdpFragment.newInstance(item.productId, null, null, item.id, null, null, preSelections, params,true);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, productPageFragment, PdpFragment.getTAG());
                transaction.addToBackStack(PdpFragment.getTAG());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // commitAllowingStateLoss lets the transaction run even after the activity has
                // saved its state, at the cost of that change not being in the saved state.
                transaction.commitAllowingStateLoss();
            } else {
                Utilities.safeShow(ConfirmationDialog.newInstance(
                        getString(R.string.list_edit_item_oos_title),
                        getString(R.string.list_edit_item_oos_message),
                        getString(R.string.list_edit_item_oos_confirm),
                        () -> deleteItem(item)),
                        getActivity().getSupportFragmentManager(),
                        "delete_address_dialog");
            }
        }
    }

    @Override
    public void move(UrbnCartItem item) {
        // The bottom sheet receives the item and the current cart, with this fragment set as its
        // Interactions target.
        WishListBottomSheetDialogFragment wishListBottomSheetDialogFragment = WishListBottomSheetDialogFragment.newInstance(item, cart);
        wishListBottomSheetDialogFragment.setInteractions(this);
        wishListBottomSheetDialogFragment.show(requireActivity().getSupportFragmentManager(), WishListBottomSheetDialogFragment.TAG);
    }

    @Override
    public void viewProduct(UrbnCartItem item) {
        // Opens the same product page as edit, but with the last flag false and without the
        // activity or availability check; requireActivity throws if the fragment is detached.
        ProductPreSelections preSelections = new ProductPreSelections(item.skuId, null, item.getSize(), item.quantity, null, null);
        PDPLoadParams params = new PDPLoadParams(item.catalogInfo.product.isGiftCard, item.catalogInfo.product.isGiftCard, item.catalogInfo.product.isMarketPlace,
                item.catalogInfo.product.displayName, null, false, null, null);
        PdpFragment productPageFragment = PdpFragment.newInstance(item.productId, null, null, item.id, null, null, preSelections, params, false);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, productPageFragment, PdpFragment.getTAG());
        transaction.addToBackStack(PdpFragment.getTAG());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void addToList(ProductToCartParam addParams, UrbnWishList wishListToAdd) {

    }

    /**
     * The id travels in the arguments bundle, which onCreate reads when there is no saved state.
     */
    public static WishListFragment newInstance(String wishListId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_WISH_LIST_ID, wishListId);
        WishListFragment fragment = new WishListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
