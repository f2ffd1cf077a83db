/*
 * Shows the signed-in user's saved addresses in one ListView and, unless the site configuration
 * enables Stripe, their saved payments as well. The list header holds the add buttons and an
 * empty-state label. onCreateView builds that header first and then calls refreshViews, which
 * fetches data on the background executor and hands the results to the adapter on the foreground
 * executor. Before display, injectPayments moves each payment whose address id matches a loaded
 * address onto that address, so only unmatched payments stay standalone. Add and edit screens are
 * started for a result, and each OK result reloads the list and shows a snack message.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnPayment;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.AddressEntryActivity;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.PaymentEntryActivity;
import com.telvalor.android.view.adapter.AddressPaymentsAdapter;
import com.telvalor.android.view.adapter.PaymentAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AddressPaymentsFragment extends Hilt_AddressPaymentsFragment implements MainActivity.BackStackCallback,
        PaymentAdapter.Interactions, AddressPaymentsAdapter.Interactions {

    public static final String TAG = AddressPaymentsFragment.class.getSimpleName();
    /**
     * The four request codes are distinct so that onActivityResult can tell which screen returned
     * and pick the matching success message. Keep them unique within this fragment.
     */
    private static final int REQUEST_CODE_ADD_ADDRESS = 25;
    private static final int REQUEST_CODE_EDIT_ADDRESS = 26;
    private static final int REQUEST_CODE_ADD_PAYMENT = 23;
    private static final int REQUEST_CODE_EDIT_PAYMENT = 24;
    @Inject
    @Named("background")
    Executor backgroundExecutor;
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;
    @Inject
    Logging logging;
    @Inject
    UserManager userManager;
    @Inject
    UserHelper userHelper;
    @Inject
    ShopHelper shopHelper;
    @Inject
    LocaleManager localeManager;
    @Inject
    LocationManager locationManager;

    /**
     * Both lists start empty, so the adapter and the add-payment button always have a non-null
     * list before the first load finishes. refreshViews replaces them with the fetched lists.
     */
    private List<UrbnPayment> payments = new ArrayList<>();
    private List<UrbnAddress> addresses = new ArrayList<>();

    private AddressPaymentsAdapter adapter;
    private ListView addressesPaymentsList;
    /**
     * Lives in the list header. Only getInflatedListHeader assigns it, and the load callback shows
     * it only when no addresses were loaded.
     */
    private View addressPaymentsEmptyLabel;
    private View loadingWrapper;
    private View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the host never calls onPrepareOptionsMenu, so the search, wishlist and QR
        // items would stay visible on this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_address_payments, container, false);

        addressesPaymentsList = root.findViewById(R.id.addressesPaymentsList);
        // The header must be inflated before refreshViews runs, because the load callback writes
        // to addressPaymentsEmptyLabel and only the header sets it. Passing true makes the header
        // row selectable, with null as its data object.
        addressesPaymentsList.addHeaderView(getInflatedListHeader(root, addressesPaymentsList), null, true);

        loadingWrapper = root.findViewById(R.id.loadingWrapper);

        refreshViews();

        return root;
    }

    @Override
    public void onDestroyView() {
        // The view tree's drawables are unbound and root is cleared, so the fragment keeps no
        // reference to the destroyed views.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }
        super.onDestroyView();
    }

    /**
     * Each call builds a fresh adapter from the profile's current default address and payment ids,
     * so a default changed by an entry screen shows up after it returns. It then refetches
     * addresses, and payments when Stripe is off, on the background executor.
     */
    private void refreshViews() {
        loadingWrapper.setVisibility(View.VISIBLE);

        String defaultAddressId = userManager.getUser().getUserProfile().defaultShippingAddressId;
        String defaultPaymentId = userManager.getUser().getUserProfile().defaultPaymentId;

        adapter = new AddressPaymentsAdapter(getActivity(), this, this, defaultAddressId, defaultPaymentId);

        addressesPaymentsList.setAdapter(adapter);

        backgroundExecutor.execute(() -> {
            try {
                addresses = userHelper.getAddresses();
                // When Stripe is enabled, payments are not fetched, so payments keeps its earlier
                // value, which is the empty starting list on the first load.
                if (!localeManager.getLocaleConfiguration().getSite().isStripeEnabled()) {
                    payments = userHelper.getPayments();
                    // This must run after both lists are assigned, because it matches payments
                    // against the just-fetched addresses and mutates both lists.
                    injectPayments();
                }

                // The cached location is updated only while the fragment still has a context.
                Context context = getContext();
                if (context != null) {
                    locationManager.updateCachedLocation(context, addresses);
                }

            } catch (IOException | UrbnException e) {
                // A failed fetch is only logged. Any list not yet reassigned keeps its earlier
                // contents, and the UI update below still runs with them.
                logging.w(TAG, e);
            }

            // This is posted outside the try, so the adapter update and the hiding of the spinner
            // happen whether or not loading succeeded.
            foregroundExecutor.execute(() -> {
                adapter.setAddressesAndPayments(addresses, payments);

                if (addresses.isEmpty()) {
                    addressPaymentsEmptyLabel.setVisibility(View.VISIBLE);
                } else {
                    addressPaymentsEmptyLabel.setVisibility(View.GONE);
                }
                loadingWrapper.setVisibility(View.GONE);
            });
        });
    }

    private View getInflatedListHeader(View root, ListView parent) {
        View customView = LayoutInflater.from(root.getContext()).inflate(R.layout.item_header_address_payments_list, parent, false);
        addressPaymentsEmptyLabel = customView.findViewById(R.id.addressPaymentsEmptyLabel);

        // The activity is captured once, when the header is built. Each click checks that it is
        // still present and not finishing before starting an entry screen.
        final Activity activity = getActivity();

        customView.findViewById(R.id.addAddressButton).setOnClickListener(v -> {
            if (activity != null && !activity.isFinishing()) {
                startActivityForResult(AddressEntryActivity.newInstance(activity), REQUEST_CODE_ADD_ADDRESS);
            }
        });

        // With Stripe enabled no card can be added here, so the add-card button and its spacer are
        // hidden and no click listener is set.
        if (localeManager.getLocaleConfiguration().getSite().isStripeEnabled()) {
            customView.findViewById(R.id.addCreditCardButton).setVisibility(View.GONE);
            customView.findViewById(R.id.buttonSpacer).setVisibility(View.GONE);
        } else {
            customView.findViewById(R.id.addCreditCardButton).setOnClickListener(v -> {
                if (activity != null && !activity.isFinishing()) {
                    // The field addresses is read at click time, so the entry screen gets whatever
                    // list the latest load produced.
                    startActivityForResult(PaymentEntryActivity.newInstance(activity, addresses), REQUEST_CODE_ADD_PAYMENT);
                }
            });
        }

        return customView;
    }

    // Attaches payments to their billing addresses and drops them from the standalone list
    private void injectPayments() {
        // Matches are collected and removed only after the loop, because removing from payments
        // while iterating over it would throw ConcurrentModificationException. Example: payments
        // P1 with addressId "a" and P2 with a null addressId, plus one address with id "a". P1 is
        // attached to that address and removed, so payments ends as [P2].
        List<UrbnPayment> parsedPayments = new ArrayList<>();
        if (payments != null) {

            for (UrbnPayment payment : payments) {
                // A payment without an address id is never matched and stays in the standalone
                // list.
                if (payment.creditCardDetail.addressId != null) {

                    for (UrbnAddress address : addresses) {
                        if (payment.creditCardDetail.addressId.equals(address.getId())) {
                            address.addAssociatedPayment(payment);
                            parsedPayments.add(payment);
                        }
                    }
                }
            }

            for (UrbnPayment payment : parsedPayments) {
                payments.remove(payment);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    /**
     * Called from both onResume and onBackStackChanged, so the title is restored whenever this
     * fragment becomes visible again.
     */
    private void updateTitle() {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The title follows the same Stripe flag that decides whether payments are loaded,
            // choosing one of two string resources.
            if (localeManager.getLocaleConfiguration().getSite().isStripeEnabled()) {
                activity.setTitle(R.string.account_savedAddresses);
            } else {
                activity.setTitle(R.string.settings_address_payments);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK. A cancelled result, or an unknown request code, falls
        // through to super without reloading. The snack calls need the host activity to be a
        // BaseActivity.
        if (requestCode == REQUEST_CODE_ADD_ADDRESS && resultCode == Activity.RESULT_OK) {
            refreshViews();
            ((BaseActivity) getActivity()).showSnack(getString(R.string.address_payments_add_address_success));
        } else if (requestCode == REQUEST_CODE_EDIT_ADDRESS && resultCode == Activity.RESULT_OK) {
            refreshViews();
            ((BaseActivity) getActivity()).showSnack(getString(R.string.address_payments_update_address_success));
        } else if (requestCode == REQUEST_CODE_ADD_PAYMENT && resultCode == Activity.RESULT_OK) {
            refreshViews();
            ((BaseActivity) getActivity()).showSnack(getString(R.string.payment_entry_add_payment_success));
        } else if (requestCode == REQUEST_CODE_EDIT_PAYMENT && resultCode == Activity.RESULT_OK) {
            refreshViews();
            ((BaseActivity) getActivity()).showSnack(getString(R.string.payment_entry_update_payment_success));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static AddressPaymentsFragment getInstance() {
        return new AddressPaymentsFragment();
    }

    @Override
    public void onPaymentClick(UrbnPayment userPayment) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // The edit screen gets the loaded addresses along with the tapped payment. Its result
            // returns under REQUEST_CODE_EDIT_PAYMENT.
            startActivityForResult(PaymentEntryActivity.newInstance(activity, addresses, userPayment), REQUEST_CODE_EDIT_PAYMENT);
        }
    }

    @Override
    public void onAddressClick(UrbnAddress address) {
        // An address edit returns under REQUEST_CODE_EDIT_ADDRESS, which reloads the list and
        // shows the update message.
        startActivityForResult(AddressEntryActivity.newInstance(getActivity(), address), REQUEST_CODE_EDIT_ADDRESS);
    }
}
