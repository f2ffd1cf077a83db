/*
 * Shows the drawable for a recognised card type and hides itself for any other type.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnCreditCardType;

public class CreditCardIconView extends ImageView
{
    public CreditCardIconView(Context context) {
        super(context);
    }

    public CreditCardIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCardTypeImage(UrbnCreditCardType type)
    {
        // The view is shown first, so a view hidden for an earlier unknown type reappears once it
        // gets a known type.
        this.setVisibility(View.VISIBLE);

        // Switching on a null enum throws a NullPointerException, so callers must pass a type.
        switch(type)
        {
            case VISA:
                this.setImageResource(R.drawable.cc_visa);
                break;
            case AMEX:
                this.setImageResource(R.drawable.cc_americanexpress);
                break;
            case DISC:
                this.setImageResource(R.drawable.cc_discover);
                break;
            case DCI:
                this.setImageResource(R.drawable.cc_dinersclub);
                break;
            case MSTRO:
                this.setImageResource(R.drawable.cc_maestro);
                break;
            case MC:
                this.setImageResource(R.drawable.cc_mastercard);
                break;
            case JCB:
                this.setImageResource(R.drawable.cc_jcb);
                break;
            // Card types not listed above remove the view from layout with GONE rather than
            // showing a stale icon.
            default:
                this.setVisibility(View.GONE);
        }
    }
}
