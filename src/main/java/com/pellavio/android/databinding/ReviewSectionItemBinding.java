/*
 * Gives typed access to the review_section_item layout, a ConstraintLayout root with a
 * LinearLayout named questionsContainer and a FontTextView section header. inflate builds the tree
 * and passes it to bind, which requires both children and throws naming the first one that is
 * absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ReviewSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final FontTextView sectionHeader;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private ReviewSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout questionsContainer, @NonNull FontTextView sectionHeader) {
    this.rootView = rootView;
    this.questionsContainer = questionsContainer;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the exception names
      // questions_container, not section_header.
      id = R.id.questions_container;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.section_header;
      FontTextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ReviewSectionItemBinding((ConstraintLayout) rootView, questionsContainer,
          sectionHeader);
    }
    // The id variable still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
