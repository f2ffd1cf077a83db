/*
 * Shows a confirmation dialog for an address: a message above a scrollable list of the payments
 * associated with that address, with OK and Cancel buttons. newInstance packs the address, payment
 * id, texts and a serializable listener into the fragment arguments. onCreate reads and validates
 * those arguments, and onCreateView builds the content inside the base dialog's frame. OK runs the
 * listener's onConfirm and then dismisses, while Cancel only dismisses. The base class's
 * onCreateView must run first, because it creates the root view that every setContent, setTitle
 * and button call below writes into.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.adapter.PaymentAdapter;
import com.telvalor.android.view.widget.FontTextView;

public class AddressEditDialog extends BaseDialogFragment {

  public static final String TAG = "AddressEditDialog";

  /**
   * These are argument keys. EXTRA_TITLE and EXTRA_MESSAGE hold the same strings as the base class
   * keys they hide, so a value stored under either name is found by both.
   */
  public static final String EXTRA_TITLE = "extra:title";
  public static final String EXTRA_MESSAGE = "extra:message";
  public static final String EXTRA_ADDRESS = "extra:address";
  public static final String EXTRA_OK_TEXT = "extra:ok_text";
  public static final String EXTRA_DEFAULT_PAYMENT_ID = "extra:default_payment_id";

  /**
   * Holds the address whose associated payments are listed; once onCreate returns without
   * throwing, it is never null.
   */
  private UrbnAddress address;
  /**
   * This id is passed to PaymentAdapter along with the payments; it may be null when the caller
   * supplies none.
   */
  private String defaultPaymentId;
  /**
   * Holds the OK button label; null leaves the label empty, because TextView shows null as empty
   * text.
   */
  private String okText;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fails fast when the address is missing, because onCreateView dereferences it to build the
    // payment rows; a missing title, message, OK text or payment id is allowed and simply yields
    // null.
    if ((getArguments() == null) || (getArguments().getSerializable(EXTRA_ADDRESS) == null)) {
      throw new IllegalArgumentException("EXTRA_ADDRESS argument is required");
    }
    address = (UrbnAddress) getArguments().getSerializable(EXTRA_ADDRESS);
    defaultPaymentId = getArguments().getString(EXTRA_DEFAULT_PAYMENT_ID);
    okText = getArguments().getString(EXTRA_OK_TEXT);
  }

  @Nullable @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // The listener travels through the arguments bundle, so it has to be serializable; it may be
    // null, and the OK handler checks for that.
    final ConfirmationListener confirmationListener =
            (ConfirmationListener) getArguments().getSerializable(EXTRA_CONFIRMATION_LISTENER);

    Activity activity = getActivity();

    LinearLayout layout = new LinearLayout(activity);
    layout.setOrientation(LinearLayout.VERTICAL);

    // The message sits above the list and is at least three lines tall, with inside spacing on the
    // left, top and right and outside spacing below.
    FontTextView message = new FontTextView(getActivity());
    message.setTextAppearance(getActivity(), R.style.Paragraph);
    message.setText(getArguments().getString(EXTRA_MESSAGE));
    message.setMinLines(3);
    message.setPadding(
            (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
            (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
            (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
            (int) getResources().getDimension(R.dimen.spacing_container_content_outside));
    layout.addView(message);

    // The payment list is built only while the fragment has an activity that is not finishing;
    // otherwise the dialog shows just the message and the buttons.
    if ((activity != null) && !activity.isFinishing()) {

      ScrollView scrollView = new ScrollView(activity);
      // The height is fixed at half of what Utilities.getWindowHeight returns (1920 gives 960), so
      // a long list scrolls within that height.
      scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utilities.getWindowHeight(activity) / 2));

      LinearLayout linearLayout = new LinearLayout(activity);
      linearLayout.setOrientation(LinearLayout.VERTICAL);
      // Top padding is zero, because the message's bottom padding already supplies the gap above
      // the list.
      linearLayout.setPadding(
              (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
              0,
              (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
              (int) getResources().getDimension(R.dimen.spacing_container_content_inside));

      int dividerColor = ContextCompat.getColor(activity, R.color.divider);
      // The divider thickness comes from a dimension resource and is converted to whole pixels.
      int dividerHeight = activity.getResources().getDimensionPixelOffset(R.dimen._1px);

      // The adapter only serves as a row factory and is never attached to a list view;
      // defaultPaymentId and the null last argument are passed through unchanged.
      final PaymentAdapter adapter = new PaymentAdapter(activity, address.getAssociatedPayments(), defaultPaymentId, null);

      // Each row is inflated fresh (null convertView) and gets a divider before it, so n adapter
      // rows give n dividers, with a line above the first row too; zero rows leave the scroll area
      // empty.
      for (int i = 0; i < adapter.getCount(); i++) {
        View view = adapter.getView(i, null, linearLayout);
        addVerticalDividerSpacer(activity, linearLayout, dividerColor, dividerHeight);
        linearLayout.addView(view);
      }

      scrollView.addView(linearLayout);
      layout.addView(scrollView);
    }
    // Adds the built layout to the base frame's content container, which only exists once
    // super.onCreateView has set root.
    setContent(layout);

    // setup actions
    setOKButton(true, okText, 0);
    // Replaces the base class's dismiss-only OK handler: the listener is confirmed first and the
    // dialog is dismissed afterwards.
    setOKClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (confirmationListener != null) {
              confirmationListener.onConfirm();
            }
            AddressEditDialog.this.dismiss();
          }
        });

    // Cancel shows the shared cancel string with no icon; its handler dismisses without notifying
    // the listener.
    setCancelButton(true, getString(R.string.confirmation_dialog_cancel), 0);
    setCancelClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View v) {
            AddressEditDialog.this.dismiss();
          }
        });

    setTitle(getArguments().getString(EXTRA_TITLE));

    // Returns the base root, which by now holds the content, title and buttons set above.
    return root;
  }

  //Adds a horizontal divider line in the linearLayout
  private void addVerticalDividerSpacer(Context context, ViewGroup linearLayout, int dividerColor, int dividerHeight) {
    // A plain view with a background colour serves as a full-width line that is dividerHeight
    // pixels tall.
    View view = new View(context);
    view.setBackgroundColor(dividerColor);
    linearLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
  }

  /**
   * Every value goes into the arguments bundle so the fragment gets it back when recreated; the
   * address and the listener must be Serializable for putSerializable.
   */
  public static AddressEditDialog newInstance(
      UrbnAddress address,
      String defaultPaymentId,
      String title,
      String message,
      String okText,
      BaseDialogFragment.ConfirmationListener confirmationListener) {

    Bundle extras = new Bundle();
    extras.putString(EXTRA_TITLE, title);
    extras.putString(EXTRA_MESSAGE, message);
    extras.putString(EXTRA_OK_TEXT, okText);
    extras.putString(EXTRA_DEFAULT_PAYMENT_ID, defaultPaymentId);
    extras.putSerializable(EXTRA_ADDRESS, address);
    extras.putSerializable(EXTRA_CONFIRMATION_LISTENER, confirmationListener);

    AddressEditDialog dialog = new AddressEditDialog();
    dialog.setArguments(extras);
    return dialog;
  }
}
