/*
 * Shows the details of one order, taking the order number from the fragment arguments or from
 * saved state. onCreateView queues a background fetch of the order, which is skipped when details
 * were restored, then posts UI work to the foreground executor. That work feeds the adapter,
 * builds the list footer and header, attaches the adapter and hides the loading spinner. The
 * header shows dates, prices, payment method, gift card balance, surcharge and a self-service
 * cancellation section. The footer holds return and claim links and the recommendation tray that
 * the view model's LiveData fills. Cancel results come back through onActivityResult.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.LocalizationType;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnOrderDetail;
import com.telvalor.android.models.jackson.UrbnSite;
import com.telvalor.android.rectrays.RecTrayResponseData;
import com.telvalor.android.rectrays.RecTrayViewData;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.adapter.OrderDetailAdapter;
import com.telvalor.android.view.adapter.OrderHistoryPaymentAdapter;
import com.telvalor.android.view.fragment.dialog.OrderCancelDialog;
import com.telvalor.android.view.widget.RecTrayClickListener;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;
import com.telvalor.android.viewmodels.OrderDetailsViewModel;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

/**
 * A fragment that displays the details of an order from a user's order history.
 */
public class OrderDetailFragment extends Hilt_OrderDetailFragment implements MainActivity.BackStackCallback, RecTrayClickListener {
    /**
     * Tag passed to logging.w when the order fetch fails.
     */
    public static final String TAG = OrderDetailFragment.class.getSimpleName();
    /**
     * The order number uses the same key in the arguments bundle and in saved state, so onCreate
     * can read it from either.
     */
    private static final String EXTRA_ORDER_NUMBER = "extra:order_number";
    /**
     * Saved-state key for the whole serialized order, so a recreated fragment can skip the network
     * fetch.
     */
    private static final String EXTRA_ORDER_DETAILS = "extra:order_details";

    @Inject
    IntentUtil intentUtil;

    @Inject
    OrderHistoryHelper orderHistoryHelper;

    @Inject
    LocaleManager localeManager;

    @Inject
    Logging logging;

    @Inject
    UserManager userManager;

    /**
     * Runs the blocking order fetch off the UI thread.
     */
    @Inject @Named("background")
    Executor backgroundExecutor;

    /**
     * Runs view updates and the connection error dialog after the fetch ends.
     */
    @Inject @Named("foreground")
    Executor foregroundExecutor;

    /**
     * Supplies the flag that picks the order endpoint, plus cached localization and app config
     * that are read in several places.
     */
    @Inject
    ShopHelper shopHelper;

    /**
     * Cleared in onDestroyView. The header and footer builders return null once it is null, so
     * work that arrives after the view is gone builds nothing.
     */
    private View root;
    private String orderNumber;
    private OrderDetailAdapter adapter;
    private ListView orderDetailList;
    /**
     * Written on the background thread and read in the posted UI runnable, the header, updateTitle
     * and onSaveInstanceState.
     */
    private UrbnOrderDetail orderDetails;
    /**
     * Set only by getInflatedListFooter and read by inflateRecTray. It stays null for in-store
     * purchases, and the rec tray is then never filled.
     */
    private View footer;
    /**
     * Made visible in onCreateView and hidden only after a header is attached.
     */
    private View productLoading;
    @SuppressWarnings("FieldCanBeLocal")
    private OrderDetailsViewModel viewModel;

    /**
     * When true and the order status is "Cancelled", the header shows the cancellation success
     * text instead of the cancel button.
     */
    private boolean isPendingCancel;
    /**
     * Passed to the cancel dialog as its target request code and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CANCEL_SUCCESS = 0;

    /**
     * Only the order number travels in the arguments; the details are fetched when the view is
     * created.
     */
    public static OrderDetailFragment newInstance(String orderNumber) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ORDER_NUMBER, orderNumber);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);
        // Saved state wins over arguments. Restoring orderDetails here lets the background task in
        // onCreateView skip the fetch.
        if (savedInstanceState != null) {
            orderNumber = savedInstanceState.getString(EXTRA_ORDER_NUMBER);
            orderDetails = (UrbnOrderDetail) savedInstanceState.getSerializable(EXTRA_ORDER_DETAILS);
        } else if (getArguments() != null) {
            orderNumber = getArguments().getString(EXTRA_ORDER_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the returned view
        // itself.
        root = inflater.inflate(R.layout.fragment_order_detail, container, false /* attachToRoot */);

        // The adapter is built before the fetch starts and receives the localization and app
        // config cached at this moment. Its link callback opens the given text as a website.
        adapter = new OrderDetailAdapter((BaseActivity)getActivity(), intentUtil, localeManager,
                shopHelper,
                userManager, shopHelper.getLocalizationFromCache(), shopHelper.getAppConfigFromCache(),
                text -> intentUtil.viewWebsite((BaseActivity) getActivity(), text));

        // Queued before orderDetailList and productLoading are looked up near the end of this
        // method, so the posted UI work null-checks the list before using it.
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fetches only when onCreate did not restore details from saved state.
                    if (orderDetails == null) {
                        // The flag picks the order service endpoint over the legacy one. Either
                        // call may throw UrbnException or IOException, which the catch below
                        // handles.
                        if (shopHelper.orderServiceOrderDetailEnabled) {
                            orderDetails = orderHistoryHelper.getOrderStatus(orderNumber);
                        } else {
                            orderDetails = orderHistoryHelper.getOrderStatusLegacy(orderNumber);
                        }
                    }

                    // Prices are formatted with the order's own currency code rather than the
                    // locale's default currency. This formatter is shared with the adapter, the
                    // header and the cancel dialog.
                    String currencyCode = orderDetails.priceInfo.currencyCode;
                    final NumberFormat priceFormat = localeManager.getLocaleConfiguration().getCurrencyDisplayFormatForCurrencyCode(currencyCode);
                    UrbnContentfulLocalization.Item configuration = shopHelper.getLocalizationFromCache();

                    // Switches to the foreground executor before touching any views.
                    foregroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter gets the details even when the list is absent, before
                            // any null check.
                            adapter.addOrderDetails(orderDetails, priceFormat,configuration);
                            if(orderDetailList != null && adapter != null) {
                                // Add footer to orderDetailList
                                View footer = getInflatedListFooter(orderDetails);
                                // The footer is null for in-store purchases or when the activity
                                // or view is gone; the list then has no footer.
                                if (footer != null) {
                                    orderDetailList.addFooterView(footer);
                                }
                                // Called whether or not a footer was produced, as long as the list
                                // exists.
                                viewModel.sendOrderDetailsPagedView();

                                // Add Header to orderDetailList
                                View header = getInflatedListHeader(orderDetails, priceFormat);
                                // Attaching the adapter and hiding the spinner depend on a
                                // non-null header. If the activity finished meanwhile, the list is
                                // left without an adapter.
                                if (header != null) {
                                    orderDetailList.addHeaderView(header);
                                    orderDetailList.setAdapter(adapter);
                                    productLoading.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } catch (UrbnException | IOException e) {
                    // Network or service failures show a non-cancelable connection error dialog
                    // through the foreground executor instead of rendering the order, while the
                    // fragment still has an activity.
                    Activity activity = getActivity();
                    if (activity != null) {
                        Utilities.showNetworkConnectionErrorDialog(
                                getFragmentManager(),
                                activity.getString(R.string.connection_error_title),
                                activity.getString(R.string.connection_error),
                                false,
                                foregroundExecutor,
                                activity);
                    }
                    // The failure is logged whether or not the dialog could be shown.
                    logging.w(TAG, e);
                }
            }
        });

        orderDetailList = root.findViewById(R.id.orderDetailList);
        productLoading = root.findViewById(R.id.productLoading);
        // The spinner stays visible until the posted UI work attaches the header.
        productLoading.setVisibility(View.VISIBLE);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle owner, so rec tray updates stop after onDestroyView and
        // resume for a newly created view.
        viewModel.getRecTrayViewData().observe(getViewLifecycleOwner(), this::inflateRecTray);
    }

    @Override
    public void onDestroyView() {
        // Releases drawables held by the view tree. Nulling root tells the header and footer
        // builders that the view is gone.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
    }

    /**
     * Applies data only when a footer exists and contains the rec tray widget; otherwise the data
     * is ignored. When applied, the widget is made visible and its product clicks come back to
     * onProductClick.
     */
    private void inflateRecTray(RecTrayResponseData recTrayResponseData) {
        if (footer != null && footer.findViewById(R.id.recTrayIS) != null) {
            UnifiedRecTrayWidget recTray = ((UnifiedRecTrayWidget) footer.findViewById(R.id.recTrayIS));
            recTray.setVisibility(View.VISIBLE);
            recTray.setListener(this);
            recTray.setRecTrayResponseData(recTrayResponseData);
        }
    }

    @Override
    public void onProductClick(String productId, String colorCode, String displayName, String sourceInfo, RecTrayViewData.RecTrayType recTrayType) {
        // The source string is a fixed prefix plus sourceInfo; for example, sourceInfo "abc" gives
        // "uo,orderHistory-abc". The cast requires the host to be MainActivity.
        DeepLinking.navigateToShopProduct((MainActivity) getActivity(), productId, colorCode, "uo,orderHistory-" + sourceInfo, null);
    }

    @Override
    public void onActionLabelClicked(String actionItemSlug) {

    }

    /**
     * Inflate the list header and get a reference to it's sub-views that need
     * to be filled in with order details. Also sets up the payment and
     * self-service cancellation sections.
     *
     * @return A populated header view attachable to the orderDetailList ListView, or {@code null}
     * if the activity or the fragment's view is gone.
     */
    private View getInflatedListHeader(UrbnOrderDetail orderDetails, NumberFormat priceFormat) {
        Activity activity = getActivity();
        // Returns null if the activity is gone or finishing, or if the view was destroyed after
        // the fetch started.
        if (activity == null || activity.isFinishing() || root == null) return null;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The list is passed only for layout params; attachToRoot is false because addHeaderView
        // attaches the view.
        View headerView = inflater.inflate(R.layout.item_header_order_detail_list, orderDetailList, false);

        LinearLayout paymentMethodContainer = headerView.findViewById(R.id.paymentMethodContainer);
        TextView giftCardCostLabel = headerView.findViewById(R.id.giftCardCost);
        TextView giftCardCostTitle = headerView.findViewById(R.id.giftCardCostLabel);
        TextView orderBalance = headerView.findViewById(R.id.orderBalanceLabel);
        TextView orderBalanceLabel = headerView.findViewById(R.id.orderBalance);
        TextView shippingAddress = headerView.findViewById(R.id.shippingAddress);
        TextView orderStatus = headerView.findViewById(R.id.orderStatus);
        TextView orderDate = headerView.findViewById(R.id.orderDateLabel);
        TextView orderNumber = headerView.findViewById(R.id.orderNumberLabel);

        // if in store purchase these labels change
        if (orderDetails.isInStorePurchase()) {
            if (StringUtils.isNotEmpty(orderDetails.storeName)) {
                orderStatus.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-store-purchase-location", LocalizationType.GENERAL).replace("{storeName}", orderDetails.storeName));
            }
            orderDate.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-purchase-date", LocalizationType.GENERAL));
            orderNumber.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-receipt-number", LocalizationType.GENERAL));
        } else {
            orderStatus.setText(orderDetails.status);
            orderDate.setText(R.string.order_history_placed_on);
            orderNumber.setText(R.string.order_history_order_number);
        }
        ((TextView) headerView.findViewById(R.id.orderDate)).setText(localeManager.getDefaultDisplayDateFormat().format(new Date(orderDetails.orderDate * 1000L)));
        ((TextView) headerView.findViewById(R.id.orderNumber)).setText(orderDetails.id);
        ((TextView) headerView.findViewById(R.id.priceSubtotal)).setText(priceFormat.format(orderDetails.priceInfo.rawSubtotal));
        ((TextView) headerView.findViewById(R.id.priceShipping)).setText(priceFormat.format(orderDetails.priceInfo.shipping));
        ((TextView) headerView.findViewById(R.id.priceTax)).setText(priceFormat.format(orderDetails.priceInfo.tax));
        ((TextView) headerView.findViewById(R.id.priceTotal)).setText(priceFormat.format(orderDetails.priceInfo.total));

        TextView storePickupLabel = headerView.findViewById(R.id.storePickupLabel);
        storePickupLabel.setVisibility(orderDetails.hasItemsAvailableForPickup() ? View.VISIBLE : View.GONE);
        // The label text depends on whether the locale uses click-and-collect; its visibility
        // depends only on whether any items can be picked up.
        storePickupLabel.setText(localeManager.getLocaleConfiguration().isClickAndCollect() ?
                getString(R.string.order_detail_store_pickup_items_cc) :
                getString(R.string.order_detail_store_pickup_items_ispu));

        // Fill in the shipping address if available. Otherwise,
        // hide the Shipping Address TextView in the header view.
        View shippingAddressContainer = headerView.findViewById(R.id.shippingAddressContainer);

        String address = this.orderDetails.getShippingAddress();
        // The address is hidden for in-store purchases even when the order carries one.
        if (address != null && !orderDetails.isInStorePurchase()) {
            shippingAddressContainer.setVisibility(View.VISIBLE);
            shippingAddress.setText(address);
        } else {
            shippingAddressContainer.setVisibility(View.GONE);
        }

        // If the Order is paid using Gift Card, we'll handle Gift Card
        // specific components, otherwise hide the components.
        if (orderDetails.hasGiftCardAsPayment()) {
            // The remaining balance is the total minus the authorized gift card amount; for
            // example, a total of 80.00 and a gift card of 50.00 give 30.00. Both amounts use the
            // locale's default currency format, not the order-currency priceFormat.
            float giftCardCost = orderDetails.getGiftCardAuthorizedValue();
            float remainingOrderBalance = orderDetails.priceInfo.total - giftCardCost;

            giftCardCostLabel.setText(localeManager.getLocaleConfiguration().getCurrencyDisplayFormat().format(giftCardCost));
            giftCardCostLabel.setVisibility(View.VISIBLE);
            giftCardCostTitle.setVisibility(View.VISIBLE);
            orderBalance.setVisibility(View.VISIBLE);
            orderBalanceLabel.setText(localeManager.getLocaleConfiguration().getCurrencyDisplayFormat().format(remainingOrderBalance));
            orderBalanceLabel.setVisibility(View.VISIBLE);
        } else {
            orderBalance.setVisibility(View.GONE);
            giftCardCostTitle.setVisibility(View.GONE);
            orderBalanceLabel.setVisibility(View.GONE);
            giftCardCostLabel.setVisibility(View.GONE);
        }

        // Fill in payment info
        paymentMethodContainer.setVisibility(View.GONE);
        headerView.findViewById(R.id.paymentPayPal).setVisibility(View.GONE);
        headerView.findViewById(R.id.paymentAfterpayContainer).setVisibility(View.GONE);
        headerView.findViewById(R.id.paymentApplePay).setVisibility(View.GONE);

        if (orderDetails.payments != null && !orderDetails.payments.isEmpty() ) {
            // Branded types match the first payment's type exactly and case-sensitively, except
            // Affirm, which ignores case. Later payments in the list do not affect this choice.
            if (TextUtils.equals(orderDetails.payments.get(0).type, "Paypal")) {
                headerView.findViewById(R.id.paymentPayPal).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Afterpay")) {
                // Only the US locale swaps in the US Afterpay logo; other locales keep the
                // layout's image.
                if (localeManager.isUS()) {
                    ImageView afterpayLogo = headerView.findViewById(R.id.paymentAfterpayLogo);
                    afterpayLogo.setImageResource(R.drawable.afterpay_us_logo_large);
                }

                headerView.findViewById(R.id.paymentAfterpayContainer).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Clearpay")) {
                headerView.findViewById(R.id.paymentClearpayContainer).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Apple-Pay")) {
                headerView.findViewById(R.id.paymentApplePay).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Googlepay")) {
                headerView.findViewById(R.id.paymentGooglePay).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Klarna")) {
                headerView.findViewById(R.id.paymentKlarna).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Giropay")) {
                headerView.findViewById(R.id.paymentGiropay).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "iDeal")) {
                headerView.findViewById(R.id.paymentIdeal).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderDetails.payments.get(0).type, "Bancontact")) {
                headerView.findViewById(R.id.paymentBancontact).setVisibility(View.VISIBLE);
            } else if (StringUtils.equalsIgnoreCase(orderDetails.payments.get(0).type, "Affirm")) {
                headerView.findViewById(R.id.paymentAffirm).setVisibility(View.VISIBLE);
            } else if (StringUtils.equalsIgnoreCase(orderDetails.primaryPaymentMethod, "CASH")) {
                ImageView icon = headerView.findViewById(R.id.paymentCashIcon);
                // The cash icon follows the order currency code, ignoring case. Any currency other
                // than CAD, EUR or GBP, including a null code, gets the USD icon.
                if (StringUtils.equalsIgnoreCase(orderDetails.currencyCode, "CAD")) {
                    icon.setImageResource(R.drawable.ic_cash_cad);
                } else if (StringUtils.equalsIgnoreCase(orderDetails.currencyCode, "EUR")) {
                    icon.setImageResource(R.drawable.ic_cash_eur);
                } else if (StringUtils.equalsIgnoreCase(orderDetails.currencyCode, "GBP")) {
                    icon.setImageResource(R.drawable.ic_cash_gbp);
                } else {
                    icon.setImageResource(R.drawable.ic_cash_usd);                }

                ((TextView) headerView.findViewById(R.id.paymentCashLabel)).setText(orderDetails.displayPaymentMethod);

                headerView.findViewById(R.id.paymentCashContainer).setVisibility(View.VISIBLE);
            } else {
                // The fallback lists every payment, not only the first.
                paymentMethodContainer.setVisibility(View.VISIBLE);
                // The adapter serves only as a row factory. Each row is built with a null
                // convertView and added straight to the LinearLayout, so all payments render
                // inside the header rather than in a scrolling list.
                OrderHistoryPaymentAdapter paymentAdapter = new OrderHistoryPaymentAdapter(getActivity(), orderDetails.payments, orderDetails.isInStorePurchase());
                for(int i = 0; i < paymentAdapter.getCount(); i++) {
                    paymentMethodContainer.addView(paymentAdapter.getView(i, null, paymentMethodContainer));
                }
            }
        }

        UrbnContentfulLocalization.Item configuration = shopHelper.getLocalizationFromCache();

        // The surcharge rows change only when service localization is cached; otherwise they keep
        // the layout's default visibility.
        if (configuration != null && configuration.serviceLocalization != null) {
            TextView surchargeLabel = (TextView) headerView.findViewById(R.id.priceHandingSurchargeLabel);
            TextView surchargeValue = (TextView) headerView.findViewById(R.id.priceHandingSurcharge);

            float handingSurchage = orderDetails.priceInfo.overWeightRateShipping;
            // The rows appear only for a positive overweight shipping amount, which is formatted
            // in the order's currency.
            if (handingSurchage > 0) {
                surchargeLabel.setVisibility(View.VISIBLE);
                surchargeValue.setVisibility(View.VISIBLE);
                surchargeLabel.setText(configuration.serviceLocalization.getTextForKey("ship_surcharges_cost_summary", null));
                surchargeValue.setText(priceFormat.format(handingSurchage));
            } else {
                surchargeLabel.setVisibility(View.GONE);
                surchargeValue.setVisibility(View.GONE);
            }
        }

        if (configuration != null && configuration.generalLocalization != null) {
            UrbnSite currentSite = localeManager.getLocaleConfiguration().getSite();
            UrbnContentfulAppConfig.Item appConfig = shopHelper.getAppConfigFromCache();
            // Every condition must hold: the site allows self-cancellation, the order has a
            // nonzero date, the whole app config chain down to selfServiceCancellation exists, and
            // the timeframe is nonzero. Checking the chain in this order keeps each dereference
            // behind its null check.
            boolean isCancellationEnabled = currentSite.selfCancellationEnabled
                    && orderDetails.orderDate != 0
                    && appConfig != null
                    && appConfig.features != null
                    && appConfig.features.featureConfig != null
                    && appConfig.features.featureConfig.selfServiceCancellation != null
                    && appConfig.features.featureConfig.selfServiceCancellation.cancellationTimeframe != 0;

            if (isCancellationEnabled) {
                // The timeframe is configured in minutes and converted to milliseconds; for
                // example, 30 becomes 1,800,000.
                int timeframe = appConfig.features.featureConfig.selfServiceCancellation.cancellationTimeframe * 60000;
                Date orderPlacedDate = new Date(orderDetails.orderDate * 1000L);
                TextView header = (TextView) headerView.findViewById(R.id.header);
                TextView body = (TextView) headerView.findViewById(R.id.body);

                // After a cancellation the section stays visible but the button is hidden, and
                // success text replaces the cancel prompt.
                if (isPendingCancel && TextUtils.equals(orderDetails.status, "Cancelled")) {
                    headerView.findViewById(R.id.selfServiceCancellation).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.cancelOrderButton).setVisibility(View.GONE);
                    header.setText(configuration.generalLocalization
                            .getTextForKey("orderDetail_cancellationSuccess_subTitle", null));
                    body.setText(configuration.generalLocalization
                            .getTextForKey("orderDetail_cancellationSuccess_title", null));

                } else if ((System.currentTimeMillis() - orderPlacedDate.getTime()) < timeframe) {
                    // A cancel code of exactly "N" hides the section; any other value, including
                    // null, offers cancellation.
                    if (!TextUtils.equals(orderDetails.cancelCode, "N")) {
                        header.setText(configuration.generalLocalization
                                .getTextForKey("orderDetail_cancelOrderTitle", null));
                        body.setText(configuration.generalLocalization
                                .getTextForKey("orderDetail_cancellationSubTitle", null));

                        // The dialog targets this fragment with REQUEST_CODE_CANCEL_SUCCESS, so
                        // its result arrives in onActivityResult below.
                        headerView.findViewById(R.id.cancelOrderButton).setOnClickListener(v -> {
                            OrderCancelDialog cancelDialog = OrderCancelDialog.Companion.newInstance(orderDetails, priceFormat);
                            cancelDialog.setTargetFragment(this, REQUEST_CODE_CANCEL_SUCCESS);
                            Utilities.safeShow(cancelDialog, getFragmentManager(), "order_cancel_dialog");
                        });
                        headerView.findViewById(R.id.selfServiceCancellation).setVisibility(View.VISIBLE);

                    } else {
                        headerView.findViewById(R.id.selfServiceCancellation).setVisibility(View.GONE);
                    }
                }
            }
        }

        return headerView;
    }

    /**
     * Inflate the list footer and fill it's sub-views
     *
     * @return A populated footer view attachable to the orderDetailList ListView, or {@code null}
     * for in-store purchases or if the activity or the fragment's view is gone.
     */
    private View getInflatedListFooter(final UrbnOrderDetail orderDetails) {
        Activity activity = getActivity();
        // In-store purchases get no footer, so the footer field stays null and inflateRecTray
        // never fills a tray for them.
        if (activity == null || activity.isFinishing() || orderDetails.isInStorePurchase() || root == null) return null;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Kept in the field so inflateRecTray can find the rec tray widget later.
        footer = inflater.inflate(R.layout.item_footer_order_detail_list, orderDetailList, false);
        LinearLayout returnCTA = footer.findViewById(R.id.return_cta);
        // The return button is shown only when returnUrl is non-null and non-empty; it opens the
        // URL in WebViewActivity.
        if (orderDetails.returnUrl == null || orderDetails.returnUrl.isEmpty()) {
            returnCTA.setVisibility(View.GONE);
        } else {
            returnCTA.setVisibility(View.VISIBLE);
            footer.findViewById(R.id.orderDetailsFooterButton).setOnClickListener(v -> {
                startActivity(WebViewActivity.newInstance(getActivity(), orderDetails.returnUrl, true, false, false));
            });
        }

        TextView claimButton = footer.findViewById(R.id.orderDetailsClaimButton);
        // TextUtils.isEmpty treats both null and "" as missing, and the claim button is then
        // hidden.
        if (TextUtils.isEmpty(orderDetails.claimUrl)) {
            claimButton.setVisibility(View.GONE);
        } else {
            claimButton.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-app-submit_a_claim-cta", LocalizationType.SERVICE));
            claimButton.setOnClickListener(v -> startActivity(WebViewActivity.newInstance(getActivity(), orderDetails.claimUrl, true, false, false)));
            claimButton.setVisibility(View.VISIBLE);
        }

        TextView body = (TextView) footer.findViewById(R.id.body);
        // Turns the footer body text into a link whose click opens the returns help page, resolved
        // through the locale configuration.
        Utilities.linkifyWithoutIntents(body, getString(R.string.order_detail_footer_body), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                intentUtil.viewWebsite((BaseActivity) getActivity(), localeManager.getLocaleConfiguration().getExternalLinkForUnfinishedUrl("/help/returns-exchanges?no_site_switch=true"));
            }
        });

        return footer;
    }

    /**
     * Hides the action bar items that don't apply to this screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so these items stay hidden while this fragment is
        // showing.
        super.onPrepareOptionsMenu(menu);

        // Hide the search, wishlist and QR items in the action bar.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume lets a restored fragment, whose details are already known, show the
        // in-store heading.
        updateTitle();
    }

    /**
     * Callback for when the stack of fragments in the activity changes. If we return from
     * another fragment loaded on top of this one, we should make sure the title is updated.
     */
    @Override
    public void onBackStackChanged() {
        // Keeps the title right when the user returns to this fragment from one above it on the
        // back stack.
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_ORDER_NUMBER, orderNumber);
        // Serializing the details lets onCreate restore them so onCreateView skips the fetch.
        outState.putSerializable(EXTRA_ORDER_DETAILS, orderDetails);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come only from the cancel dialog, which was given this request code as its
        // target.
        if (requestCode == REQUEST_CODE_CANCEL_SUCCESS) {
            BaseActivity activity = (BaseActivity)  getActivity();
            if (activity != null) {
                UrbnContentfulLocalization.Item configuration = shopHelper.getLocalizationFromCache();
                // Without cached general localization, no message is shown and the back stack is
                // left alone.
                if (configuration != null && configuration.generalLocalization != null) {
                    // On success the user sees a confirmation and this fragment is popped off the
                    // back stack. RESULT_CANCELED shows an error snack, and any other result code
                    // is ignored.
                    if (resultCode == Activity.RESULT_OK) {
                        activity.showSnack(configuration.generalLocalization
                                .getTextForKey("orderDetail_cancellationSuccessMessage", null));
                        activity.getSupportFragmentManager().popBackStack();

                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        activity.showSnack(configuration.generalLocalization
                                .getTextForKey("orderDetail_cancellationErrorMessage", null),
                                BaseActivity.SnackType.ERROR);
                    }
                }
            }
        }
    }

    /**
     * Updates the fragment title shown in the activity.
     */
    private void updateTitle() {
        // Does nothing while the activity is gone or finishing.
        Activity activity = getActivity();
        if(activity == null || activity.isFinishing()) {
            return;
        }

        // The in-store heading needs loaded details. Before the fetch finishes, the generic order
        // detail title is shown.
        if(orderDetails != null && orderDetails.isInStorePurchase()) {
            activity.setTitle(UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-purchase-heading", LocalizationType.GENERAL));
        } else {
            activity.setTitle(getString(R.string.order_detail_title));
        }
    }
}
