/*
 * Lets the user pick a wish list, either to add a product to it or to move a cart item into it
 * from another wish list. Which newInstance overload built the arguments decides the mode: a
 * ProductToCartParam means add, otherwise move. onCreateView inflates the sheet and loads wish
 * lists on the background executor, dropping the source list. It then binds a RecyclerView on the
 * foreground executor; a load failure sends the user to LaunchActivity to log in. A list tap or
 * the new-list row calls the Interactions given through setInteractions and dismisses; the event
 * bus registration lasts from resume to pause.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.LaunchActivity;
import com.telvalor.android.view.adapter.WishListsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class WishListBottomSheetDialogFragment extends Hilt_WishListBottomSheetDialogFragment
        implements WishListsAdapter.ClickItem {

    public static final String TAG = WishListBottomSheetDialogFragment.class.getSimpleName();
    private static final String EXTRA_WISHLIST_CART_ITEM = "extra:wishlist_cart_item";
    private static final String EXTRA_WISHLIST_TO_REMOVE_FROM = "extra:wishlist_to_remove_from";
    private static final String EXTRA_PRODUCT_PARAM_TO_ADD = "extra:wishlist_product_to_cart_param";

    /**
     * The foreground executor runs every view change; the background executor runs only the
     * wish-list load.
     */
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject CartHelper cartHelper;
    @Inject Bus bus;
    /**
     * These fields are filled from the arguments in onCreate, and each stays null when the chosen
     * newInstance did not set it.
     */
    private UrbnCartItem cartItem;
    private UrbnCart wishListToRemoveFrom;
    private View root;
    private ProductToCartParam productToCartParam;
    /**
     * Written on the background thread and read in inflate on the foreground thread; it counts the
     * lists before the source list is removed.
     */
    private int listCount;

    /**
     * Must be set through setInteractions before any tap, since the click handlers call it without
     * a null check.
     */
    private WishListsAdapter.Interactions interactions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartItem = (UrbnCartItem) getArguments().getSerializable(EXTRA_WISHLIST_CART_ITEM);
        wishListToRemoveFrom = (UrbnCart) getArguments().getSerializable(EXTRA_WISHLIST_TO_REMOVE_FROM);
        productToCartParam = (ProductToCartParam) getArguments().getSerializable(EXTRA_PRODUCT_PARAM_TO_ADD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false; this view is returned at once, and the list fills in
        // later when the background load finishes.
        root = inflater.inflate(R.layout.dialog_wishlist_bottom_sheet, container, false);

        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<UrbnWishList> wishLists = new ArrayList<>();
                    // The lists are copied into a new ArrayList, so removing the source list below
                    // changes only this copy.
                    wishLists.addAll(cartHelper.getWishLists(false));
                    // The count includes the source list. For example, five lists in move mode
                    // give listCount 5, show four rows and hide the new-list row.
                    listCount = wishLists.size();
                    // This runs only in move mode: the list whose id equals the source cart's
                    // cartId is left out.
                    if (wishListToRemoveFrom != null) {
                        for (int i = 0; i < wishLists.size(); i++) {
                            if (wishLists.get(i).id.equals(wishListToRemoveFrom.cart.cartId)) {
                                wishLists.remove(i);
                            }
                        }
                    }

                    // inflate reads the root field when this runs, so after onDestroyView it sees
                    // null and does nothing.
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            inflate(root, wishLists);
                        }
                    });
                } catch (UrbnException e) {
                    // Send the user to LaunchActivity to log in
                    foregroundExecutor.execute(new Runnable() {
                        @Override public void run() {
                            // Skips the redirect if the fragment is detached or its activity is
                            // finishing.
                            Activity activity = getActivity();
                            if (activity!= null && !activity.isFinishing()) {
                                Intent intent = new Intent(activity, LaunchActivity.class);
                                intent.putExtra("extra:login", true);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });

        return root;
    }

    /**
     * Binds the lists only while the activity is alive and the view still exists; otherwise the
     * loaded lists are dropped.
     */
    private void inflate(View root, List<UrbnWishList> wishLists) {
        Activity activity = getActivity();
        if (activity!= null && !activity.isFinishing() && root != null && wishLists != null) {

            WishListsAdapter wishListsAdapter = new WishListsAdapter(wishLists, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

            RecyclerView listsRecyclerView = (RecyclerView) root.findViewById(R.id.listsRecyclerView);
            if (listsRecyclerView != null) {
                listsRecyclerView.setAdapter(wishListsAdapter);
                listsRecyclerView.setLayoutManager(layoutManager);

                View view = root.findViewById(R.id.newWishList);
                if (view != null) {
                    // The new-list row shows only under five lists. For example, listCount 4 shows
                    // it, while 5 or more hide it.
                    if (listCount < 5) {
                        view.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // The sheet is dismissed before newWishlist is called.
                                WishListBottomSheetDialogFragment.this.dismiss();
                                WishListBottomSheetDialogFragment.this.interactions.newWishlist();
                            }
                        });
                    } else {
                        view.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    public void setInteractions(WishListsAdapter.Interactions interactions) {
        this.interactions = interactions;
    }

    @Override
    public void onDestroyView() {
        // Drawables are unbound and root is cleared, so a late background callback finds root null
        // and skips binding.
        if (root != null) {
            Utilities.unbindDrawables(root);
            this.root = null;
        }
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so bus events reach this fragment
        // only while it is resumed.
        this.bus.register(this);
    }

    @Override public void onPause() {
        this.bus.unregister(this);
        super.onPause();
    }

    /**
     * Add mode: cartItem and wishListToRemoveFrom stay null, and a tap calls addToList.
     */
    public static WishListBottomSheetDialogFragment newInstance(ProductToCartParam productToCartParam) {
        Bundle b = new Bundle();
        b.putSerializable(EXTRA_PRODUCT_PARAM_TO_ADD, productToCartParam);

        WishListBottomSheetDialogFragment fragment = new WishListBottomSheetDialogFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Move mode: cartToReference is the list the item leaves, and it is hidden from the choices.
     */
    public static WishListBottomSheetDialogFragment newInstance(UrbnCartItem cartItem, UrbnCart cartToReference) {
        Bundle b = new Bundle();
        b.putSerializable(EXTRA_WISHLIST_CART_ITEM, cartItem);
        b.putSerializable(EXTRA_WISHLIST_TO_REMOVE_FROM, cartToReference);

        WishListBottomSheetDialogFragment fragment = new WishListBottomSheetDialogFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The mode is chosen by whether productToCartParam is non-null; the sheet dismisses after
     * either call.
     */
    @Override public void onListItemClick(UrbnWishList wishList) {
        if (productToCartParam != null) {
            interactions.addToList(productToCartParam, wishList);
        } else {
            interactions.moveToList(wishListToRemoveFrom, wishList, cartItem);
        }
        WishListBottomSheetDialogFragment.this.dismiss();
    }
}
