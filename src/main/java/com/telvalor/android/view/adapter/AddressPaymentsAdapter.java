/*
 * Backs a ListView whose rows are all the addresses first, followed by all the standalone
 * payments. Positions below addresses.size() map to addresses, and later positions map to
 * payments, offset by that size. An address row inflates its own layout and nests one row per
 * associated payment, each built by a fresh PaymentAdapter into a LinearLayout with a divider
 * placed before it. Standalone payment rows are built by PaymentAdapter.buildHolderView. Address
 * clicks go to Interactions, and payment callbacks go to PaymentAdapter.Interactions.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnPayment;
import com.telvalor.android.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Lists addresses, each with its associated payments, followed by the remaining payments.</p>
 */

public class AddressPaymentsAdapter extends BaseAdapter {
    /**
     * View type ids, which must stay within 0 and getViewTypeCount() - 1.
     */
    private static final int TYPE_ADDRESS = 0, TYPE_PAYMENT = 1;

    /**
     * Start empty so getCount returns 0 before setAddressesAndPayments is called.
     */
    private List<UrbnAddress> addresses = new ArrayList<>();
    private List<UrbnPayment> payments = new ArrayList<>();
    private final Interactions addressInteractions;
    private final PaymentAdapter.Interactions paymentInteractions;
    private final LayoutInflater inflater;
    /**
     * Compared against each item's id to show the default badges; a null id simply matches
     * nothing.
     */
    private final String defaultShippingAddressId, defaultPaymentId;
    private final Context context;
    /**
     * Resolved once here and reused for every divider added under an address.
     */
    private final int dividerColor, dividerHeight;

    /**
     * Only stores collaborators and reads resources; the lists stay empty until
     * setAddressesAndPayments.
     */
    public AddressPaymentsAdapter(Context context, PaymentAdapter.Interactions paymentInteractions, Interactions addressInteractions, String defaultShippingAddressId, String defaultPaymentId) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.addressInteractions = addressInteractions;
        this.paymentInteractions = paymentInteractions;
        this.defaultShippingAddressId = defaultShippingAddressId;
        this.defaultPaymentId = defaultPaymentId;
        dividerColor = ContextCompat.getColor(context, R.color.tertiary);
        dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen._1px);
    }

    /**
     * <p>Used to find the type of the list at a particular position, Address or Payment</p>
     *
     * @param position The position to return the view type for
     * @return Is either Address or Payment
     */
    @Override
    public int getItemViewType(int position) {
        // Separate types keep ListView from handing a payment row back as convertView for an
        // address, since the address branch casts the tag to AddressViewHolder.
        return isAddressItem(position) ? TYPE_ADDRESS : TYPE_PAYMENT;
    }

    /**
     * <p>Updates the list with information</p>
     *
     * @param addresses Addresses to show in the list
     * @param payments Payment methods to show in the list
     */
    public void setAddressesAndPayments(List<UrbnAddress> addresses, List<UrbnPayment> payments) {
        // Keeps the given lists by reference and redraws. A null list would throw as soon as
        // getCount calls size().
        this.addresses = addresses;
        this.payments = payments;
        notifyDataSetChanged();
    }

    /**
     * <p>Adds the addresses count with the payments count</p>
     *
     * @return Total number of combined items
     */
    @Override
    public int getCount() {
        // For example, 2 addresses and 3 payments give 5 rows.
        return addresses.size() + payments.size();
    }

    /**
     * <p>Find either an address or payment at a specific position</p>
     *
     * @param position Position of the address or payment
     * @return Returns an address or payment
     */
    @Override
    public Object getItem(final int position) {
        // With 2 addresses, position 1 returns addresses.get(1) and position 3 returns
        // payments.get(3 - 2), which is the second payment.
        return isAddressItem(position) ? addresses.get(position) : payments.get(position - addresses.size());
    }

    @Override
    public long getItemId(final int position) {
        // The id is only the position, so it does not follow an item when the lists change.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Each branch returns a different view kind, matching getItemViewType for the same
        // position.
        if (isAddressItem(position)) {
            AddressViewHolder viewHolder;
            // Views are looked up only when a row is first inflated; recycled rows reuse the
            // holder stored in the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.item_address_payments, parent, false);
                viewHolder = new AddressViewHolder();
                viewHolder.addressName = (TextView) view.findViewById(R.id.addressName);
                viewHolder.name = (TextView) view.findViewById(R.id.name);
                viewHolder.address1 = (TextView) view.findViewById(R.id.address1);
                viewHolder.address2 = (TextView) view.findViewById(R.id.address2);
                viewHolder.address3 = (TextView) view.findViewById(R.id.address3);
                viewHolder.cityStateZip = (TextView) view.findViewById(R.id.cityStateZip);
                viewHolder.defaultShippingAddress = view.findViewById(R.id.defaultShippingAddress);
                viewHolder.spacer = view.findViewById(R.id.spacer);
                viewHolder.paymentsContainer = (LinearLayout) view.findViewById(R.id.paymentsContainer);
                viewHolder.addressContainer = view.findViewById(R.id.addressContainer);
                viewHolder.associatedPaymentLabel = (TextView) view.findViewById(R.id.associatedPaymentLabel);
                view.setTag(viewHolder);
            } else {
                viewHolder = (AddressViewHolder) view.getTag();
            }

            // Setup our address view holder
            final UrbnAddress address = addresses.get(position);
            final UrbnAddress.Address innerAddress = address.address;

            // A nickname is optional; GONE removes its space rather than leaving a blank line.
            if (!TextUtils.isEmpty(address.nickName)) {
                viewHolder.addressName.setText(address.nickName);
                viewHolder.addressName.setVisibility(View.VISIBLE);
            } else {
                viewHolder.addressName.setVisibility(View.GONE);
            }

            // Fills the address lines and the combined city, region and code line. The content
            // description gives accessibility services a separate spoken form.
            viewHolder.name.setText(innerAddress.name.getFriendlyNameDisplay());
            viewHolder.address1.setText(innerAddress.address1);
            viewHolder.address2.setText(innerAddress.address2);
            viewHolder.address3.setText(innerAddress.address3);
            // Optional lines are hidden when null or empty, so a two-line address does not leave
            // gaps.
            viewHolder.address2.setVisibility(innerAddress.address2 != null && !innerAddress.address2.isEmpty() ? View.VISIBLE : View.GONE);
            viewHolder.address3.setVisibility(innerAddress.address3 != null && !innerAddress.address3.isEmpty() ? View.VISIBLE : View.GONE);
            viewHolder.cityStateZip.setText(innerAddress.getDisplayCityRegionCode());
            viewHolder.cityStateZip.setContentDescription(innerAddress.getDisplayCityRegionCodeContentDescription());
            // The id is checked for null before equals, and the badge shows only for the address
            // whose id matches the default shipping id.
            viewHolder.defaultShippingAddress.setVisibility(address.getId() != null && address.getId().equals(defaultShippingAddressId) ? View.VISIBLE : View.GONE);

            // Setup payments under address view
            viewHolder.paymentsContainer.removeAllViews();

            // The listener is set again on every bind, so a recycled row reports the address it
            // currently shows.
            viewHolder.addressContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressInteractions.onAddressClick(address);
                }
            });

            final List<UrbnPayment> associatedPayments = address.getAssociatedPayments();

            // Without associated payments, the label and container are hidden and the spacer gives
            // the row its bottom padding instead.
            if (associatedPayments.isEmpty()) {
                viewHolder.associatedPaymentLabel.setVisibility(View.GONE);
                viewHolder.paymentsContainer.setVisibility(View.GONE);
                viewHolder.spacer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.associatedPaymentLabel.setVisibility(View.VISIBLE);
                viewHolder.spacer.setVisibility(View.GONE);
                viewHolder.paymentsContainer.setVisibility(View.VISIBLE);
                viewHolder.paymentsContainer.removeAllViews();

                // A new PaymentAdapter is built on every bind. Its rows are requested with a null
                // convertView, so nested payment views are inflated fresh each time and never
                // recycled.
                final PaymentAdapter paymentAdapter = new PaymentAdapter(context, associatedPayments, defaultPaymentId, paymentInteractions);

                // Adds a divider before each payment, so n payments put 2n children in the
                // container, with a divider above the first one too.
                for (int i = 0; i < paymentAdapter.getCount(); i++) {
                    final View holderView = paymentAdapter.getView(i, null, viewHolder.paymentsContainer);
                    // Add the divider
                    addVerticalDividerSpacer(context, viewHolder.paymentsContainer, dividerColor, dividerHeight);
                    viewHolder.paymentsContainer.addView(holderView);
                }
            }

            return view;
        } else {
            // Standalone payments start right after the last address, so the position is shifted
            // back by the address count.
            final UrbnPayment payment = payments.get(position - addresses.size());
            // 20 dp is converted to pixels for the current screen density before it is passed as
            // the payment row's left padding.
            final int paddingLeft = Utilities.dipToPx(context.getResources(), 20);
            return PaymentAdapter.buildHolderView(payment, defaultPaymentId, paymentInteractions, inflater, view, parent, paddingLeft);
        }
    }

    /**
     * Appends a full-width view whose height and background colour form a divider line.
     */
    private void addVerticalDividerSpacer(Context context, ViewGroup viewGroup, int color, int height) {
        View spacerView = new View(context);
        spacerView.setBackgroundColor(color);

        ViewGroup.LayoutParams dividerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        viewGroup.addView(spacerView, dividerParams);
    }

    /**
     * Equivalent to position < addresses.size(). With no addresses the bound is -1, so every
     * position is a payment.
     */
    private boolean isAddressItem(int position) {
        return position <= addresses.size() - 1;
    }

    @Override
    public int getViewTypeCount() {
        // One type for addresses and one for payments, matching TYPE_ADDRESS and TYPE_PAYMENT.
        return 2;
    }

    /**
     * Caches the row's child views in the view tag so rebinding skips findViewById.
     */
    private static class AddressViewHolder {
        TextView addressName, name, address1, address2, address3, cityStateZip, associatedPaymentLabel;
        View addressContainer, defaultShippingAddress, spacer;
        LinearLayout paymentsContainer;
    }

    /**
     * Receives the tapped address; it is set once through the constructor.
     */
    public interface Interactions {
        void onAddressClick(final UrbnAddress address);
    }
}
