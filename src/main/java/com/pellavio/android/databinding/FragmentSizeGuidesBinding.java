/*
 * Gives typed access to the eleven views of the fragment_size_guides layout under a FrameLayout
 * root. These cover a header, a tab layout with a ViewPager2, a conversion picker, progress and
 * error views, and containers. The inflate overloads build the tree and hand it to bind, which
 * resolves every child by ID in a fixed order and calls the private constructor only when all are
 * found. The first missing ID aborts binding with a NullPointerException naming it, so an instance
 * never holds a null view.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.FullWidthNavigationButton;
import com.telvalor.android.view.widget.MultiOptionSelectior;
import com.telvalor.android.view.widget.UOErrorView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentSizeGuidesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to that class; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullWidthNavigationButton measurementGuideButton;

  @NonNull
  public final FontTextView productFitLabel;

  @NonNull
  public final LinearLayout sizeGuideContainer;

  @NonNull
  public final MultiOptionSelectior sizeGuideConversionPicker;

  @NonNull
  public final UOErrorView sizeGuideError;

  @NonNull
  public final LinearLayout sizeGuideHeader;

  @NonNull
  public final UOProgressBar sizeGuideProgress;

  @NonNull
  public final TabLayout sizeGuideTabLayout;

  @NonNull
  public final FontTextView sizeGuideTitle;

  @NonNull
  public final ViewPager2 sizeGuideViewPager;

  @NonNull
  public final LinearLayout vendorTableContainer;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentSizeGuidesBinding(@NonNull FrameLayout rootView,
      @NonNull FullWidthNavigationButton measurementGuideButton,
      @NonNull FontTextView productFitLabel, @NonNull LinearLayout sizeGuideContainer,
      @NonNull MultiOptionSelectior sizeGuideConversionPicker,
      @NonNull UOErrorView sizeGuideError, @NonNull LinearLayout sizeGuideHeader,
      @NonNull UOProgressBar sizeGuideProgress, @NonNull TabLayout sizeGuideTabLayout,
      @NonNull FontTextView sizeGuideTitle, @NonNull ViewPager2 sizeGuideViewPager,
      @NonNull LinearLayout vendorTableContainer) {
    this.rootView = rootView;
    this.measurementGuideButton = measurementGuideButton;
    this.productFitLabel = productFitLabel;
    this.sizeGuideContainer = sizeGuideContainer;
    this.sizeGuideConversionPicker = sizeGuideConversionPicker;
    this.sizeGuideError = sizeGuideError;
    this.sizeGuideHeader = sizeGuideHeader;
    this.sizeGuideProgress = sizeGuideProgress;
    this.sizeGuideTabLayout = sizeGuideTabLayout;
    this.sizeGuideTitle = sizeGuideTitle;
    this.sizeGuideViewPager = sizeGuideViewPager;
    this.vendorTableContainer = vendorTableContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the tree detached; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentSizeGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root; when attachToParent is true
    // the addView below attaches it, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_size_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeGuidesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes its ID into id first, so a break leaves id naming the view that failed;
    // later views are not checked.
    missingId: {
      // IDs here mix underscore names like measurement_guide_button with camelCase ones like
      // sizeGuideError, while every field is camelCase; renaming an ID in the layout means
      // changing the R.id name used here, not the field.
      id = R.id.measurement_guide_button;
      // findChildViewById is generic, so the assignment casts the found view; a view with this ID
      // but another class throws ClassCastException rather than the missing-view error.
      FullWidthNavigationButton measurementGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (measurementGuideButton == null) {
        break missingId;
      }

      id = R.id.product_fit_label;
      FontTextView productFitLabel = ViewBindings.findChildViewById(rootView, id);
      if (productFitLabel == null) {
        break missingId;
      }

      id = R.id.size_guide_container;
      LinearLayout sizeGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideContainer == null) {
        break missingId;
      }

      id = R.id.size_guide_conversion_picker;
      MultiOptionSelectior sizeGuideConversionPicker = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideConversionPicker == null) {
        break missingId;
      }

      id = R.id.sizeGuideError;
      UOErrorView sizeGuideError = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideError == null) {
        break missingId;
      }

      id = R.id.size_guide_header;
      LinearLayout sizeGuideHeader = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideHeader == null) {
        break missingId;
      }

      id = R.id.sizeGuideProgress;
      UOProgressBar sizeGuideProgress = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideProgress == null) {
        break missingId;
      }

      id = R.id.size_guide_tab_layout;
      TabLayout sizeGuideTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideTabLayout == null) {
        break missingId;
      }

      id = R.id.size_guide_title;
      FontTextView sizeGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideTitle == null) {
        break missingId;
      }

      id = R.id.size_guide_view_pager;
      ViewPager2 sizeGuideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sizeGuideViewPager == null) {
        break missingId;
      }

      id = R.id.vendor_table_container;
      LinearLayout vendorTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorTableContainer == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all eleven lookups, so a root of the wrong type fails
      // here with ClassCastException.
      return new FragmentSizeGuidesBinding((FrameLayout) rootView, measurementGuideButton,
          productFitLabel, sizeGuideContainer, sizeGuideConversionPicker, sizeGuideError,
          sizeGuideHeader, sizeGuideProgress, sizeGuideTabLayout, sizeGuideTitle,
          sizeGuideViewPager, vendorTableContainer);
    }
    // Example: with size_guide_tab_layout absent, the seven earlier lookups succeed, id holds
    // R.id.size_guide_tab_layout, and the message appends that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
