/*
 * Screen for creating a new wishlist or editing an existing one, picked by whether a wishlist
 * arrives in saved state or in the launch intent. onCreate restores that state, wires the views,
 * then fetches the user's addresses on the background executor and hands them to the address
 * picker on the foreground executor. The name field, the three privacy radios and the picker
 * selection fill the shared fields that submit passes to ListManager. Every ListManager callback
 * finishes the activity with a result intent carrying the list name, using RESULT_OK on success
 * and RESULT_CANCELED on error.
 */
package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.UrbnAddress;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.dialog.BaseDialogFragment;
import com.telvalor.android.view.fragment.dialog.ConfirmationDialog;
import com.telvalor.android.view.widget.AddressPickerView;
import com.telvalor.android.view.widget.FontEditTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as click listener for the check, cancel and delete views, as the delete dialog's
 * confirmation listener, and as the address picker's selection listener.
 */
public class WishlistEntryActivity extends Hilt_WishlistEntryActivity implements View.OnClickListener,
        BaseDialogFragment.ConfirmationListener, AddressPickerView.Interactions {
    public static final int REQUEST_CODE_LIST_UPDATE = 15201;
    public static final String EXTRA_LIST_ADDED_NAME = "extra:list_added_name";
    public static final String EXTRA_LIST_EDITED_NAME = "extra:list_edited_name";
    /**
     * The same key is used for the launch extra and for saved instance state, so either source
     * restores edit mode.
     */
    private static final String EXTRA_LIST_EDIT = "extra:list_edit";
    private static final String EXTRA_LISTS_COUNT = "extra:lists_count";
    private static final int REQUEST_CODE_ADD_ADDRESS = 30;
    private static final String TAG = "WishlistEntryActivity";

    public static final String EXTRA_LIST_DELETED_NAME = "extra:list_deleted_name";

    private FontEditTextView listNameEdit;
    private AddressPickerView addressPickerView;
    private ImageView actionCheck;
    private RadioButton radioPrivate;
    private RadioButton radioPublic;
    private RadioButton radioShareable;

    /**
     * Holds "PRIVATE", "PUBLIC" or "SHAREABLE"; updatePrivacyViews turns any other value, null
     * included, into "SHAREABLE".
     */
    private String visibility;

    /**
     * Null means a new list is being created; non-null switches every branch into edit mode
     * through isEditList.
     */
    private UrbnWishList wishList;
    /**
     * Only read to decide whether delete is offered; a missing extra reads as 0, which hides it.
     */
    private int listsCount;

    @Inject
    UserHelper userHelper;
    @Inject
    ListManager listManager;
    /**
     * Starts empty, so if the fetch fails the picker still receives an empty list;
     * onActivityResult prepends newly added addresses.
     */
    private List<UrbnAddress> addresses = new ArrayList<>();
    private String addressIdSelected;

    @Inject
    @Named("background")
    Executor backgroundExecutor;
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;
    @Inject
    Logging logging;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wishlist_entry);

        // Saved state wins over the intent, so a recreated activity keeps the list and count it
        // had rather than rereading the extras.
        if (savedInstanceState != null) {
            wishList = (UrbnWishList) savedInstanceState.getSerializable(EXTRA_LIST_EDIT);
            listsCount = savedInstanceState.getInt(EXTRA_LISTS_COUNT);
        } else if(getIntent().getExtras() != null) {
            wishList = (UrbnWishList) getIntent().getExtras().getSerializable(EXTRA_LIST_EDIT);
            listsCount = getIntent().getExtras().getInt(EXTRA_LISTS_COUNT);
        }
        // Rechecks the submit button after every edit, including the setText done in edit mode.
        BaseTextWatcher textWatcher = new BaseTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                enableActionIfApplicable();
            }

        };

        actionCheck = (ImageView) findViewById(R.id.actionCheck);
        actionCheck.setOnClickListener(this);

        addressPickerView = (AddressPickerView) findViewById(R.id.addressPickerView);
        addressPickerView.setListeners(this);
        addressPickerView.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(AddressEntryActivity.newInstance(WishlistEntryActivity.this),
                        REQUEST_CODE_ADD_ADDRESS);
            }
        });
        // The check button stays disabled until the address fetch finishes and hideLoading
        // reapplies the name rule.
        showLoading();
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A failed fetch is only logged; the foreground step still runs, so loading always
                // ends.
                try {
                    addresses = userHelper.getAddresses();
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }

                // View updates are posted to the foreground executor; addressIdSelected is read
                // when this runs, not when the fetch started.
                foregroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        addressPickerView.setData(addresses, addressIdSelected);
                        hideLoading();
                    }
                });
            }
        });

        listNameEdit = (FontEditTextView) findViewById(R.id.listName);
        listNameEdit.addTextChangedListener(textWatcher);

        radioPrivate = (RadioButton) findViewById(R.id.radioPrivate);
        // Each radio reacts only when it becomes checked, so the unchecks made by
        // updatePrivacyViews are ignored and re-checking an already checked radio fires nothing,
        // which stops the update from looping.
        radioPrivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    handlePrivacyRadioUpdate("PRIVATE");
                }
            }
        });

        radioPublic = (RadioButton) findViewById(R.id.radioPublic);
        radioPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    handlePrivacyRadioUpdate("PUBLIC");
                }
            }
        });

        radioShareable = (RadioButton) findViewById(R.id.radioShareable);
        radioShareable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    handlePrivacyRadioUpdate("SHAREABLE");
                }
            }
        });

        findViewById(R.id.actionCancel).setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.title);
        View delete = findViewById(R.id.deleteList);

        if (isEditList()) {
            title.setText(getString(R.string.list_edit_list));

            listNameEdit.setText(wishList.name);

            // The radios are set from this value by the handlePrivacyRadioUpdate call after this
            // branch.
            addressIdSelected = wishList.addressId;
            visibility = wishList.visibility;

            // Delete is offered only when the user has more than one list, e.g. listsCount 1 hides
            // it.
            if (listsCount > 1) {
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(this);
            } else {
                delete.setVisibility(View.GONE);
            }
        } else {
            // New lists default to shareable.
            visibility = "SHAREABLE";
            handlePrivacyRadioUpdate("SHAREABLE");

            title.setText(getString(R.string.list_new_list));

            delete.setVisibility(View.GONE);

            // note no EXTRA_LIST_EDIT value present in the bundle - this is a fresh list.
            // focus the text field.
            listNameEdit.requestFocus();
            Utilities.keyboardShow(this, listNameEdit, 100);
        }

        // Applies the visibility in both modes; in edit mode an unknown stored value becomes
        // "SHAREABLE" here.
        handlePrivacyRadioUpdate(visibility);

        // Sets the initial enabled state, e.g. an empty name in create mode leaves the check
        // button disabled.
        enableActionIfApplicable();
    }

    private boolean validate() {
        return true;
    }

    private boolean isEditList() {
        return wishList != null;
    }

    /**
     * Sets all three radios explicitly so exactly one stays checked; for example visibility null
     * falls to the last branch, is reset to "SHAREABLE" and checks radioShareable.
     */
    private void updatePrivacyViews() {
        if (TextUtils.equals(visibility, "PRIVATE")) {
            radioPrivate.setChecked(true);
            radioPublic.setChecked(false);
            radioShareable.setChecked(false);
        } else if (TextUtils.equals(visibility, "PUBLIC")) {
            radioPrivate.setChecked(false);
            radioPublic.setChecked(true);
            radioShareable.setChecked(false);
        } else if (TextUtils.equals(visibility, "SHAREABLE")) {
            radioPrivate.setChecked(false);
            radioPublic.setChecked(false);
            radioShareable.setChecked(true);
        } else {
            visibility = "SHAREABLE";
            radioPrivate.setChecked(false);
            radioPublic.setChecked(false);
            radioShareable.setChecked(true);
        }
    }

    /**
     * The parameter shadows the field; the field is written first so updatePrivacyViews sees the
     * new value.
     */
    private void handlePrivacyRadioUpdate(String visibility) {
        this.visibility = visibility;

        updatePrivacyViews();
    }

    private void submit() {
        // The trimmed name is both sent to ListManager and returned to the caller in the result
        // intent.
        final String listName = listNameEdit.getTrimmedText();
        // Both branches finish the activity in success and error callbacks alike; only the result
        // code and the extra key differ.
        if (isEditList()) {
            listManager.updateWishList(wishList.id, listName, addressIdSelected, visibility,
                    new ListManager.UpdateListener() {
                @Override
                public void onSuccess() {
                    finishWithOkAndListName(listName, true, true);
                }

                @Override
                public void onError() {
                    finishWithOkAndListName(listName, true, false);
                }
            });
        } else {
            listManager.createWishList(listName, addressIdSelected, visibility,
                    new ListManager.UpdateListener() {
                        @Override
                        public void onSuccess() {
                            finishWithOkAndListName(listName, false, true);
                        }

                        @Override
                        public void onError() {
                            finishWithOkAndListName(listName, false, false);
                        }
             });
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void enableActionIfApplicable() {
        // A name of only spaces, e.g. "   ", trims to empty and keeps the button disabled; the
        // address selection plays no part.
        boolean isDone = !listNameEdit.getText().toString().trim().isEmpty();

        actionCheck.setEnabled(isDone);
    }

    private void showLoading() {
        // The button is disabled here and re-enabled only through enableActionIfApplicable in
        // hideLoading.
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        actionCheck.setEnabled(false);
    }

    private void hideLoading() {
        findViewById(R.id.progress).setVisibility(View.GONE);
        enableActionIfApplicable();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps edit mode and the list count across recreation; wishList is null for a new list.
        outState.putSerializable(EXTRA_LIST_EDIT, wishList);
        outState.putInt(EXTRA_LISTS_COUNT, listsCount);
    }

    private void finishDeleteWithOk(String listName, boolean success) {
        Intent data = new Intent();
        data.putExtra(EXTRA_LIST_DELETED_NAME, listName);

        // The deleted name is returned even on failure, with RESULT_CANCELED.
        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    private void finishWithOkAndListName(String listName, boolean isEdit, boolean success) {
        Intent data = new Intent();
        // isEdit picks the extra key, so the caller can tell an added list from an edited one.
        if (isEdit) {
            data.putExtra(EXTRA_LIST_EDITED_NAME, listName);
        } else {
            data.putExtra(EXTRA_LIST_ADDED_NAME, listName);
        }

        setResult(success ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    /**
     * Launches in create mode, since no wishlist extra is present.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, WishlistEntryActivity.class);
    }

    /**
     * Launches in edit mode for the given list; listsCount controls whether delete is shown.
     */
    public static Intent newInstance(Context context, UrbnWishList wishList, int listsCount) {
        Intent intent = new Intent(context, WishlistEntryActivity.class);
        intent.putExtra(EXTRA_LIST_EDIT, wishList);
        intent.putExtra(EXTRA_LISTS_COUNT, listsCount);

        return intent;
    }

    @Override
    public void onSelectionChanged(String selectedId) {
        // Stores the picked address id, which submit sends with the list.
        addressIdSelected = selectedId;

        enableActionIfApplicable();
    }

    /**
     * Reached only from the delete dialog, which is shown only in edit mode, so wishList is
     * non-null here.
     */
    @Override
    public void onConfirm() {
        listManager.deleteWishList(wishList, new ListManager.UpdateListener() {
            @Override
            public void onSuccess() {
                finishDeleteWithOk(wishList.name, true);
            }

            @Override
            public void onError() {
                finishDeleteWithOk(wishList.name, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the delete, cancel and check views registered in onCreate.
        switch (v.getId()) {
            case R.id.deleteList: {
                String message = getString(R.string.list_delete_confirmation);
                // This activity is passed as the listener, so confirming calls onConfirm.
                ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.list_delete), message,
                        this);
                Utilities.safeShow(dialog, getSupportFragmentManager(), "delete_list_dialog");

                break;
            }
            case R.id.actionCancel: {
                // Cancel finishes without setting a result.
                finish();

                break;
            }
            case R.id.actionCheck: {
                // The check button is enabled only for a non-blank name, so submit never runs with
                // an empty name from this path.
                submit();

                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // handle new address
        if (requestCode == REQUEST_CODE_ADD_ADDRESS && resultCode == RESULT_OK && data != null) {
            UrbnAddress address = (UrbnAddress) data.getSerializableExtra("extra:address_added");
            if (address != null) {
                // The new address goes to the front, and the assignment inside the call selects it
                // before setData runs.
                addresses.add(0, address);
                addressPickerView.setData(addresses, addressIdSelected = address.getId());
            }
        }
    }
}
