/*
 * Binds the single TextView of the markdown example layout to a typed field, with a
 * ConstraintLayout as root. inflate builds the tree from R.layout.fragment_markdown_example, and
 * bind finds the text view by id, throwing if it is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentMarkdownExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView markdownExampleTextview;

  /**
   * Called only from bind, once the text view has been found.
   */
  private FragmentMarkdownExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView markdownExampleTextview) {
    this.rootView = rootView;
    this.markdownExampleTextview = markdownExampleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkdownExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkdownExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; parent only supplies layout params. addView below attaches when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_markdown_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkdownExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before the lookup so the error path can name it.
      id = R.id.markdown_example_textview;
      TextView markdownExampleTextview = ViewBindings.findChildViewById(rootView, id);
      if (markdownExampleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMarkdownExampleBinding((ConstraintLayout) rootView,
          markdownExampleTextview);
    }
    // Reached only when markdown_example_textview is missing; the id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
