/*
 * Binds the main screen layout, whose top view is a CoordinatorLayout containing a DrawerLayout, a
 * Toolbar and the drawer menu rows, to typed fields. Both inflate methods inflate the layout and
 * pass its top view to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * twenty-three children by id in a fixed order, takes the root itself for the coordinatorLayout
 * field, and builds the object only when every lookup succeeds. The first id not found is reported
 * by resource name in a NullPointerException.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Instances come only from bind through the private constructor and hold references into one
 * inflated tree, with no other state.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as the coordinatorLayout field: bind casts the view it receives once for each.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Not looked up by id: it is the root itself, so this field and getRoot() return the same view,
   * and changes made through either one affect both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerMenuAccount;

  /**
   * Typed as a plain TextView, unlike the FontTextView rows such as drawerMenuFindStore, so any
   * TextView subclass at this id in the layout satisfies the lookup.
   */
  @NonNull
  public final TextView drawerMenuAccountNewBadge;

  @NonNull
  public final RelativeLayout drawerMenuExplore;

  @NonNull
  public final RelativeLayout drawerMenuFavorites;

  @NonNull
  public final FontTextView drawerMenuFindStore;

  @NonNull
  public final FontTextView drawerMenuOrderHistory;

  @NonNull
  public final RelativeLayout drawerMenuRewards;

  @NonNull
  public final RelativeLayout drawerMenuShop;

  @NonNull
  public final RelativeLayout drawerMenuWishlist;

  @NonNull
  public final ImageView iconExplore;

  @NonNull
  public final ImageView iconFavorites;

  @NonNull
  public final ImageView iconRewards;

  @NonNull
  public final ImageView iconShop;

  @NonNull
  public final ImageView iconWishlist;

  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final RelativeLayout shopExpand;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout categories,
      @NonNull ImageView chevron, @NonNull FrameLayout content,
      @NonNull RelativeLayout contentContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout drawerMenuAccount,
      @NonNull TextView drawerMenuAccountNewBadge, @NonNull RelativeLayout drawerMenuExplore,
      @NonNull RelativeLayout drawerMenuFavorites, @NonNull FontTextView drawerMenuFindStore,
      @NonNull FontTextView drawerMenuOrderHistory, @NonNull RelativeLayout drawerMenuRewards,
      @NonNull RelativeLayout drawerMenuShop, @NonNull RelativeLayout drawerMenuWishlist,
      @NonNull ImageView iconExplore, @NonNull ImageView iconFavorites,
      @NonNull ImageView iconRewards, @NonNull ImageView iconShop, @NonNull ImageView iconWishlist,
      @NonNull FrameLayout navLayout, @NonNull RelativeLayout shopExpand,
      @NonNull Toolbar toolbar, @NonNull FontTextView toolbarTitle) {
    this.rootView = rootView;
    this.categories = categories;
    this.chevron = chevron;
    this.content = content;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.drawerMenuAccount = drawerMenuAccount;
    this.drawerMenuAccountNewBadge = drawerMenuAccountNewBadge;
    this.drawerMenuExplore = drawerMenuExplore;
    this.drawerMenuFavorites = drawerMenuFavorites;
    this.drawerMenuFindStore = drawerMenuFindStore;
    this.drawerMenuOrderHistory = drawerMenuOrderHistory;
    this.drawerMenuRewards = drawerMenuRewards;
    this.drawerMenuShop = drawerMenuShop;
    this.drawerMenuWishlist = drawerMenuWishlist;
    this.iconExplore = iconExplore;
    this.iconFavorites = iconFavorites;
    this.iconRewards = iconRewards;
    this.iconShop = iconShop;
    this.iconWishlist = iconWishlist;
    this.navLayout = navLayout;
    this.shopExpand = shopExpand;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the CoordinatorLayout bind received; it is attached to a parent only if inflate was
   * asked to attach it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the inflater only uses parent for layout
   * params and returns the layout's own root rather than the parent, which bind needs; the root is
   * added by hand afterwards when attachToParent is true. Passing true requires a non-null parent,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a CoordinatorLayout and that holds every id looked up
   * below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left on the failing id, skipping the
    // return. For example, if drawer_layout is missing, the four lookups before it succeed, id
    // stays at R.id.drawer_layout, and the message names that id even when later views are missing
    // too.
    missingId: {
      id = R.id.categories;
      LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The resource ids here mix styles: content_container, drawer_layout, nav_layout and
      // shop_expand map to the camelCase fields contentContainer, drawerLayout, navLayout and
      // shopExpand, so renaming either side must keep this pairing.
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Cast rather than found: a root that is not a CoordinatorLayout throws ClassCastException
      // here, after categories, chevron, content and content_container have been found but before
      // any later id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerMenuAccount;
      RelativeLayout drawerMenuAccount = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuAccount == null) {
        break missingId;
      }

      id = R.id.drawerMenuAccountNewBadge;
      TextView drawerMenuAccountNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuAccountNewBadge == null) {
        break missingId;
      }

      id = R.id.drawerMenuExplore;
      RelativeLayout drawerMenuExplore = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuExplore == null) {
        break missingId;
      }

      id = R.id.drawerMenuFavorites;
      RelativeLayout drawerMenuFavorites = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuFavorites == null) {
        break missingId;
      }

      id = R.id.drawerMenuFindStore;
      FontTextView drawerMenuFindStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuFindStore == null) {
        break missingId;
      }

      id = R.id.drawerMenuOrderHistory;
      FontTextView drawerMenuOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuOrderHistory == null) {
        break missingId;
      }

      id = R.id.drawerMenuRewards;
      RelativeLayout drawerMenuRewards = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuRewards == null) {
        break missingId;
      }

      id = R.id.drawerMenuShop;
      RelativeLayout drawerMenuShop = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuShop == null) {
        break missingId;
      }

      id = R.id.drawerMenuWishlist;
      RelativeLayout drawerMenuWishlist = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuWishlist == null) {
        break missingId;
      }

      id = R.id.iconExplore;
      ImageView iconExplore = ViewBindings.findChildViewById(rootView, id);
      if (iconExplore == null) {
        break missingId;
      }

      id = R.id.iconFavorites;
      ImageView iconFavorites = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorites == null) {
        break missingId;
      }

      id = R.id.iconRewards;
      ImageView iconRewards = ViewBindings.findChildViewById(rootView, id);
      if (iconRewards == null) {
        break missingId;
      }

      id = R.id.iconShop;
      ImageView iconShop = ViewBindings.findChildViewById(rootView, id);
      if (iconShop == null) {
        break missingId;
      }

      id = R.id.iconWishlist;
      ImageView iconWishlist = ViewBindings.findChildViewById(rootView, id);
      if (iconWishlist == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      FrameLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.shop_expand;
      RelativeLayout shopExpand = ViewBindings.findChildViewById(rootView, id);
      if (shopExpand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both casts yield the same object.
      return new ActivityMainBinding((CoordinatorLayout) rootView, categories, chevron, content,
          contentContainer, coordinatorLayout, drawerLayout, drawerMenuAccount,
          drawerMenuAccountNewBadge, drawerMenuExplore, drawerMenuFavorites, drawerMenuFindStore,
          drawerMenuOrderHistory, drawerMenuRewards, drawerMenuShop, drawerMenuWishlist, iconExplore,
          iconFavorites, iconRewards, iconShop, iconWishlist, navLayout, shopExpand, toolbar,
          toolbarTitle);
    }
    // Only reached after a break, so id is always the lookup that failed; getResourceName gives a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
