/*
 * Binds the menu_shop_bag layout: an AspectRatioFrameLayout root with a required icon image and an
 * icon text. bind looks up the two children in order and throws a NullPointerException naming the
 * first missing one. It then reuses the root as bagLayout, so bagLayout and getRoot return the
 * same object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.FontTextView;

public final class MenuShopBagBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView bagIcon;

  @NonNull
  public final FontTextView bagIconText;

  @NonNull
  public final AspectRatioFrameLayout bagLayout;

  private MenuShopBagBinding(@NonNull AspectRatioFrameLayout rootView, @NonNull ImageView bagIcon,
      @NonNull FontTextView bagIconText, @NonNull AspectRatioFrameLayout bagLayout) {
    this.rootView = rootView;
    this.bagIcon = bagIcon;
    this.bagIconText = bagIconText;
    this.bagLayout = bagLayout;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuShopBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuShopBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent; parent is
    // used only for layout params unless attachToParent triggers the manual addView.
    View root = inflater.inflate(R.layout.menu_shop_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bagIcon and then bagIconText; with the icon present but the text absent, id ends at
   * R.id.bagIconText and the exception reports that name.
   */
  @NonNull
  public static MenuShopBagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bagIcon;
      ImageView bagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagIcon == null) {
        break missingId;
      }

      id = R.id.bagIconText;
      FontTextView bagIconText = ViewBindings.findChildViewById(rootView, id);
      if (bagIconText == null) {
        break missingId;
      }

      // bagLayout is the root view itself, which the child search does not visit, so the root is
      // cast rather than looked up; a non-AspectRatioFrameLayout root throws ClassCastException
      // here.
      AspectRatioFrameLayout bagLayout = (AspectRatioFrameLayout) rootView;

      return new MenuShopBagBinding((AspectRatioFrameLayout) rootView, bagIcon, bagIconText,
          bagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
