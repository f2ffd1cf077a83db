/*
 * Lets the user choose one of three marketplace message topics (FEEDBACK, QUESTION or RETURN) and
 * returns it to the opener. newInstance packs the title and the current topic into the arguments,
 * and onCreate reads the topic and builds the fixed list. onCreateView makes one row per topic,
 * labelled through shopHelper and tagged with its index, and checks and scrolls to the row whose
 * key matches. A tap passes the tag to onChoice, which sends the topic as RESULT_OK to the target
 * fragment or else to the host activity, then dismisses.
 */
package com.telvalor.android.view.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MarketplaceMessagingActivity;
import com.telvalor.android.view.widget.FontTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketplaceTopicPickerDialog extends Hilt_MarketplaceTopicPickerDialog {
    public static final String TAG = "MarketplaceTopicPickerDialog";
    public static final String EXTRA_TITLE = "extra:title";
    /**
     * Extra key for the chosen MessageType in the result Intent, read from the data given to
     * onActivityResult.
     */
    public static final String RETURN_MESSAGE_TYPE = "return:message_type";
    /**
     * Private, so callers can pass the current topic only through newInstance.
     */
    private static final String EXTRA_SELECTED_MESSAGE_TYPE = "extra:selected_message_type";

    /**
     * Passed to each MessageType's getLocalizedValue to produce the row labels.
     */
    @Inject
    ShopHelper shopHelper;

    private List<MarketplaceMessagingActivity.MessageType> messageTypes;
    /**
     * May be null; in that case every row hides its checkmark and nothing is scrolled to.
     */
    private MarketplaceMessagingActivity.MessageType selectedMessageType;

    public static MarketplaceTopicPickerDialog newInstance(String title, MarketplaceMessagingActivity.MessageType messageType) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putSerializable(EXTRA_SELECTED_MESSAGE_TYPE, messageType);

        MarketplaceTopicPickerDialog f = new MarketplaceTopicPickerDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedMessageType = (MarketplaceMessagingActivity.MessageType) getArguments().getSerializable(EXTRA_SELECTED_MESSAGE_TYPE);
        }
        // Rebuilt in a fixed order on each onCreate, so tag 0 is FEEDBACK, 1 is QUESTION and 2 is
        // RETURN.
        messageTypes = new ArrayList<>();
        messageTypes.add(MarketplaceMessagingActivity.MessageType.FEEDBACK);
        messageTypes.add(MarketplaceMessagingActivity.MessageType.QUESTION);
        messageTypes.add(MarketplaceMessagingActivity.MessageType.RETURN);
    }

    // ================================================
    // 	ClickListeners
    // ================================================

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // For example, tapping the second row gives 1, and onChoice returns QUESTION.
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
        for (int i = 0; i < messageTypes.size(); i++) {

            // Inflate row from XML
            View row = inflater.inflate(R.layout.item_multiple_choice, null);

            // Set values and tags (for on-click)
            row.setTag(i);
            ((TextView) row.findViewById(R.id.text)).setText(messageTypes.get(i).getLocalizedValue(shopHelper));

            // Show/hide divider
            row.findViewById(R.id.divider).setVisibility(i == 0 ? View.GONE : View.VISIBLE);

            // Topics are matched through TextUtils.equals on getKey rather than by reference.
            if (selectedMessageType != null) {
                // Show/hide checkmark
                row.findViewById(R.id.check).setVisibility(TextUtils.equals(messageTypes.get(i).getKey(), selectedMessageType.getKey()) ? View.VISIBLE : View.GONE);

                // Set the selected view
                if (TextUtils.equals(messageTypes.get(i).getKey(), selectedMessageType.getKey())) {
                    // If several rows share the selected key, the last one is the row scrolled to.
                    selectedView = row;
                }
            } else {
                row.findViewById(R.id.check).setVisibility(View.GONE);
            }

            // Add click listener
            row.setOnClickListener(onClickListener);

            // Add to our layout
            layout.addView(row);
        }

        // Check for custom message
        if (!TextUtils.isEmpty(getArguments().getString("extra:message"))) {
            // Any extra:message is parsed as HTML and placed above the rows at index 0, with a
            // divider at index 1. The rows' tags were set earlier, so taps still map to the right
            // topic.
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
            // Only scrolls when some row matched the selected topic; otherwise the list opens at
            // the top.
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
                // getTop is relative to the LinearLayout, the ScrollView's only child, so it is
                // the offset that brings the row to the top; ScrollView clamps it to the
                // scrollable range.
                scrollView.scrollTo(0, viewToScroll.getTop());
            }
        }, 100);
    }

    protected void onChoice(int position) {

        // A position of -1 delivers nothing, but the dialog is still dismissed.
        if (position != -1) {

            Intent data = new Intent();
            // The MessageType is put in as a Serializable extra, in the same form newInstance used
            // for the selection.
            data.putExtra(RETURN_MESSAGE_TYPE, messageTypes.get(position));

            if (getTargetFragment() != null) {
                // Called directly and synchronously before dismiss, with the code from
                // setTargetFragment. The activity branch also passes getTargetRequestCode, which
                // is 0 unless a code was set.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            } else {
                ((BaseActivity) getActivity()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            }
        }

        // Dismiss this dialog
        dismiss();
    }

}
