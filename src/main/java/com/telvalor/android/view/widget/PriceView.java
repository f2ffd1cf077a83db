/*
 * Renders a price line into one TextView: the list price, optionally struck through and followed
 * by a colored sale price, then optionally an active promotion message, with a matching content
 * description. The public entry points take raw floats, SKU ranges, a single SKU or a sold-out
 * state. Every price path ends in setPriceViews, which builds spans with colorSpanBySaleType and
 * colorSpanForPromoMessage. collectSpans creates the span objects on first use, and later calls
 * reuse them. The currency format and colors are fixed at construction, and the injected locale
 * manager must already be set when the constructor runs.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.model.UrbnProduct;
import com.telvalor.android.data.model.UrbnSkuInfo;
import com.telvalor.android.extensions.PricingUtils;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.utility.LocaleManager;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A view to display prices for the customer
 */
public class PriceView extends Hilt_PriceView {

    /**
     * These values are compared with the models' markdown state. TEMPORARY colors the sale text
     * green and wraps it in the temporary format. PERMANENT and NONE color it red. Any other value
     * leaves it uncolored.
     */
    private static final String MARKDOWN_STATE_NONE = "NONE";
    private static final String MARKDOWN_STATE_TEMPORARY = "TEMPORARY";
    private static final String MARKDOWN_STATE_PERMANENT = "PERMANENT";

    private final NumberFormat currencyFormat;
    private final String temporaryMarkdownFormat;
    private final int promoColor;
    private final int saleColor;
    private final int promoMessageColor;

    @Inject
    LocaleManager localeManager;
    @Inject
    ShopHelper shopHelper;

    private TextView listPriceView;

    private StrikethroughSpan strikethroughSpan;
    private ForegroundColorSpan saleColorSpan;
    private ForegroundColorSpan promoColorSpan;
    private ForegroundColorSpan promoMessageColorSpan;
    private int textSize;
    private int textColor;

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the optional size and color attributes. A value of 0 below is treated as "not
        // set", so an explicit size of 0 or a fully transparent color of 0 is ignored.
        final TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0);
        int attrsCount = attributesArray.getIndexCount();
        int attr;
        for (int i = 0; i < attrsCount; i++) {
            attr = attributesArray.getIndex(i);
            // styleable index 0 is the text size, index 1 the text color
            if (attr == 0) {
                textSize = attributesArray.getDimensionPixelSize(attr, 0);
            } else if(attr == 1) {
                textColor = attributesArray.getColor(attr, 0);
            }
        }
        // The values are already copied into fields, so the array can be recycled before
        // inflating.
        attributesArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_price, this);
        listPriceView = findViewById(R.id.listPrice);
        // This needs localeManager to be injected by the time the super constructor returns.
        currencyFormat = localeManager.getLocaleConfiguration().getCurrencyDisplayFormat();
        temporaryMarkdownFormat = context.getString(R.string.price_view_temporary_markdown);
        promoColor = ContextCompat.getColor(context, R.color.red);
        saleColor = ContextCompat.getColor(context, R.color.green);
        promoMessageColor = ContextCompat.getColor(context, R.color.green);


        if(textSize != 0)
            listPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if(textColor!= 0)
            listPriceView.setTextColor(textColor);
    }

    public void setPriceByStrings(final Context context, float listPrice, float suggestedPrice) {
        // Uses the locale currency format captured in the constructor.
        setPriceByStrings(context, listPrice, suggestedPrice, currencyFormat);
    }

    public void setPriceByStrings(final Context context, float listPrice, float suggestedPrice, NumberFormat numberFormat) {
        // With a null context nothing changes, and the view keeps its previous contents.
        if (context == null) {
            return;
        }

        String priceFormat = "";
        // A price of 0 counts as missing and becomes an empty string. An empty list price later
        // leaves the whole view hidden.
        if (listPrice!= 0) {
            priceFormat = numberFormat.format(listPrice);
        }

        String suggestedPriceFormat = "";
        if (suggestedPrice!= 0) {
            suggestedPriceFormat = numberFormat.format(suggestedPrice);
        }

        // The comparison is on formatted text, so prices that round to the same display are not a
        // sale. Example: list 20 and suggested 15 with a two-decimal dollar format give "$20.00"
        // and "$15.00", so 20 is struck through and 15 follows in red as PERMANENT.
        boolean priceIsOnSale = suggestedPrice!= 0 && !TextUtils.equals(priceFormat, suggestedPriceFormat);

        // Only the non-sale case resets the color. On a sale, the color from the attributes or an
        // earlier call stays.
        if(!priceIsOnSale)
            listPriceView.setTextColor(ContextCompat.getColor(context, R.color.primary));

        // This path never shows a promotion message.
        setPriceViews(priceFormat, priceIsOnSale ? suggestedPriceFormat: null, priceIsOnSale?"PERMANENT":"NONE", null);
    }

    /**
     * Shows the product's price range, e.g. "$20.00 - $30.00", struck through before the sale
     * range when that differs.
     */
    public void setProduct(final UrbnSkuInfo skuInfo, final UrbnProduct product) {
        // PricingUtils turns each low/high pair into one range string with the shared currency
        // format.
        setPrices(PricingUtils.formatPriceString(skuInfo.listPriceLow, skuInfo.listPriceHigh, currencyFormat),
                PricingUtils.formatPriceString(skuInfo.salePriceLow, skuInfo.salePriceHigh, currencyFormat),
                skuInfo.markdownState, product);
    }

    /**
     * Shows the price of one SKU, struck through before its sale price when that differs.
     */
    public void setSlice(final UrbnSkuInfo.Slice.SliceItem.IncludedSku includedSku, final UrbnProduct product) {
        // A single SKU passes null as the high bound, so each side is formatted as one price.
        setPrices(PricingUtils.formatPriceString(includedSku.listPrice, null, currencyFormat),
                PricingUtils.formatPriceString(includedSku.salePrice, null, currencyFormat),
                includedSku.markdownState, product);
    }

    /**
     * Replaces the price with the sold-out text, in the promo color.
     */
    public void setSoldOut(final Context context) {
        // The spans are created on first use, so this must run before promoColorSpan is applied.
        collectSpans();
        String soldOut = context.getString(R.string.pdp_product_sold_out);
        SpannableStringBuilder soldOutSpan = new SpannableStringBuilder(soldOut);
        soldOutSpan.setSpan(promoColorSpan, 0, soldOut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        listPriceView.setText(soldOutSpan);
        listPriceView.setVisibility(VISIBLE);
        setContentDescription(soldOut);
    }

    private void setPrices(final String listPrice, final String salePrice, final String markdownState, final UrbnProduct product) {
        // As in setPriceByStrings, a sale is shown only when its text differs from the list price.
        boolean priceIsOnSale = !TextUtils.isEmpty(salePrice) && !TextUtils.equals(listPrice, salePrice);
        setPriceViews(listPrice, priceIsOnSale ? salePrice : null, markdownState, getPromoMessage(product));
    }

    /**
     * The localized message of the first promotion label that is running now (times are Unix
     * seconds, an end of 0 never ends), or null.
     */
    private String getPromoMessage(final UrbnProduct product) {
        UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
        // A missing localization, promo table or label list means no message, rather than an
        // error.
        if (localization == null || localization.promoLocalization == null || product.promotionLabels == null) {
            return null;
        }
        // Labels hold seconds, so the clock's milliseconds are converted before comparing.
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        for (UrbnProduct.PromotionLabel label : product.promotionLabels) {
            // Labels with a start of 0 are skipped, and both bounds are exclusive. Example: now
            // 1000, start 900 and end 0 is running; the same label with end 1000 is not.
            if (label.start_date != 0 && now > label.start_date && (label.end_date == 0 || now < label.end_date)) {
                // With a null default, a label that has no text falls through to the next running
                // label.
                String message = localization.promoLocalization.getTextForKey(label.id, null);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    private void setPriceViews(final String listPrice, final String listPriceOrPromoPrice, final String markDownState, final String promoMessage) {
        // Hiding first means an empty list price leaves the view gone, and text only becomes
        // visible once fully assembled.
        listPriceView.setVisibility(GONE);

        String contentDescription = listPrice;
        if (!TextUtils.isEmpty(listPrice)) {
            SpannableStringBuilder listPriceSpan = new SpannableStringBuilder(listPrice);
            if (!TextUtils.isEmpty(listPriceOrPromoPrice)) {
                // The spans are created on first use, so this must run before strikethroughSpan is
                // applied.
                collectSpans();
                // The strikethrough covers only the list price, because the sale text is appended
                // after this span is set.
                listPriceSpan.setSpan(strikethroughSpan, 0, listPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpanBySaleType(listPriceOrPromoPrice, markDownState, listPriceSpan);
                contentDescription += " " + listPriceOrPromoPrice;
            }else{
                contentDescription += "";
            }
            if (!TextUtils.isEmpty(promoMessage)) {
                collectSpans();
                // The promotion message is appended after any sale price, so it always ends the
                // line.
                colorSpanForPromoMessage(promoMessage, listPriceSpan);
                contentDescription += " " + promoMessage;
            }

            if (!TextUtils.isEmpty(contentDescription)) {
                this.setContentDescription(contentDescription);
            }

            listPriceView.setVisibility(VISIBLE);
            listPriceView.setText(listPriceSpan);
        }
    }

    private void colorSpanBySaleType(final String listPriceOrPromoPrice, final String listPriceMarkdownState, SpannableStringBuilder listPriceSpan) {
        String formattedListPriceOrPromoPrice;
        if (MARKDOWN_STATE_TEMPORARY.equals(listPriceMarkdownState)) {
            // The temporary markdown string resource receives the price through String.format.
            formattedListPriceOrPromoPrice = String.format(temporaryMarkdownFormat, listPriceOrPromoPrice);
        } else {
            formattedListPriceOrPromoPrice = listPriceOrPromoPrice;
        }
        // Example: "$20.00" has length 6. After appending two spaces and "$15.00", the color span
        // covers 6 to 14, spaces included.
        int priceOrPromoStart = listPriceSpan.length();
        listPriceSpan.append("  ").append(formattedListPriceOrPromoPrice);
        if (TextUtils.equals(listPriceMarkdownState, MARKDOWN_STATE_TEMPORARY)) {
            listPriceSpan.setSpan(saleColorSpan, priceOrPromoStart, listPriceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (TextUtils.equals(listPriceMarkdownState, MARKDOWN_STATE_PERMANENT) || TextUtils.equals(listPriceMarkdownState, MARKDOWN_STATE_NONE)) {
            listPriceSpan.setSpan(promoColorSpan, priceOrPromoStart, listPriceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void colorSpanForPromoMessage(final String promoMessage, SpannableStringBuilder listPriceSpan) {
        int promoMessageStart = listPriceSpan.length();
        // Same pattern as the sale price: the span covers the two spaces and the message, in the
        // promo message color.
        listPriceSpan.append("  ").append(promoMessage);
        listPriceSpan.setSpan(promoMessageColorSpan, promoMessageStart, listPriceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void collectSpans() {
        // Each span is made once per view and reused by every later call.
        if (strikethroughSpan == null) {
            strikethroughSpan = new StrikethroughSpan();
        }

        if (promoColorSpan == null) {
            promoColorSpan = new ForegroundColorSpan(promoColor);
        }

        if (saleColorSpan == null) {
            saleColorSpan = new ForegroundColorSpan(saleColor);
        }

        if (promoMessageColorSpan == null) {
            promoMessageColorSpan = new ForegroundColorSpan(promoMessageColor);
        }
    }
}
