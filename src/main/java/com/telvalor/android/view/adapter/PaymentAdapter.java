/*
 * Shows saved payments as rows with expiry, default and archived-address markers, and reports row
 * taps through Interactions. getView passes its fields to the static buildHolderView with zero
 * padding. That method reuses the ViewHolder tagged on a recycled view and sets each marker's
 * visibility from the payment it is given.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnPayment;
import com.telvalor.android.view.widget.PaymentView;

import java.util.List;

/**
 * The adapter used for payments. The row view can also be built on its own through
 * {@link #buildHolderView}.
 */
public class PaymentAdapter extends BaseAdapter {

    public interface Interactions {
        void onPaymentClick(UrbnPayment payment);
    }

    /**
     * Compared with each payment's id through TextUtils.equals, which treats two nulls as equal,
     * so a null default marks every payment whose id is also null.
     */
    private final String defaultPaymentId;
    private final LayoutInflater inflater;
    private final List<UrbnPayment> payments;
    private final Interactions interactions;

    public PaymentAdapter(Context context, List<UrbnPayment> payments, String defaultPaymentId, Interactions interactions) {
        inflater = LayoutInflater.from(context);
        this.payments = payments;
        this.defaultPaymentId = defaultPaymentId;
        this.interactions = interactions;
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public UrbnPayment getItem(final int position) {
        return payments.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        return PaymentAdapter.buildHolderView(getItem(position), defaultPaymentId, interactions, inflater, convertView, parent, 0);
    }

    /**
     * Needs only an inflater; its context supplies the colors. A containerPadding of 0 keeps the
     * layout's own padding.
     */
    public static View buildHolderView(final UrbnPayment payment,
                                       final String defaultPaymentId,
                                       final Interactions interactions,
                                       LayoutInflater inflater, View convertView,
                                       ViewGroup parent,
                                       int containerPadding) {
        ViewHolder holder;
        Context context = inflater.getContext();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payment_list, parent, false);
            holder = new ViewHolder();
            holder.expirationInPast = convertView.findViewById(R.id.expirationInPast);
            holder.noAssociatedAddress = convertView.findViewById(R.id.noAssociatedAddress);
            holder.container = convertView.findViewById(R.id.container);
            holder.defaultPayment = convertView.findViewById(R.id.defaultPayment);
            holder.paymentView = convertView.findViewById(R.id.paymentView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.paymentView.setPayment(payment);

        holder.defaultPayment.setVisibility(TextUtils.equals(defaultPaymentId, payment.getId()) ? View.VISIBLE : View.GONE);
        // Expired payments get a visible notice and red expiry text; others hide the notice and
        // use the primary color.
        if (payment.isExpired()) {
            holder.expirationInPast.setVisibility(View.VISIBLE);
            holder.paymentView.setExpirationTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.expirationInPast.setVisibility(View.GONE);
            holder.paymentView.setExpirationTextColor(ContextCompat.getColor(context, R.color.primary));
        }

        // The marker needs both the card detail and its address to be present, and the address to
        // be archived.
        if (payment.creditCardDetail != null && payment.creditCardDetail.address != null
                && payment.creditCardDetail.address.archived) {
            holder.noAssociatedAddress.setVisibility(View.VISIBLE);
        } else {
            holder.noAssociatedAddress.setVisibility(View.GONE);
        }
        // A tap listener is attached only when interactions is non-null.
        if (interactions != null) {
            holder.container.setOnClickListener(v -> interactions.onPaymentClick(payment));
        }

        if (containerPadding != 0) {
            // setPadding works in pixels, so a value of 16 gives 16 px on all four sides.
            holder.container.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        }

        return convertView;
    }

    private static class ViewHolder {
        View expirationInPast;
        View noAssociatedAddress;
        View container;
        View defaultPayment;
        PaymentView paymentView;
    }
}
