/*
 * Shows saved addresses as rows with radio buttons, kept to a single choice by hand rather than by
 * a RadioGroup. setData stores the list and the selected id and rebuilds every row. When a row's
 * radio is checked, it unchecks the others, updates selectedId and reports it through
 * Interactions. An optional "none" row, switched on by an XML attribute, stands for no selection
 * and reports a null id. The only constructor takes attributes, as used when inflating from a
 * layout.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends LinearLayout {

//=============================================================================================
// Class Properties
//=============================================================================================

    private static final String TAG = "AddressPickerView";

    /**
     * Set by setData and iterated by setViews, so it must not be null when setData runs.
     */
    private List<UrbnAddress> items;
    private final boolean includeNoneAsOption;
    /**
     * Null or empty means no address is chosen; the none row is checked in that case.
     */
    private String selectedId;

    private LinearLayout container;
    private View addAddressButton;

    /**
     * One entry per row in container, in order. setViews rebuilds it, and deselectAll walks it to
     * keep the choice exclusive.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    private final int dividerHeight;
    private final int dividerMarginX;
    private final int dividerColor;

    /**
     * The radio listeners call this without a null check, so it must be set before the user can
     * toggle a row.
     */
    private Interactions interactions;

//=============================================================================================
// Initialization
//=============================================================================================

    public AddressPickerView(Context context, AttributeSet attrs) {

        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_address_picker, this);

        container = findViewById(R.id.container);
        dividerHeight = getResources().getDimensionPixelOffset(R.dimen._1px);
        dividerMarginX = getResources().getDimensionPixelOffset(R.dimen.spacing_dashboard_inner);
        dividerColor = ContextCompat.getColor(context, R.color.divider);
        addAddressButton = findViewById(R.id.addAddressButton);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AddressPickerView, 0, 0);
        // Defaults to false when the attribute is missing, so no none row is built.
        includeNoneAsOption = array.getBoolean(1, false);
        String addLabelText = array.getString(0);
        array.recycle();

        TextView addLabel = findViewById(R.id.addAddressLabel);
        // The label text is null when the attribute is missing.
        addLabel.setText(addLabelText);
    }

//=============================================================================================
// Public Methods
//=============================================================================================

    public void setData(List<UrbnAddress> items, String selectedAddressId) {

        // Both fields are stored before setViews because the row building reads them to set each
        // radio's checked state.
        this.selectedId = selectedAddressId;
        this.items = items;

        setViews();
    }

    public void setListeners(Interactions interactions) {

        this.interactions = interactions;
    }

    public void setOnAddClickListener(OnClickListener listener) {

        addAddressButton.setOnClickListener(listener);
    }

    private void setViews() {

        Context context = getContext();

        if (context == null) {

            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        // Clearing both the list and the container on every rebuild keeps radioButtons matched to
        // the current rows after repeated setData calls.
        radioButtons.clear();
        container.removeAllViews();

        if (includeNoneAsOption) {

            // 5dp is converted to pixels and taken off the top and bottom padding, so the none row
            // sits tighter than address rows. For example, at a density of 2 each side loses 10px.
            int partialOffset = Utilities.dipToPx(context.getResources(), 5);

            // Inflating with a null parent drops the root's layout params from XML, so
            // container.addView gives the row default LinearLayout params.
            View noneView = inflater.inflate(R.layout.item_payment_address, null);
            noneView.setPadding(
                    noneView.getPaddingLeft(),
                    noneView.getPaddingTop() - partialOffset,
                    noneView.getPaddingRight(),
                    noneView.getPaddingBottom() - partialOffset
            );

            ((TextView) noneView.findViewById(R.id.name)).setText(R.string.list_shipping_address_none);
            noneView.findViewById(R.id.addressName).setVisibility(View.GONE);
            noneView.findViewById(R.id.address1).setVisibility(View.GONE);
            noneView.findViewById(R.id.address2).setVisibility(View.GONE);
            noneView.findViewById(R.id.address3).setVisibility(View.GONE);
            noneView.findViewById(R.id.cityStateZip).setVisibility(View.GONE);

            RadioButton noneRadio = noneView.findViewById(R.id.addressRadio);
            // Checked for a null or empty selectedId, matching the meaning of none.
            noneRadio.setChecked(TextUtils.isEmpty(selectedId));
            noneRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {

                    // deselectAll runs before selectedId changes. When another row is chosen, it
                    // unchecks this radio, and the listener reports the id still stored at that
                    // moment. The newly chosen row then reports its own id.
                    if (isChecked) {

                        deselectAll(noneRadio);

                        selectedId = null;
                    }

                    // Reports on both check and uncheck, so a single user choice can produce more
                    // than one call.
                    interactions.onSelectionChanged(selectedId);
                }
            });

            addViewToContainer(context, noneView, noneRadio);
        }

        for (final UrbnAddress data : items) {

            View view = inflater.inflate(R.layout.item_payment_address, null);

            final UrbnAddress.Address address = data.address;

            String name = address.name.getFriendlyNameDisplay();
            String address1 = address.address1;
            String address2 = address.address2;
            String address3 = address.address3;
            String cityRegionZip = address.getDisplayCityRegionCode();

            TextView nickName = view.findViewById(R.id.addressName);
            TextView nameLine = view.findViewById(R.id.name);
            TextView address1Line = view.findViewById(R.id.address1);
            TextView address2Line = view.findViewById(R.id.address2);
            TextView address3Line = view.findViewById(R.id.address3);
            TextView cityRegionZipLine = view.findViewById(R.id.cityStateZip);
            RadioButton radio = view.findViewById(R.id.addressRadio);

            // TextUtils.equals accepts null on either side, so a null selectedId is compared
            // without a null check.
            radio.setChecked(TextUtils.equals(data.getId(), selectedId));
            radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {

                    if (isChecked) {

                        deselectAll(radio);

                        selectedId = data.getId();
                    } else {

                        // Example: A is checked and the user checks B. B's deselectAll unchecks A,
                        // which sets selectedId to null and reports null. B then sets its id and
                        // reports it, so the final state holds B's id.
                        selectedId = null;
                    }

                    interactions.onSelectionChanged(selectedId);
                }
            });

            // Each optional line is hidden when empty so the row collapses instead of showing
            // blank lines.
            if (!TextUtils.isEmpty(data.nickName)) {

                nickName.setText(data.nickName);
                nickName.setVisibility(View.VISIBLE);
            } else {

                nickName.setVisibility(View.GONE);
            }

            if (name != null && !name.isEmpty()) {

                nameLine.setText(name);
                nameLine.setVisibility(View.VISIBLE);
            } else {

                nameLine.setVisibility(View.GONE);
            }

            if (address1 != null && !address1.isEmpty()) {

                address1Line.setText(address1);
                address1Line.setVisibility(View.VISIBLE);
            } else {

                address1Line.setVisibility(View.GONE);
            }

            if (address2 != null && !address2.isEmpty()) {

                address2Line.setText(address2);
                address2Line.setVisibility(View.VISIBLE);
            } else {

                address2Line.setVisibility(View.GONE);
            }

            if (address3 != null && !address3.isEmpty()) {

                address3Line.setText(address3);
                address3Line.setVisibility(View.VISIBLE);
            } else {

                address3Line.setVisibility(View.GONE);
            }

            if (cityRegionZip != null && !cityRegionZip.isEmpty()) {

                cityRegionZipLine.setText(address.getDisplayCityRegionCode());
                cityRegionZipLine.setVisibility(View.VISIBLE);
            } else {

                cityRegionZipLine.setVisibility(View.GONE);
            }

            // A divider is added after every row, including the last one.
            addViewToContainer(context, view, radio);
        }
    }

    private void addViewToContainer(Context context, View view, RadioButton radio) {

        container.addView(view);
        radioButtons.add(radio);

        View dividerView = new View(context);
        dividerView.setBackgroundColor(dividerColor);

        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dividerHeight);
        // The margins are the inner spacing dimension in pixels on both sides, so dividers are
        // inset from the row edges.
        dividerParams.setMargins(dividerMarginX, 0, dividerMarginX, 0);

        container.addView(dividerView, dividerParams);
    }

    /**
     * setChecked(false) on a CompoundButton that is already unchecked does not call its listener,
     * so only the previously checked row reports a change.
     */
    private void deselectAll(RadioButton radioToIgnore) {

        for (RadioButton radio : radioButtons) {

            if (radio != radioToIgnore) {

                radio.setChecked(false);
            }
        }
    }

//=============================================================================================
// Types
//=============================================================================================

    public interface Interactions {

        /**
         * itemId is null when the none row is chosen or an address row is unchecked.
         */
        void onSelectionChanged(String itemId);
    }
}
