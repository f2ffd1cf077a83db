/*
 * Shows the transactional country's currencies as a scrollable single-choice list, marks the one
 * passed in at creation, and reports the tapped currency back. newInstance puts the title and the
 * current choice into the arguments. onCreate reads the choice back and loads the currency list
 * from localeManager, so injection must be done before onCreate runs. onCreateView builds one row
 * per currency, each tagged with its list index. A tap goes through onClickListener to onChoice,
 * which turns the index back into a currency, sends it to the target fragment or the host
 * activity, and dismisses.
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
import com.telvalor.android.models.jackson.UrbnTransactionalCurrency;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.widget.FontTextView;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CurrencyPickerDialog extends Hilt_CurrencyPickerDialog {
    public static final String TAG = "CurrencyPickerDialog";
    public static final String EXTRA_TITLE = "extra:title";
    public static final String RETURN_CURRENCY = "return:currency";
    public static final String EXTRA_SELECTED_CURRENCY = "extra:selected_currency";
    /**
     * Read in onCreate, so it must be filled before that callback runs.
     */
    @Inject LocaleManager localeManager;

    /**
     * Taken from the locale configuration on each onCreate. Row tags index into this list, so it
     * must not change between building the rows and a tap.
     */
    private List<UrbnTransactionalCurrency> currencies;
    /**
     * Null when no argument was given, and then no row gets a check mark.
     */
    private UrbnTransactionalCurrency selectedCurrency;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedCurrency = (UrbnTransactionalCurrency) getArguments().getSerializable(EXTRA_SELECTED_CURRENCY);
        }
        currencies = localeManager.getLocaleConfiguration().getTransactionalCountry().transactionalCurrencies;
    }

    /**
     * One listener is shared by every row, and the row's tag holds its position: the third row
     * carries 2 and selects currencies.get(2).
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final Integer index = (Integer) v.getTag();
            onChoice(index);
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final ScrollView list = new ScrollView(getActivity());
        final LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        View viewForScroll = null;

        // Rows keep the list's order, and the tag set here is the only link from a tapped view
        // back to its currency.
        for(int i = 0; i < currencies.size(); i++) {
            final View item = inflater.inflate(R.layout.item_multiple_choice, null);
            item.setTag(i);

            ((TextView) item.findViewById(R.id.text)).setText(currencies.get(i).currencyCode);
            (item.findViewById(R.id.divider)).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            (item.findViewById(R.id.check)).setVisibility(selectedCurrency != null && currencies.get(i) == selectedCurrency ? View.VISIBLE : View.GONE);
            item.setOnClickListener(onClickListener);

            if (currencies.get(i) == selectedCurrency) {
                viewForScroll = item;
            }

            // With a single currency the lone row's text is centered.
            if (currencies.size() == 1) {
                ((TextView) item.findViewById(R.id.text)).setGravity(Gravity.CENTER);
            }

            ll.addView(item);
        }

        // An optional HTML message under "extra:message" goes above the rows. The text is inserted
        // at index 0 and a 1px divider at index 1, which pushes the first currency row to index 2
        // of the layout.
        if (!TextUtils.isEmpty(getArguments().getString("extra:message"))) {
            FontTextView messageTextView = new FontTextView(getActivity());
            messageTextView.setPadding(
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside),
                    (int) getResources().getDimension(R.dimen.spacing_container_content_inside));
            messageTextView.setTextAppearance(getActivity(), R.style.Paragraph);
            messageTextView.setText(Html.fromHtml(getArguments().getString("extra:message")));
            View divider = new View(getActivity());
            divider.setBackgroundColor(ContextCompat.getColor(getActivity(),  R.color.divider));
            ll.addView(messageTextView, 0);
            ll.addView(divider, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._1px)));
        }

        list.addView(ll);
        setContent(list);
        setNoButtons();
        setTitle(getArguments().getString(EXTRA_TITLE));

        // Scrolls only when some row matched the selection.
        final View finalViewToScroll = viewForScroll;
        if (finalViewToScroll != null) {
            scrollToView(list, finalViewToScroll);
        }

        // Returns the inherited root view, not the local scroll view.
        return root;
    }

    /**
     * Delays the scroll by 100 ms so the rows have been laid out. Before layout, getTop() still
     * reads 0 and the scroll would do nothing.
     */
    private void scrollToView(final ScrollView list, final View viewToScroll) {
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                list.scrollTo(0, viewToScroll.getTop());
            }
        }, 100);
    }

    /**
     * An index of -1 sends no result but still dismisses. Without a target fragment the host
     * activity must be a BaseActivity or the cast throws. The request code is then whatever
     * getTargetRequestCode returns, which is 0 when none was set.
     */
    protected void onChoice(final int index) {
        if (index != -1) {
            final Intent result = new Intent();
            result.putExtra(RETURN_CURRENCY, currencies.get(index));
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
            } else {
                ((BaseActivity) getActivity()).onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
            }
        }
        dismiss();
    }

    /**
     * @param title    {@link String}
     * @return dialog
     */
    public static CurrencyPickerDialog newInstance(final String title, final UrbnTransactionalCurrency selectedCurrency) {
        // Both values go into the arguments, so they survive recreation and are read back in
        // onCreate and onCreateView. A null selection is stored as null.
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putSerializable(EXTRA_SELECTED_CURRENCY, selectedCurrency);
        CurrencyPickerDialog fragment = new CurrencyPickerDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
