/*
 * Builds one PaymentView per payment of an order and hands every one the same in-store flag, fixed
 * at construction. The list is held as given, and a null list counts as empty in getCount.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvalor.android.models.jackson.UrbnOrderDetail;
import com.telvalor.android.view.widget.PaymentView;

import java.util.List;

/**
 * One payment view per payment of an order. Callers build the rows with getView and add them to
 * their own container.
 */
public class OrderHistoryPaymentAdapter extends BaseAdapter {

    private final Context context;
    private final List<UrbnOrderDetail.Payment> payments;
    private final boolean isInStorePurchase;

    public OrderHistoryPaymentAdapter(Context context, List<UrbnOrderDetail.Payment> payments, boolean isInStorePurchase) {
        this.context = context;
        this.payments = payments;
        this.isInStorePurchase = isInStorePurchase;
    }

    @Override
    public int getCount() {
        return payments == null ? 0 : payments.size();
    }

    @Override
    public UrbnOrderDetail.Payment getItem(int position) {
        return payments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not payments.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a PaymentView is reused. For null or any other view, a new PaymentView is made in
        // code with no attributes, and setPayment then fills whichever view is returned.
        PaymentView paymentView = convertView instanceof PaymentView
                ? (PaymentView) convertView
                : new PaymentView(context, null);
        paymentView.setPayment(getItem(position), isInStorePurchase);
        return paymentView;
    }
}
