package com.telvalor.android.utility;

import android.content.res.Resources;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.model.UrbnSkuInfo;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.data.model.response.ProductToCartResponse;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.view.fragment.ProductDetailsFragment;

import java.io.IOException;
import java.util.List;

/**
 * Util class for adding a product to a user's shopping cart. Pass any necessary params and handle the result in the onAddToBagCompleteCallback
 */
public class AddToBagUtil {

    /**
     * Public constant for callers that tag a cart as transactional; it is not read inside this
     * class.
     */
    public static final String CART_TYPE_TRANSACTIONAL = "TRANSACTIONAL";
    /**
     * Every failure path reports this value, so callers cannot tell error kinds apart by
     * errorType.
     */
    public static final int ERROR_TYPE_GENERIC = 0;

    /**
     * These are server error codes compared against response.getCode() to choose a specific
     * failure message.
     */
    private static final String URBN_ERROR_CODE_OOS = "MISSING_RESOURCE_ERROR";
    private static final String URBN_ERROR_CODE_CART_LIMIT = "CART_ITEM_LIMIT_EXCEEDED";

    /**
     * Attempt to add a product to a user's shopping cart and either execute the success or failure callback
     *
     * @param param                    the request param
     * @param cartHelper               the cartHelper
     * @param resources                the Resources object
     * @param onAddToBagCompleteCallback the callback triggered after completion
     */
    public static void addToCart(final ProductToCartParam param, final CartHelper cartHelper,
                                 final Resources resources, final OnAddToBagCompleteCallback onAddToBagCompleteCallback) {
        // The call runs on the calling thread, so callers must not invoke this on the main thread
        // if cartHelper does network work.
        ProductToCartResponse response;

        try {
            response = cartHelper.addProductToCart(param);
        } catch (IOException e) {
            // A network failure is turned into an ERROR response with a null code, which falls
            // through to the generic error message.
            response = new ProductToCartResponse(ProductToCartResponse.Type.ERROR, null);
        }

        if (response.getType() == ProductToCartResponse.Type.SUCCESS) {
            // Success with zero items still counts as success but uses the generic message and a
            // count of 0.
            if (response.getSuccessCount() == 0) {
                onAddToBagCompleteCallback.onAddToBagSuccess(resources.getString(R.string.add_to_bag_generic), 0);
            } else if (response.getSuccessCount() == 1) {
                onAddToBagCompleteCallback.onAddToBagSuccess(resources.getString(R.string.add_to_bag_success_single), 1);
            } else {
                // The count is formatted into the plural message, for example 3 gives the
                // multiple-item string with 3 filled in.
                onAddToBagCompleteCallback.onAddToBagSuccess(String.format(resources.getString(R.string.add_to_bag_success_multiple),
                        response.getSuccessCount()), response.getSuccessCount());
            }
        } else if (response.getType() == ProductToCartResponse.Type.PARTIAL) {
            // A partial add is reported as success with count 0 and the generic message, not as a
            // failure.
            onAddToBagCompleteCallback.onAddToBagSuccess(resources.getString(R.string.add_to_bag_generic), 0);
        } else {
            // The code is compared constant-first, so a null code skips both checks and gives the
            // generic error.
            if (URBN_ERROR_CODE_OOS.equals(response.getCode())) {
                onAddToBagCompleteCallback.onAddToBagFailure(resources.getString(R.string.add_to_bag_error_out_of_stock), ERROR_TYPE_GENERIC);
            } else if (URBN_ERROR_CODE_CART_LIMIT.equals(response.getCode())) {
                onAddToBagCompleteCallback.onAddToBagFailure(resources.getString(R.string.add_to_bag_error_limit_exceeded), ERROR_TYPE_GENERIC);
            } else {
                onAddToBagCompleteCallback.onAddToBagFailure(resources.getString(R.string.add_to_bag_error), ERROR_TYPE_GENERIC);
            }
        }
    }

    /**
     * Builds the request for the SKU of the given color and size. A product that needs no size
     * takes the color's first SKU while no size is chosen; the gift card fields are sent only for
     * e-gift cards.
     *
     * @param sizeIndex index into ProductDetailsFragment.getSizeArrayFromSlices for the color, or
     *                  -1 when no size is chosen
     */
    public static ProductToCartParam buildProductParams(final UrbnProductDetailResponse product, final int colorIndex, final int sizeIndex,
                                                        final int quantity, final String recipientName, final String recipientEmail,
                                                        final ProductToCartParam.EGiftCard.DeliveryDate deliveryDate, final String message,
                                                        final boolean requiresSize, final LocaleManager localeManager) {
        ProductToCartParam param = new ProductToCartParam();
        param.productId = product.product.productId;
        param.quantity = quantity;
        param.poolId = localeManager.getLocaleConfiguration().getInventoryPool();
        param.cartType = CART_TYPE_TRANSACTIONAL;

        List<ProductDetailsFragment.Size> sizes = ProductDetailsFragment.getSizeArrayFromSlices(product, colorIndex);
        List<UrbnSkuInfo.Slice.SliceItem.IncludedSku> colorSkus = product.skuInfo.primarySlice.sliceItems.get(colorIndex).includedSkus;
        UrbnSkuInfo.Slice.SliceItem.IncludedSku sku = null;
        if (sizeIndex >= 0 && sizeIndex < sizes.size()) {
            sku = sizes.get(sizeIndex).includedSku;
            param.sizeDisplayValue = sizes.get(sizeIndex).getDisplayValue();
        } else if (!requiresSize && !colorSkus.isEmpty()) {
            sku = colorSkus.get(0);
        }
        if (sku != null) {
            param.skuId = sku.skuId;
            param.offerId = sku.offerId;
        }

        if (product.product.isEgiftCard) {
            param.eGiftCard = new ProductToCartParam.EGiftCard(recipientName, message, recipientEmail, deliveryDate);
        }
        return param;
    }

    /**
     * Useful callback class to handle success or failure of addToBag attempt. Passes a toast message to pass along to the shopper
     */
    public interface OnAddToBagCompleteCallback {

        /**
         * Triggered after a successful addToCart
         *
         * @param toastMessage the message to show the shopper
         * @param cartTotal    int, may contain the cart total depending on response. If not, will be defaulted to 0.
         */
        void onAddToBagSuccess(String toastMessage, int cartTotal);

        /**
         * Triggered after a failed addToCart
         *
         * @param toastMessage the message to show the shopper
         * @param errorType    int, indicates type of error. Default will be 0
         */
        void onAddToBagFailure(String toastMessage, int errorType);
    }

}
