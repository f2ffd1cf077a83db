/*
 * Lets a customer send a message about a marketplace order once a topic and all four text fields
 * are filled. The topic comes from the launching intent, from saved state after recreation, or
 * from the picker dialog through onActivityResult. Each change to a field or the topic reruns
 * enableActionIfApplicable, which gates the send button. sendMessage posts on the background
 * executor and comes back through the foreground executor, either closing the screen with
 * RESULT_OK or reopening the form with an error snack.
 */
package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pellavio.android.R;
import com.pellavio.android.databinding.ActivityMpMessageBinding;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnMarketplaceShipmentInformation;
import com.telvalor.android.utility.BaseTextWatcher;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.dialog.MarketplaceTopicPickerDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;

/**
 * Form for writing to the seller of a marketplace order: the topic, the customer's name and
 * email, and the message. Sent as a message on the order; the screen closes once it is sent.
 */
@AndroidEntryPoint
public class MarketplaceMessagingActivity extends Hilt_MarketplaceMessagingActivity {

    /**
     * Tag for the warning logged when a send fails.
     */
    private static final String TAG = MarketplaceMessagingActivity.class.getSimpleName();

    /**
     * Extra keys read back in onCreate; EXTRA_MESSAGE_TYPE is also the saved-state key for the
     * picked topic.
     */
    private static final String EXTRA_SHIPMENT_INFO = "extra:shipment_info";
    private static final String EXTRA_EMAIL = "extra:email";
    private static final String EXTRA_FIRST_NAME = "extra:first_name";
    private static final String EXTRA_LAST_NAME = "extra:last_name";
    private static final String EXTRA_SELLER_NAME = "extra:seller_name";
    private static final String EXTRA_MESSAGE_TYPE = "extra:message_type";

    /**
     * Matched in onActivityResult to recognize the topic picker's result.
     */
    private static final int REQUEST_CODE_TOPIC = 0;

    /**
     * The topics a customer can write about; the key is also the Contentful localization key of
     * the topic's name.
     */
    public enum MessageType {
        FEEDBACK("marketplace_message_topic_feedback"),
        QUESTION("marketplace_message_topic_question"),
        RETURN("marketplace_message_topic_return");

        private final String key;

        MessageType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * Until the localizations have loaded, this is the key itself.
         */
        public String getLocalizedValue(ShopHelper shopHelper) {
            // Looks the key up through the shop helper's Contentful localizations.
            return UtilityExtensionsKt.contentfulLocalization(shopHelper, key);
        }
    }

    private ActivityMpMessageBinding binding;
    private UrbnMarketplaceShipmentInformation shipmentInfo;
    private MessageType messageType;

    /**
     * messageType may be null; the customer then picks the topic.
     */
    public static Intent newInstance(Context context, UrbnMarketplaceShipmentInformation shipmentInfo, String emailAddress,
                                     String firstName, String lastName, String sellerName, @Nullable MessageType messageType) {
        Intent intent = new Intent(context, MarketplaceMessagingActivity.class);
        intent.putExtra(EXTRA_SHIPMENT_INFO, shipmentInfo);
        intent.putExtra(EXTRA_EMAIL, emailAddress);
        intent.putExtra(EXTRA_FIRST_NAME, firstName);
        intent.putExtra(EXTRA_LAST_NAME, lastName);
        intent.putExtra(EXTRA_SELLER_NAME, sellerName);
        // A null messageType is stored as a null extra and is read back as null in onCreate.
        intent.putExtra(EXTRA_MESSAGE_TYPE, messageType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMpMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras();
        // Needs the extras set by newInstance; shipmentInfo must not be null, because its
        // marketplaceOrderId is read two lines below.
        shipmentInfo = (UrbnMarketplaceShipmentInformation) extras.getSerializable(EXTRA_SHIPMENT_INFO);
        binding.toText.setText(extras.getString(EXTRA_SELLER_NAME));
        binding.orderNumberText.setText(shipmentInfo.marketplaceOrderId);

        // A recreated screen keeps the topic picked since it opened.
        if (savedInstanceState != null) {
            // The name and email fields are filled only on a first start, so a recreated screen
            // does not overwrite what was typed.
            messageType = (MessageType) savedInstanceState.getSerializable(EXTRA_MESSAGE_TYPE);
        } else {
            messageType = (MessageType) extras.getSerializable(EXTRA_MESSAGE_TYPE);
            binding.firstNameField.setText(extras.getString(EXTRA_FIRST_NAME));
            binding.lastNameField.setText(extras.getString(EXTRA_LAST_NAME));
            binding.emailField.setText(extras.getString(EXTRA_EMAIL));
        }
        // With no topic the field stays empty and shows its hint.
        if (messageType != null) {
            binding.topicField.setText(messageType.getLocalizedValue(shopHelper));
        }

        binding.topicField.setOnClickListener(v -> {
            // The field's hint goes to the picker together with the current topic, which may be
            // null.
            MarketplaceTopicPickerDialog topicPicker = MarketplaceTopicPickerDialog.newInstance((String) binding.topicField.getHint(), messageType);
            // The picker's result is matched by REQUEST_CODE_TOPIC in onActivityResult.
            topicPicker.setTargetFragment(null, REQUEST_CODE_TOPIC);
            Utilities.safeShow(topicPicker, getSupportFragmentManager(), MarketplaceTopicPickerDialog.TAG);
        });

        // One watcher serves all four text fields. The topic is not a text field here, so it
        // rechecks through onActivityResult instead.
        BaseTextWatcher textWatcher = new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                enableActionIfApplicable();
            }
        };
        binding.firstNameField.addTextChangedListener(textWatcher);
        binding.lastNameField.addTextChangedListener(textWatcher);
        binding.emailField.addTextChangedListener(textWatcher);
        binding.messageField.addTextChangedListener(textWatcher);

        binding.actionCancel.setOnClickListener(v -> finish());
        binding.actionCheck.setOnClickListener(v -> sendMessage());
        // Sets the starting state, so prefilled fields plus a topic from the intent can enable
        // sending at once.
        enableActionIfApplicable();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that recreation keeps a topic picked after the screen opened.
        outState.putSerializable(EXTRA_MESSAGE_TYPE, messageType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK leaves the previous topic in place.
        if (requestCode == REQUEST_CODE_TOPIC && resultCode == RESULT_OK) {
            // Expects data to carry the picked type under RETURN_MESSAGE_TYPE.
            messageType = (MessageType) data.getSerializableExtra(MarketplaceTopicPickerDialog.RETURN_MESSAGE_TYPE);
            binding.topicField.setText(messageType.getLocalizedValue(shopHelper));
            enableActionIfApplicable();
        }
    }

    /**
     * The topic's name is the message subject. A failed send keeps the form so it can be sent
     * again.
     */
    private void sendMessage() {
        final String firstName = binding.firstNameField.getValue();
        final String lastName = binding.lastNameField.getValue();
        final String email = binding.emailField.getValue();
        // The subject is the localized topic name, so it is the raw key if localizations have not
        // loaded yet.
        final String subject = messageType.getLocalizedValue(shopHelper);
        // The message is trimmed, matching the check in enableActionIfApplicable.
        final String message = binding.messageField.getTrimmedText();
        // The order history helper is not among this screen's injected fields, so it is built
        // from the ones it has.
        final OrderHistoryHelper orderHistoryHelper = new OrderHistoryHelper(apimanager, new ObjectMapper(), localeManager,
                logging, configurationManager.getConfiguration());

        // The progress view and a disabled button prevent a second send while one is in flight.
        binding.progress.setVisibility(View.VISIBLE);
        binding.actionCheck.setEnabled(false);
        binding.actionCheck.setClickable(false);

        backgroundExecutor.execute(() -> {
            try {
                // Blocking network call; any exception other than IOException or UrbnException is
                // not caught here.
                orderHistoryHelper.postMessageRequest(shipmentInfo, email, firstName, lastName, subject, message);
                foregroundExecutor.execute(() -> {
                    if (!isFinishing()) {
                        // RESULT_OK tells the caller that the message was sent.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
                foregroundExecutor.execute(() -> {
                    if (!isFinishing()) {
                        binding.progress.setVisibility(View.GONE);
                        // Reenables through the field check, not directly, so the button follows
                        // the current form contents.
                        enableActionIfApplicable();
                        showSnack(getString(R.string.error_generic), SnackType.ERROR);
                    }
                });
            }
        });
    }

    private void enableActionIfApplicable() {
        // For example, a message of only spaces trims to empty, so the button stays disabled even
        // when every other field is filled.
        boolean enabled = messageType != null
                && !TextUtils.isEmpty(binding.firstNameField.getValue())
                && !TextUtils.isEmpty(binding.lastNameField.getValue())
                && !TextUtils.isEmpty(binding.emailField.getValue())
                && !TextUtils.isEmpty(binding.messageField.getTrimmedText());
        // Enabled and clickable are always set together, as in sendMessage.
        binding.actionCheck.setEnabled(enabled);
        binding.actionCheck.setClickable(enabled);
    }
}
