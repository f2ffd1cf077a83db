/*
 * Binds the egiftcard_input_view layout to typed fields: a LinearLayout root with one date field,
 * one multi-line field and two single-line fields. inflate turns the resource into views and
 * passes the root to bind. bind resolves the four ids in a fixed order and builds the holder only
 * when every one is present. Callers read the public fields directly, and getRoot returns the same
 * root view that bind was given.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.forms.DateFormField;
import com.telvalor.android.view.widget.forms.MultiLineTextField;
import com.telvalor.android.view.widget.forms.SingleLineTextField;

public final class EgiftcardInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateFormField recipientDeliveryDate;

  @NonNull
  public final SingleLineTextField recipientEmail;

  @NonNull
  public final MultiLineTextField recipientMessage;

  @NonNull
  public final SingleLineTextField recipientName;

  private EgiftcardInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull DateFormField recipientDeliveryDate, @NonNull SingleLineTextField recipientEmail,
      @NonNull MultiLineTextField recipientMessage, @NonNull SingleLineTextField recipientName) {
    this.rootView = rootView;
    this.recipientDeliveryDate = recipientDeliveryDate;
    this.recipientEmail = recipientEmail;
    this.recipientMessage = recipientMessage;
    this.recipientName = recipientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgiftcardInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgiftcardInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the inflated root itself, not parent, so bind
    // searches the right tree; the view is then added by hand. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.egiftcard_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgiftcardInputViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // If recipient_email is missing, the lookups stop there, and the message names
      // recipient_email, never a later id.
      id = R.id.recipient_delivery_date;
      DateFormField recipientDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (recipientDeliveryDate == null) {
        break missingId;
      }

      id = R.id.recipient_email;
      SingleLineTextField recipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmail == null) {
        break missingId;
      }

      id = R.id.recipient_message;
      MultiLineTextField recipientMessage = ViewBindings.findChildViewById(rootView, id);
      if (recipientMessage == null) {
        break missingId;
      }

      id = R.id.recipient_name;
      SingleLineTextField recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of producing a binding.
      return new EgiftcardInputViewBinding((LinearLayout) rootView, recipientDeliveryDate,
          recipientEmail, recipientMessage, recipientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
