/*
 * Binds the view_one_trust_group layout to typed fields. inflate loads the layout and passes its
 * root to bind, which can also be called directly on a root inflated elsewhere. bind looks up
 * always_active, group_description, group_switch, group_title and toggleBarrier by id, then stores
 * them with the root in an instance whose fields are all final. The root must be a
 * ConstraintLayout, because bind casts it. If any child id is absent, no instance is built and
 * bind throws, naming that id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewOneTrustGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView alwaysActive;

  @NonNull
  public final FontTextView groupDescription;

  @NonNull
  public final Switch groupSwitch;

  @NonNull
  public final FontTextView groupTitle;

  @NonNull
  public final Barrier toggleBarrier;

  private ViewOneTrustGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView alwaysActive, @NonNull FontTextView groupDescription,
      @NonNull Switch groupSwitch, @NonNull FontTextView groupTitle,
      @NonNull Barrier toggleBarrier) {
    this.rootView = rootView;
    this.alwaysActive = alwaysActive;
    this.groupDescription = groupDescription;
    this.groupSwitch = groupSwitch;
    this.groupTitle = groupTitle;
    this.toggleBarrier = toggleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneTrustGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneTrustGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is then done by hand, and that step
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_one_trust_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneTrustGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps straight to the error path, and id still holds the id just tried.
    // For example, if group_switch is absent, id equals R.id.group_switch when the block exits,
    // and the two views already found are discarded.
    missingId: {
      id = R.id.always_active;
      FontTextView alwaysActive = ViewBindings.findChildViewById(rootView, id);
      if (alwaysActive == null) {
        break missingId;
      }

      id = R.id.group_description;
      FontTextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_switch;
      Switch groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.group_title;
      FontTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.toggleBarrier;
      Barrier toggleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toggleBarrier == null) {
        break missingId;
      }

      return new ViewOneTrustGroupBinding((ConstraintLayout) rootView, alwaysActive,
          groupDescription, groupSwitch, groupTitle, toggleBarrier);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
