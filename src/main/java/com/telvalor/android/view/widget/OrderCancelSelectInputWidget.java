package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnSiteConfiguration;
import com.telvalor.android.view.adapter.OrderCancelSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom {@link RelativeLayout} that contains a spinner for selecting an order cancellation reason
 */
public class OrderCancelSelectInputWidget extends RelativeLayout {

    /**
     * The spinner shows a label entry at position 0, so selectedIndex is one more than the index
     * in selfCancellationReasons.
     */
    private SpinnerForAnalytics spinner;
    private int selectedIndex;
    private List<UrbnSiteConfiguration.SiteGroupConfig.SelfCancellationReason> selfCancellationReasons = new ArrayList<>();

    public OrderCancelSelectInputWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_reason_cancel_section, this);
        spinner = findViewById(R.id.spinner);
    }

    /**
     * Sets the cancellation reasons to display in the spinner
     * @param options a list of cancellation reasons to display
     * @param label the label passed to the spinner adapter
     * @param localization the {@link UrbnContentfulLocalization.Item.GeneralLocalization} to use
     */
    public void setOptions(List<UrbnSiteConfiguration.SiteGroupConfig.SelfCancellationReason> options, final String label, final UrbnContentfulLocalization.Item.GeneralLocalization localization) {
         // The list is held by reference, not copied, so later changes by the caller show up in
         // getValue.
         selfCancellationReasons = options;
        // The argument 1 is passed to the adapter alongside the label. getValue assumes one entry
        // comes before the reasons.
        final OrderCancelSpinnerAdapter optionsAdapter = OrderCancelSpinnerAdapter.instantiate(getContext(), R.layout.item_spinner_generic,selfCancellationReasons, 1, label, localization);
        optionsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinner.setAdapter(optionsAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                selectedIndex =position;
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the reasonCode of the chosen reason, or null when the label entry is selected. It
     * also returns null on any exception, such as an index out of range or a null list.
     */
    public String getValue(){
        try {
            // position 0 is the label entry, so reasons are offset by one
            if (selectedIndex == 0)
                return null;
            else
                return selfCancellationReasons.get(selectedIndex-1).reasonCode;
                    }catch (Exception e ){
            return  null;
        }

    }

}
