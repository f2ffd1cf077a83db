/*
 * Fills a row that shows how an order was paid: a card-type icon, a masked card number with a
 * spoken description, and an expiry line, or a name for other payment types. The constructor
 * inflates the layout, caches its three child views and takes the expiry date format from the
 * injected locale manager. Three setPayment overloads accept different payment models and all
 * write into the same views. Only the order-detail overload changes visibility.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCreditCardType;
import com.telvalor.android.models.jackson.UrbnOrderDetail;
import com.telvalor.android.models.jackson.UrbnPayment;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * A view to display a card icon and part of the card number and expiration date
 * (if a credit card payment method), or the payment method name otherwise
 */
public class PaymentView extends Hilt_PaymentView {

    @Inject
    ShopHelper shopHelper;
    @Inject
    LocaleManager localeManager;

    private final SimpleDateFormat expirationDisplayDateFormat;

    private CreditCardIconView paymentIcon;
    private TextView paymentMethodCreditCardText;
    private TextView paymentMethodCreditCardExpText;

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_payment, this);
        // localeManager is read inside the constructor, so it must already be injected when the
        // super constructor returns. If it is not, this line throws a NullPointerException.
        expirationDisplayDateFormat = localeManager.getCardExpirationDisplayDateFormat();

        paymentIcon = findViewById(R.id.paymentIcon);
        paymentMethodCreditCardText = findViewById(R.id.paymentMethodCreditCardText);
        paymentMethodCreditCardExpText = findViewById(R.id.paymentMethodCreditCardExpText);
    }

    public void setPayment(UrbnPayment payment) {
        UrbnPayment.CreditCardDetail cc = payment.creditCardDetail;
        // The last four digits are inserted into the masked-number string through String.format.
        // The content description uses the same digits passed through
        // getScreenReaderFriendlyNumber, so spoken output can differ from the text shown.
        paymentMethodCreditCardText.setText(String.format(getContext().getString(R.string.order_detail_credit_card_masked), cc.lastFourDigits));
        paymentMethodCreditCardText.setContentDescription(String.format(getContext().getString(R.string.order_detail_credit_card_content_description),
                Utilities.getScreenReaderFriendlyNumber(cc.lastFourDigits)));
        // getExpirationLong is wrapped in a Date, which reads it as milliseconds since the epoch,
        // and is then printed with the locale's expiry format.
        paymentMethodCreditCardExpText.setText(String.format(getContext().getString(R.string.order_detail_credit_card_exp), expirationDisplayDateFormat.format(new Date(cc.getExpirationLong()))));
        paymentIcon.setCardTypeImage(cc.cardType);
    }

    public void setPayment(MembershipOrderResponse.Payments.CreditCard cc) {
        paymentMethodCreditCardText.setText(String.format(getContext().getString(R.string.order_detail_credit_card_masked), cc.getLastFourDigits()));
        paymentMethodCreditCardText.setContentDescription(String.format(getContext().getString(R.string.order_detail_credit_card_content_description),
                Utilities.getScreenReaderFriendlyNumber(cc.getLastFourDigits())));
        paymentMethodCreditCardExpText.setText(String.format(getContext().getString(R.string.order_detail_credit_card_exp),
                cc.getExpirationMonth() + "/" + cc.getExpirationYear()));
        // The card type string is mapped through UrbnCreditCardType.fromString before choosing the
        // icon.
        paymentIcon.setCardTypeImage(UrbnCreditCardType.fromString(cc.getCardType()));
    }

    public void setPayment(UrbnOrderDetail.Payment payment, boolean isInStorePurchase) {
        // Types are matched exactly and case-sensitively, in this order. Gift cards hide both the
        // icon and the expiry line and show only a fixed string.
        if("Gift Card".equals(payment.type)) {
            paymentIcon.setVisibility(GONE);
            paymentMethodCreditCardExpText.setVisibility(GONE);
            paymentMethodCreditCardText.setText(getContext().getString(R.string.order_detail_gift_card));
        } else if ("TRUSTLY".equals(payment.type)) {
            // Trustly and Link show a name from the cached localization next to their own icon,
            // and hide the expiry line.
            String trustly = shopHelper.getLocalizationFromCache().serviceLocalization.getTextForKey("ucc_trustly", "ucc_trustly");
            paymentIcon.setImageResource(R.drawable.cc_trustly);
            paymentIcon.setVisibility(VISIBLE);
            paymentMethodCreditCardExpText.setVisibility(GONE);
            paymentMethodCreditCardText.setText(trustly);
        } else if ("LINK".equals(payment.type)) {
            String link = shopHelper.getLocalizationFromCache().serviceLocalization.getTextForKey("ucc_link", "ucc_link");
            paymentIcon.setImageResource(R.drawable.cc_link);
            paymentIcon.setVisibility(VISIBLE);
            paymentMethodCreditCardExpText.setVisibility(GONE);
            paymentMethodCreditCardText.setText(link);
        } else if (payment.creditCard != null) {
            UrbnOrderDetail.Payment.CreditCard cc = payment.creditCard;
            paymentIcon.setCardTypeImage(UrbnCreditCardType.fromString(payment.type));
            paymentIcon.setVisibility(VISIBLE);
            // In-store purchases and cards without last four digits only get the icon updated; the
            // number and expiry views are left as they were.
            if (!isInStorePurchase && cc.lastFourDigits != null) {
                paymentMethodCreditCardText.setText(String.format(getContext().getString(R.string.order_detail_credit_card_masked), cc.lastFourDigits));
                paymentMethodCreditCardText.setContentDescription(String.format(getContext().getString(R.string.order_detail_credit_card_content_description),
                        Utilities.getScreenReaderFriendlyNumber(cc.lastFourDigits)));
                paymentMethodCreditCardExpText.setText(String.format(getContext().getString(R.string.order_detail_credit_card_exp), expirationDisplayDateFormat.format(new Date(payment.creditCard.getExpirationLong()))));
                paymentMethodCreditCardExpText.setVisibility(VISIBLE);
            }
        } else {
            // Without a card object, only the icon is hidden.
            paymentIcon.setVisibility(GONE);
        }
    }

    public void setExpirationTextColor(int resId) {
        // The argument goes straight to setTextColor, so it must be a resolved color value.
        paymentMethodCreditCardExpText.setTextColor(resId);
    }
}
