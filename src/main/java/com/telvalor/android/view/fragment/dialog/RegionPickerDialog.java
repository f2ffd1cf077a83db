/*
 * Shows a country's shipping regions as a scrollable single-choice list in a dialog with no
 * buttons, optionally headed by an HTML message and a divider. newInstance packs the title,
 * message, country and current selection into the arguments, and onCreate unpacks the region list
 * and selection from them. onCreateView builds one row per region, tags each row with its list
 * index, checks and scrolls to the selected row. A tap hands that index to onChoice, which returns
 * the region in an Intent through onActivityResult and then dismisses.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnCountry;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.FontTextView;

import java.util.List;

/**
 * For shipping regions.
 */
public class RegionPickerDialog extends BaseDialogFragment {
    public static final String TAG = RegionPickerDialog.class.getSimpleName();

    public static final String EXTRA_TITLE = "extra:title";
    public static final String EXTRA_MESSAGE = "extra:message";
    public static final String EXTRA_COUNTRY = "extra:shipping_country";
    public static final String EXTRA_SELECTED_REGION = "extra:selected_region";
    /**
     * Key under which onChoice puts the chosen region in the result Intent.
     */
    public static final String RETURN_REGION = "return:region";

    /**
     * Regions of the country argument; each row's tag is an index into this list.
     */
    private List<UrbnCountry.Region> supportedRegions;
    /**
     * Compared with == rather than equals, so the check mark appears only when this is the very
     * instance held in supportedRegions; null means no row is checked.
     */
    private UrbnCountry.Region selectedRegion;

    /**
     * Country and region go in as Serializable; selectedRegion may be null, and the country must
     * not be, or onCreate throws.
     */
    public static RegionPickerDialog newInstance(
            final String title,
            final String message,
            final UrbnCountry countryFrom,
            final UrbnCountry.Region selectedRegion) {
        Bundle b = new Bundle();
        b.putString(EXTRA_TITLE, title);
        b.putString(EXTRA_MESSAGE, message);
        b.putSerializable(EXTRA_COUNTRY, countryFrom);
        b.putSerializable(EXTRA_SELECTED_REGION, selectedRegion);

        RegionPickerDialog fragment = new RegionPickerDialog();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle sis) {
        super.onCreate(sis);

        // Throws if the country argument is missing
        if (getArguments() == null || getArguments().getSerializable(EXTRA_COUNTRY) == null) {
            throw new IllegalArgumentException("EXTRA_COUNTRY argument is required");
        }
        // The list is read straight from the country's regions field, so a country whose regions
        // is null passes this check but fails at size() in onCreateView.
        this.supportedRegions = ((UrbnCountry) getArguments().getSerializable(EXTRA_COUNTRY)).regions;
        this.selectedRegion = (UrbnCountry.Region) getArguments().getSerializable(EXTRA_SELECTED_REGION);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle sis) {
        // The method returns this.root, which it never sets itself, so the super call must run
        // first; the ScrollView built here reaches the dialog only through setContent.
        super.onCreateView(inflater, container, sis);

        ScrollView s = new ScrollView(getActivity());
        final LinearLayout vg = new LinearLayout(getActivity());
        vg.setOrientation(LinearLayout.VERTICAL);

        View scrollToView = null;
        // Row i gets tag i, which the click listener reads back; for example, tapping the third
        // row calls onChoice(2) and returns supportedRegions.get(2).
        for (int i = 0; i < this.supportedRegions.size(); i++) {
            View v = inflater.inflate(R.layout.item_multiple_choice, null);
            v.setTag(i);
            ((TextView)v.findViewById(R.id.text)).setText(this.supportedRegions.get(i).description);
            // The first row has no divider, so dividers appear only between rows.
            v.findViewById(R.id.divider).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            v.findViewById(R.id.check).setVisibility(this.supportedRegions.get(i) == selectedRegion ? View.VISIBLE : View.GONE);
            v.setOnClickListener(onClickListener);

            if (this.supportedRegions.get(i) == selectedRegion) {
                scrollToView = v;
            }

            // This runs for the single row when the list has exactly one region.
            if (this.supportedRegions.size() == 1) {
                // center the text when there is only one region
                TextView text = ((TextView)v.findViewById(R.id.text));
                text.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }

            vg.addView(v);
        }

        // The message and divider are inserted at indexes 0 and 1 after all rows were added, which
        // pushes every row down below them; a null or empty message skips both.
        if (!TextUtils.isEmpty(getArguments().getString(EXTRA_MESSAGE))) {
            FontTextView textView = new FontTextView(getActivity());
            textView.setPadding(
                    (int)getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int)getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int)getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int)getResources().getDimension(R.dimen.spacing_container_content_inside));
            Utilities.setTextAppearanceCompat(textView, getActivity(), R.style.Paragraph);
            // The message is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            textView.setText(Html.fromHtml(getArguments().getString(EXTRA_MESSAGE)));

            // Divider
            View divider = new View(getActivity());
            divider.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.divider));

            vg.addView(textView, 0);
            // A full-width divider, one R.dimen._1px high, separates the message from the first
            // row.
            vg.addView(divider, 1,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) getResources().getDimension(R.dimen._1px)));
        }

        s.addView(vg);
        setContent(s);
        setNoButtons();
        setTitle(getArguments().getString(EXTRA_TITLE));

        if (scrollToView != null) {
            scrollToView(s, scrollToView);
        }

        return this.root;
    }

    /**
     * Deferred by 10 ms through postDelayed so the scroll runs after onCreateView has returned and
     * the rows have had a chance to be laid out; before layout getTop() reads 0 and the scroll
     * would do nothing.
     */
    private void scrollToView(final ScrollView s, final View scrollToView) {
        s.postDelayed(new Runnable() {
            @Override
            public void run() {
                s.scrollTo(0, scrollToView.getTop());
            }
        }, 10);
    }

    /**
     * One listener is shared by all rows; the tag is a boxed Integer, and the cast unboxes it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final int result = (int)v.getTag();
            onChoice(result);
        }
    };

    /**
     * A choice of -1 delivers no result but still dismisses. Otherwise the region goes to the
     * target fragment if one is set, and else to the host activity, which must then be a
     * BaseActivity for the cast to succeed.
     */
    protected void onChoice(final int choice) {
        if (choice != -1) {
            final Intent i = new Intent();
            i.putExtra(RETURN_REGION, this.supportedRegions.get(choice));
            if (getTargetFragment() != null) {
                // Call onActivityResult in fragment
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            } else {
                // Call onActivityResult in Activity.
                ((BaseActivity) getActivity()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            }
        }
        dismiss();
    }
}
