/*
 * Fills a list with one row per shipment item of an order, showing prices, SKU, color, size,
 * quantity and image, plus optional surcharge, final-sale, warning and restock notices. getView
 * hands each row to the static buildHolderView, which reuses the ViewHolder tagged on a recycled
 * row and then sets or hides each optional section for the current item. Notice text is looked up
 * by key in the localization configuration, and restock text in the app feature configuration,
 * both given to the constructor. Taps on the warning block go back to the caller through
 * Interactions, while taps on the product image open a product detail screen through the host
 * MainActivity.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnOrderDetail;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.fragment.PdpFragment;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.RemoteImageView;

import java.text.NumberFormat;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Adapter to hold order detail product data for the order details.
 */
public class OrderDetailProductAdapter extends BaseAdapter {
    /**
     * Used for strings, dialogs and inflation; the image tap casts it to MainActivity, so that tap
     * needs the adapter built with a MainActivity context.
     */
    private final Context context;
    /**
     * Read directly by getCount and getItem, so positions index this list as given.
     */
    private final List<UrbnOrderDetail.Shipment.Item> items;
    private final LayoutInflater inflater;
    /**
     * Formats every money amount in a row: the total, the surcharge in its message, and the values
     * handed to PriceView.
     */
    private final NumberFormat priceFormat;
    private final LocaleManager localeManager;
    /**
     * May be null; the surcharge, final-sale and warning sections are then left out of binding.
     */
    private final UrbnContentfulLocalization.Item localizationsConfiguration;
    /**
     * Read only for the restock message lookup.
     */
    private final UrbnContentfulAppConfig.Item featureConfiguration;
    /**
     * Called on warning taps without a null check, so a row with a warning needs a non-null
     * listener.
     */
    private final Interactions interactions;

    public interface Interactions {
        /**
         * Receives the text stored under the PROP65_URL key, or an empty string when the key is
         * missing.
         */
        void onPropSixtyFiveClick(String url);
    }

    public OrderDetailProductAdapter(Context context,
                                     LocaleManager localeManager,
                                     List<UrbnOrderDetail.Shipment.Item> items,
                                     NumberFormat priceFormat,
                                     UrbnContentfulLocalization.Item localizationsConfiguration,
                                     UrbnContentfulAppConfig.Item featureConfiguration,
                                     Interactions interactions) {
        this.context = context;
        this.localeManager = localeManager;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.priceFormat = priceFormat;
        this.featureConfiguration = featureConfiguration;
        this.localizationsConfiguration = localizationsConfiguration;
        this.interactions = interactions;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UrbnOrderDetail.Shipment.Item getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is just the position, so ids do not follow an item if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        UrbnOrderDetail.Shipment.Item item = getItem(position);
        return buildHolderView(context, item, priceFormat, localizationsConfiguration, featureConfiguration, localeManager, inflater, convertView, parent, interactions);
    }

    /**
     * Static, so every piece of state it needs comes in as a parameter rather than from the
     * adapter's fields.
     */
    private static View buildHolderView(final Context context,
                                       UrbnOrderDetail.Shipment.Item item,
                                       NumberFormat priceFormat,
                                       UrbnContentfulLocalization.Item localizationsConfiguration,
                                       UrbnContentfulAppConfig.Item featureConfiguration,
                                       final LocaleManager localeManager,
                                       LayoutInflater inflater,
                                       View convertView,
                                       ViewGroup parent,
                                       final Interactions interactions) {
        final ViewHolder holder;
        // Inflation and view lookups happen only for a new row; a recycled row gives back its
        // holder through the tag set below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_detail_product, parent, false);
            holder = new ViewHolder();
            holder.productImage = convertView.findViewById(R.id.productImage);
            holder.priceView = convertView.findViewById(R.id.priceView);
            holder.productName = convertView.findViewById(R.id.productName);
            holder.bundleName = convertView.findViewById(R.id.bundleName);
            holder.finalSaleMessage = convertView.findViewById(R.id.finalSaleMessage);
            holder.productSku = convertView.findViewById(R.id.productSku);
            holder.productColor = convertView.findViewById(R.id.productColor);
            holder.productSize = convertView.findViewById(R.id.productSize);
            holder.productQty = convertView.findViewById(R.id.productQty);
            holder.productTotal = convertView.findViewById(R.id.productTotal);
            holder.warningLabel = convertView.findViewById(R.id.warningLabel);
            holder.warningContainer = convertView.findViewById(R.id.warningContainer);
            holder.productImageContainer = convertView.findViewById(R.id.productImageContainer);
            holder.surchargeMessage = convertView.findViewById(R.id.surchargeMessage);
            holder.restockMessage = convertView.findViewById(R.id.restockMessage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The three price strings are parsed to floats: the PriceView gets the per-unit price and
        // the per-unit net price, while the total column shows the net price of the whole line.
        float linePriceNet = Utilities.safeFloatFromString(item.linePriceNet);
        float linePrice = Utilities.safeFloatFromString(item.linePricePerUnit);
        float linePriceNetPerUnit = Utilities.safeFloatFromString(item.linePriceNetPerUnit);
        holder.priceView.setPriceByStrings(context, linePrice, linePriceNetPerUnit, priceFormat);
        holder.productTotal.setText(priceFormat.format(linePriceNet));
        holder.productSku.setText(String.format(context.getString(R.string.order_detail_sku), item.skuId));
        holder.productColor.setText(Utilities.capitalizeFirstLetter(item.colorName));
        holder.productSize.setText(Utilities.capitalizeFirstLetter(item.sizeName));
        // item.catalogInfo is dereferenced here and again for the product, so it must not be null.
        holder.productImage.setImageURL(Utilities.getHackedImageUrlForOrderHistory(item.catalogInfo.faceOutImage));
        holder.productQty.setText(String.valueOf(item.quantity));

        if (localizationsConfiguration != null && localizationsConfiguration.serviceLocalization != null) {
            // The per-unit surcharge is tried first; any value that is not above zero, including
            // NaN since the test is negated, falls back to the per-unit shipping charge. Example:
            // surcharge "0" and charge "5" give 5.
            float shipSurcharges = Utilities.safeFloatFromString(item.shippingSurchargePerUnit);
            if (!(shipSurcharges > 0)) {
                shipSurcharges = Utilities.safeFloatFromString(item.shippingChargePerUnit);
            }
            if (shipSurcharges > 0) {
                String surchargeMessage = localizationsConfiguration.serviceLocalization.getTextForKey("ship_surcharges_message", null);
                if (surchargeMessage != null) {
                    // The {{price}} placeholder takes the formatted amount, so a template "Extra
                    // {{price}} each" with 5 and a dollar format reads "Extra $5.00 each".
                    surchargeMessage = surchargeMessage.replace("{{price}}", priceFormat.format(shipSurcharges));
                    holder.surchargeMessage.setText(surchargeMessage);
                    holder.surchargeMessage.setVisibility(View.VISIBLE);
                } else {
                    holder.surchargeMessage.setVisibility(View.GONE);
                }
            } else {
                holder.surchargeMessage.setVisibility(View.GONE);
            }
        }

        // The label shows only for final-sale items when service localization exists; the key
        // names double as fallback text.
        if (item.isFinalSale && localizationsConfiguration != null && localizationsConfiguration.serviceLocalization != null) {
            holder.finalSaleMessage.setVisibility(View.VISIBLE);
            holder.finalSaleMessage.setText(localizationsConfiguration.serviceLocalization.getTextForKey("final_sale_message", "final_sale_message"));
            // The listener captures this row's context and configuration, so the dialog always
            // shows the final-sale description in a one-button alert.
            holder.finalSaleMessage.setOnClickListener(view -> {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setMessage(localizationsConfiguration.serviceLocalization.getTextForKey("final_sale_description", "final_sale_description"));
                builder.setPositiveButton(context.getString(R.string.global_ok), null);
                builder.show();
            });
        } else {
            holder.finalSaleMessage.setVisibility(View.GONE);
        }

        // The warning block needs a non-null warning code and shared localization; the text is a
        // bold label and a space, then code-specific text, then the URL.
        if (item.productWarningCode != null && localizationsConfiguration != null && localizationsConfiguration.sharedLocalization != null) {
            holder.warningContainer.setVisibility(View.VISIBLE);
            final SpannableStringBuilder str = new SpannableStringBuilder();
            String warningLabel = localizationsConfiguration.sharedLocalization.getTextForKey("PROP65_WARNING", null);
            if (warningLabel != null) {
                str.append(warningLabel);
                // The bold span covers only the label's characters, from 0 up to its length, so
                // the text appended after it stays plain.
                str.setSpan(new StyleSpan(Typeface.BOLD), 0,
                        warningLabel.length(), 0);
                str.append(" ");
            }

            String url = localizationsConfiguration.sharedLocalization.getTextForKey("PROP65_URL", "");
            // Only codes "1", "2" and "3" add alert text; any other non-null code shows the label
            // and URL alone. Example: code "2" gives label, space, the HEALTH_ALERT_CRH text, then
            // the URL.
            if (TextUtils.equals(item.productWarningCode, "1")) {
                str.append(localizationsConfiguration.sharedLocalization.getTextForKey("HEALTH_ALERT_CC", ""));
            } else if (TextUtils.equals(item.productWarningCode, "2")) {
                str.append(localizationsConfiguration.sharedLocalization.getTextForKey("HEALTH_ALERT_CRH", ""));
            } else if (TextUtils.equals(item.productWarningCode, "3")) {
                str.append(localizationsConfiguration.sharedLocalization.getTextForKey("HEALTH_ALERT_CCRH", ""));
            }
            str.append(url);
            holder.warningLabel.setText(str, TextView.BufferType.SPANNABLE);

            // The listener captures the URL built for this row, so each recycled row reports its
            // own item's URL.
            holder.warningContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interactions.onPropSixtyFiveClick(url);
                }
            });
        } else {
            holder.warningContainer.setVisibility(View.GONE);
        }

        // Hidden first, so it becomes visible only when the whole lookup below succeeds.
        holder.restockMessage.setVisibility(View.GONE);
        if (item.returnRestockInfo != null && item.returnRestockInfo.feeCode != null) {
            // The lookup walks the feature configuration down to the restock code for the fee
            // code, then reads the key made of the lowercased transactional currency code plus
            // "Short", e.g. "USD" gives "usdShort". Any exception on the way leaves the message
            // hidden.
            try {
                String message = featureConfiguration.features.featureConfig.catalog.returnsRestockCodes.getRestockCodeForId(item.returnRestockInfo.feeCode)
                        .getValueForKey(localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode.toLowerCase() + "Short");
                holder.restockMessage.setText(message);
                holder.restockMessage.setVisibility(View.VISIBLE);
            } catch (Exception ignore) {
            }
        }

        final UrbnOrderDetail.Shipment.Item.CatalogInfo.Product product = item.catalogInfo.product;
        // When the catalog product is null, name and bundle text are cleared and the image click
        // listener is removed, so a recycled row does not keep its earlier values.
        if (product != null) {
            holder.productName.setText(product.displayName);

            // Non-empty bundle names are joined with newlines, so names "A", "" and "B" show as
            // "A" and "B" on two lines.
            if (item.bundles != null && item.bundles.bundle != null && !item.bundles.bundle.isEmpty()) {
                StringBuilder str = new StringBuilder();
                for (UrbnOrderDetail.Shipment.Item.Bundles.Bundle bundle : item.bundles.bundle) {
                    if (StringUtils.isNotEmpty(bundle.name)) {
                        // A newline goes in only once text exists, so none appears before the
                        // first name.
                        if(StringUtils.isNotEmpty(str.toString())) {
                            str.append("\n");
                        }
                        str.append(bundle.name);
                    }
                }

                holder.bundleName.setText(str.toString());
                holder.bundleName.setVisibility(View.VISIBLE);
            } else {
                holder.bundleName.setVisibility(View.GONE);
            }

            holder.productImage.setOnClickListener(v -> {
                // The product id is worked out at tap time from the product captured when the row
                // was bound.
                String productId = productIdForDetailItem(product, localeManager);
                PdpFragment fragment = PdpFragment.newInstance(
                        productId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                );
                // The same tag names both the fragment and its back stack entry, one per product
                // id.
                String tag = "product_details_" + productId;
                FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // commitAllowingStateLoss lets the transaction commit even after the activity has
                // saved its state, at the cost of the change being lost if that state is later
                // restored.
                transaction.commitAllowingStateLoss();
            });
        } else {
            holder.productName.setText(null);
            holder.bundleName.setVisibility(View.GONE);
            holder.productImage.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Retrieve products by a15productid if present, otherwise construct based on the product id and site.
     *
     * @return a15productid from items[i].catalogInfo.product if not empty, otherwise a product
     * id constructed from the product id and site.
     */
    private static String productIdForDetailItem(UrbnOrderDetail.Shipment.Item.CatalogInfo.Product catalogProduct, LocaleManager localeManager) {
        // A non-empty a15productid is returned unchanged; otherwise the id is built from productId
        // and the current site. Example: productId "12345" on site "uo-us" or "uo-ca" gives
        // "UO-12345-000", and on any other site "UOEU-12345-000".
        if (StringUtils.isNotEmpty(catalogProduct.a15productid)) {
            return catalogProduct.a15productid;
        } else {
            // based on the current site
            String siteId = localeManager.getLocaleConfiguration().getSiteId();
            String formatter = "UOEU-%s-000";
            if ("uo-ca".equals(siteId) || "uo-us".equals(siteId)) {
                formatter = "UO-%s-000";
            }
            return String.format(formatter, catalogProduct.productId);
        }
    }

    /**
     * Holds the row's child views, looked up once at inflation and stored in the row's tag.
     */
    private static class ViewHolder {
        RemoteImageView productImage;
        PriceView priceView;
        TextView productName;
        TextView bundleName;
        TextView finalSaleMessage;
        TextView productSku;
        TextView productColor;
        TextView productSize;
        TextView productQty;
        TextView productTotal;
        TextView warningLabel;
        View warningContainer;
        View productImageContainer;
        TextView surchargeMessage;
        TextView restockMessage;
    }
}
