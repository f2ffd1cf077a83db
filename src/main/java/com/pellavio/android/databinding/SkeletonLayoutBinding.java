/*
 * Holds typed references to the views of the skeleton_layout layout: a ConstraintLayout root, an
 * optional vertical-center guideline, sixteen numbered placeholder views and one image
 * placeholder. Callers get an instance in one of two ways: inflate builds the layout and hands it
 * to bind, or bind is called directly on a view that is already inflated. bind looks up each child
 * by id and constructs the object only when every required view was found. The fields are final
 * and set once in the private constructor, so a binding reflects the view tree it was bound to.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class SkeletonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type comes from the cast in bind, so a root of any
   * other type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike every other view field, this one can be null, because bind passes along whatever the
   * lookup returned without checking it; callers must test it before use.
   */
  @Nullable
  public final Guideline guideVerticalCenter;

  /**
   * Each View field from here down is non-null in any instance, because bind throws before
   * reaching the constructor if any of them is missing.
   */
  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView10;

  @NonNull
  public final View skeletonView11;

  @NonNull
  public final View skeletonView12;

  @NonNull
  public final View skeletonView13;

  @NonNull
  public final View skeletonView14;

  @NonNull
  public final View skeletonView15;

  @NonNull
  public final View skeletonView16;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  @NonNull
  public final View skeletonView7;

  @NonNull
  public final View skeletonView8;

  @NonNull
  public final View skeletonView9;

  @NonNull
  public final View skeletonViewImage;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * bind looks them up, with skeletonView10 directly after skeletonView1.
   */
  private SkeletonLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guideVerticalCenter, @NonNull View skeletonView1,
      @NonNull View skeletonView10, @NonNull View skeletonView11, @NonNull View skeletonView12,
      @NonNull View skeletonView13, @NonNull View skeletonView14, @NonNull View skeletonView15,
      @NonNull View skeletonView16, @NonNull View skeletonView2, @NonNull View skeletonView3,
      @NonNull View skeletonView4, @NonNull View skeletonView5, @NonNull View skeletonView6,
      @NonNull View skeletonView7, @NonNull View skeletonView8, @NonNull View skeletonView9,
      @NonNull View skeletonViewImage) {
    this.rootView = rootView;
    this.guideVerticalCenter = guideVerticalCenter;
    this.skeletonView1 = skeletonView1;
    this.skeletonView10 = skeletonView10;
    this.skeletonView11 = skeletonView11;
    this.skeletonView12 = skeletonView12;
    this.skeletonView13 = skeletonView13;
    this.skeletonView14 = skeletonView14;
    this.skeletonView15 = skeletonView15;
    this.skeletonView16 = skeletonView16;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
    this.skeletonViewImage = skeletonViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static SkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout root itself rather than
   * parent, which is what bind needs; parent, when given, still supplies the layout params.
   */
  @NonNull
  public static SkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up in turn; the first miss stores its id and breaks out of the
   * labeled block, skipping the constructor and falling through to the throw. If skeleton_view3
   * and skeleton_view_image are both absent, the error names skeleton_view3, because it is checked
   * earlier.
   */
  @NonNull
  public static SkeletonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view a single exit path, so the error message is built
    // in one place rather than once per check.
    missingId: {
      // The guideline is optional and may be absent.
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, R.id.guide_vertical_center);

      // The required views are checked in the order 1, 10 to 16, 2 to 9, then image, and this
      // order decides which id is reported when several are missing.
      View skeletonView1 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view1);
      if (skeletonView1 == null) {
        id = R.id.skeleton_view1;
        break missingId;
      }

      View skeletonView10 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view10);
      if (skeletonView10 == null) {
        id = R.id.skeleton_view10;
        break missingId;
      }

      View skeletonView11 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view11);
      if (skeletonView11 == null) {
        id = R.id.skeleton_view11;
        break missingId;
      }

      View skeletonView12 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view12);
      if (skeletonView12 == null) {
        id = R.id.skeleton_view12;
        break missingId;
      }

      View skeletonView13 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view13);
      if (skeletonView13 == null) {
        id = R.id.skeleton_view13;
        break missingId;
      }

      View skeletonView14 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view14);
      if (skeletonView14 == null) {
        id = R.id.skeleton_view14;
        break missingId;
      }

      View skeletonView15 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view15);
      if (skeletonView15 == null) {
        id = R.id.skeleton_view15;
        break missingId;
      }

      View skeletonView16 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view16);
      if (skeletonView16 == null) {
        id = R.id.skeleton_view16;
        break missingId;
      }

      View skeletonView2 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view2);
      if (skeletonView2 == null) {
        id = R.id.skeleton_view2;
        break missingId;
      }

      View skeletonView3 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view3);
      if (skeletonView3 == null) {
        id = R.id.skeleton_view3;
        break missingId;
      }

      View skeletonView4 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view4);
      if (skeletonView4 == null) {
        id = R.id.skeleton_view4;
        break missingId;
      }

      View skeletonView5 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view5);
      if (skeletonView5 == null) {
        id = R.id.skeleton_view5;
        break missingId;
      }

      View skeletonView6 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view6);
      if (skeletonView6 == null) {
        id = R.id.skeleton_view6;
        break missingId;
      }

      View skeletonView7 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view7);
      if (skeletonView7 == null) {
        id = R.id.skeleton_view7;
        break missingId;
      }

      View skeletonView8 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view8);
      if (skeletonView8 == null) {
        id = R.id.skeleton_view8;
        break missingId;
      }

      View skeletonView9 = ViewBindings.findChildViewById(rootView, R.id.skeleton_view9);
      if (skeletonView9 == null) {
        id = R.id.skeleton_view9;
        break missingId;
      }

      View skeletonViewImage = ViewBindings.findChildViewById(rootView, R.id.skeleton_view_image);
      if (skeletonViewImage == null) {
        id = R.id.skeleton_view_image;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it is reached
      // only after all seventeen required views were found.
      return new SkeletonLayoutBinding((ConstraintLayout) rootView, guideVerticalCenter,
          skeletonView1, skeletonView10, skeletonView11, skeletonView12, skeletonView13,
          skeletonView14, skeletonView15, skeletonView16, skeletonView2, skeletonView3,
          skeletonView4, skeletonView5, skeletonView6, skeletonView7, skeletonView8, skeletonView9,
          skeletonViewImage);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/skeleton_view1, so the message is readable; it throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures from bind should expect NullPointerException here, not a custom
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
