/*
 * Screen for adding a new shipping address or editing an existing one, with the form shaped by the
 * selected country's group. onCreate reads the address being edited and picks a country, either
 * from saved state or from the locale configuration. inflate wires the fields and a shared text
 * watcher, and inflateControls fills the form and calls updateAddressTemplate to choose the region
 * control and postal rules. Every watched text change re-runs enableActionIfApplicable, so the
 * check action is enabled only while the fields pass. Saving runs validate, then updateAddress,
 * then writeAddress, which calls UserHelper on the background executor and uses the foreground
 * executor to finish or show an error snack; deleting follows the same thread path.
 */
package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.LocaleConfiguration;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnAddressValidationException;
import com.telvalor.android.models.jackson.UrbnCountry;
import com.telvalor.android.models.jackson.UrbnName;
import com.telvalor.android.models.jackson.UrbnSite;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.dialog.AddressEditDialog;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment;
import com.telvalor.android.view.fragment.dialog.CountryPickerDialog;
import com.telvalor.android.view.fragment.dialog.RegionPickerDialog;
import com.telvalor.android.view.widget.AddressFieldView;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang.StringUtils;

@AndroidEntryPoint
public class AddressEntryActivity extends Hilt_AddressEntryActivity {

    /**
     * Result extra holding the UrbnAddress returned by the server; it is set only after a
     * successful add or edit, never after a delete.
     */
    public static final String EXTRA_ADDRESS_ADDED = "extra:address_added";

    private static final String TAG = AddressEntryActivity.class.getSimpleName();

    /**
     * The same key serves as the launch intent extra and the saved instance state key, so onCreate
     * reads the edited address from either source the same way.
     */
    private static final String EXTRA_ADDRESS_TO_EDIT = "extra:address_to_edit";
    /**
     * Used only for saved state; on first launch the country is derived from the locale
     * configuration instead.
     */
    private static final String EXTRA_SELECTED_COUNTRY = "extra:selected_country";

    /**
     * Request codes tell apart the dialog results handled in onActivityResult: country picker,
     * region picker and the confirmation dialog.
     */
    private static final int REQUEST_CODE_COUNTRY = 0;
    private static final int REQUEST_CODE_STATE = 1;
    private static final int REQUEST_CODE_DELETE_ITEM = 2;

    /**
     * Runs the blocking UserHelper calls; their outcome is handed to foregroundExecutor before
     * views are updated.
     */
    @Inject
    @Named("background")
    Executor backgroundExecutor;

    /**
     * Runs the completion steps of background work, which show snacks, hide the progress view or
     * finish the activity.
     */
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Inject
    UserHelper userHelper;

    @Inject
    LocaleManager localeManager;

    @Inject
    UserManager userManager;

    @Inject
    PrivacyManager privacyManager;

    @Inject
    Logging logging;

    /**
     * View references assigned in inflate; they stay null until inflate runs, so nothing that
     * reads them may run earlier in onCreate.
     */
    private AddressFieldView nickNameField;
    private AddressFieldView firstNameField;
    private AddressFieldView lastNameField;
    private AddressFieldView address1Field;
    private AddressFieldView address2Field;
    private AddressFieldView cityField;
    private AddressFieldView postalCodeField;
    private AddressFieldView regionFieldDropdown;
    private AddressFieldView regionFieldEditText;
    private AddressFieldView countryField;
    private AddressFieldView phoneNumberField;
    private SwitchCompat makeDefaultAddressSwitch;
    private SwitchCompat switchPoBox;
    private View deleteAddressButton;
    private View switchPoBoxContainer;
    private ImageView actionCheck;
    /**
     * Country whose groupType drives updateAddressTemplate, validate and the group1-only error
     * handling; its countryCode is written on save.
     */
    private UrbnCountry selectedCountry;
    /**
     * Set only through the region dropdown path (picker result or setRegionById); saving with the
     * dropdown visible reads its regionCode.
     */
    private UrbnCountry.Region selectedRegion;
    /**
     * Null means add mode; non-null means edit mode, which changes the title, shows the delete
     * button and makes updateAddress modify this object in place.
     */
    private UrbnAddress currentAddress;
    /**
     * Site taken from the locale configuration; setCountryById searches its countries list.
     */
    private UrbnSite siteConfiguration;

    /**
     * Intent for add mode: no address extra, so currentAddress stays null in onCreate.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, AddressEntryActivity.class);
    }

    /**
     * Intent for edit mode; the address travels as a Serializable extra and is read back in
     * onCreate.
     */
    public static Intent newInstance(Context context, UrbnAddress currentAddress) {
        Intent intent = newInstance(context);
        intent.putExtra(EXTRA_ADDRESS_TO_EDIT, currentAddress);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_entry);

        // Saved state wins over the launch intent so a recreated screen keeps its restored
        // country; the intent path never sets selectedCountry, leaving it to the locale lookup
        // below.
        if (savedInstanceState != null) {
            currentAddress = (UrbnAddress) savedInstanceState.getSerializable(EXTRA_ADDRESS_TO_EDIT);
            selectedCountry = (UrbnCountry) savedInstanceState.getSerializable(EXTRA_SELECTED_COUNTRY);
        } else if (getIntent().getExtras() != null) {
            currentAddress = (UrbnAddress) getIntent().getExtras().getSerializable(EXTRA_ADDRESS_TO_EDIT);
        }

        // actionCheck must be found before showLoading runs, because showLoading disables it
        // through setActionCheckEnabled.
        actionCheck = findViewById(R.id.actionCheck);
        actionCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing an address with linked payments asks for confirmation first. The count
                // feeds the plural string, so 2 payments picks the plural form with 2 filled in.
                // Without linked payments the save proceeds at once.
                if (currentAddress != null &&
                        currentAddress.getAssociatedPayments() != null &&
                        currentAddress.getAssociatedPayments().size() > 0) {

                    int numPayments = currentAddress.getAssociatedPayments().size();
                    String modifyDescription = getResources().getQuantityString(R.plurals.address_entry_edit_alert_description,
                            numPayments, numPayments);
                    // The default payment id is handed to the dialog together with the address.
                    String defaultPaymentId = userManager.getUser().getUserProfile().defaultPaymentId;

                    AddressEditDialog modifyDialog = AddressEditDialog.newInstance(currentAddress, defaultPaymentId,
                            getString(R.string.address_entry_edit_alert_title),
                            modifyDescription,
                            getString(R.string.address_entry_edit_alert_ok),
                            new BaseDialogFragment.ConfirmationListener() {
                                @Override
                                public void onConfirm() {
                                    updateAddress();
                                }
                            });

                    modifyDialog.setTargetFragment(null, REQUEST_CODE_DELETE_ITEM);
                    Utilities.safeShow(modifyDialog, getSupportFragmentManager(), "delete_address_dialog");
                } else {
                    updateAddress();
                }
            }
        });

        // siteConfiguration is set whenever a locale configuration exists, even when the country
        // was restored, because setCountryById later searches its countries.
        LocaleConfiguration localeConfiguration = localeManager.getLocaleConfiguration();
        if (localeConfiguration != null) {
            this.siteConfiguration = localeConfiguration.getSite();
        }
        // With no restored country, pick the site country whose code matches the locale's selected
        // country. The loop has no break, so with duplicate codes the last match wins; with no
        // match selectedCountry stays null.
        if (selectedCountry == null) {
            if (localeConfiguration != null) {
                UrbnSite site = localeConfiguration.getSite();
                if (site != null) {
                    this.siteConfiguration = site;
                    for (UrbnCountry country: site.countries) {
                        if (country.countryCode.equals(localeConfiguration.getSelectedCountry().countryCode)) {
                            selectedCountry = country;
                        }
                    }
                }
            }
        }

        // The title depends only on whether currentAddress was found above.
        updateTitle();
        // The loading state is shown before inflate and cleared at its end by hideLoading, which
        // re-evaluates the check action.
        showLoading();

        inflate();
    }

    /**
     * Finds all form views, attaches one shared watcher so a text change re-checks the check
     * action, then fills the form through inflateControls.
     */
    private void inflate() {
        firstNameField = (AddressFieldView) findViewById(R.id.firstNameField);
        lastNameField = (AddressFieldView) findViewById(R.id.lastNameField);
        address1Field = (AddressFieldView) findViewById(R.id.address1Field);
        address2Field = (AddressFieldView) findViewById(R.id.address2Field);
        cityField = (AddressFieldView) findViewById(R.id.cityField);
        nickNameField = (AddressFieldView) findViewById(R.id.nickNameField);
        postalCodeField = (AddressFieldView) findViewById(R.id.postalCodeField);
        regionFieldEditText = (AddressFieldView) findViewById(R.id.regionFieldEditText);
        regionFieldDropdown = (AddressFieldView) findViewById(R.id.regionFieldDropdown);
        countryField = (AddressFieldView) findViewById(R.id.countryField);
        phoneNumberField = (AddressFieldView) findViewById(R.id.phoneNumberField);
        makeDefaultAddressSwitch = (SwitchCompat) findViewById(R.id.switchMakeDefaultAddress);
        switchPoBox = (SwitchCompat) findViewById(R.id.switchPoBox);
        switchPoBoxContainer = findViewById(R.id.switchPoBoxContainer);
        deleteAddressButton = findViewById(R.id.deleteAddressButton);

        // One watcher instance is shared because it only recomputes the button state. The nickname
        // and address2 fields get no watcher, so editing only those does not update the check
        // action.
        final BaseTextWatcher textWatcher = new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                enableActionIfApplicable();
            }
        };

        countryField.addTextChangedListener(textWatcher);
        regionFieldEditText.addTextChangedListener(textWatcher);
        regionFieldDropdown.addTextChangedListener(textWatcher);
        firstNameField.addTextChangedListener(textWatcher);
        lastNameField.addTextChangedListener(textWatcher);
        address1Field.addTextChangedListener(textWatcher);
        cityField.addTextChangedListener(textWatcher);
        postalCodeField.addTextChangedListener(textWatcher);
        phoneNumberField.addTextChangedListener(textWatcher);
        // The platform formatter inserts separators while the user types; validate and
        // updateAddress strip them again before checking and saving.
        phoneNumberField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        findViewById(R.id.actionCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Evaluated once before the form is filled; the setText calls in inflateControls then fire
        // the watcher again.
        enableActionIfApplicable();
        inflateControls();
        hideLoading();
    }

    private void inflateControls() {
        deleteAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as saving: linked payments open a dialog whose confirm
                // deletes, otherwise the address is deleted right away. The button is visible only
                // in edit mode, so currentAddress is set whenever it can be tapped.
                if (currentAddress.getAssociatedPayments() != null && currentAddress.getAssociatedPayments().size() > 0) {

                    int numPayments = currentAddress.getAssociatedPayments().size();
                    String deleteDescription = getResources().getQuantityString(R.plurals.address_entry_delete_alert_description,
                            numPayments, numPayments);
                    String defaultPaymentId = userManager.getUser().getUserProfile().defaultPaymentId;

                    AddressEditDialog deleteDialog = AddressEditDialog.newInstance(currentAddress, defaultPaymentId,
                            getString(R.string.address_entry_delete_alert_title),
                            deleteDescription,
                            getString(R.string.global_delete),
                            new BaseDialogFragment.ConfirmationListener() {
                                @Override
                                public void onConfirm() {
                                    deleteAddress(currentAddress.getId());
                                }
                            });

                    deleteDialog.setTargetFragment(null, REQUEST_CODE_DELETE_ITEM);
                    Utilities.safeShow(deleteDialog, getSupportFragmentManager(), "delete_address_dialog");
                } else {
                    deleteAddress(currentAddress.getId());
                }
            }
        });

        countryField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the field's hint and the current country; its result comes
                // back in onActivityResult under REQUEST_CODE_COUNTRY.
                CountryPickerDialog countryPicker = CountryPickerDialog.newInstance((String) countryField.getHint(), selectedCountry);
                countryPicker.setTargetFragment(null, REQUEST_CODE_COUNTRY);
                Utilities.safeShow(countryPicker, getSupportFragmentManager(), CountryPickerDialog.TAG);
            }
        });

        // The region dropdown opens on focus rather than click. Clearing focus first means a later
        // focus can open the picker again.
        regionFieldDropdown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.clearFocus();
                    RegionPickerDialog regionPicker = RegionPickerDialog.newInstance((String) regionFieldDropdown.getHint(), "", selectedCountry, selectedRegion);
                    regionPicker.setTargetFragment(null, REQUEST_CODE_STATE);
                    Utilities.safeShow(regionPicker, getSupportFragmentManager(), RegionPickerDialog.TAG);
                }
            }
        });

        // Edit mode fills every field from the stored address. The country is set before the
        // region because setRegionById looks the code up in selectedCountry's regions.
        if (currentAddress != null) {
            deleteAddressButton.setVisibility(View.VISIBLE);

            makeDefaultAddressSwitch.setChecked(isAddressDefault(currentAddress));

            UrbnAddress.Address address = currentAddress.address;
            if (address != null) {
                setCountryById(address.country);
                setRegionById(address.region);

                nickNameField.setText(currentAddress.nickName);
                // address.name is read without a null check, so stored addresses are expected to
                // carry a name.
                firstNameField.setText(address.name.first);
                lastNameField.setText(address.name.last);
                address1Field.setText(address.address1);
                address2Field.setText(address.address2);
                cityField.setText(address.city);
                postalCodeField.setText(address.postalCode);
                phoneNumberField.setText(address.phoneNumber);
                switchPoBox.setChecked(address.poBox);

                if (regionFieldEditText.getVisibility() == View.VISIBLE) {
                    regionFieldEditText.setText(address.region);
                }
            }

        } else {
            // Add mode prefills the locale's country; the region text is set only if a region was
            // already chosen.
            if (selectedCountry != null) {
                countryField.setText(selectedCountry.name);

                if (selectedRegion != null) {
                    regionFieldDropdown.setText(selectedRegion.description);
                }
            }

            deleteAddressButton.setVisibility(View.GONE);
        }

        // Runs last in both modes, choosing the region control and postal rules for the
        // now-current selectedCountry.
        updateAddressTemplate();
    }

    private void updateTitle() {
        if (currentAddress != null) {
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.address_entry_edit_title));
        } else {
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.address_entry_title));
        }
    }

    /**
     * Matches the stored code against the site's countries and shows the match's name; an unknown
     * code leaves both the selection and the field unchanged.
     */
    private void setCountryById(String countryId) {
        if (countryId != null) {
            for (UrbnCountry country : siteConfiguration.countries) {
                if (TextUtils.equals(countryId, country.countryCode)) {
                    this.selectedCountry = country;
                    countryField.setText(country.name);
                }
            }
        }
    }

    /**
     * With the dropdown showing, a code not found in the selected country's regions leaves
     * selectedRegion null, which keeps the check action disabled.
     */
    private void setRegionById(String regionId) {
        if (regionId != null && selectedCountry != null) {
            if (regionFieldDropdown.getVisibility() == View.VISIBLE) {
                for (UrbnCountry.Region region : selectedCountry.regions) {
                    if (TextUtils.equals(regionId, region.regionCode)) {
                        this.selectedRegion = region;
                        regionFieldDropdown.setText(region.description);
                    }
                }
            } else if (regionFieldEditText.getVisibility() == View.VISIBLE) {
                regionFieldDropdown.setText(regionId);
            }
        }
    }

    /**
     * True only when a user is loaded and the address id equals the profile's default shipping id;
     * a null id counts as not default.
     */
    private boolean isAddressDefault(UrbnAddress urbnAddress) {
        User user = userManager.getUser();
        boolean isDefault = false;
        if (user != null) {
            String defaultShippingAddressId = user.getUserProfile().defaultShippingAddressId;
            if (urbnAddress.getId() != null && urbnAddress.getId().equals(defaultShippingAddressId)) {
                isDefault = true;
            }
        }
        return isDefault;
    }

    /**
     * Does nothing when validate fails; validate has already set the field errors the user sees.
     */
    private void updateAddress() {
        if (validate()) {
            boolean alreadyExists;

            // In case of edit, we keep the same Address object and just update the fields (this is to preserve,
            // if any, fields other than the one that we are showing in the UI).
            String phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumberField.getValue());
            UrbnAddress address;
            UrbnAddress.Address urbnAddressObject;

            // alreadyExists also decides, in writeAddress, between updateAddress and addAddress
            // and which id becomes the default shipping id.
            alreadyExists = currentAddress != null;
            if (alreadyExists) {
                urbnAddressObject = currentAddress.address;
                address = currentAddress;
            } else {
                address = new UrbnAddress();
                urbnAddressObject = new UrbnAddress.Address();
            }

            urbnAddressObject.address1 = address1Field.getValue();
            urbnAddressObject.address2 = address2Field.getValue();
            urbnAddressObject.city = cityField.getValue();
            // The check action that leads here is enabled only with a country selected, and
            // validate has already read its groupType.
            urbnAddressObject.country = selectedCountry.countryCode;
            urbnAddressObject.phoneNumber = phoneNumber;
            urbnAddressObject.poBox = switchPoBox.isChecked();
            urbnAddressObject.postalCode = postalCodeField.getValue();

            // The region comes from whichever control updateAddressTemplate made visible: the
            // picked region's code for the dropdown, the typed text otherwise. If neither is
            // visible, the existing region is kept on edit and left unset on add.
            if (regionFieldDropdown.getVisibility() == View.VISIBLE) {
                urbnAddressObject.region = selectedRegion.regionCode;
            } else if (regionFieldEditText.getVisibility() == View.VISIBLE) {
                urbnAddressObject.region = regionFieldEditText.getValue();
            }

            // The name is always replaced with a fresh UrbnName built from the two name fields.
            urbnAddressObject.name = new UrbnName(firstNameField.getValue(), lastNameField.getValue());

            address.address = urbnAddressObject;
            address.nickName = nickNameField.getValue();
            // visible is forced to true on every save.
            address.visible = true;

            writeAddress(address, alreadyExists);
        }
    }

    private void writeAddress(final UrbnAddress address, final boolean alreadyExists) {
        // showLoading disables the check action, so another tap cannot start a second write while
        // this one runs.
        showLoading();
        Utilities.keyboardHide(this, firstNameField);

        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                UrbnAddress responseAddress = null;
                UrbnAddressValidationException exception = null;

                try {
                    if (alreadyExists) {
                        responseAddress = userHelper.updateAddress(address);
                    } else {
                        responseAddress = userHelper.addAddress(address);
                    }
                } catch (IOException e) {
                    // A network failure is only logged; responseAddress stays null and the error
                    // snack below is shown.
                    logging.w(TAG, e);
                } catch (UrbnAddressValidationException e) {
                    // Field validation errors are only reported for group1 countries
                    if (TextUtils.equals(selectedCountry.groupType, "group1")) {
                        exception = e;
                    }
                }

                // Once we've updated the addresses, check for data and send to Tealium if any
                privacyManager.pullAndUpdateTealiumRules(userManager.getUser(), logging);

                // On success, a checked switch makes this address the default: an edited address
                // uses its own id, a new one uses the id in the server's response.
                if (responseAddress != null) {
                    if (makeDefaultAddressSwitch.isChecked()) {
                        if (alreadyExists) {
                            userManager.updateDefaultShippingId(address.getId());
                        } else {
                            userManager.updateDefaultShippingId(responseAddress.getId());
                        }
                    } else {
                        // The switch was turned off for the current default address, so clear the default
                        if (alreadyExists && TextUtils.equals(address.getId(), userManager.getUser().getUserProfile().defaultShippingAddressId)) {
                            userManager.removeDefaultShippingId();
                        }
                    }

                    final UrbnAddress finalResponseAddress = responseAddress;
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            finishWithResultOkAndAddress(finalResponseAddress);
                        }
                    });

                } else {
                    // On failure, a validation error whose first field error exists shows the
                    // validation message. Any other failure shows the add or update error text,
                    // obtained from getLocalizedStringForUrbnResponseCode with a null code and
                    // that default message.
                    final UrbnAddressValidationException finalAddressValidationException = exception;
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // hideLoading re-enables the check action from the current field
                            // state, so the user can correct the form and retry.
                            hideLoading();

                            if (finalAddressValidationException != null
                                    && finalAddressValidationException.getFieldErrors() != null
                                    && finalAddressValidationException.getFieldErrors().get(0) != null) {

                                showSnack(getString(R.string.address_entry_validation_error), SnackType.ERROR);
                            } else {
                                String defaultMessage = (alreadyExists) ? getString(R.string.address_payments_update_address_error)
                                        : getString(R.string.address_payments_add_address_error);
                                String errorMessage = Utilities.getLocalizedStringForUrbnResponseCode(null, defaultMessage, getResources());
                                showSnack(errorMessage, SnackType.ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void deleteAddress(final String addressId) {
        showLoading();

        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                     // deleteAddress reports success as a boolean; an IOException is logged and
                     // treated as failure.
                     success = userHelper.deleteAddress(addressId);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }

                final boolean finalSuccess = success;
                foregroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike a save, success here attaches no EXTRA_ADDRESS_ADDED to the
                        // result.
                        if (finalSuccess) {
                            finishWithResultOk();
                        } else {
                            showSnack(getString(R.string.address_payments_delete_address_error));
                        }

                        // hideLoading runs after finish too; it only updates this activity's
                        // views.
                        hideLoading();
                    }
                });
            }
        });
    }

    private void showLoading() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        setActionCheckEnabled(actionCheck, false);
    }

    private void hideLoading() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        enableActionIfApplicable();
    }

    private boolean validate() {
        String postalCode = postalCodeField.getValue();
        String phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumberField.getValue());
        boolean isValid = true;

        // Example: "(555) 123-4567" strips to "5551234567", 10 digits, and passes, while
        // "555-1234" strips to 7 digits and passes the length check. A leading plus survives
        // stripping and fails isNumeric.
        if (phoneNumber.length() < 7 || !StringUtils.isNumeric(phoneNumber)) {
            isValid = false;
            phoneNumberField.setError(getResources().getString(R.string.address_entry_phone_error));
        }

        // Only group1 countries get this numeric postal check: "1234" fails on length and "12A45"
        // fails isNumeric. Other groups rely on the field's own rules.
        if (selectedCountry.groupType.equals("group1") && (postalCode.length() < 5 || !StringUtils.isNumeric(postalCode))) {
            isValid = false;
            postalCodeField.setError(getResources().getString(R.string.address_entry_postal_code_error));
        }

        // Both checks always run, so every failing field shows its error at once.
        return isValid;
    }

    private void updateAddressTemplate() {
        // The fields common to every group get the same arguments; only the phone number differs,
        // passing 30 instead of 35.
        firstNameField.setGroupRules(true, 35, getString(R.string.address_entry_first_name));
        lastNameField.setGroupRules(true, 35, getString(R.string.address_entry_last_name));
        address1Field.setGroupRules(true, 35, getString(R.string.address_entry_address));
        address2Field.setGroupRules(false, 35, getString(R.string.address_entry_address_2));
        cityField.setGroupRules(true, 35, getString(R.string.address_entry_city));
        phoneNumberField.setGroupRules(true, 30, getString(R.string.address_entry_phone));

        // Each group picks the region dropdown or the free-text region field, the postal code
        // rules and hint, and whether the PO box switch shows. Groups group1, group4 and group5
        // use the dropdown, the rest use the text field, and the PO box shows for group1, group3,
        // group6 and group7. A groupType matching none of these leaves the layout's visibilities
        // as they were.
        if (TextUtils.equals(selectedCountry.groupType, "group1")) {
            regionFieldEditText.setVisibility(View.GONE);
            regionFieldDropdown.setVisibility(View.VISIBLE);

            regionFieldDropdown.setGroupRules(true, 150, getString(R.string.address_entry_state));
            postalCodeField.setGroupRules(true, 5, getString(R.string.address_entry_zip));
            switchPoBoxContainer.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group2")) {
            regionFieldEditText.setVisibility(View.VISIBLE);
            regionFieldDropdown.setVisibility(View.GONE);

            regionFieldEditText.setGroupRules(false, 35, getString(R.string.address_entry_county));
            postalCodeField.setGroupRules(true, 8, getString(R.string.address_entry_post_code));
            switchPoBoxContainer.setVisibility(View.GONE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group3")) {
            regionFieldEditText.setVisibility(View.VISIBLE);
            regionFieldDropdown.setVisibility(View.GONE);

            regionFieldEditText.setGroupRules(false, 35, getString(R.string.address_entry_province));
            postalCodeField.setGroupRules(true, 6, getString(R.string.address_entry_postal_code));
            switchPoBoxContainer.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group4")) {
            regionFieldEditText.setVisibility(View.GONE);
            regionFieldDropdown.setVisibility(View.VISIBLE);

            regionFieldDropdown.setGroupRules(true, 35, getString(R.string.address_entry_province_territory));
            postalCodeField.setGroupRules(true, 7, getString(R.string.address_entry_post_code));
            switchPoBoxContainer.setVisibility(View.GONE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group5")) {
            regionFieldEditText.setVisibility(View.GONE);
            regionFieldDropdown.setVisibility(View.VISIBLE);

            regionFieldDropdown.setGroupRules(true, 150, getString(R.string.address_entry_state_territory));
            postalCodeField.setGroupRules(true, 7, getString(R.string.address_entry_post_code));
            switchPoBoxContainer.setVisibility(View.GONE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group6")) {
            regionFieldEditText.setVisibility(View.VISIBLE);
            regionFieldDropdown.setVisibility(View.GONE);

            regionFieldEditText.setGroupRules(false, 35, getString(R.string.address_entry_province_region));
            postalCodeField.setGroupRules(true, 9, getString(R.string.address_entry_post_code));
            switchPoBoxContainer.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group7")) {
            regionFieldEditText.setVisibility(View.VISIBLE);
            regionFieldDropdown.setVisibility(View.GONE);

            regionFieldEditText.setGroupRules(false, 35, getString(R.string.address_entry_province_region));
            postalCodeField.setGroupRules(true, 9, getString(R.string.address_entry_post_code));
            switchPoBoxContainer.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(selectedCountry.groupType, "group8")) {
            regionFieldEditText.setVisibility(View.VISIBLE);
            regionFieldDropdown.setVisibility(View.GONE);

            regionFieldEditText.setGroupRules(false, 35, getString(R.string.address_entry_county));
            postalCodeField.setGroupRules(true, 5, getString(R.string.address_entry_post_code));
            switchPoBoxContainer.setVisibility(View.GONE);
        }
    }

    private boolean isRegionValid() {
        if (regionFieldDropdown.getVisibility() == View.VISIBLE) {
            // A dropdown region counts only once a region object has been picked, not merely when
            // the field has text.
            return selectedRegion != null;

        } else if (regionFieldEditText.getVisibility() == View.VISIBLE) {
            return regionFieldEditText.isValid();

        } else {
            // With neither control visible, the region does not block saving.
            return true;
        }
    }

    /**
     * Evaluation short-circuits in this order, so a missing country stops before any field check
     * runs.
     */
    private void enableActionIfApplicable() {
        boolean isActionCheckEnabled = null != selectedCountry
                && isRegionValid()
                && firstNameField.isValid()
                && lastNameField.isValid()
                && address1Field.isValid()
                && address2Field.isValid()
                && cityField.isValid()
                && nickNameField.isValid()
                && postalCodeField.isValid()
                && countryField.isValid()
                && phoneNumberField.isValid();

        setActionCheckEnabled(actionCheck, isActionCheckEnabled);
    }

    /**
     * Both flags are set so the disabled icon neither looks active nor receives clicks.
     */
    private void setActionCheckEnabled(ImageView actionCheck, boolean enabled) {
        actionCheck.setEnabled(enabled);
        actionCheck.setClickable(enabled);
    }

    /**
     * Stores the edited address and the chosen country under the keys onCreate reads back;
     * selectedRegion is not stored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_ADDRESS_TO_EDIT, currentAddress);
        outState.putSerializable(EXTRA_SELECTED_COUNTRY, selectedCountry);
        outState.putSerializable(EXTRA_ADDRESS_TO_EDIT, currentAddress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A country result clears the region only when the code changes or no country was set
        // before, so re-picking the same country keeps the region. The template is then rebuilt
        // for the new group.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK) {
            UrbnCountry result = (UrbnCountry) data.getSerializableExtra("return:country");
            if (null != result && (selectedCountry == null
                    || !TextUtils.equals(result.countryCode, selectedCountry.countryCode))) {
                this.selectedRegion = null;
                regionFieldDropdown.setText("");
            }
            // selectedCountry takes the result even when it is null, and the country field text is
            // then left as it was.
            this.selectedCountry = result;

            if (null != result) {
                countryField.setText(result.name);
                updateAddressTemplate();
            }

        } else if (requestCode == REQUEST_CODE_STATE) {
            // A region result updates the selection and text only on RESULT_OK with data.
            if (resultCode == RESULT_OK && data != null) {
                UrbnCountry.Region result = (UrbnCountry.Region) data.getSerializableExtra("return:region");
                this.selectedRegion = result;

                if (null != result) {
                    regionFieldDropdown.setText(result.description);
                }
            }

            // Focus moves on to the postal code field after every region picker result, including
            // a cancel.
            Utilities.postRequestFocus(postalCodeField, 100);
        } else if (requestCode == REQUEST_CODE_DELETE_ITEM) {
            // Choice index 1 deletes the current address; a missing extra reads as 0 and does
            // nothing.
            if (resultCode == RESULT_OK) {
                int result = data.getIntExtra("return:choice_index", 0);
                if (result == 1) {
                    deleteAddress(currentAddress.getId());
                }
            }
        }
    }

    /**
     * Delete completion: RESULT_OK with an empty intent.
     */
    private void finishWithResultOk() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Save completion: the server's copy of the address goes back under EXTRA_ADDRESS_ADDED.
     */
    private void finishWithResultOkAndAddress(UrbnAddress address) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_ADDRESS_ADDED, address);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
