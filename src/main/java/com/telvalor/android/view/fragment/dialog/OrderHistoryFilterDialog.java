/*
 * Shows order history filters in a single-choice list, tells a listener which one was tapped, then
 * closes. newInstance serializes the filter list and the current filter into the arguments and
 * keeps the listener in a field. onCreate reads both values back, onStart sizes the dialog window,
 * and onCreateView inflates the layout and wires up the list through inflate.
 */
package com.telvalor.android.view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.pellavio.android.R;
import com.telvalor.android.view.adapter.OrderHistoryFilterAdapter;
import com.telvalor.android.view.fragment.OrderHistoryFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Displays a dialog to the user with a list of order history filters to choose
 * one from.
 */
public class OrderHistoryFilterDialog extends DialogFragment {

    private static final String EXTRA_CHOICES = "extra:choices";

    private static final String EXTRA_CURRENT_CHOICE = "extra:current_choice";

    private OrderHistoryFilterListener orderHistoryFilterListener;

    /**
     * Read from the arguments in onCreate. List positions index into it and match the adapter
     * rows, because the adapter is filled from this same list in the same order.
     */
    private List<OrderHistoryFragment.OrderHistoryFilter> orderHistoryFilters;

    private OrderHistoryFragment.OrderHistoryFilter orderHistoryFilterSelected;

    public static final String TAG = "OrderHistoryFilterDialog";

    public interface OrderHistoryFilterListener {
        void onOrderHistoryFilterChange(OrderHistoryFragment.OrderHistoryFilter orderHistoryFilterSelected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // No title bar; theme 0 keeps the default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle bundle = getArguments();
        orderHistoryFilterSelected = (OrderHistoryFragment.OrderHistoryFilter) bundle.getSerializable(EXTRA_CURRENT_CHOICE);
        // The stored list is cast back to ArrayList, so newInstance must be given an ArrayList or
        // a subclass of it.
        orderHistoryFilters = (ArrayList<OrderHistoryFragment.OrderHistoryFilter>) bundle.getSerializable(EXTRA_CHOICES);
    }

    @Override
    public void onStart() {
        super.onStart();
        setRetainInstance(false);

        // getDialog() is null when the fragment is shown without a dialog, and then there is no
        // window to size.
        if (getDialog() == null) {
            return;
        }

        int width = (int) getResources().getDimension(R.dimen.sort_width);
        // A zero width from R.dimen.sort_width leaves the window at its default size; otherwise
        // the width is fixed and the height wraps the content.
        if (width > 0) {
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_options, container, false);
        inflate(view);
        return view;
    }

    private void inflate(View root) {
        OrderHistoryFilterAdapter adapter = new OrderHistoryFilterAdapter(root.getContext(), orderHistoryFilterSelected);
        adapter.addAll(orderHistoryFilters);

        ListView listView = root.findViewById(R.id.optionsList);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: tapping the second row (position 1) sends orderHistoryFilters.get(1) to
                // the listener.
                OrderHistoryFragment.OrderHistoryFilter orderHistoryFilter = orderHistoryFilters.get((position));
                // The listener is never restored after recreation; without it the choice only closes
                // the dialog.
                if (orderHistoryFilterListener != null) {
                    orderHistoryFilterListener.onOrderHistoryFilterChange(orderHistoryFilter);
                }
                // Dismisses after every tap, whether or not a listener was notified.
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setOnHistoryFilterListener(OrderHistoryFilterListener orderHistoryFilterListener) {
        this.orderHistoryFilterListener = orderHistoryFilterListener;
    }

    public static OrderHistoryFilterDialog newInstance(List<OrderHistoryFragment.OrderHistoryFilter> orderHistoryFilters, OrderHistoryFragment.OrderHistoryFilter orderHistoryFilterSelected, OrderHistoryFilterListener orderHistoryFilterListener) {
        OrderHistoryFilterDialog dialog = new OrderHistoryFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CURRENT_CHOICE, orderHistoryFilterSelected);
        // The list must be Serializable for this cast to succeed. The listener is not put in the
        // Bundle, only held in a field.
        bundle.putSerializable(EXTRA_CHOICES, (Serializable) orderHistoryFilters);
        dialog.setArguments(bundle);
        dialog.setOnHistoryFilterListener(orderHistoryFilterListener);
        return dialog;
    }
}
