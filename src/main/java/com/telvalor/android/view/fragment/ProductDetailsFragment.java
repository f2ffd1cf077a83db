/*
 * Shows one product's detail screen and turns the shopper's picks of color, size or gift amount,
 * quantity and e-gift recipient data into add-to-bag, wishlist or cart-edit requests. onCreate
 * restores the product and selection indices from saved state or factory arguments; onCreateView
 * either inflates at once or first fetches the full product on the background executor and posts
 * inflate back through the foreground executor. inflate builds each section, while
 * initSelectedArrays, updateSelectedPrimarySliceIndex and updateSelectedSizeIndex keep the shared
 * fields selectedPrimarySliceIndex, selectedSizeIndex, selectedQtyIndex and includedSizes in step
 * with the spinners, price, availability and Afterpay views. Nested screens hand selections back
 * through onActivityResult, and asynchronous callbacks skip their view work once root is nulled in
 * onDestroyView or the activity is finishing.
 */
package com.telvalor.android.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.model.DynamicYieldResponseContainer;
import com.telvalor.android.data.model.DynamicYieldSlot;
import com.telvalor.android.data.model.UrbnAfterpay;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.data.model.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.data.model.UrbnCountry;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnProduct;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.UrbnRefinement;
import com.telvalor.android.data.model.UrbnSite;
import com.telvalor.android.data.model.UrbnSkuInfo;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.AddToBagUtil;
import com.telvalor.android.utility.DynamicYieldManager;
import com.telvalor.android.utility.ItemDecorationCarouselPdp;
import com.telvalor.android.utility.LauncherPageTransformer;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.ReviewScrollListener;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.AfterpayInfoActivity;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.activity.ProductEditActivity;
import com.telvalor.android.view.activity.ProductImagesActivity;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.activity.WishlistEntryActivity;
import com.telvalor.android.view.adapter.DynamicYieldAdapter;
import com.telvalor.android.view.adapter.EmptySizeSpinnerAdapter;
import com.telvalor.android.view.adapter.ImageAdapter;
import com.telvalor.android.view.adapter.ProductFamilyAdapter;
import com.telvalor.android.view.adapter.WishListsAdapter;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.view.fragment.dialog.DatePickerFragment;
import com.telvalor.android.view.fragment.dialog.IspuInstructionsDialog;
import com.telvalor.android.view.fragment.dialog.MultipleChoiceTextButtonDialog;
import com.telvalor.android.view.fragment.dialog.WishListBottomSheetDialogFragment;
import com.telvalor.android.view.widget.ColorPicker;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.ReviewStars;
import com.telvalor.android.view.widget.SpinnerForAnalytics;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as MainActivity's back-stack, share and search callback target and as the
 * WishListsAdapter.Interactions receiver for the wishlist bottom sheet; of those interaction
 * methods, only newWishlist and addToList have bodies here.
 */
public class ProductDetailsFragment extends InjectSupportFragment implements MainActivity.BackStackCallback,
        MainActivity.ShareCallback, SearchableFragment.SearchableInterface, WishListsAdapter.Interactions {
    /**
     * Key for the optional category string that is forwarded to page-view and add-to-bag
     * analytics; it is written both to the factory arguments and to saved state.
     */
    private static final String EXTRA_CATEGORY_OVERRIDE = "extra:category_override";
    /**
     * Request code for DatePickerFragment results; onActivityResult reads the chosen millis only
     * when this code arrives together with RESULT_OK and the view still exists.
     */
    private static final int REQUEST_CODE_DATE = 2;
    /**
     * Request code shared by the in-store availability and reviews fragments, which return the
     * last size text, color index and quantity index through the EXTRA_LAST_SIZE, EXTRA_COLOR and
     * EXTRA_QTY extras.
     */
    public static final int REQUEST_CODE_NESTED_QTY_SIZE_COLOR = 1;
    /**
     * Key for the product response in arguments and saved state; the edit-item factory leaves it
     * out, so productDetailResponse starts null in edit mode until the fetch in onCreateView
     * completes.
     */
    public static final String EXTRA_PRODUCT = "extra:shop_product";
    public static final String EXTRA_PARENT = "extra:parent";
    public static final String EXTRA_EDITABLE_ITEM = "extra:editable_item";
    /**
     * EXTRA_SIZE, EXTRA_QTY and EXTRA_COLOR hold zero-based indices; EXTRA_SIZE stores the size
     * spinner position including the placeholder offset, not the position inside includedSizes.
     */
    public static final String EXTRA_SIZE = "extra:selected_size_index";
    public static final String EXTRA_QTY = "extra:selected_qty_index";
    public static final String EXTRA_COLOR = "extra:selected_color_index";
    public static final String EXTRA_GIFT = "extra:gift_card_delivery_date";
    public static final String EXTRA_COLOR_VALUE = "extra:selected_color_value";
    public static final String EXTRA_SIZE_VALUE = "extra:selected_size_value";
    public static final String EXTRA_COLORWAY_VALUE = "extra:selected_colorway_value";
    public static final String EXTRA_DISPLAY_SOLD_OUT = "extra:display_sold_out";
    public static final String EXTRA_LAST_SIZE = "extra:last_valid_size";
    /**
     * Upper bound, in days from today, for the e-gift delivery date picker; showDeliveryDateDialog
     * adds it to the current calendar date to get the maximum selectable day.
     */
    private static final int MAX_GIFT_CARD_DELIVERY_DAYS = 90;

    private static final String TAG = "ProductDetailsFragment";

    /**
     * Runs the network work of this screen (product lookup, add to bag, recommendations); results
     * are handed to foregroundExecutor before any view is touched.
     */
    @Inject
    @Named("background")
    Executor backgroundExecutor;

    /**
     * Used to post view updates back after background work, and to defer the related-products
     * update and the search collapse in the menu.
     */
    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Inject
    ShopHelper shopHelper;

    @Inject
    CartHelper cartHelper;

    @Inject
    ListManager listManager;

    @Inject
    Logging logging;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    UserManager userManager;

    @Inject
    LocaleManager localeManager;

    @Inject
    DynamicYieldManager dynamicYieldManager;

    /**
     * Inflated layout; set to null in onDestroyView, and most async callbacks check it so work
     * that finishes after the view is gone does not touch views.
     */
    private View root;
    /**
     * Product currently shown; replaced by the lookup in onCreateView, or on lookup failure by an
     * empty response flagged isFailedLookup.
     */
    private UrbnProductDetailResponse productDetailResponse;

    /**
     * Assigned in inflateProductDetailsView; updateSelectedSizeIndex writes the selected SKU's
     * price data into it.
     */
    private PriceView priceView;

    // quantity spinner
    private SpinnerForAnalytics quantitySpinner;

    // positions for the selected parameters
    @Nullable
    private String colorway;
    /**
     * Index into skuInfo.primarySlice.sliceItems, the color list; at runtime
     * updateSelectedPrimarySliceIndex sets it together with includedSizes so the two stay in step.
     */
    private int selectedPrimarySliceIndex;
    /**
     * Zero-based quantity position; the quantity sent to cart or wishlist is selectedQtyIndex + 1,
     * so index 2 means three items.
     */
    private int selectedQtyIndex;
    /**
     * Size spinner position, which counts the placeholder entry when selectedSizeSkuOffset is 1;
     * subtract the offset to index includedSizes, e.g. position 3 with offset 1 is
     * includedSizes.get(2), and position 0 then means no size chosen.
     */
    private int selectedSizeIndex;
    /**
     * 1 when the size spinner has a leading placeholder entry during normal browsing, 0 in
     * cart-edit mode where no placeholder is counted; every conversion between spinner position
     * and includedSizes index adds or subtracts this.
     */
    private int selectedSizeSkuOffset;
    /**
     * Delivery date in epoch millis from the date picker; 0 means none chosen, and add to bag then
     * sends the current time instead.
     */
    private long giftCardDeliveryDate;
    /**
     * Navigation item the product was opened from; passed to page-view and add-to-bag analytics.
     */
    private UrbnNavigationItem parent;

    //image
    private ImageAdapter imageAdapter;
    /**
     * Image URLs for the current color, set by updateImagePager and read with currentImage for
     * analytics and the full-screen viewer.
     */
    private List<String> imageUrls;
    /**
     * Pager page last reported by onPageScrolled; used as the image position for analytics and
     * full-screen viewing.
     */
    private int currentImage = 0;
    private ViewPager imagePager;

    // related products
    private View relatedProductsContainer;
    private ProductFamilyAdapter productFamilyAdapter;
    /**
     * Sizes available for the selected color, built by getSizeArrayFromSlices; it holds real sizes
     * only, never the placeholder entry.
     */
    private List<Size> includedSizes;
    /**
     * Forwarded to each shopHelper product lookup in onCreateView and kept across saved state.
     */
    private boolean displaySoldOut;
    /**
     * Cart item being edited; when non-null the screen fetches the product by the item's ids,
     * preselects its SKU and quantity, and skips the in-store, related, reviews, brand, add-to-bag
     * and recommendation sections.
     */
    private UrbnCartItem editableItem; // used for edit purposes

    // gift card
    private boolean handleFocusChange;
    /**
     * Display text of the last real size chosen; used to reselect the same size after a color
     * change, and handed to and returned from the nested availability and review screens.
     */
    private String lastValidSizeId;
    /**
     * Category string from the factory, passed unchanged to analytics.
     */
    private String categoryOverride;

    /**
     * Restores product, edit item and selection from savedInstanceState when present, else reads
     * the factory arguments; the selection indices exist only in saved state, so a fresh screen
     * starts with them at 0 and initSelectedArrays fills them in later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // With instance retention off the fragment object is recreated on configuration change, so
        // state survives only through the bundle read below.
        setRetainInstance(false);

        if (savedInstanceState != null) {
            productDetailResponse = (UrbnProductDetailResponse) savedInstanceState.getSerializable(EXTRA_PRODUCT);
            editableItem = (UrbnCartItem) savedInstanceState.getSerializable(EXTRA_EDITABLE_ITEM);
            giftCardDeliveryDate = savedInstanceState.getLong(EXTRA_GIFT);
            lastValidSizeId = savedInstanceState.getString(EXTRA_LAST_SIZE);
            selectedSizeIndex = savedInstanceState.getInt(EXTRA_SIZE);
            selectedQtyIndex = savedInstanceState.getInt(EXTRA_QTY);
            selectedPrimarySliceIndex = savedInstanceState.getInt(EXTRA_COLOR);
            colorway = savedInstanceState.getString(EXTRA_COLORWAY_VALUE);
            displaySoldOut = savedInstanceState.getBoolean(EXTRA_DISPLAY_SOLD_OUT);
            parent = (UrbnNavigationItem) savedInstanceState.getSerializable(EXTRA_PARENT);
            categoryOverride = savedInstanceState.getString(EXTRA_CATEGORY_OVERRIDE);
        } else {
            // Arguments path: colorway, parent and category come from the factory; the size,
            // quantity and color indices keep their default of 0.
            productDetailResponse = (UrbnProductDetailResponse) getArguments().getSerializable(EXTRA_PRODUCT);
            editableItem = (UrbnCartItem) getArguments().getSerializable(EXTRA_EDITABLE_ITEM);
            colorway = getArguments().getString(EXTRA_COLORWAY_VALUE);
            displaySoldOut = getArguments().getBoolean(EXTRA_DISPLAY_SOLD_OUT);
            parent = (UrbnNavigationItem) getArguments().getSerializable(EXTRA_PARENT);
            categoryOverride = getArguments().getString(EXTRA_CATEGORY_OVERRIDE);
        }

        // The offset is fixed here before any index math runs: in edit mode it stays 0 and a
        // restored size index is reset to 0 so initSelectedArrays can locate the edited SKU again.
        if (editableItem == null) {
            //account for fake "Select a size" object in the sizes array
            selectedSizeSkuOffset = 1;
        } else {
            selectedSizeIndex = 0;
        }

        handleFocusChange = true;
    }

    /**
     * Shows the loading indicator, then either inflates directly or fetches the full product
     * first; inflate hides the indicator when it eventually runs.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_product_details, container, false);
        root.findViewById(R.id.productLoading).setVisibility(View.VISIBLE);

        // Load the full product when editing a cart item or when the description is missing
        if (this.editableItem != null ||TextUtils.isEmpty(productDetailResponse.product.longDescription)) {

            // The edited item's productId takes precedence; styleNumber and productSlug are
            // null-guarded because no response exists yet in edit mode.
            final String productId = editableItem != null ? editableItem.productId : productDetailResponse.product.productId;
            final String styleNumber = productDetailResponse != null ? productDetailResponse.product.styleNumber : null;
            final String productSlug = productDetailResponse != null ? productDetailResponse.productSlug : null;
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Lookup order is slug, then style number, then product id; e.g. an
                        // edit-mode screen with no response has neither slug nor style number and
                        // falls through to getShopProductById.
                        if (productSlug != null) {
                            productDetailResponse = shopHelper.getShopProductBySlug(productSlug, displaySoldOut);
                        } else if (styleNumber != null) {
                            productDetailResponse = shopHelper.getShopProductByStyleNumber(styleNumber, displaySoldOut);
                        } else {
                            productDetailResponse = shopHelper.getShopProductById(productId, displaySoldOut);
                        }
                        // The item-view analytics event is sent from this background runnable,
                        // before inflate is posted.
                        analyticsHelper.logAppBoyEventItemView(getActivity(), productDetailResponse);
                        // inflate touches views, so it is posted to the foreground executor
                        // instead of being called from this runnable.
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                inflate();
                            }
                        });
                    } catch (UrbnException | IOException e) {
                        // On UrbnException or IOException the screen still inflates, using an
                        // empty response flagged isFailedLookup and carrying whatever style number
                        // can be recovered from the known values.
                        productDetailResponse = new UrbnProductDetailResponse();
                        productDetailResponse.isFailedLookup = true;
                        if (styleNumber != null) {
                            productDetailResponse.product.styleNumber = styleNumber;
                        } else if (productId != null) {
                            // Fall back to the style number embedded in the product ID
                            productDetailResponse.product.styleNumber = stripOutStyleNumberFromIdHack(productId);
                        }
                        foregroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                inflate();
                            }
                        });

                        // The exception is logged after the inflate is queued, so logging does not
                        // delay the fallback screen.
                        logging.w(TAG, e);
                    }
                }
            });
        } else {
            // Complete data is already present, so the sections are built synchronously.
            inflate();
        }

        // Re-armed here as well as in onCreate, because onCreateView runs again when the view is
        // recreated from the back stack.
        handleFocusChange = true;

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the title on each resume, since another screen may have set one.
        updateTitle();
        handleFocusChange = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The focus gate is closed before the keyboard is hidden so any focus change during pause
        // does not open the date picker.
        handleFocusChange = false;
        hideEditTextKeyboards();
    }

    /**
     * Applies a size or gift amount choice: stores the spinner position, rebuilds the quantity
     * list for that SKU's stock, clears and refills the availability labels, and updates price,
     * marketplace shipping and Afterpay. With fromGiftCard the position comes from the amount
     * spinner, which has no placeholder, so the offset is added: amount position 0 with offset 1
     * stores selectedSizeIndex 1.
     */
    private void updateSelectedSizeIndex(int selectedSizeIndex, boolean fromGiftCard) {
        this.selectedSizeIndex = fromGiftCard ? selectedSizeIndex + selectedSizeSkuOffset : selectedSizeIndex;
        // The quantity list depends on the newly stored selectedSizeIndex, so the field is
        // assigned first; on a first inflate the quantity spinner is not built yet and that call
        // returns at once.
        updateQuantitySpinner(this.selectedQtyIndex);
        resetAvailabilityMessage();

        // tempSizeIndex starts from the parameter, which shadows the field, not from the
        // offset-adjusted stored value.
        int tempSizeIndex = selectedSizeIndex;
        int tempColorIndex = selectedPrimarySliceIndex;

        // The amount position is raised by one so that the lookup below, tempSizeIndex minus the
        // offset, lands on the same entry: amount position 0 with offset 1 gives tempSizeIndex 1
        // and includedSizes.get(0); it also keeps the first amount from looking like the
        // placeholder.
        if (fromGiftCard) {
            //quick hack to account for select a size
            tempSizeIndex++;
        }

        Activity activity = getActivity();

        // With the placeholder present, position 0 means no size, so the method stops here after
        // the quantity and message reset and leaves price, shipping and Afterpay unchanged; an
        // empty size list also stops here.
        if (activity == null || activity.isFinishing() || tempSizeIndex == 0 || includedSizes == null || includedSizes.isEmpty()) {
            return;
        }

        // Converts the spinner position to an includedSizes index, e.g. position 2 with offset 1
        // selects includedSizes.get(1).
        Size selectedSize = includedSizes.get(tempSizeIndex - selectedSizeSkuOffset);
        // Set the price
        priceView.setSlice(selectedSize.includedSku, productDetailResponse.product);

        if (priceView != null) {
            priceView.setProduct(productDetailResponse.skuInfo, productDetailResponse.product);
            // Each matching condition fills the next free availability label; there are two
            // labels, so when three or more conditions hold only the first two in the order
            // back-order, pre-order, drop-ship, low inventory are shown.
            if (selectedSize.includedSku.isBackOrderConvenience(productDetailResponse.product)) {
                String availabilityDate = selectedSize.includedSku.getAvailabilityDateForDisplay(localeManager);

                setAvailabilityMessage(String.format(activity.getResources().getString(R.string.product_backorder), availabilityDate),
                        ContextCompat.getColor(getActivity(), R.color.product_availability_message));
            }

            if (selectedSize.includedSku.isPreOrderConvenience(productDetailResponse.product)) {
                String availabilityDate = selectedSize.includedSku.getAvailabilityDateForDisplay(localeManager);

                setAvailabilityMessage(String.format(activity.getResources().getString(R.string.product_preorder), availabilityDate),
                        ContextCompat.getColor(getActivity(), R.color.product_availability_message));
            }

            if (selectedSize.includedSku.isDropShipConvenience()) {
                String availabilityDate = selectedSize.includedSku.getAvailabilityDateForDisplay(localeManager);

                setAvailabilityMessage(String.format(activity.getResources().getString(R.string.product_dropship), availabilityDate),
                        ContextCompat.getColor(getActivity(), R.color.product_availability_message));
            }

            if (selectedSize.includedSku.isAlmostGoneConvenience()) {
                setAvailabilityMessage(activity.getResources().getString(R.string.product_low_inventory),
                        ContextCompat.getColor(getActivity(), R.color.product_availability_message));
            }
        }

        if (root != null) {

            // Marketplace items show the SKU's minimum shipping price: null gives the unknown-cost
            // text, exactly zero gives the free text, anything else is formatted with the locale's
            // currency format, falling back to the unknown-cost text if formatting throws.
            if (productDetailResponse.product.isMarketPlace) {
                TextView marketplaceShipping = (TextView) root.findViewById(R.id.marketplaceShipping);
                if (marketplaceShipping != null) {
                    if (selectedSize.includedSku.minShippingPrice == null) {
                        marketplaceShipping.setText(activity.getResources().getString(R.string.pdp_marketplace_min_shipping_cost_null));
                    } else if (selectedSize.includedSku.minShippingPrice.longValue() == 0L) {
                        marketplaceShipping.setText(activity.getResources().getString(R.string.pdp_marketplace_min_shipping_cost_free));
                    } else {
                        try {
                            String shippingCost =
                                    localeManager.getLocaleConfiguration().getCurrencyDisplayFormat().format(selectedSize.includedSku.minShippingPrice);
                            marketplaceShipping.setText(
                                    String.format(
                                            activity.getResources().getString(R.string.pdp_marketplace_min_shipping_cost),
                                            shippingCost
                                    )
                            );
                        } catch (Exception e) {
                            marketplaceShipping.setText(activity.getResources().getString(R.string.pdp_marketplace_min_shipping_cost_null));
                        }
                    }
                }
            }

            // Afterpay text depends on the selected SKU, so it is refreshed with each real size
            // choice.
            updateAfterpayContainer(selectedSize);
        }
    }

    /**
     * Shows or hides the Afterpay or Clearpay promotion. The data comes from the selected SKU's
     * afterpay field, then the product-level skuInfo's, else none; inflateProductDetailsView
     * passes null so the product-level message appears before a size is chosen.
     */
    private void updateAfterpayContainer(@Nullable Size selectedSize) {

        final Activity activity = getActivity();
        if (root == null || activity  == null || activity.isFinishing()) {
            return;
        }

        UrbnAfterpay afterpay;
        if (selectedSize != null && selectedSize.includedSku != null && selectedSize.includedSku.afterpay != null) {
            afterpay = selectedSize.includedSku.afterpay;
        } else if (productDetailResponse != null && productDetailResponse.skuInfo != null && productDetailResponse.skuInfo.afterpay != null) {
            afterpay = productDetailResponse.skuInfo.afterpay;
        } else {
            afterpay = null;
        }

        View afterPayContainer = root.findViewById(R.id.afterPayContainer);
        // Tapping opens the Afterpay info screen; the listener is replaced on each call.
        afterPayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AfterpayInfoActivity.newInstance(activity));
            }
        });

        TextView textView = (TextView) afterPayContainer.findViewById(R.id.afterPayText);
        // Clearpay branding swaps the logo here; the content description string is chosen by the
        // same flag further down.
        if (localeManager.useClearPayBranding()) {
            ((ImageView)afterPayContainer.findViewById(R.id.afterPayLogo)).setImageDrawable(
                    getResources().getDrawable(R.drawable.clearpay_logo)
            );
        }
        final UrbnCountry transactionalCountry = localeManager.getLocaleConfiguration().getTransactionalCountry();

        final UrbnContentfulAppConfig.Item config = shopHelper.getAppConfigFromCache();

        // All five conditions must hold for any message to appear; otherwise the container is
        // hidden in the final branch.
        if ( afterpay != null &&
                config != null &&
                config.getFeatureToggles().afterpayAndroidToggle &&
                transactionalCountry != null &&
                transactionalCountry.isAfterPayEnabledForTransactionalCurrency(localeManager.getLocaleConfiguration().getTransactionalCurrency())) {

            NumberFormat formatter = localeManager.getLocaleConfiguration().getCurrencyDisplayFormat();

            // Qualify status: the localized template stored under the same key is filled by the
            // afterpay model using the currency formatter. If no localization or template is
            // cached, the container's visibility is left as it was.
            if (TextUtils.equals(afterpay.status, "AP_PROD_QUALIFY_MSG")) {
                UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
                if (localization != null && localization.serviceLocalization != null) {
                    String template = localization.serviceLocalization.getTextForKey("AP_PROD_QUALIFY_MSG", null);
                    if (template != null) {
                        String content = afterpay.getFormattedDisplayTextForQualify(template, formatter);
                        textView.setText(content);
                        afterPayContainer.setContentDescription(
                                String.format(
                                        activity.getResources().getString(localeManager.useClearPayBranding() ? R.string.pdp_clearpay_content_description : R.string.pdp_afterpay_content_description),
                                        content
                                )
                        );
                        afterPayContainer.setVisibility(View.VISIBLE);
                    }
                }
            } else if (TextUtils.equals(afterpay.status, "AP_PROD_NOTIFY_MSG")) {

                // Notify status: the template is filled with the minimum and maximum of each
                // AFTERPAY amount range of the site's default country that has both bounds; each
                // valid range overwrites the text, so the last one in the list is what shows.
                UrbnContentfulLocalization.Item localization = shopHelper.getLocalizationFromCache();
                if (localization != null && localization.serviceLocalization != null) {
                    String template = localization.serviceLocalization.getTextForKey("AP_PROD_NOTIFY_MSG", null);
                    if (template != null) {
                        UrbnSite site = localeManager.getLocaleConfiguration().getSite();
                        if (site != null) {
                            for (UrbnCountry.Payment payment : site.defaultCountry.payments) {
                                if (TextUtils.equals(payment.methodType, "AFTERPAY")) {
                                    for (UrbnCountry.Payment.AmountRange range : payment.amountRanges) {
                                        if (range != null && range.minimumAmount != null && range.maximumAmount != null) {
                                            String content = afterpay.getFormattedDisplayTextForNotify(template, range.minimumAmount, range.maximumAmount, formatter);
                                            textView.setText(content);
                                            afterPayContainer.setContentDescription(
                                                    String.format(
                                                            activity.getResources().getString(localeManager.useClearPayBranding() ? R.string.pdp_clearpay_content_description : R.string.pdp_afterpay_content_description),
                                                            content
                                                    )
                                            );
                                            afterPayContainer.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A status other than the two known keys hides the container.
                afterPayContainer.setVisibility(View.GONE);
            }
        } else {
            afterPayContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Drawables are released and root nulled before super; callbacks still in flight then see
        // root == null and skip their view work.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    /**
     * Shares the product URL as plain text through a chooser, then logs the share event; nothing
     * happens when the activity is gone.
     */
    @Override
    public void onShare() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shopHelper.getProductUrlForProductDetailResponse(productDetailResponse));
        startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_chooser_title)));
        analyticsHelper.logAppBoyGenericEvent(getActivity(), "Item-Shared");
    }

    // region Inflation
    private void updateTitle() {
        // Runs on resume and on each back-stack change, so this screen shows no title after
        // another fragment is popped.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.setTitle(null);
    }

    /**
     * Sets the starting color, size and quantity before the spinners are built. In edit mode it
     * scans every color p and every size d for the edited item's SKU id; with no break the last
     * match wins, and if nothing matches the color, size and quantity keep their current values.
     */
    private void initSelectedArrays() {
        if (editableItem != null) {
            // Loop through our primary slices looking for a valid size/color combo
            for (int p = 0; p < productDetailResponse.skuInfo.primarySlice.sliceItems.size(); p++) {
                List<Size> sizes = getSizeArrayFromSlices(productDetailResponse, p);
                for (int d = 0; d < sizes.size(); d++) {
                    if (sizes.get(d).includedSku.skuId.equals(editableItem.skuId)) {
                        updateSelectedPrimarySliceIndex(p);
                        // The offset is 0 in edit mode, so the stored spinner position equals d.
                        this.selectedSizeIndex = d + selectedSizeSkuOffset;

                        // A cart quantity of 3 becomes index 2; a quantity of 0 leaves the index
                        // unchanged instead of producing -1.
                        if (editableItem.quantity != 0) {
                            selectedQtyIndex = editableItem.quantity - 1;
                        }
                    }
                }
            }
        } else {
            // A colorway from the caller picks the matching color index through skuInfo; without
            // one the first color is used.
            if (colorway != null) {
                updateSelectedPrimarySliceIndex(productDetailResponse.skuInfo.getColorWayPrimarySliceIndex(colorway));
            } else {
                updateSelectedPrimarySliceIndex(0);
            }

            // A fresh browse always starts on the placeholder size and quantity 1.
            this.selectedSizeIndex = 0;
            selectedQtyIndex = 0;
        }

        // A single real size is chosen automatically: with offset 1, position 1 maps to
        // includedSizes.get(0), skipping the placeholder; in edit mode the offset is 0 and the
        // found position is applied as is.
        if (includedSizes != null && includedSizes.size() == 1 && selectedSizeSkuOffset == 1) {
            updateSelectedSizeIndex(1, false);
        } else {
            updateSelectedSizeIndex(this.selectedSizeIndex, false);
        }
    }

    /**
     * Builds every section once product data is available; it returns when the view was destroyed
     * or the activity is finishing, because the lookup in onCreateView may complete after the user
     * left.
     */
    private void inflate() {
        Activity activity = getActivity();
        if (root == null || activity == null || activity.isFinishing()) {
            return;
        }

        // Hides the loading indicator shown by onCreateView.
        root.findViewById(R.id.productLoading).setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);

        inflateProductDetailsView(activity,
                (ViewGroup) root.findViewById(R.id.productDetailsContainer),
                (ViewGroup) root.findViewById(R.id.productMarketplaceContainer));

        // Color / Size
        if (productDetailResponse.isSliceInfoValid()
                && !productDetailResponse.isSoldOutExpandedTemplate()
                && !productDetailResponse.isSoldOutTemplate()) {

            // lastValidSizeId is non-null once a size was chosen, restored from saved state or
            // returned by a nested screen; in that case the current indices are kept instead of
            // being reset.
            if (lastValidSizeId == null) {
                initSelectedArrays();
            }

            // The quantity spinner is built after initSelectedArrays so it starts from the
            // quantity index that method chose.
            setupQuantitySpinner(root, this.selectedQtyIndex);
            setupColorPickerAndSizeSpinner(root, 0);

        } else {
            root.findViewById(R.id.colorQtySizeContainer).setVisibility(View.GONE);
        }

        // Images
        if (productDetailResponse.isSoldOutTemplate()) {
            // The plain sold-out template shows no images at all.
            root.findViewById(R.id.imageFrame).setVisibility(View.GONE);
        } else {
            // setupImagePager creates imageAdapter, which updateImagePager fills, so the order of
            // these two calls matters.
            setupImagePager();
            updateImagePager(this.selectedPrimarySliceIndex);
        }

        // Runs for every product; for non-gift products it hides the gift-card containers.
        handleGiftCardSpecificLayouts();

        // The remaining sections apply only when browsing, not when editing a cart item.
        if (editableItem == null) {
            if (!productDetailResponse.isSoldOutExpandedTemplate() && !productDetailResponse.isSoldOutTemplate()) {
                inflateInStoreAvailabilityView(root.findViewById(R.id.inStoreAvailabilityContainer));
                // The carousel is created before updateRelatedProductsView queues its fill, which
                // needs both the container and productFamilyAdapter.
                inflateRelatedProductsView();
                updateRelatedProductsView();
            }

            // Reviews
            if (!productDetailResponse.isSoldOutTemplate() && productDetailResponse.product != null) {
                root.findViewById(R.id.reviewAndAvailabilityContainer).setVisibility(View.VISIBLE);
                inflateReviewsView(root.findViewById(R.id.reviewContainer));

                // The size guide link appears only for non-gift products with more than one size.
                if (!productDetailResponse.product.isGiftCard && !productDetailResponse.product.isEgiftCard) {
                    if (includedSizes != null && includedSizes.size() > 1) {
                        View sizeGuideContainer = root.findViewById(R.id.sizeGuideContainer);
                        sizeGuideContainer.setVisibility(View.VISIBLE);
                        sizeGuideContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(WebViewActivity.newInstance(getActivity(), shopHelper.getSizeGuideUrlForProduct(productDetailResponse), true, false));
                            }
                        });
                    }
                }
            }

            // Shop brand
            if (productDetailResponse.product != null && !TextUtils.isEmpty(productDetailResponse.product.brand)) {
                // A non-empty brand adds a link that opens the catalog filtered by a "Value"
                // refinement on the brand attribute, pushed onto the back stack.
                View shopBrandContainer = root.findViewById(R.id.shopBrandsContainer);
                shopBrandContainer.setVisibility(View.VISIBLE);
                shopBrandContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Add the branding refinement
                        UrbnRefinement refinement = new UrbnRefinement();
                        refinement.type = "Value";
                        refinement.navigationName = "tile.product.brand";
                        refinement.value = productDetailResponse.product.brand;

                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.content, CatalogFragment.newInstance(null, null, refinement, true, false, null, null, false, null));
                        fragmentTransaction.addToBackStack(CatalogFragment.TAG);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        // commitAllowingStateLoss lets the transaction go through even if the
                        // activity state was already saved.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
                TextView shopBrandLabel = (TextView) root.findViewById(R.id.shopBrandsLabel);
                shopBrandLabel.setText(String.format(activity.getResources().getString(R.string.pdp_shop_brand), productDetailResponse.product.brand));
            }

            // Add to bag
            inflateAddToCartView(root.findViewById(R.id.addToBagFooter), root.findViewById(R.id.addToBagFrame));

            // Dynamic Yield
            View dynamicYieldContainer = root.findViewById(R.id.dynamicYieldContainer);

            String placementWidgetId;
            // The recommendation placement differs between in-stock products and the two sold-out
            // templates.
            if (!productDetailResponse.isSoldOutTemplate() && !productDetailResponse.isSoldOutExpandedTemplate()) {
                placementWidgetId = "PDPRecommendationWidgetId";
            } else {
                placementWidgetId = "PDPSoldOutWidgetID";
            }
            inflateDynamicYieldView(dynamicYieldContainer, productDetailResponse, placementWidgetId);
        }

        // Page view analytics
        try {
            // currentImage indexes imageUrls; any failure here, such as imageUrls not set when the
            // image section was skipped, is swallowed and no page view is logged.
            final String deeplinkImage = imageUrls.get(currentImage);
            analyticsHelper.pageViewPDP(parent, productDetailResponse, categoryOverride, deeplinkImage);
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills name, price, callout, marketplace block and the description link; the details row is
     * hidden in edit mode and for the sold-out template.
     */
    private void inflateProductDetailsView(Activity activity, final ViewGroup productDetailsView, final @Nullable ViewGroup productMarketplaceView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (root == null) {
            return;
        }

        priceView = (PriceView) root.findViewById(R.id.priceView);

        inflateMarketPlaceView(productMarketplaceView);

        final TextView photoRetouchFlag = (TextView) root.findViewById(R.id.photoRetouchFlag);
        // The primary callout is shown only when text is present and this layout has the flag
        // view.
        if (!TextUtils.isEmpty(productDetailResponse.product.pdpCallOutTextPrimary) && photoRetouchFlag != null) {
            photoRetouchFlag.setText(productDetailResponse.product.pdpCallOutTextPrimary);
            photoRetouchFlag.setVisibility(View.VISIBLE);
        }

        // Edit mode shows name and price but no description link.
        if (editableItem != null) {
            ((TextView) root.findViewById(R.id.productName)).setText(productDetailResponse.product.displayName);
            productDetailsView.setVisibility(View.GONE);
            priceView.setProduct(productDetailResponse.skuInfo, productDetailResponse.product);
        } else {
            // The sold-out template replaces the name with a no-longer-available message and hides
            // price and details.
            if (productDetailResponse.isSoldOutTemplate()) {
                ((TextView) root.findViewById(R.id.productName)).setText(activity.getResources().getString(R.string.pdp_product_no_longer_available));
                productDetailsView.setVisibility(View.GONE);
                priceView.setVisibility(View.GONE);
            } else {
                priceView.setProduct(productDetailResponse.skuInfo, productDetailResponse.product);
                ((TextView) root.findViewById(R.id.productName)).setText(productDetailResponse.product.displayName);
                productDetailsView.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onClick(View v) {
                        ProductDetailsDescriptionFragment fragment = ProductDetailsDescriptionFragment.newInstance(productDetailResponse);
                        // The tag includes the product slug, so each product's description gets
                        // its own back-stack entry.
                        String tag = "product_description_" + productDetailResponse.productSlug;

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, fragment, tag);
                        transaction.addToBackStack(tag);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        transaction.commitAllowingStateLoss();
                    }
                });

                // The expanded sold-out template keeps the details but marks the price as sold
                // out.
                if (productDetailResponse.isSoldOutExpandedTemplate()) {
                    priceView.setSoldOut(activity);
                }
            }
        }

        // Null size: the product-level Afterpay data is used until a size is chosen.
        updateAfterpayContainer(null);
    }

    /**
     * Shows the marketplace block, with the seller's shop name when present, for marketplace items
     * and hides it otherwise; layouts without the container are left alone.
     */
    private void inflateMarketPlaceView(ViewGroup productMarketplaceContainer) {
        if (productMarketplaceContainer == null) {
            return;
        }

        if (productDetailResponse.product.isMarketPlace) {
            productMarketplaceContainer.setVisibility(View.VISIBLE);

            if (productDetailResponse.product.sellerInfo != null && !TextUtils.isEmpty(productDetailResponse.product.sellerInfo.shopName)) {
                TextView marketplaceSellerName = (TextView) productMarketplaceContainer.findViewById(R.id.marketplaceSellerName);
                if (marketplaceSellerName != null) {
                    marketplaceSellerName.setText(productDetailResponse.product.sellerInfo.shopName);
                }
            }
        } else {
            productMarketplaceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the footer layout and falls back to the legacy frame when the footer is absent;
     * addToBagRootView is a final copy so the click callbacks can reach the chosen view.
     */
    private void inflateAddToCartView(View addToCartView, View addToCartViewLegacyFrame) {
        if (addToCartView == null) {
            addToCartView = addToCartViewLegacyFrame;
        }

        final View addToBagRootView = addToCartView;
        addToCartView.setVisibility(View.VISIBLE);

        // If product is sold out or sold out expanded
        if (productDetailResponse.isSoldOutExpandedTemplate()) {
            root.findViewById(R.id.soldOut).setVisibility(View.VISIBLE);
            root.findViewById(R.id.addToBagButton).setVisibility(View.GONE);
        } else if (productDetailResponse.isSoldOutTemplate()) {
            addToCartView.setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.soldOut).setVisibility(View.GONE);

            // Buttons on the footer
            addToCartView.findViewById(R.id.addToWishlistButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    // Gift and e-gift cards are added without a size.
                    boolean requiresSize = !productDetailResponse.product.isEgiftCard && !productDetailResponse.product.isGiftCard;

                    // Guests get a dialog offering sign-in, account creation or cancel instead of
                    // the wishlist sheet.
                    if (userManager.getUser().isGuest()) {
                        MultipleChoiceTextButtonDialog dialog = MultipleChoiceTextButtonDialog.newInstance(
                                activity.getResources().getString(R.string.login_dialog_title),
                                activity.getResources().getString(R.string.login_dialog_description),
                                new String[]{
                                        activity.getResources().getString(R.string.launch_sign_in),
                                        activity.getResources().getString(R.string.login_create_account),
                                        activity.getResources().getString(R.string.confirmation_dialog_cancel)
                                },
                                -1
                        );
                        dialog.setTargetFragment(null, 1334399);
                        Utilities.safeShow(dialog, getActivity().getSupportFragmentManager(), "login_dialog");
                    } else if (requiresSize && selectedSizeIndex == 0) {
                        // Display snackbar explaining a size must be selected
                        ((BaseActivity) getActivity()).showSnack(getString(R.string.please_select_a_size));
                    } else {
                        // Spinner positions become SKU indices and the quantity index becomes a
                        // count: size position 3 and quantity index 0 with offset 1 become SKU
                        // index 2 and quantity 1.
                        WishListBottomSheetDialogFragment wishListBottomSheetDialogFragment =
                                WishListBottomSheetDialogFragment
                                        .newInstance(
                                                AddToBagUtil.buildProductParams(
                                                        productDetailResponse,
                                                        selectedPrimarySliceIndex,
                                                        selectedSizeIndex - selectedSizeSkuOffset,
                                                        selectedQtyIndex + 1,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        requiresSize,
                                                        localeManager
                                                )
                                        );
                        // The sheet calls back into newWishlist or addToList on this fragment.
                        wishListBottomSheetDialogFragment.setInteractions(ProductDetailsFragment.this);
                        wishListBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), WishListBottomSheetDialogFragment.TAG);
                    }
                }
            });

            // Validates e-gift input, locks the button, then adds to the cart on the background
            // executor and reports the result on the foreground executor.
            final View.OnClickListener onAddToBagClick = new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // Gives tactile confirmation of the tap before any validation runs.
                    clickedView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    // The recipient fields are read for every product and passed to
                    // buildProductParams; only e-gift cards validate them.
                    final String recipientName = ((EditText)root.findViewById(R.id.nameEntry)).getText().toString();
                    final String recipientEmail = ((EditText)root.findViewById(R.id.emailEntry)).getText().toString();
                    final String optionalText = ((EditText)root.findViewById(R.id.optionalMessageEntry)).getText().toString();
                    // An unset delivery date of 0 becomes the current time.
                    final ProductToCartParam.EGiftCard.DeliveryDate date =
                            new ProductToCartParam.EGiftCard.DeliveryDate(giftCardDeliveryDate == 0 ?
                                    System.currentTimeMillis() : giftCardDeliveryDate);

                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // E-gift checks run in order: name present, name length 2 to 30, email
                        // present, email matching Android's EMAIL_ADDRESS pattern; the first
                        // failure shows a message, focuses that field and stops. Example: a
                        // one-letter name passes the empty check but fails the length check.
                        if (productDetailResponse.product.isEgiftCard) {
                            // E-gift cards require additional input
                            if (TextUtils.isEmpty(recipientName)) {
                                ((BaseActivity) getActivity()).showSnack(activity.getResources().getString(R.string.giftcard_name_required));
                                root.findViewById(R.id.nameEntry).requestFocus();
                                return;
                            } else if (recipientName.length() < 2 || recipientName.length() > 30) {
                                ((BaseActivity) getActivity()).showSnack(activity.getResources().getString(R.string.giftcard_name_recipient_invalid));
                                root.findViewById(R.id.nameEntry).requestFocus();
                                return;
                            } else if (TextUtils.isEmpty(recipientEmail)) {
                                ((BaseActivity) getActivity()).showSnack(activity.getResources().getString(R.string.giftcard_email_required));
                                root.findViewById(R.id.emailEntry).requestFocus();
                                return;
                            } else if (!Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), recipientEmail)) {
                                ((BaseActivity) getActivity()).showSnack(activity.getResources().getString(R.string.giftcard_email_invalid));
                                root.findViewById(R.id.emailEntry).requestFocus();
                                return;
                            }
                        }

                        // The button reads "adding" and is disabled until a callback restores it,
                        // so a second tap is ignored while a request is pending.
                        TextView addToBagButtonView = (TextView) addToBagRootView.findViewById(R.id.addToBagButton);
                        addToBagButtonView.setText(activity.getResources().getString(R.string.add_to_bag_adding));
                        addToBagButtonView.setEnabled(false);
                    }


                    // Action for the success snackbar: opens the cart dialog and reports any
                    // exception as handled instead of crashing.
                    final View.OnClickListener onViewBagClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                if (fragmentManager == null) {
                                    return;
                                }

                                Utilities.safeShow(new CartDialog(), fragmentManager, "cart_dialog");
                            } catch (Exception e) {
                                AnalyticsHelper.logHandledException(e);
                            }
                        }
                    };

                    final boolean requiresSize = !productDetailResponse.product.isEgiftCard && !productDetailResponse.product.isGiftCard;
                    // Quantity index 0 means one item.
                    final int quantity = selectedQtyIndex + 1;

                    backgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Parameters are built inside the background runnable, so the color
                            // and size indices are read when it runs.
                            AddToBagUtil.addToCart(AddToBagUtil.buildProductParams(productDetailResponse,
                                    selectedPrimarySliceIndex, selectedSizeIndex - selectedSizeSkuOffset,
                                    quantity,
                                    recipientName, recipientEmail, date, optionalText, requiresSize, localeManager),
                                    cartHelper, getResources(), new AddToBagUtil.OnAddToBagCompleteCallback() {

                                        @Override
                                        public void onAddToBagSuccess(final String message, final int cartItemCount) {
                                            foregroundExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The activity may be gone by the time the cart call
                                                    // returns, so the UI update is skipped then.
                                                    BaseActivity activity = (BaseActivity) getActivity();
                                                    if (activity == null || activity.isFinishing()) {
                                                        return;
                                                    }

                                                    activity.showSnack(message, activity.getResources().getString(R.string.list_snackbar_view_bag), onViewBagClick);

                                                    // Only a MainActivity host refreshes the cart badge;
                                                    // add-to-bag analytics are sent from its callback
                                                    // using the size at selectedSizeIndex minus the
                                                    // offset, and any failure there is ignored.
                                                    if (activity instanceof MainActivity) {
                                                        ((MainActivity) activity).updateCartCount(true, new MainActivity.CartCountUpdateCallback() {
                                                            @Override
                                                            public void onCartCountUpdated(int itemCount) {
                                                                try {
                                                                    String deeplinkImage = imageUrls.get(currentImage);
                                                                    ProductDetailsFragment.Size currentSize = includedSizes.get(selectedSizeIndex - selectedSizeSkuOffset);
                                                                    analyticsHelper.eventAddToBag(parent, productDetailResponse, categoryOverride, currentSize, cartItemCount, null, null, deeplinkImage);
                                                                } catch (Exception ignored) {
                                                                }
                                                            }
                                                        });
                                                    }


                                                    // The button label and enabled state are restored
                                                    // after a successful add.
                                                    TextView addToBagButtonView = (TextView) addToBagRootView.findViewById(R.id.addToBagButton);
                                                    if (addToBagButtonView != null) {
                                                        addToBagButtonView.setText(activity.getResources().getString(R.string.add_to_bag));
                                                        addToBagButtonView.setEnabled(true);
                                                    }

                                                }
                                            });
                                        }

                                        @Override
                                        public void onAddToBagFailure(final String message, final int errorType) {
                                            foregroundExecutor.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    BaseActivity activity = (BaseActivity) getActivity();
                                                    if (activity == null || activity.isFinishing()) {
                                                        return;
                                                    }

                                                    // The button is restored before the error is
                                                    // reported.
                                                    TextView addToBagButtonView = (TextView) addToBagRootView.findViewById(R.id.addToBagButton);
                                                    if (addToBagButtonView != null) {
                                                        addToBagButtonView.setText(activity.getResources().getString(R.string.add_to_bag));
                                                        addToBagButtonView.setEnabled(true);
                                                    }

                                                    //no network connection
                                                    if (message.equals("IOException")) {
                                                        // A message equal to "IOException" marks a missing
                                                        // connection and gets the connection-error dialog;
                                                        // any other message is shown as a snackbar.
                                                        Utilities.showNetworkConnectionErrorDialog(getFragmentManager(), activity.getResources().getString(R.string.connection_error_title), activity.getResources().getString(R.string.connection_error), true, activity);
                                                    } else {
                                                        activity.showSnack(message);
                                                    }
                                                }
                                            });
                                        }
                                    }
                            );
                        }
                    });
                }
            };

            addToCartView.findViewById(R.id.addToBagButton).setOnClickListener(onAddToBagClick);
        }
    }

    /**
     * Shows the in-store row, except for the "uo-de" and "uo-fr" site ids where it is hidden.
     * Web-exclusive items get a marketing label and an online-only title without a link; others
     * get an info dialog and, when not hidden, a link to the availability screen.
     */
    private void inflateInStoreAvailabilityView(View inStoreAvailabilityContainer) {

        boolean shouldHideInStore = false;

        final String siteId = localeManager.getLocaleConfiguration().getSiteId();
        if ("uo-de".equals(siteId) ||
                "uo-fr".equals(siteId)) {
            shouldHideInStore = true;
        }

        if (shouldHideInStore) {
            inStoreAvailabilityContainer.setVisibility(View.GONE);
        } else {
            inStoreAvailabilityContainer.setVisibility(View.VISIBLE);
        }

        // Visibility is decided before this check, so it applies even when the activity is
        // finishing.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        TextView inStoreAvailabilityTitle = (TextView) root.findViewById(R.id.inStoreAvailabilityLabel);
        if (productDetailResponse.product.webExclusive) {
            setMarketingMessage(activity.getResources().getString(R.string.online_exclusive));
            inStoreAvailabilityTitle.setText(activity.getResources().getString(R.string.available_online_only));
            root.findViewById(R.id.checkAvailabilityChevron).setVisibility(View.GONE);
            root.findViewById(R.id.ispuInfoButton).setVisibility(View.GONE);
        } else {
            inStoreAvailabilityTitle.setText(activity.getResources().getString(R.string.in_store_availability));
            root.findViewById(R.id.ispuInfoButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utilities.safeShow(new IspuInstructionsDialog(), getActivity().getSupportFragmentManager(), "ispu_dialog");
                }
            });
        }

        if (!productDetailResponse.product.webExclusive && !shouldHideInStore) {
            View.OnClickListener onCheckAvailabilityClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The availability screen receives the current color, size and quantity
                    // indices and last size text, and returns changes through onActivityResult
                    // under REQUEST_CODE_NESTED_QTY_SIZE_COLOR.
                    Fragment fragment = InStoreAvailabilityFragment.newInstance(productDetailResponse, selectedPrimarySliceIndex, selectedSizeIndex, selectedQtyIndex, lastValidSizeId);
                    fragment.setTargetFragment(ProductDetailsFragment.this, REQUEST_CODE_NESTED_QTY_SIZE_COLOR);
                    String tag = "in_store_availability_" + productDetailResponse.product.productId;

                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, fragment, tag);
                    transaction.addToBackStack(tag);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commitAllowingStateLoss();
                }
            };

            // Both the chevron and the whole row open the availability screen.
            inStoreAvailabilityContainer.findViewById(R.id.checkAvailabilityChevron).setOnClickListener(onCheckAvailabilityClick);
            inStoreAvailabilityContainer.setOnClickListener(onCheckAvailabilityClick);
        }
    }

    /**
     * The review count is always shown; stars and the link to the reviews appear only when there
     * is at least one review.
     */
    private void inflateReviewsView(final View reviewsContainer) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        reviewsContainer.setVisibility(View.VISIBLE);

        final int reviewCount = productDetailResponse.reviews.count;
        final long averageReview = productDetailResponse.reviews.averageRating;
        String reviewValue = String.format(activity.getResources().getString(R.string.pdp_num_reviews), reviewCount);
        ((TextView) reviewsContainer.findViewById(R.id.numReviews)).setText(reviewValue);

        if (reviewCount != 0) {
            ((ReviewStars) reviewsContainer.findViewById(R.id.reviewStars)).updateStars(averageReview);
            reviewsContainer.findViewById(R.id.reviewsChevron).setVisibility(View.VISIBLE);

            View.OnClickListener showReviewsClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showReviews takes a double, so the long average is widened on the call.
                    showReviews(v.getContext(), productDetailResponse, reviewCount, averageReview);
                }
            };

            reviewsContainer.findViewById(R.id.reviewContainer).setOnClickListener(showReviewsClick);
        } else {
            reviewsContainer.findViewById(R.id.reviewStars).setVisibility(View.GONE);
        }

    }

    /**
     * Fetches recommendations for the given placement on the background executor, then fills a
     * horizontal carousel from the first variation's slots. A null result, a finished activity or
     * any exception while building hides the container.
     */
    private void inflateDynamicYieldView(final View dynamicYieldContainer, final UrbnProductDetailResponse skuInfo, final String widgetType) {

        final TextView dynamicYieldContainerTitle = (TextView) dynamicYieldContainer.findViewById(R.id.dynamicYieldContainerTitle);
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final DynamicYieldResponseContainer.Choice choice =
                    dynamicYieldManager.getRecommendations(skuInfo, widgetType, "PRODUCT");

                foregroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Activity activity = getActivity();
                        if (activity == null || activity.isFinishing() || choice == null) {
                            dynamicYieldContainer.setVisibility(View.GONE);
                            return;
                        }

                        final DynamicYieldAdapter adapter = new DynamicYieldAdapter(Utilities.getGalleryItemWidth(activity), true, new DynamicYieldAdapter.Interactions() {
                            @Override
                            public void onItemClick(DynamicYieldSlot item) {
                                // Slots without a SKU are ignored on tap.
                                if (activity == null || activity.isFinishing() || item == null || item.sku == null) {
                                    return;
                                }
                                dynamicYieldManager.handleClick(activity, item, widgetType);
                            }
                        });

                        try {
                            // Throws when variations is empty or a nested field is null; the catch
                            // below hides the section in that case.
                            adapter.addAll(choice.variations.get(0).payload.data.slots);

                            RecyclerView recyclerView = (RecyclerView) dynamicYieldContainer.findViewById(R.id.dynamicYieldRecycler);
                            if (recyclerView != null) {
                                recyclerView.setHasFixedSize(false);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.addItemDecoration(
                                        new ItemDecorationCarouselPdp(
                                                activity.getResources().getDimensionPixelOffset(R.dimen.spacing_order_product_image_horizontal),
                                                activity.getResources().getDimensionPixelOffset(R.dimen.spacing_container_content_inside)
                                        )
                                );
                                recyclerView.setAdapter(adapter);
                            }

                            // The container becomes visible only when the returned choice has a
                            // name and the title view exists; otherwise its layout visibility
                            // stays.
                            if (dynamicYieldContainer != null && dynamicYieldContainerTitle != null && choice.name != null) {
                                dynamicYieldContainer.setVisibility(View.VISIBLE);
                                dynamicYieldContainerTitle.setText(activity.getString(R.string.pdp_recommendations_tray));
                            }
                        } catch (Exception e) {
                            dynamicYieldContainer.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates the related-products carousel, hidden until updateRelatedProductsView finds family
     * products.
     */
    private void inflateRelatedProductsView() {
        relatedProductsContainer = root.findViewById(R.id.relatedProductsContainer);
        relatedProductsContainer.setVisibility(View.GONE); // disabled by default

        final BaseActivity browseActivity = (BaseActivity) getActivity();
        if (browseActivity == null || browseActivity.isFinishing()) {
            return;
        }

        // Tapping a family product opens a new details screen for it, preselecting the family
        // item's color code and passing its sold-out flag; any exception while building or
        // committing is ignored.
        productFamilyAdapter = new ProductFamilyAdapter(Utilities.getGalleryItemWidth(browseActivity), true, localeManager, new ProductFamilyAdapter.Interactions() {
            @Override
            public void onItemClick(UrbnProduct.FamilyProduct item, @Nullable String category) {
                try {
                    ProductDetailsFragment fragment = ProductDetailsFragment.newInstance(
                            item.catalogInfo,
                            null,
                            item.colorCode,
                            item.catalogInfo.product.displaySoldOut,
                            category
                    );

                    String tag = "product_details_" + item.catalogInfo.product.productId;

                    FragmentTransaction transaction = ProductDetailsFragment.this.getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, fragment, tag);
                    transaction.addToBackStack(tag);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commitAllowingStateLoss();

                } catch (Exception ignored) {
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(browseActivity, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView relatedProductsRecycler = (RecyclerView) relatedProductsContainer.findViewById(R.id.relatedProductsRecycler);
        if (relatedProductsRecycler != null) {
            relatedProductsRecycler.setHasFixedSize(false);
            relatedProductsRecycler.setLayoutManager(layoutManager);
            relatedProductsRecycler.addItemDecoration(
                    new ItemDecorationCarouselPdp(
                            browseActivity.getResources().getDimensionPixelOffset(R.dimen.spacing_order_product_image_horizontal),
                            browseActivity.getResources().getDimensionPixelOffset(R.dimen.spacing_container_content_inside)
                    )
            );
            relatedProductsRecycler.setAdapter(productFamilyAdapter);
        }
    }

    private void updateRelatedProductsView() {
        // Posted to the foreground executor, so it runs after the current work; it shows family
        // products sharing the selected color's code, or all of them when none match.
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                if (root == null) {
                    return;
                }

                // No family products hides the carousel and leaves the adapter untouched.
                if (productDetailResponse.product.familyProducts == null ||
                        productDetailResponse.product.familyProducts.isEmpty()) {

                    //hide related products
                    relatedProductsContainer.setVisibility(View.GONE);
                    return;
                }

                relatedProductsContainer.setVisibility(View.VISIBLE);

                List<UrbnProduct.FamilyProduct> filteredProducts = new ArrayList<>();

                try {
                    for (UrbnProduct.FamilyProduct p : productDetailResponse.product.familyProducts) {
                        String colorCode = productDetailResponse.skuInfo.primarySlice.sliceItems.get(selectedPrimarySliceIndex).code;
                        if (p.colorCode != null && p.colorCode.equals(colorCode)) {
                            filteredProducts.add(p);
                        }
                    }

                    if (filteredProducts.isEmpty()) {
                        filteredProducts.addAll(productDetailResponse.product.familyProducts);
                    }
                } catch (Exception e) {
                    AnalyticsHelper.logHandledException(e);
                    logging.w(TAG, e);
                }

                productFamilyAdapter.setProducts(filteredProducts);
            }
        });
    }

    /**
     * Two-slot label: the message goes into the first hidden label, else the second; when both are
     * visible the message is dropped.
     */
    private void setMarketingMessage(String message) {
        if (root == null) {
            return;
        }

        TextView firstMarketingLabel = (TextView) root.findViewById(R.id.marketingMessageFirstLabel);
        TextView secondMarketingLabel = (TextView) root.findViewById(R.id.marketingMessageSecondLabel);

        if (firstMarketingLabel != null && firstMarketingLabel.getVisibility() == View.GONE) {
            firstMarketingLabel.setVisibility(View.VISIBLE);
            firstMarketingLabel.setText(message);
        } else if (secondMarketingLabel != null && secondMarketingLabel.getVisibility() == View.GONE) {
            secondMarketingLabel.setVisibility(View.VISIBLE);
            secondMarketingLabel.setText(message);
        }
    }

    /**
     * Same two-slot rule as the marketing labels, also applying the given color;
     * resetAvailabilityMessage frees both slots.
     */
    private void setAvailabilityMessage(String message, int messageColor) {
        if (root == null) {
            return;
        }

        TextView firstAvailabilityLabel = (TextView) root.findViewById(R.id.availabilityMessageFirstLabel);
        TextView secondAvailabilityLabel = (TextView) root.findViewById(R.id.availabilityMessageSecondLabel);

        if (firstAvailabilityLabel != null && firstAvailabilityLabel.getVisibility() == View.GONE) {
            firstAvailabilityLabel.setVisibility(View.VISIBLE);
            firstAvailabilityLabel.setText(message);
            firstAvailabilityLabel.setTextColor(messageColor);
        } else if (secondAvailabilityLabel != null && secondAvailabilityLabel.getVisibility() == View.GONE) {
            secondAvailabilityLabel.setVisibility(View.VISIBLE);
            secondAvailabilityLabel.setText(message);
            secondAvailabilityLabel.setTextColor(messageColor);
        }
    }

    /**
     * Hides both labels so updateSelectedSizeIndex can refill them from the first slot; nothing
     * changes when either label is missing from the layout.
     */
    private void resetAvailabilityMessage() {
        if (root == null) {
            return;
        }

        TextView firstAvailabilityLabel = (TextView) root.findViewById(R.id.availabilityMessageFirstLabel);
        TextView secondAvailabilityLabel = (TextView) root.findViewById(R.id.availabilityMessageSecondLabel);

        if (firstAvailabilityLabel != null && secondAvailabilityLabel != null) {
            firstAvailabilityLabel.setVisibility(View.GONE);
            secondAvailabilityLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the normal add-to-bag label after a quantity or size change.
     */
    private void updateAddToBagText() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        TextView textView = (TextView) root.findViewById(R.id.addToBagButton);
        textView.setText(activity.getResources().getString(R.string.add_to_bag));
    }

    private void showReviews(Context context, UrbnProductDetailResponse productDetailResponse, int reviewCount, double averageReview) {
        // A boolean resource picks the presentation: a dialog built from the reviews layout with a
        // ReviewScrollListener attached, or a ProductReviewsFragment on the back stack that
        // returns selections through onActivityResult.
        if (context.getResources().getBoolean(R.bool.reviews_dialog)) {
            // Present modally
            View dialogView = LayoutInflater.from(context).inflate(R.layout.fragment_product_reviews, null);
            ProductReviewsFragment.inflate(
                    dialogView,
                    null,
                    new ReviewScrollListener(logging, backgroundExecutor, foregroundExecutor, shopHelper, productDetailResponse, reviewCount),
                    reviewCount,
                    averageReview,
                    localeManager
            );
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setView(dialogView, 0, 0, 0, 0);
            Utilities.showAlertDialog(dialog, context);
        } else {
            // Push onto the back stack
            Fragment fragment = ProductReviewsFragment.newInstance(productDetailResponse, selectedPrimarySliceIndex, selectedQtyIndex, selectedSizeIndex, lastValidSizeId);
            fragment.setTargetFragment(this, REQUEST_CODE_NESTED_QTY_SIZE_COLOR);
            String tag = "product_reviews_" + productDetailResponse.product.productId;

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commitAllowingStateLoss();
        }
    }
    // endregion

    // region Spinners
    private void setupQuantitySpinner(View root, int selectedIndex) {
        // The listener keeps selectedQtyIndex in step and resets the button label; the first
        // callback, fired when the spinner is first populated, does not push edit parameters,
        // later ones do.
        quantitySpinner = (SpinnerForAnalytics) root.findViewById(R.id.quantitySpinner);
        quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            boolean firstRequest = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedQtyIndex = position;
                updateAddToBagText();

                if (!firstRequest) {
                    updateCartParamsForEdit();
                } else {
                    firstRequest = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        updateQuantitySpinner(selectedIndex);
    }

    /**
     * Rebuilds the quantity choices 1..N for the selected SKU. N is the SKU's back-order-adjusted
     * stock capped at 10, 10 when no sizes are known, and 1 when sizes exist but the placeholder
     * or an out-of-range position is selected.
     */
    private void updateQuantitySpinner(int selectedIndex) {
        if (quantitySpinner == null) {
            return;
        }

        int stockCount = 10;

        if (includedSizes != null && !includedSizes.isEmpty()) {
            int selectedSkuIndex = this.selectedSizeIndex - selectedSizeSkuOffset;

            if (!includedSizes.isEmpty() && selectedSkuIndex >= 0 && selectedSkuIndex < includedSizes.size()) {
                stockCount = includedSizes.get(selectedSkuIndex).includedSku.getStockLevelAdjustedForBackorder();
            } else {
                stockCount = 1;
            }
        }

        // Cap maximum
        if (stockCount > 10) {
            stockCount = 10;
        }

        // Show the full range when the selected quantity is above the available stock
        if (selectedIndex > stockCount) {
            stockCount = 10;
        }

        // Quantity
        String[] quantities = new String[stockCount];
        for (int j = 0; j < stockCount; j++) {
            quantities[j] = String.valueOf(j + 1);
        }

        if (selectedIndex > stockCount) {
            selectedIndex = stockCount;
        }

        // A new adapter is set on each call, replacing the previous choices.
        ArrayAdapter<String> quantityAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_generic, quantities);
        quantityAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        quantitySpinner.setAdapter(quantityAdapter);

        // An index past the new list, e.g. index 3 with stock 3, or index 0 with stock 0 and an
        // empty list, leaves the spinner at its default position.
        if (selectedIndex <= -1 || selectedIndex >= quantitySpinner.getCount()) {
            return;
        }

        quantitySpinner.setSelection(selectedIndex);
    }

    /**
     * In edit mode with a ProductEditActivity host, hands the activity the current color, SKU
     * index and quantity as cart parameters after each change; requiresSize is false here.
     */
    private void updateCartParamsForEdit() {
        if (editableItem != null && getActivity() instanceof ProductEditActivity) {
            ProductToCartParam param = AddToBagUtil.buildProductParams(
                    productDetailResponse,
                    selectedPrimarySliceIndex,
                    selectedSizeIndex - selectedSizeSkuOffset,
                    selectedQtyIndex + 1,
                    null,
                    null,
                    null,
                    null,
                    false,
                    localeManager
            );

            ((ProductEditActivity) getActivity()).setProductToCartParam(param);
        }
    }

    /**
     * Sets the color index, updates the color label and recomputes includedSizes; callers that
     * rebuild the size spinner rely on this fresh list, so it runs before them. A failure setting
     * the label is reported as a handled exception.
     */
    private void updateSelectedPrimarySliceIndex(int index) {

        if (root != null) {
            TextView primarySliceTextView = (TextView) root.findViewById(R.id.colorValue);
            if (primarySliceTextView != null) {
                try {
                    primarySliceTextView.setText(
                            productDetailResponse.skuInfo.primarySlice.sliceItems.get(index).displayName);
                } catch (Exception e) {
                    AnalyticsHelper.logHandledException(e);
                }
            }
        }

        this.selectedPrimarySliceIndex = index;
        // Recomputed from the stored index, so includedSizes always matches
        // selectedPrimarySliceIndex after this method.
        includedSizes = getSizeArrayFromSlices(productDetailResponse, this.selectedPrimarySliceIndex);
    }

    /**
     * Populates the color picker and selects the current color 50 ms later; the picker's change
     * listener updates the color and rebuilds the size spinner. Without color items the picker is
     * hidden. The index is copied first so the delayed selection uses the color current at setup.
     */
    private void setupColorPickerAndSizeSpinner(final View root, final int index) {

        final int tempPrimarySliceIndex = selectedPrimarySliceIndex;

        if (root.findViewById(R.id.colorPicker) != null) {
            final ColorPicker colorPicker = (ColorPicker) root.findViewById(R.id.colorPicker);

            if (productDetailResponse.skuInfo.primarySlice.sliceItems.size() > 0) {
                colorPicker.addColors(productDetailResponse, true);

                colorPicker.setOnColorChangeListener(new ColorPicker.ColorChangeListener() {
                    @Override
                    public void onColorChanged(int index) {
                        // Set the color label
                        updateSelectedPrimarySliceIndex(index); // The selected index is a primary index so going with _selectedPrimarySliceIndex_
                        // Sizes are rebuilt after the color index, since handleItemColorChange
                        // reads the recomputed includedSizes.
                        handleItemColorChange(root);
                    }
                });

            } else {
                colorPicker.setVisibility(View.GONE);
            }
            colorPicker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    colorPicker.selectColorIndex(tempPrimarySliceIndex);
                }
            }, 50);
        }
    }

    /**
     * Rebuilds the size spinner for includedSizes and reselects a size: the position whose text
     * equals lastValidSizeId when the new color has it, position 0 when it does not, or the stored
     * selectedSizeIndex when no size was chosen yet. It then reloads the images for the color.
     */
    private void handleItemColorChange(View root) {

        final SpinnerForAnalytics sizeSpinner = (SpinnerForAnalytics) root.findViewById(R.id.sizeSpinner);

        if (sizeSpinner != null) {
            // Sizes
            List<String> sizeItems = new ArrayList<>(includedSizes.size() + selectedSizeSkuOffset);
            for (Size size : includedSizes) {
                sizeItems.add(size.getDisplayValue());
            }

            // The adapter receives the offset along with the real size names; the list built above
            // holds real sizes only.
            final EmptySizeSpinnerAdapter sizeAdapter = EmptySizeSpinnerAdapter.instantiate(root.getContext(), R.layout.item_spinner_generic, sizeItems, selectedSizeSkuOffset);
            sizeAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            sizeSpinner.setAdapter(sizeAdapter);

            sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    // Spinner positions already include the offset, so fromGiftCard is false.
                    updateSelectedSizeIndex(position, false);

                    // Choosing the unselected-size text leaves lastValidSizeId unchanged, so the
                    // last real choice is still remembered.
                    if (!TextUtils.equals(sizeAdapter.getItem(position), activity.getResources().getString(R.string.unselected_size))) {
                        lastValidSizeId = sizeAdapter.getItem(position);
                    }

                    // Related products are refreshed only when browsing.
                    if (editableItem == null) {
                        updateRelatedProductsView();
                    }

                    updateCartParamsForEdit();
                    updateAddToBagText();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // No action
                }
            });

            // Set saved size ID if size ID is cached
            int actualSelectedSizeIndex = selectedSizeIndex;
            boolean lastSizeIndexFound = false;

            if (!TextUtils.isEmpty(lastValidSizeId)) {
                for (int i = 0; i < sizeAdapter.getCount(); i++) {
                    // Sizes are matched by display text, so the same size name carries over
                    // between colors.
                    if (sizeAdapter.getItem(i).equals(lastValidSizeId)) {
                        lastSizeIndexFound = true;
                        actualSelectedSizeIndex = i;
                        break;
                    }
                }

                // Default index
                if (!lastSizeIndexFound) {
                    actualSelectedSizeIndex = 0;
                }
            }

            sizeSpinner.setSelection(actualSelectedSizeIndex);

            // Images follow the color whose sizes were just applied.
            updateImagePager(selectedPrimarySliceIndex);
        }
    }
    // endregion

    private void setupImagePager() {

        // Sizes the pager from screen metrics and creates the ImageAdapter that updateImagePager
        // fills; it must run before that method.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing())
        {
            return;
        }

        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // The aspect ratio comes from a string resource parsed as a float.
        float aspectRatio = Float.parseFloat(activity.getResources().getString(R.string.ratio_product_image));

        // Account for action bar height
        int availableHeight = size.y - Utilities.getActionBarHeight(getActivity());

        int imagePagerWidth = size.x;
        int imagePagerHeight;

        float imageRatio;

        // Layouts with the custom-height pager use a fixed width from dimensions and height =
        // aspect ratio × width, with image ratio 1 and a page transformer.
        if (root.findViewById(R.id.imagePagerCustomHeight) != null) {
            imagePagerWidth = (int) getResources().getDimension(R.dimen.product_details_custom_image_width);
            imagePagerHeight = (int) (aspectRatio * (float) imagePagerWidth);
            imageRatio = 1;

            imagePager = (ViewPager) root.findViewById(R.id.imagePagerCustomHeight);
            imagePager.getLayoutParams().width = imagePagerWidth;
            imagePager.getLayoutParams().height = imagePagerHeight;

            imagePager.setPageTransformer(true, new LauncherPageTransformer());
        } else {

            imagePager = (ViewPager) root.findViewById(R.id.imagePager);
            // A 3dp white margin separates pages in the full-width pager.
            imagePager.setPageMargin(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, activity.getResources().getDisplayMetrics())));
            imagePager.setPageMarginDrawable(R.color.white);

            float addToBagHeight = 0;

            if (root.findViewById(R.id.addToBagFooter) != null) {
                addToBagHeight = getResources().getDimension(R.dimen.add_to_bag_height);
            }

            // Full-width height is (screen height − action bar − add-to-bag footer) × the
            // screen-percentage resource. Example: 1920 − 168 − 150 = 1602 px, at 0.6 gives 961.
            imagePagerHeight = (int) ((availableHeight - (int) addToBagHeight) * Float.parseFloat(getString(R.string.ratio_product_details_image_pager_screen_percentage)));

            root.findViewById(R.id.imageFrame).getLayoutParams().height = imagePagerHeight;
            root.findViewById(R.id.imageFrame).getLayoutParams().width = imagePagerWidth;

            // imageRatio is height divided by aspect ratio, truncated to an int, over width; e.g.
            // 961 / 1.5 = 640.67 → 640, and 640 / 1080 ≈ 0.593.
            imageRatio = (float) (int) ((float) imagePagerHeight / aspectRatio) / imagePagerWidth;
        }

        root.findViewById(R.id.imageFrame).getLayoutParams().width = imagePagerWidth;
        root.findViewById(R.id.imageFrame).getLayoutParams().height = imagePagerHeight;

        imageAdapter = new ImageAdapter(activity, imageRatio, aspectRatio);
        imagePager.setAdapter(imageAdapter);
    }

    /**
     * Loads the image URLs for a color into the pager and rebuilds the page indicator. A call
     * whose color index no longer matches the current selection does nothing, so a late call for
     * an older color cannot overwrite newer images.
     */
    private void updateImagePager(int previousColorIndex) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || root == null) {
            return;
        }

        // Ensure that an image is only replaced if it is the most recent selection
        if (previousColorIndex != selectedPrimarySliceIndex) {
            return;
        }
        // Missing slice data hides the image frame.
        if (productDetailResponse.skuInfo == null || productDetailResponse.skuInfo.primarySlice.sliceItems == null || productDetailResponse.skuInfo.primarySlice.sliceItems.size() == 0) {
            root.findViewById(R.id.imageFrame).setVisibility(View.GONE);
            return;
        }

        root.findViewById(R.id.imageLoading).setVisibility(View.GONE);

        int spacing = (int) getResources().getDimension(R.dimen.spacing_gallery_indicator);
        int bulletWidth = (int) getResources().getDimension(R.dimen.gallery_indicator_width);
        int bulletHeight = (int) getResources().getDimension(R.dimen.gallery_indicator_height);

        // Gift cards show a single image taken from the first color.
        if (productDetailResponse.product.isGiftCard || productDetailResponse.product.isEgiftCard) {
            imageUrls = new ArrayList<>();
            imageUrls.add(
                    productDetailResponse.skuInfo.primarySlice.sliceItems.get(0).getImageUrl(
                            productDetailResponse.product.styleNumber, localeManager));
        } else {
            imageUrls = productDetailResponse.skuInfo.primarySlice.sliceItems.get(previousColorIndex).getImageUrls(productDetailResponse.product.styleNumber, localeManager);
        }

        final LinearLayout imagePagerIndicator = (LinearLayout) root.findViewById(R.id.imageIndicator);

        if (imagePagerIndicator != null) {
            // One bullet per image, the first highlighted, with spacing before every bullet after
            // the first; the row shows only when there are at least two images.
            imagePagerIndicator.removeAllViews();

            // Set up image pager
            for (int i = 0; i < imageUrls.size(); i++) {
                ImageView imageView = new ImageView(root.getContext());
                imageView.setBackgroundColor(ContextCompat.getColor(root.getContext(), i == 0 ? R.color.primary : R.color.inactive));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bulletWidth, bulletHeight);

                if (i >= 1) {
                    params.leftMargin = spacing;
                }

                imagePagerIndicator.addView(imageView, params);
            }

            imagePagerIndicator.setVisibility(imagePagerIndicator.getChildCount() > 1 ? View.VISIBLE : View.GONE);

            // A new page listener is attached on each call; currentImage follows the scroll
            // position and the selected page recolors the bullets.
            imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    currentImage = position;
                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < imagePagerIndicator.getChildCount(); i++) {
                        imagePagerIndicator.getChildAt(i).setBackgroundColor(
                                ContextCompat.getColor(root.getContext(), i == position ? R.color.primary : R.color.inactive));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        // The adapter receives the new URL list in place.
        imageAdapter.setImageUrls(imageUrls);

        imageAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In layouts with the full-screen scroll view the tapped position is used;
                // otherwise the pager's currentImage.
                showImagesDetail(imageUrls, root.findViewById(R.id.fullScreenScrollView) == null
                        ? currentImage
                        : position);
            }
        });

        if (root.findViewById(R.id.fullScreenScrollView) != null) {
            Point size = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);

            // In that layout a single image takes the screen-percentage width and several take the
            // full screen width; the adapter is set again afterwards.
            if (imageUrls.size() == 1) {
                root.findViewById(R.id.imagePager).getLayoutParams().width =
                        (int) (Float.parseFloat(activity.getResources().getString(R.string.ratio_product_details_image_pager_screen_percentage)) * size.x);
            } else {
                root.findViewById(R.id.imagePager).getLayoutParams().width = size.x;
            }

            imagePager.setAdapter(imageAdapter);
        }
    }

    /**
     * Opens the full-screen images activity at the given position, unless the activity is gone.
     */
    private void showImagesDetail(List<String> imageUrls, int position) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()){
            return;
        }

        activity.startActivity(ProductImagesActivity.newInstance(activity, imageUrls, position));
    }

    // region Gift card
    private void handleGiftCardSpecificLayouts() {
        // Gift and e-gift cards replace color, size and in-store controls with an amount spinner;
        // e-gift adds recipient fields and a delivery date, physical gift cards a quantity
        // spinner. Other products hide the gift-card containers.
        if (productDetailResponse.product.isGiftCard || productDetailResponse.product.isEgiftCard) {
            View divider = root.findViewById(R.id.addToBagDivider);
            if(divider != null){
               divider.setVisibility(View.GONE);
            }
            root.findViewById(R.id.addToWishlistButton).setVisibility(View.GONE);
            root.findViewById(R.id.colorQtySizeContainer).setVisibility(View.GONE);
            root.findViewById(R.id.inStoreAvailabilityContainer).setVisibility(View.GONE);

            final SpinnerForAnalytics giftCardQuantitySpinner = (SpinnerForAnalytics) root.findViewById(R.id.giftCardQtySpinner);
            TextView giftCardQtyLabel = (TextView) root.findViewById(R.id.giftCardQtyLabel);
            if (productDetailResponse.product.isEgiftCard) {
                final EditText nameEntry = (EditText) root.findViewById(R.id.nameEntry);
                final EditText emailEntry = (EditText) root.findViewById(R.id.emailEntry);
                final EditText messageEntry = (EditText) root.findViewById(R.id.optionalMessageEntry);

                giftCardQuantitySpinner.setVisibility(View.GONE);
                giftCardQtyLabel.setVisibility(View.GONE);

                if(root.findViewById(R.id.addToBagFooter) != null){
                    // Keyboard heuristic: when the root view is shorter than the window by more
                    // than the estimated keyboard height in pixels, the footer is hidden;
                    // otherwise it is shown.
                    root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (root != null) {
                                // Hide the footer while the keyboard is shown
                                int heightDiff = root.getRootView().getHeight() - root.getHeight();
                                int estimatedKeyboardHeight = Utilities.getEstimatedKeyboardHeight();
                                View addToCartFooter = root.findViewById(R.id.addToBagFooter);
                                addToCartFooter.setVisibility(heightDiff > Utilities.dipToPx(getResources(), estimatedKeyboardHeight) ? View.GONE : View.VISIBLE);
                            }
                        }
                    });
                }

                nameEntry.setOnEditorActionListener(onEditorActionListener);
                emailEntry.setOnEditorActionListener(onEditorActionListener);
                messageEntry.setOnEditorActionListener(onEditorActionListener);

                EditText dateEntry = (EditText) root.findViewById(R.id.dateEntry);

                // Focus or a tap on the date field opens the picker; showDeliveryDateDialog
                // ignores focus loss and any focus change while paused.
                dateEntry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        showDeliveryDateDialog(hasFocus);
                    }
                });

                dateEntry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeliveryDateDialog(true);
                    }
                });
            } else {
                // Physical gift cards need no recipient details.
                root.findViewById(R.id.recipientContainer).setVisibility(View.GONE);
                root.findViewById(R.id.recipientInformation).setVisibility(View.GONE);

                giftCardQuantitySpinner.setVisibility(View.VISIBLE);
                giftCardQtyLabel.setVisibility(View.VISIBLE);

                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // Quantities come from the available_quantities string array; selectedQtyIndex
                    // stores the spinner position.
                    ArrayAdapter<String> giftCardAdapter = new ArrayAdapter<>(root.getContext(), R.layout.item_spinner_generic, activity.getResources().getStringArray(R.array.available_quantities));
                    giftCardAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    giftCardQuantitySpinner.setAdapter(giftCardAdapter);
                    giftCardQuantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedQtyIndex = position;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Selection is deferred 50 ms, after the adapter is attached.
                    giftCardQuantitySpinner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            giftCardQuantitySpinner.setSelection(selectedQtyIndex);
                        }
                    }, 50);
                }
            }

            // Size
            final SpinnerForAnalytics amountSpinner = (SpinnerForAnalytics) root.findViewById(R.id.amountSpinner);
            // Amount positions have no placeholder; updateSelectedSizeIndex adds the offset for
            // them.
            amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    updateSelectedSizeIndex(position, true);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Built from includedSizes, which initSelectedArrays fills earlier in inflate.
            List<String> amountValues = new ArrayList<>(includedSizes.size());
            for (Size size : includedSizes) {
                amountValues.add(size.getDisplayValue());
            }

            ArrayAdapter<String> amountAdapter = new ArrayAdapter<>(root.getContext(), R.layout.item_spinner_generic, amountValues);
            amountAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            amountSpinner.setAdapter(amountAdapter);
            // Example: a restored selectedSizeIndex of 3 with offset 1 selects amount position 2;
            // a fresh index 0 gives max(0, −1) = 0.
            amountSpinner.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // selectedSizeIndex minus the offset gives the amount spinner position.
                    amountSpinner.setSelection(Math.max(0, selectedSizeIndex - selectedSizeSkuOffset));
                }
            }, 50);
        } else {
            root.findViewById(R.id.giftCardContainer).setVisibility(View.GONE);
            root.findViewById(R.id.recipientContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Done moves focus from name to email to message, then hides the keyboard; IME_NULL, as sent
     * for the Enter key, is treated the same. Returning false lets the default editor handling
     * continue.
     */
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                if (root.findViewById(R.id.nameEntry).hasFocus()) {
                    root.findViewById(R.id.emailEntry).requestFocus();
                } else if (root.findViewById(R.id.emailEntry).hasFocus()) {
                    root.findViewById(R.id.optionalMessageEntry).requestFocus();
                } else if (root.findViewById(R.id.optionalMessageEntry).hasFocus()) {
                    hideEditTextKeyboards();
                }
            }

            return false;
        }
    };
    // endregion

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.findItem(R.id.action_share).setVisible(true);
        menu.findItem(R.id.action_search).setVisible(true);
        // The barcode action depends on a utility check; share and search are always shown on this
        // screen.
        menu.findItem(R.id.action_barcode).setVisible(Utilities.showBarcodeInToolbar(getActivity()));

        // Collapsing the search view is posted to the foreground executor instead of being done
        // during menu preparation.
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                menu.findItem(R.id.action_search).collapseActionView();
            }
        });

        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    // region Activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Date picker result: stores the millis from "extra:current_date", 0 if absent, and shows
        // them in the locale's default date format.
        if (requestCode == REQUEST_CODE_DATE && resultCode == Activity.RESULT_OK && root != null) {
            giftCardDeliveryDate = data.getLongExtra("extra:current_date", 0);
            ((EditText) root.findViewById(R.id.dateEntry)).setText(localeManager.getDefaultDisplayDateFormat().format(new Date(giftCardDeliveryDate)));
        } else if (requestCode == WishlistEntryActivity.REQUEST_CODE_LIST_UPDATE) {
            // Wishlist creation result: a snackbar names the list, worded as success for RESULT_OK
            // and as failure otherwise; a result without extras is ignored.
            if (data == null || data.getExtras() == null) {
                return;
            }

            if (resultCode == Activity.RESULT_OK) {
                String name = data.getExtras().getString("extra:list_added_name");
                ((BaseActivity) getActivity()).showSnack(String.format(getString(R.string.list_new_list_confirmation), name));
            } else {
                String name = data.getExtras().getString("extra:list_added_name");
                ((BaseActivity) getActivity()).showSnack(String.format(getString(R.string.list_new_list_failure), name));
            }
        } else if (requestCode == REQUEST_CODE_NESTED_QTY_SIZE_COLOR) {
            // Nested screens return last size text, color index and quantity index; a missing
            // extra or -1 leaves the current value. Color changes go through
            // updateSelectedPrimarySliceIndex so includedSizes follows.
            if (data.getStringExtra(EXTRA_LAST_SIZE) != null) {
                lastValidSizeId = data.getStringExtra(EXTRA_LAST_SIZE);
            }

            if (data.getIntExtra(EXTRA_COLOR, -1) >= 0) {
                int selectorIndex = data.getIntExtra(ProductDetailsFragment.EXTRA_COLOR, -1);
                if (selectorIndex != -1) {
                    updateSelectedPrimarySliceIndex(selectorIndex);
                }
            }

            if (data.getIntExtra(EXTRA_QTY, -1) >= 0) {
                this.selectedQtyIndex = data.getIntExtra(ProductDetailsFragment.EXTRA_QTY, -1);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    // endregion

    // region Utils
    private void hideEditTextKeyboards() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || root == null) {
            return;
        }

        Utilities.keyboardHide(activity, root);
    }
    // endregion

    //region Lifecycle
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes product, edited item, last size text, selection indices, gift date, sold-out flag
        // and category override under the keys onCreate reads back.
        super.onSaveInstanceState(outState);

        outState.putSerializable(EXTRA_PRODUCT, productDetailResponse);
        outState.putSerializable(EXTRA_EDITABLE_ITEM, editableItem);
        outState.putString(EXTRA_LAST_SIZE, lastValidSizeId);
        outState.putInt(EXTRA_COLOR, selectedPrimarySliceIndex);
        outState.putInt(EXTRA_SIZE, selectedSizeIndex);
        outState.putInt(EXTRA_QTY, selectedQtyIndex);
        outState.putLong(EXTRA_GIFT, giftCardDeliveryDate);
        outState.putBoolean(EXTRA_DISPLAY_SOLD_OUT, displaySoldOut);
        outState.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);
    }

    private String stripOutStyleNumberFromIdHack(String productId) {
        return StringUtils.substringBetween(productId, "-", "-");
    }
    //endregion

    private void showDeliveryDateDialog(boolean hasFocus) {
        // Opens the picker only on gaining focus while handleFocusChange is true; it starts at
        // giftCardDeliveryDate and allows dates up to 90 days from now, returning through
        // REQUEST_CODE_DATE.
        Activity activity = getActivity();
        if (!handleFocusChange || !hasFocus || activity == null || activity.isFinishing()) {
            return;
        }

        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, MAX_GIFT_CARD_DELIVERY_DAYS);

        DatePickerFragment fragment = DatePickerFragment.newInstance(
                giftCardDeliveryDate, maxDate.getTimeInMillis(), activity.getResources().getString(R.string.date_label), false);

        fragment.setTargetFragment(this, REQUEST_CODE_DATE);
        Utilities.safeShow(fragment, getActivity().getSupportFragmentManager(), DatePickerFragment.TAG);
    }

    @Override
    public void onSearchOpened() {
        // Drops the previous search entry from MainActivity, then pushes a new
        // ProductSearchFragment onto the back stack.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.popPreviousSearch();
        }

        String tag = ProductSearchFragment.Companion.getTAG();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, new ProductSearchFragment(), tag);
        transaction.addToBackStack(tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onSearchClosed() {
        // No-op
    }

    /**
     * Edit-mode factory: carries the cart item but no product, so onCreateView always fetches the
     * product before showing anything.
     */
    public static ProductDetailsFragment newInstance(UrbnCartItem editItem, boolean displaySoldOut, @Nullable String categoryOverride) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_EDITABLE_ITEM, editItem); // Passed for edit purposes
        args.putBoolean(EXTRA_DISPLAY_SOLD_OUT, displaySoldOut);
        args.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(args);
        return productDetailsFragment;
    }

    /**
     * Browse factory: the product, optional colorway and parent; if the product has no long
     * description, onCreateView fetches the full product first.
     */
    public static ProductDetailsFragment newInstance(UrbnProductDetailResponse productDetailResponse, UrbnNavigationItem parent, String colorway, boolean displaySoldOut, @Nullable String categoryOverride) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PRODUCT, productDetailResponse);
        args.putString(EXTRA_COLORWAY_VALUE, colorway);
        args.putSerializable(EXTRA_PARENT, parent);
        args.putBoolean(EXTRA_DISPLAY_SOLD_OUT, displaySoldOut);
        args.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(args);
        return productDetailsFragment;
    }

    /**
     * Same as the browse factory, additionally storing color and size value strings in the
     * arguments.
     */
    public static ProductDetailsFragment newInstance(UrbnProductDetailResponse productDetailResponse, UrbnNavigationItem parent, String colorway, String colorValue, String sizeValue, boolean displaySoldOut, @Nullable String categoryOverride) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PRODUCT, productDetailResponse);
        args.putString(EXTRA_COLOR_VALUE, colorValue);
        args.putString(EXTRA_COLORWAY_VALUE, colorway);
        args.putString(EXTRA_SIZE_VALUE, sizeValue);
        args.putSerializable(EXTRA_PARENT, parent);
        args.putBoolean(EXTRA_DISPLAY_SOLD_OUT, displaySoldOut);
        args.putString(EXTRA_CATEGORY_OVERRIDE, categoryOverride);

        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(args);
        return productDetailsFragment;
    }

    @Override
    public void newWishlist() {
        // The result arrives in onActivityResult under REQUEST_CODE_LIST_UPDATE.
        startActivityForResult(
                WishlistEntryActivity.newInstance(getActivity()),
                WishlistEntryActivity.REQUEST_CODE_LIST_UPDATE
        );
    }

    @Override
    public void addToList(final ProductToCartParam param, final UrbnWishList wishListToAdd) {

        // Locks the wishlist button while ListManager adds the item, then restores it and reports
        // success, pluralized by quantity and followed by analytics, or failure.
        final TextView addToWishlistButton = (TextView) root.findViewById(R.id.addToWishlistButton);

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            addToWishlistButton.setText(activity.getResources().getString(R.string.add_to_wishlist_adding));
            addToWishlistButton.setEnabled(false);
        }

        listManager.addItemToList(param, wishListToAdd, new ListManager.UpdateListener() {
            @Override
            public void onSuccess() {

                BaseActivity activity = (BaseActivity)getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                addToWishlistButton.setText(activity.getResources().getString(R.string.add_to_wishlist));
                addToWishlistButton.setEnabled(true);

                activity.showSnack(
                        activity.getResources().getQuantityString(R.plurals.list_add_success, param.quantity, param.quantity, wishListToAdd.name)
                );

                analyticsHelper.logAppBoyEventItemAddedToWishlist(activity, param.quantity);

                analyticsHelper.eventAddToWishlist(param);

            }

            @Override
            public void onError() {
                BaseActivity activity = (BaseActivity)getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                addToWishlistButton.setText(activity.getResources().getString(R.string.add_to_wishlist));
                addToWishlistButton.setEnabled(true);

                activity.showSnack(activity.getResources().getString(R.string.list_add_failure));
            }
        });


    }

    /**
     * Builds the size list for one color: for each secondary slice item, each of its sizes and
     * each SKU of the chosen color, a pair is added when the SKU's sizeTypeCode equals the item's
     * code, both size ids are non-null and equal, and availableStatus is not "1111". Order follows
     * the secondary slice and its sizes; the result can be empty.
     */
    public static List<Size> getSizeArrayFromSlices(UrbnProductDetailResponse productDetailResponse, int colorIndex) {
        List<Size> includedSizes = new ArrayList<>();

        for (UrbnSkuInfo.Slice.SliceItem sliceItem : productDetailResponse.skuInfo.secondarySlice.sliceItems) {
            for (UrbnSkuInfo.Slice.SliceItem.IncludedSize includedSize : sliceItem.includedSizes) {
                for (UrbnSkuInfo.Slice.SliceItem.IncludedSku includedSku : productDetailResponse.skuInfo.primarySlice.sliceItems.get(colorIndex).includedSkus) {
                    if (TextUtils.equals(sliceItem.code, includedSku.sizeTypeCode)
                            && includedSize.id != null
                            && includedSku.sizeId != null
                            && includedSize.id.equals(includedSku.sizeId)
                            && !"1111".equals(includedSku.availableStatus)) {
                        Size size = new Size();
                        size.includedSize = includedSize;
                        size.includedSku = includedSku;
                        includedSizes.add(size);
                    }
                }
            }
        }

        return includedSizes;
    }

    @Override
    public void move(com.telvalor.android.models.jackson.UrbnCartItem item) {

    }

    @Override
    public void moveToList(UrbnCart list, UrbnWishList item, com.telvalor.android.models.jackson.UrbnCartItem productFilter) {

    }

    @Override
    public void edit(com.telvalor.android.models.jackson.UrbnCartItem item) {

    }

    @Override
    public void delete(com.telvalor.android.models.jackson.UrbnCartItem item) {

    }

    @Override
    public void viewProduct(com.telvalor.android.models.jackson.UrbnCartItem item) {

    }

    @Override
    public void addToBag(com.telvalor.android.models.jackson.UrbnCartItem item) {

    }

    // Size wrapper for use with secondary slices
    public static class Size {
        /**
         * Pairs a size option with the SKU that sells it in the chosen color; getDisplayValue
         * feeds both the size spinner and the gift amount spinner.
         */
        public UrbnSkuInfo.Slice.SliceItem.IncludedSize includedSize;
        public UrbnSkuInfo.Slice.SliceItem.IncludedSku includedSku;

        public String getDisplayValue() {
            return this.includedSize.displayName;
        }
    }
}
