/*
 * Lets the user add a credit card payment, or edit or delete an existing one, with a card number,
 * an expiration date, a billing address and a default-payment switch. onCreate reads the payment
 * from saved state or the intent, and the address list only from the intent. It then connects
 * LiveData from PaymentEntryViewModel to the view methods that handle editing mode, loading,
 * errors, the default flag and completion. Input changes, address selection, date picks, results
 * and the end of loading all lead to enableActionIfApplicable, which gates the check action. The
 * check action strips whitespace from the card number and passes it, the chosen date, the address
 * id and the switch state to writePayment.
 */
package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnPayment;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.CreditCardTextWatcher;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment;
import com.telvalor.android.view.fragment.dialog.ConfirmationDialog;
import com.telvalor.android.view.widget.AddressPickerView;
import com.telvalor.android.view.widget.CreditCardSelectionView;
import com.telvalor.android.view.widget.pickers.DatePicker;
import com.telvalor.android.view.widget.pickers.DatePickerDialog;
import com.telvalor.android.viewmodels.PaymentEntryViewModel;
import com.telvalor.urbnformvalidations.CreditCardValidations;
import com.telvalor.urbnformvalidations.FormValidator;
import com.telvalor.urbnformvalidations.URBNFormCreditCard;
import com.telvalor.urbnformvalidations.URBNFormCreditCardType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * <p>Activity to add, edit or delete a credit card payment.</p>
 */
@AndroidEntryPoint
public class PaymentEntryActivity extends Hilt_PaymentEntryActivity
    implements AddressPickerView.Interactions {

    /**
     * Intent and saved-state key for the payment being edited; when it is absent, currentPayment
     * stays null, which is the add case.
     */
    public static final String EXTRA_PAYMENT = "extra:payment";
    /**
     * Intent key for the address list; onCreate casts it back to an ArrayList, so the caller's
     * list must be one.
     */
    public static final String EXTRA_ADDRESSES = "extra:addresses";

    public static final String EXTRA_EXPIRATION_DATE = "extra:expiration_date";
    /**
     * Request code the date picker reuses when it calls onActivityResult directly; no activity is
     * started with it.
     */
    public static final int REQUEST_CODE_EXPIRATION_DATE = 1;
    public static final int REQUEST_CODE_ADD_ADDRESS = 3;
    public static final int REQUEST_CODE_DELETE_ITEM = 4;

    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Inject
    ShopHelper shopHelper;

    @Inject
    Logging logging;

    @Inject
    LocaleManager localeManager;

    private TextView cardNumberField;

    private TextView expirationField;
    private SwitchCompat switchMakeDefaultPayment;
    private CreditCardSelectionView creditCardSelectionView;
    private ImageView actionCheck;
    private AddressPickerView addressPickerView;
    /**
     * Starts empty so the picker and the add-address branch have a list when the activity is
     * recreated, since that path does not read the addresses extra.
     */
    private List<UrbnAddress> addresses = new ArrayList<>();
    private View progressView;
    private View deletePaymentButton;

    private UrbnPayment currentPayment;
    /**
     * Expiration date in epoch milliseconds; 0 means none has been chosen and keeps the check
     * action disabled.
     */
    private long expirationDateSelected;
    /**
     * Id of the chosen billing address; null keeps the check action disabled.
     */
    private String addressIdSelected;

    private CreditCardValidations creditCardValidations;
    /**
     * Card type last detected while typing; the length filter is rebuilt only when the detected
     * type differs from this one.
     */
    private URBNFormCreditCardType formCreditCardType;

    private PaymentEntryViewModel paymentEntryViewModel;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_entry);

        // On recreation only the payment comes from saved state; the addresses extra is read only
        // on a fresh start.
        if (savedInstanceState != null) {
            currentPayment = (UrbnPayment) savedInstanceState.getSerializable(EXTRA_PAYMENT);
        } else {
            // getExtras() must be non-null on a fresh start, because both extras are read from it
            // without a check.
            currentPayment = (UrbnPayment) getIntent().getExtras().getSerializable(EXTRA_PAYMENT);
            //noinspection unchecked
            addresses = (ArrayList<UrbnAddress>) getIntent().getExtras().getSerializable(EXTRA_ADDRESSES);
        }

        creditCardValidations = FormValidator.Companion.creditCardValidations(getApplicationContext());
        paymentEntryViewModel = new ViewModelProvider(this).get(PaymentEntryViewModel.class);
        // The view model drives the screen through these observers; setCurrentPayment then hands
        // it the payment, which is null when adding.
        paymentEntryViewModel.isEditing().observe(this, this::isEditingPayment);
        paymentEntryViewModel.isLoading().observe(this, this::progressBarVisibility);
        paymentEntryViewModel.getFinished().observe(this, this::finished);
        paymentEntryViewModel.getErrorResId().observe(this, this::showError);
        paymentEntryViewModel.isDefaultPayment().observe(this, this::setDefaultPayment);
        paymentEntryViewModel.setCurrentPayment(currentPayment);

        progressView = findViewById(R.id.progress);
        addressPickerView = findViewById(R.id.addressPickerView);
        addressPickerView.setListeners(this);
        addressPickerView.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(AddressEntryActivity.newInstance(PaymentEntryActivity.this),
                    REQUEST_CODE_ADD_ADDRESS);
            }
        });
        cardNumberField = findViewById(R.id.cardNumberField);
        switchMakeDefaultPayment = findViewById(R.id.switchMakeDefaultPayment);
        creditCardSelectionView = findViewById(R.id.creditCardSelectionView);
        actionCheck = findViewById(R.id.actionCheck);
        actionCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String regex = "\\s";
                // Whitespace is removed so the view model gets the bare number, e.g. "4111 1111
                // 1111 1111" becomes 16 digits; when editing, this is the masked text set by
                // isEditingPayment.
                String cardNumber = cardNumberField.getText().toString().replaceAll(regex, "").trim();
                Date expirationDate = new Date(expirationDateSelected);

                Utilities.keyboardHide(getApplicationContext(), cardNumberField);

                paymentEntryViewModel.writePayment(cardNumber, expirationDate, addressIdSelected, switchMakeDefaultPayment.isChecked());
            }
        });

        expirationField = findViewById(R.id.expirationField);
        expirationField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // One Calendar is shared by both listeners, so picker changes and the final
                    // set accumulate on it. It starts at the chosen date, or at now if none is
                    // set.
                    final Calendar calendar = Calendar.getInstance();
                    if (expirationDateSelected != 0) {
                        calendar.setTimeInMillis(expirationDateSelected);
                    }
                    DatePickerDialog dialog = new DatePickerDialog(
                        PaymentEntryActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(
                                final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth
                            ) {
                                Intent intent = new Intent();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                intent.putExtra("extra:current_date", calendar.getTimeInMillis());
                                // The chosen date goes through onActivityResult as if another
                                // activity had returned it, so the same branch stores it, formats
                                // the field and re-checks the action.
                                onActivityResult(REQUEST_CODE_EXPIRATION_DATE, RESULT_OK, intent);
                            }
                        },
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(
                                final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth
                            ) {
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        true,
                        getString(R.string.payment_entry_expiration)
                    );

                    // Selectable dates run from now to 25 years ahead.
                    Calendar maxDateCalendar = Calendar.getInstance();
                    maxDateCalendar.add(Calendar.YEAR, 25);

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface dialog) {
                            // Clearing focus lets a later tap focus the field again, and that
                            // focus gain is what reopens the picker.
                            expirationField.clearFocus();
                        }
                    });
                    dialog.setTitle("");
                    dialog.setMaxDate(maxDateCalendar.getTimeInMillis());
                    dialog.setMinDate(Calendar.getInstance().getTimeInMillis());
                    dialog.show();
                }
            }
        });
        View actionCancel = findViewById(R.id.actionCancel);
        actionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deletePaymentButton = findViewById(R.id.deletePaymentButton);

        refreshViews();
    }

    /**
     * Receives the view model's editing flag. When editing, it shows the card number masked and
     * locked, and fills in the date, card icon and address from currentPayment, which must then be
     * non-null. Otherwise it only hides the delete button.
     */
    private void isEditingPayment(Boolean isEditing) {
        TextView titleText = findViewById(R.id.title);
        titleText.setText(getString(isEditing ? R.string.payment_entry_edit_title : R.string.payment_entry_title));
        if (isEditing) {
            expirationDateSelected = currentPayment.creditCardDetail.getExpirationLong();
            cardNumberField.setText(String.format(
                getString(R.string.order_detail_credit_card_masked),
                currentPayment.creditCardDetail.lastFourDigits
            ));
            cardNumberField.setEnabled(false);

            expirationField.setText(localeManager.getCardExpirationDisplayDateFormat().format(new Date(expirationDateSelected)));
            creditCardSelectionView.selectedCardIcon(currentPayment);
            addressIdSelected = currentPayment.creditCardDetail.addressId;
            deletePaymentButton.setVisibility(View.VISIBLE);
        } else {
            deletePaymentButton.setVisibility(View.GONE);
        }
    }

    private void progressBarVisibility(Boolean isLoading) {
        // The check action is disabled while a request runs. When the request ends, the action is
        // re-evaluated rather than simply re-enabled, so an incomplete form stays blocked.
        if (isLoading) {
            progressView.setVisibility(View.VISIBLE);
            actionCheck.setEnabled(false);
        } else {
            progressView.setVisibility(View.GONE);
            enableActionIfApplicable();
        }
    }

    /**
     * Any emitted value, true or false, closes the screen with RESULT_OK and an empty result
     * intent.
     */
    private void finished(Boolean isFinished) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void showError(int errorResId) {
        showSnack(getString(errorResId));
    }

    private void setDefaultPayment(Boolean isDefault) {
        switchMakeDefaultPayment.setChecked(isDefault);
    }

    /**
     * Wires the delete confirmation, the text watchers and the address picker data, then evaluates
     * the action. onActivityResult calls it again after an address is added, so the picker gets
     * the longer list.
     */
    private void refreshViews() {
        deletePaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The view model deletes the payment only after the user confirms in this dialog.
                final ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(
                    getString(R.string.payment_entry_delete_confirmation_title),
                    getString(R.string.payment_entry_delete_confirmation_message),
                    new BaseDialogFragment.ConfirmationListener() {
                        @Override
                        public void onConfirm() {
                            paymentEntryViewModel.delete();
                        }
                    }
                );
                confirmationDialog.setTargetFragment(null, REQUEST_CODE_DELETE_ITEM);
                Utilities.safeShow(confirmationDialog, getSupportFragmentManager(), "delete_payment_dialog");
            }
        });
        BaseTextWatcher enableActionWatcher = new BaseTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                enableActionIfApplicable();
            }
        };
        BaseTextWatcher cardNumberWatcher = new BaseTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // An empty field highlights every card icon; otherwise all icons are cleared and
                // only the detected type, if any, is selected.
                if (s.toString().trim().isEmpty()) {
                    creditCardSelectionView.setAllIconsSelected();
                } else {
                    creditCardSelectionView.setAllIconsUnselected();

                    String regex = "\\s";
                    String cardNumberTrimmed = s.toString().replaceAll(regex, "").trim();
                    URBNFormCreditCard creditCard = creditCardValidations.getCards().creditCardValidationFor(
                        cardNumberTrimmed.toString().trim(),
                        localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode
                    );
                    // The length filter counts raw characters, spaces included, so it allows the
                    // type's max length plus 5; e.g. a max length of 16 allows 21 characters. The
                    // filter is replaced only when the detected type changes.
                    if (creditCard != null && creditCard.getCardType() != formCreditCardType) {
                        formCreditCardType = creditCard.getCardType();
                        InputFilter[] fArray = new InputFilter[1];
                        fArray[0] = new InputFilter.LengthFilter(creditCard.getMaxLength() + 5);
                        cardNumberField.setFilters(fArray);
                    }
                    if (creditCard != null) {
                        creditCardSelectionView.selectCardIcon(creditCard.getCardType());
                    }
                }
            }
        };

        // The enabling watcher is on both the date and card fields, so a text change in either
        // re-evaluates the action.
        expirationField.addTextChangedListener(enableActionWatcher);
        cardNumberField.addTextChangedListener(enableActionWatcher);
        cardNumberField.addTextChangedListener(cardNumberWatcher);
        cardNumberField.addTextChangedListener(new CreditCardTextWatcher());
        addressPickerView.setData(addresses, addressIdSelected);
        enableActionIfApplicable();
    }

    /**
     * Enables the check action only when there is a date, an address and a valid number. Without
     * whitespace, a valid number is non-empty, maps to a card type for the transactional currency,
     * is no longer than that type's max length and fully matches its length regex; e.g. 16 digits
     * pass a type with max 16 whose regex accepts 16 digits.
     */
    private void enableActionIfApplicable() {
        String regex = "\\s";
        String cardNumberTrimmed = cardNumberField.getText().toString().replaceAll(regex, "").trim();
        URBNFormCreditCard creditCard = creditCardValidations.getCards().creditCardValidationFor(
            cardNumberTrimmed,
            localeManager.getLocaleConfiguration().getTransactionalCurrency().currencyCode
        );
        boolean isValid = !cardNumberTrimmed.isEmpty()
            && creditCard != null
            && cardNumberTrimmed.length() <= creditCard.getMaxLength()
            && Pattern.matches(creditCard.getLengthRegex(), cardNumberTrimmed);

        // When editing an existing payment the card number field holds a masked number,
        // so it is not validated
        isValid = (currentPayment != null || isValid);
        boolean isEnabled = expirationDateSelected != 0
            && addressIdSelected != null
            && isValid;

        actionCheck.setEnabled(isEnabled);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_EXPIRATION_DATE && resultCode == RESULT_OK
            && expirationField != null) {

            // A missing extra yields 0, which counts as no date chosen and keeps the action
            // disabled.
            expirationDateSelected = data.getLongExtra("extra:current_date", 0);
            expirationField.setText(localeManager.getCardExpirationDisplayDateFormat().format(new Date(expirationDateSelected)));

        } else if (requestCode == REQUEST_CODE_ADD_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                // The new address is appended, and refreshViews below passes the list to the
                // picker; without data the list is left unchanged.
                UrbnAddress addressAdded = (UrbnAddress) data.getExtras().getSerializable("extra:address_added");
                addresses.add(addressAdded);
            }
            refreshViews();
        }

        // Runs after every result, including request codes not handled above.
        enableActionIfApplicable();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The expiration date is saved under its own key, while onCreate reads back only the
        // payment.
        outState.putLong(EXTRA_EXPIRATION_DATE, expirationDateSelected);
        outState.putSerializable(EXTRA_PAYMENT, currentPayment);
    }

    /**
     * <p>Use this method to obtain a new intent with the required extras to add a new payment.</p>
     *
     * @param context The context used to create the intent.
     * @param addresses The addresses the payment can be linked to.
     * @return A new intent primed with the required extras.
     */
    public static Intent newInstance(Context context, List<UrbnAddress> addresses) {
        Intent intent = new Intent(context, PaymentEntryActivity.class);

        // The list is cast to Serializable, so passing a List that does not implement it throws
        // ClassCastException here.
        intent.putExtra(EXTRA_ADDRESSES, (Serializable) addresses);
        return intent;
    }

    /**
     * Intent for editing: the same addresses extra plus the payment, which onCreate reads back
     * into currentPayment.
     */
    public static Intent newInstance(Context context, List<UrbnAddress> addresses, UrbnPayment payment) {
        Intent intent = newInstance(context, addresses);

        intent.putExtra(EXTRA_PAYMENT, payment);
        return intent;
    }

    @Override
    public void onSelectionChanged(@Nullable String selectedId) {
        // A null id clears the selection, which disables the check action until another address is
        // chosen.
        if (selectedId == null) {
            addressIdSelected = null;
            enableActionIfApplicable();
        } else {
            addressIdSelected = selectedId;
            enableActionIfApplicable();
        }
    }
}
