/*
 * Lists past orders, one row each with status, number, date, a strip of product thumbnails and a
 * button that opens that order's details. Orders build up through addOrders, which appends and
 * refreshes the list, while clear empties it. Each getView rebuilds the thumbnail strip from
 * scratch with an OrderHistoryImageAdapter and switches labels and an icon depending on whether
 * the order was an in-store purchase, reading the store-purchase labels through ShopHelper
 * localization.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.LocalizationType;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.OrderDetailFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderHistoryAdapter extends BaseAdapter {

    /**
     * Starts empty and only grows by appending; duplicate orders are not filtered out.
     */
    private List<UrbnOrderHistory.Order> orders = new ArrayList<>();
    private final SimpleDateFormat dateFormat;
    private final LayoutInflater inflater;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Gap in pixels placed between thumbnails, read from a dimension resource.
     */
    private final int spacerWidth;
    private final ShopHelper shopHelper;
    /**
     * Fixed thumbnail width: 66 dp converted to pixels for this device's density.
     */
    private final int measuredWidth;

    public OrderHistoryAdapter(Context context, ShopHelper shopHelper, FragmentManager fragmentManager, LocaleManager localeManager) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.shopHelper = shopHelper;
        this.fragmentManager = fragmentManager;
        dateFormat = localeManager.getDefaultDisplayDateFormat();
        spacerWidth = (int) context.getResources().getDimension(R.dimen.spacing_order_product_image_horizontal);

        measuredWidth = Utilities.dipToPx(context.getResources(), 66);
    }

    /**
     * Appending keeps earlier orders, so later pages add to the rows already shown.
     */
    public void addOrders(List<UrbnOrderHistory.Order> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clear() {
        if (orders != null) {
            orders.clear();
        }
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public UrbnOrderHistory.Order getItem(final int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_history_list, parent, false);
            holder = new ViewHolder();
            holder.orderDate = convertView.findViewById(R.id.orderDate);
            holder.orderDateLabel = convertView.findViewById(R.id.orderDateLabel);
            holder.orderStatus = convertView.findViewById(R.id.orderStatus);
            holder.orderNumber = convertView.findViewById(R.id.orderNumber);
            holder.orderNumberLabel = convertView.findViewById(R.id.orderNumberLabel);
            holder.imagesContainer = convertView.findViewById(R.id.imagesContainer);
            holder.orderDetailsButton = convertView.findViewById(R.id.orderDetailsButton);
            holder.orderStatusBopisIcon = convertView.findViewById(R.id.orderStatusBopisIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UrbnOrderHistory.Order orderHistoryItem = getItem(position);

        holder.orderStatus.setText(orderHistoryItem.status);
        holder.orderNumber.setText(orderHistoryItem.id);
        // orderDate is treated as seconds and scaled to the milliseconds Date expects, so a value
        // of 60 becomes 60000.
        holder.orderDate.setText(dateFormat.format(new Date(orderHistoryItem.orderDate * 1000L)));

        // A recycled row still holds the previous order's thumbnails, so they are cleared before
        // the new ones are added.
        holder.imagesContainer.removeAllViews();

        OrderHistoryImageAdapter orderImagesAdapter = new OrderHistoryImageAdapter(context, orderHistoryItem.items);

        // Each thumbnail is built fresh, with a null convertView, and its width forced to
        // measuredWidth. Spacers go between thumbnails only, so three images get two spacers.
        for (int i = 0; i < orderImagesAdapter.getCount(); i++) {
            View view = orderImagesAdapter.getView(i, null, holder.imagesContainer);
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = measuredWidth;
            holder.imagesContainer.addView(view);
            if (i != orderImagesAdapter.getCount() - 1) {
                ReferenceModuleAdapter.addHorizontalProductSpacer(context, holder.imagesContainer, spacerWidth);
            }
        }

        // Both branches set all three texts and the icon's visibility, so a recycled row never
        // keeps labels from another kind of order.
        if (orderHistoryItem.isInStorePurchase()) {
            holder.orderDetailsButton.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_history-view-store-purchase", LocalizationType.GENERAL));
            holder.orderDateLabel.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-purchase-date", LocalizationType.GENERAL));
            holder.orderNumberLabel.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-receipt-number", LocalizationType.GENERAL));
            holder.orderStatusBopisIcon.setVisibility(View.VISIBLE);
        } else {
            holder.orderDetailsButton.setText(R.string.order_history_view_order_details);
            holder.orderDateLabel.setText(R.string.order_history_placed_on);
            holder.orderNumberLabel.setText(R.string.order_history_order_number);
            holder.orderStatusBopisIcon.setVisibility(View.GONE);
        }

        // The listener captures this row's order, opens its detail fragment in R.id.content and
        // tags both the fragment and the back stack entry with the order id.
        holder.orderDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = "order_details_" + orderHistoryItem.id;
                OrderDetailFragment fragment = OrderDetailFragment.newInstance(orderHistoryItem.id);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        TextView orderDate;
        TextView orderDateLabel;
        TextView orderStatus;
        TextView orderNumber;
        TextView orderNumberLabel;
        ViewGroup imagesContainer;
        TextView orderDetailsButton;
        ImageView orderStatusBopisIcon;
    }
}
