/*
 * Shows the site's countries as a scrolling single-choice list, marks the one whose code matches
 * the country passed in, and reports the tapped country back. onCreate reads the preselected
 * country from the arguments and the list from the injected LocaleManager. onCreateView builds one
 * row per country and tags it with its list index. The shared click listener turns that tag back
 * into an index for onChoice. onChoice sends the chosen country through onActivityResult to the
 * target fragment, or to the host activity if there is none, then dismisses.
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
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.FontTextView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Hilt injects localeManager before onCreate, which needs it to read the country list.
 */
@AndroidEntryPoint
public class CountryPickerDialog extends Hilt_CountryPickerDialog {
    public static final String TAG = CountryPickerDialog.class.getSimpleName();
    public static final String EXTRA_SELECTED_COUNTRY = "extra:selected_country";
    public static final String EXTRA_TITLE = "extra:title";

    public static final String RETURN_COUNTRY = "return:country";

    /**
     * Must be non-null whenever the list has any country, because the row loop reads its
     * countryCode without a check.
     */
    private UrbnCountry selectedCountry;
    @Inject
    LocaleManager localeManager;
    private List<UrbnCountry> countries;

    /**
     * The tag is the row's index in countries, set in onCreateView; the cast unboxes it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            int tag = (int) v.getTag();

            onChoice(tag);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedCountry = (UrbnCountry) getArguments().getSerializable(EXTRA_SELECTED_COUNTRY);
        }
        // Re-read on each onCreate; an empty list gives an empty scroll view with nothing to
        // choose.
        countries = localeManager.getLocaleConfiguration().getSite().countries;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout container1 = new LinearLayout(getActivity());
        container1.setOrientation(LinearLayout.VERTICAL);

        View selectedView = null;
        for (int i = 0; i < countries.size(); i++) {
            View countryView = inflater.inflate(R.layout.item_multiple_choice, null);
            countryView.setTag(i);
            TextView label = (TextView) countryView.findViewById(R.id.text);
            label.setText(countries.get(i).name);

            countryView.findViewById(R.id.divider).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            // TextUtils.equals treats two nulls as equal, so a country with no code also matches a
            // selected country with no code.
            countryView.findViewById(R.id.check).setVisibility(
                    TextUtils.equals(countries.get(i).countryCode, selectedCountry.countryCode)
                            ? View.VISIBLE
                            : View.GONE);

            countryView.setOnClickListener(onClickListener);
            // If several countries share the code, the last one wins and is the row scrolled to.
            if (TextUtils.equals(countries.get(i).countryCode, selectedCountry.countryCode)) {
                selectedView = countryView;
            }

            if (countries.size() == 1) {
                label.setGravity(Gravity.CENTER);
            }

            container1.addView(countryView);
        }

        // newInstance puts no message, so this block runs only when the arguments carry one under
        // this key; the text is parsed as HTML.
        if (!TextUtils.isEmpty(getArguments().getString("extra:message"))) {
            FontTextView message = new FontTextView(getActivity());
            message.setPadding(
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside)
            );
            message.setTextAppearance(getActivity(), R.style.Paragraph);
            message.setText(Html.fromHtml(getArguments().getString("extra:message")));


            View divider = new View(getActivity());
            divider.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider));

            // Inserted after the rows, at indexes 0 and 1, so the message and a one-pixel divider
            // sit above the list: rows at 0..n-1 shift to 2..n+1.
            container1.addView(message, 0);
            container1.addView(divider, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._1px)));
        }

        scrollView.addView(container1);

        setContent(scrollView);
        // No buttons, so tapping a row is the only way to choose, and it also dismisses.
        setNoButtons();

        setTitle(getArguments().getString(EXTRA_TITLE));
        final View finalSelectedView = selectedView;
        if (finalSelectedView != null) {
            scrollToView(scrollView, finalSelectedView);
        }
        return root;
    }

    /**
     * Scrolls the given view to the top of the scroll view after a short delay, once it is laid out.
     *
     * @param scrollView
     * @param viewToScroll
     */
    private void scrollToView(final ScrollView scrollView, final View viewToScroll) {
        // getTop() is relative to the LinearLayout, the scroll view's only child, so it equals the
        // scroll offset that brings the row to the top.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, viewToScroll.getTop());
            }
        }, 100L);
    }

    protected void onChoice(int which) {
        // -1 skips the result but still dismisses; row taps always pass an index of 0 or more.
        if (which != -1) {
            Intent data = new Intent();
            data.putExtra(RETURN_COUNTRY, countries.get(which));
            // The target fragment takes precedence. Otherwise the host activity gets the result
            // and must be a BaseActivity, or the cast throws ClassCastException.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            } else {
                ((BaseActivity) getActivity()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }

        dismiss();
    }

    /**
     * Instantiate this dialog
     *
     * @return instance of this class
     */
    public static CountryPickerDialog newInstance(String title, UrbnCountry country) {
        CountryPickerDialog dialog = new CountryPickerDialog();

        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putSerializable(EXTRA_SELECTED_COUNTRY, country);
        dialog.setArguments(args);
        return dialog;
    }
}
