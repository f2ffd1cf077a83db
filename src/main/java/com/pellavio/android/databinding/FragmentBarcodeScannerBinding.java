package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.search.scanner.BarcodeScannerOverlayView;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  /**
   * The view given to bind; every other field refers to a view in its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed from androidx.camera.view, so bind's lookup fails with ClassCastException if the view
   * under this id is not a PreviewView.
   */
  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final ImageView scannerCloseButton;

  /**
   * The flash control is a LinearLayout, with its icon and label bound separately below as
   * scannerFlashIcon and scannerFlashLabel.
   */
  @NonNull
  public final LinearLayout scannerFlashButton;

  @NonNull
  public final ImageView scannerFlashIcon;

  @NonNull
  public final FontTextView scannerFlashLabel;

  @NonNull
  public final FontTextView scannerHeaderText;

  @NonNull
  public final FontTextView scannerInstructionsText;

  @NonNull
  public final BarcodeScannerOverlayView scannerOverlay;

  /**
   * Private; bind supplies all eight views only after each lookup has returned non-null.
   */
  private FragmentBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreviewView, @NonNull ImageView scannerCloseButton,
      @NonNull LinearLayout scannerFlashButton, @NonNull ImageView scannerFlashIcon,
      @NonNull FontTextView scannerFlashLabel, @NonNull FontTextView scannerHeaderText,
      @NonNull FontTextView scannerInstructionsText,
      @NonNull BarcodeScannerOverlayView scannerOverlay) {
    this.rootView = rootView;
    this.cameraPreviewView = cameraPreviewView;
    this.scannerCloseButton = scannerCloseButton;
    this.scannerFlashButton = scannerFlashButton;
    this.scannerFlashIcon = scannerFlashIcon;
    this.scannerFlashLabel = scannerFlashLabel;
    this.scannerHeaderText = scannerHeaderText;
    this.scannerInstructionsText = scannerInstructionsText;
    this.scannerOverlay = scannerOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, which bind casts, while still
    // letting parent shape its layout params.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id for the error.
    int id;
    // A completed sequence of lookups returns from inside; leaving the block by break is the only
    // way to reach the error lines.
    missingId: {
      // Ids in this layout use underscore names while fields are camelCase, so error messages show
      // names such as camera_preview_view.
      id = R.id.camera_preview_view;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.scanner_close_button;
      ImageView scannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerCloseButton == null) {
        break missingId;
      }

      id = R.id.scanner_flash_button;
      LinearLayout scannerFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerFlashButton == null) {
        break missingId;
      }

      id = R.id.scanner_flash_icon;
      ImageView scannerFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (scannerFlashIcon == null) {
        break missingId;
      }

      id = R.id.scanner_flash_label;
      FontTextView scannerFlashLabel = ViewBindings.findChildViewById(rootView, id);
      if (scannerFlashLabel == null) {
        break missingId;
      }

      id = R.id.scanner_header_text;
      FontTextView scannerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (scannerHeaderText == null) {
        break missingId;
      }

      id = R.id.scanner_instructions_text;
      FontTextView scannerInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (scannerInstructionsText == null) {
        break missingId;
      }

      id = R.id.scanner_overlay;
      // The overlay is looked up last, so when it is missing every earlier view has already been
      // found.
      BarcodeScannerOverlayView scannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scannerOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all eight
      // lookups have passed.
      return new FragmentBarcodeScannerBinding((ConstraintLayout) rootView, cameraPreviewView,
          scannerCloseButton, scannerFlashButton, scannerFlashIcon, scannerFlashLabel,
          scannerHeaderText, scannerInstructionsText, scannerOverlay);
    }
    // Example: if scanner_flash_icon is absent, the first three lookups pass, the fourth breaks
    // with id equal to R.id.scanner_flash_icon, and that name appears in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
