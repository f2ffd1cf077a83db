/*
 * Lets the user pick one language from the list that the LocaleManager's configuration offers, and
 * returns it to whoever opened the dialog. newInstance packs the title and the current language
 * into the arguments. onCreate reads the selection and loads the list, which onCreateView needs in
 * order to build one row per language, tagged with its index. onCreateView also checks, and
 * scrolls to, the row whose locale matches. A tap reads the row's tag, and onChoice puts
 * languages.get(tag) into an Intent, delivers it as RESULT_OK to the target fragment or else to
 * the host activity, and then dismisses.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnLanguage;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.FontTextView;

import java.util.List;

import javax.inject.Inject;

public class LanguagePickerDialog extends Hilt_LanguagePickerDialog {

    public static final String TAG = "LanguagePickerDialog";
    public static final String EXTRA_TITLE = "extra:title";
    /**
     * Extra key under which onChoice places the chosen UrbnLanguage in the result Intent;
     * receivers read it from the data passed to onActivityResult.
     */
    public static final String RETURN_LANGUAGE = "return:language";
    public static final String EXTRA_SELECTED_LANGUAGE = "extra:selected_language";
    /**
     * Set by LanguagePickerDialog_MembersInjector before onCreate reads the available languages
     * from it.
     */
    @Inject
    LocaleManager localeManager;

    /**
     * Row tags are indexes into this list, so its order must not change between onCreateView and a
     * tap.
     */
    private List<UrbnLanguage> languages;
    /**
     * Matched to rows by its locale string through TextUtils.equals, not by object identity, so an
     * equal language read back from the arguments still gets the checkmark.
     */
    private UrbnLanguage selectedLanguage;

    public static LanguagePickerDialog newInstance(String title, UrbnLanguage language) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putSerializable(EXTRA_SELECTED_LANGUAGE, language);

        LanguagePickerDialog f = new LanguagePickerDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedLanguage = (UrbnLanguage) getArguments().getSerializable(EXTRA_SELECTED_LANGUAGE);
        }
        languages = this.localeManager.getLocaleConfiguration().getAvailableLanguages();
    }

    // ================================================
    // 	ClickListeners
    // ================================================

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The tag is the Integer index set while building rows; for example, the third row
            // gives 2, and onChoice returns languages.get(2).
            int position = (Integer) v.getTag();
            onChoice(position);
        }
    };

    // ================================================
    // 	View-related methods
    // ================================================

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Create a container for our rows
        final ScrollView scrollView = new ScrollView(getActivity());
        final LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        // Temp var to hold the currently selected view so we can scroll to it
        View selectedView = null;

        // Create all our rows
        for (int i = 0; i < languages.size(); i++) {

            // Inflate row from XML
            View row = inflater.inflate(R.layout.item_multiple_choice, null);

            // Set values and tags (for on-click)
            row.setTag(i);
            ((TextView) row.findViewById(R.id.text)).setText(languages.get(i).name);

            // Show/hide divider
            row.findViewById(R.id.divider).setVisibility(i == 0 ? View.GONE : View.VISIBLE);

            // Show/hide checkmark
            row.findViewById(R.id.check).setVisibility(TextUtils.equals(languages.get(i).locale, selectedLanguage.locale) ? View.VISIBLE : View.GONE);

            // Add click listener
            row.setOnClickListener(onClickListener);

            // Set the selected view
            if (TextUtils.equals(languages.get(i).locale, selectedLanguage.locale)) {
                // If several languages share the selected locale, every one of them shows the
                // checkmark, but the last such row is the one scrolled to.
                selectedView = row;
            }

            // If single value in list, center it
            if (languages.size() == 1) {
                ((TextView) row.findViewById(R.id.text)).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }

            // Add to our layout
            layout.addView(row);
        }

        // Check for custom message
        if (!TextUtils.isEmpty(getArguments().getString("extra:message"))) {
            // Any extra:message is parsed as HTML and inserted above the rows at index 0, with a
            // divider at index 1. The rows keep their tags because those were set earlier, so taps
            // still map to the right language.
            final FontTextView textView = new FontTextView(getActivity());
            textView.setPadding((int) getResources().getDimension(R.dimen.spacing_container_content_inside), (int) getResources().getDimension(R.dimen.spacing_container_content_inside), (int) getResources().getDimension(R.dimen.spacing_container_content_inside), (int) getResources().getDimension(R.dimen.spacing_container_content_inside));

            textView.setTextAppearance(getActivity(), R.style.Paragraph);
            textView.setText(Html.fromHtml(getArguments().getString("extra:message")));

            View divider = new View(getActivity());
            divider.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider));

            layout.addView(textView, 0);
            // A plain View has no height of its own, so the divider gets the full width and the
            // _1px dimension as its height.
            layout.addView(divider, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._1px)));
        }

        // Add the main layout to the ScrollView
        scrollView.addView(layout);

        // Add our rows to the content area
        setContent(scrollView);

        // Show no buttons at bottom of dialog
        setNoButtons();

        // Set the title
        setTitle(getArguments().getString(EXTRA_TITLE));

        if (selectedView != null) {
            scrollToView(scrollView, selectedView);
        }

        // Return the root view
        return root;
    }

    private void scrollToView(final ScrollView scrollView, final View viewToScroll) {
        // Scroll after a short delay so the rows have been laid out and their positions are known

        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getTop is measured against the LinearLayout, the ScrollView's only child, so it
                // is the offset that brings the row to the top edge; ScrollView clamps it to the
                // scrollable range.
                scrollView.scrollTo(0, viewToScroll.getTop());
            }
        }, 100);
    }

    /**
     * A position of -1 delivers no result, but the dialog is still dismissed.
     */
    protected void onChoice(int position) {

        if (position != -1) {

            Intent data = new Intent();
            // The UrbnLanguage goes in as a Serializable extra, the same form newInstance used for
            // the selection.
            data.putExtra(RETURN_LANGUAGE, languages.get(position));

            if (getTargetFragment() != null) {
                // onActivityResult is called directly and synchronously, before dismiss, with the
                // code given to setTargetFragment. The activity branch also passes
                // getTargetRequestCode, which is 0 unless a code was set.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            } else {
                ((BaseActivity) getActivity()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }

        // Dismiss this dialog
        dismiss();
    }

}
