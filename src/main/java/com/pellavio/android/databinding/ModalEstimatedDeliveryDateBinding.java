/*
 * Binds the estimated-delivery-date modal layout to typed fields. inflate builds the view tree
 * from R.layout.modal_estimated_delivery_date and passes its root to bind. bind looks up fourteen
 * child views by ID and stores them as final fields beside the ConstraintLayout root. The
 * constructor is private, so instances come only from inflate or bind. bind either returns a fully
 * populated binding or throws, so every field holds a found view and callers never need to call
 * findViewById again.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ModalEstimatedDeliveryDateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonCancel;

  @NonNull
  public final FontTextView buttonSave;

  @NonNull
  public final FontTextView buttonUseMyLocation;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView eddHeader;

  @NonNull
  public final TextInputEditText enterZipEdittext;

  @NonNull
  public final TextInputLayout enterZipLayout;

  @NonNull
  public final RecyclerView estimatedDatesList;

  @NonNull
  public final FontTextView headerTitle;

  @NonNull
  public final FontTextView informationLabel;

  @NonNull
  public final LinearLayout inventoryErrorContainer;

  @NonNull
  public final FontTextView inventoryErrorLabel;

  @NonNull
  public final FrameLayout loadingIndicator;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so each
   * argument is already a view found in the tree.
   */
  private ModalEstimatedDeliveryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonCancel, @NonNull FontTextView buttonSave,
      @NonNull FontTextView buttonUseMyLocation, @NonNull LinearLayout deliveryContainer,
      @NonNull View divider, @NonNull FontTextView eddHeader,
      @NonNull TextInputEditText enterZipEdittext, @NonNull TextInputLayout enterZipLayout,
      @NonNull RecyclerView estimatedDatesList, @NonNull FontTextView headerTitle,
      @NonNull FontTextView informationLabel, @NonNull LinearLayout inventoryErrorContainer,
      @NonNull FontTextView inventoryErrorLabel, @NonNull FrameLayout loadingIndicator) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.buttonUseMyLocation = buttonUseMyLocation;
    this.deliveryContainer = deliveryContainer;
    this.divider = divider;
    this.eddHeader = eddHeader;
    this.enterZipEdittext = enterZipEdittext;
    this.enterZipLayout = enterZipLayout;
    this.estimatedDatesList = estimatedDatesList;
    this.headerTitle = headerTitle;
    this.informationLabel = informationLabel;
    this.inventoryErrorContainer = inventoryErrorContainer;
    this.inventoryErrorLabel = inventoryErrorLabel;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ModalEstimatedDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalEstimatedDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent still supplies LayoutParams
    // for the root. Attaching is done separately below because an inflate that attaches returns
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.modal_estimated_delivery_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalEstimatedDeliveryDateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before searching, so after a break, id still names the view that was not
    // found and the code after this block can report it. Checks run in the listed order: if both
    // button_save and divider are missing, the exception names button_save.
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById searches only the descendants of rootView, so each view must sit inside
      // the inflated layout.
      FontTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      FontTextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_use_my_location;
      FontTextView buttonUseMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseMyLocation == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edd_header;
      FontTextView eddHeader = ViewBindings.findChildViewById(rootView, id);
      if (eddHeader == null) {
        break missingId;
      }

      id = R.id.enter_zip_edittext;
      TextInputEditText enterZipEdittext = ViewBindings.findChildViewById(rootView, id);
      if (enterZipEdittext == null) {
        break missingId;
      }

      id = R.id.enter_zip_layout;
      TextInputLayout enterZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterZipLayout == null) {
        break missingId;
      }

      id = R.id.estimated_dates_list;
      RecyclerView estimatedDatesList = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDatesList == null) {
        break missingId;
      }

      id = R.id.header_title;
      FontTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.information_label;
      FontTextView informationLabel = ViewBindings.findChildViewById(rootView, id);
      if (informationLabel == null) {
        break missingId;
      }

      id = R.id.inventory_error_container;
      LinearLayout inventoryErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (inventoryErrorContainer == null) {
        break missingId;
      }

      id = R.id.inventory_error_label;
      FontTextView inventoryErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (inventoryErrorLabel == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ModalEstimatedDeliveryDateBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSave, buttonUseMyLocation, deliveryContainer, divider, eddHeader, enterZipEdittext,
          enterZipLayout, estimatedDatesList, headerTitle, informationLabel,
          inventoryErrorContainer, inventoryErrorLabel, loadingIndicator);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name,
    // so the message shows a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
