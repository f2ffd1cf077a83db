/*
 * Shows a title, an optional HTML message and a scrolling list of text rows with no buttons, and
 * reports the tapped row as an Intent holding its index and text. newInstance packs the arguments,
 * onCreate requires the choices array, onCreateView builds one row per choice, and each row click
 * runs onChoice. The result goes to the target fragment if one is set, otherwise to the host
 * activity. The canceled flag decides whether onDismiss also sends RESULT_CANCELED to the target.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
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
import androidx.fragment.app.Fragment;

import com.pellavio.android.R;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.FontTextView;

/**
 * Displays a dialog to the user with a list of options to choose
 * one response from, without action buttons.
 */
public class MultipleChoiceTextButtonDialog extends BaseDialogFragment {

    public static final String EXTRA_TITLE = "extra:title";

    public static final String EXTRA_MESSAGE = "extra:message";

    public static final String EXTRA_CHOICES = "extra:choices";

    /**
     * Keys for the result Intent: the tapped row's index and the choices string at that index.
     */
    public static final String RETURN_CHOICE_INDEX = "return:choice_index";

    public static final String RETURN_CHOICE_TEXT = "return:choice_text";

    public static final String EXTRA_CURRENT_CHOICE = "extra:current_choice";

    private static final String TAG = "MultipleChoiceTextButtonDialog";

    /**
     * Starts true so that a dismissal not caused by a choice counts as a cancel; only onChoice
     * clears it.
     */
    private boolean canceled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Failing here lets onCreateView, onChoice and the click listener read the choices array
        // without null checks.
        if (getArguments() == null || getArguments().getStringArray(EXTRA_CHOICES) == null) {
            throw new IllegalArgumentException("EXTRA_CHOICES argument is required");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final String[] choices = getArguments().getStringArray(EXTRA_CHOICES);
        // Defaults to -1 when absent; no row has that index, so no check mark shows.
        final int currentChoice = getArguments().getInt(EXTRA_CURRENT_CHOICE, -1);
        final ScrollView scrollView = new ScrollView(getActivity());
        final LinearLayout container2 = new LinearLayout(getActivity());
        container2.setOrientation(LinearLayout.VERTICAL);

        // Example: choices {"A","B","C"} with currentChoice 1 give row 0 no divider, row 1 a
        // divider and a check, and row 2 a divider only.
        for (int i = 0; i < choices.length; i++) {
            // Each row's Integer tag is its index, which the shared click listener reads back.
            View option = inflater.inflate(R.layout.item_multiple_choice, null);

            // Set tag
            option.setTag(i);

            // Set text
            TextView label = (TextView) option.findViewById(R.id.text);
            label.setText(choices[i]);

            // Set divider
            option.findViewById(R.id.divider).setVisibility(i == 0 ? View.GONE : View.VISIBLE);

            // Set check
            option.findViewById(R.id.check).setVisibility(i == currentChoice ? View.VISIBLE : View.GONE);

            // Set click listener
            option.setOnClickListener(onClickListener);

            // if single option, center the text
            if (choices.length == 1) {
                label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }

            // Add to container
            container2.addView(option);
        }

        // Adding at positions 0 and 1 puts the message and its 1px divider above the choice rows
        // already added; a null or empty message adds neither.
        if (!TextUtils.isEmpty(getArguments().getString(EXTRA_MESSAGE))) {
            TextView messageTextView = new FontTextView(getActivity());
            int padding = (int) getResources().getDimension(R.dimen.spacing_container_content_inside);
            messageTextView.setPadding(padding, padding, padding, padding);
            Utilities.setTextAppearanceCompat(messageTextView, getActivity(), R.style.Paragraph);
            messageTextView.setText(Html.fromHtml(getArguments().getString(EXTRA_MESSAGE)));

            View divider = new View(getActivity());
            divider.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.divider));
            container2.addView(messageTextView, 0);
            container2.addView(divider, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                         (int) getResources().getDimension(R.dimen._1px)));
        }

        scrollView.addView(container2);
        setContent(scrollView);
        setNoButtons();
        setTitle(getArguments().getString(EXTRA_TITLE));

        // Returns the inherited root view, not the scroll view built here.
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Fragment target = getTargetFragment();

        // Only a target fragment hears of a cancel; with no target, or after a choice, nothing is
        // sent.
        if (target != null && canceled) {
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
    }

    /**
     * What to do when a choice is clicked
     *
     * @param index choice index
     */
    protected void onChoice(int index) {
        Intent data = new Intent();
        data.putExtra(RETURN_CHOICE_INDEX, index);
        data.putExtra(RETURN_CHOICE_TEXT, getArguments().getStringArray(EXTRA_CHOICES)[index]);

        // Without a target fragment the host activity must be a BaseActivity, or the cast throws.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        } else {
            ((BaseActivity) getActivity()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }

        // Cleared before dismiss() so that onDismiss does not add RESULT_CANCELED after RESULT_OK
        // was sent.
        canceled = false;
        dismiss();
    }

    /**
     * What to do when a choice is clicked
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Clicking row 2 of {"A","B","C"} logs "Clicked on: C" and returns index 2 with text
            // "C".
            final int index = (Integer) v.getTag();
            logging.d(TAG, "Clicked on: " + getArguments().getStringArray(EXTRA_CHOICES)[index]);
            onChoice(index);
        }
    };

    /**
     * Gets a new instance of the dialog based on the provided params.
     *
     * @param title         dialog title
     * @param message       dialog message
     * @param choices       choices on dialog
     * @param currentChoice current choice index, -1 for no choice
     */
    public static MultipleChoiceTextButtonDialog newInstance(String title, String message,
                                                             String[] choices, int currentChoice) {
        // A null or empty message shows no message view; a null choices array makes onCreate
        // throw.
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        args.putStringArray(EXTRA_CHOICES, choices);
        args.putInt(EXTRA_CURRENT_CHOICE, currentChoice);

        MultipleChoiceTextButtonDialog dialog = new MultipleChoiceTextButtonDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
