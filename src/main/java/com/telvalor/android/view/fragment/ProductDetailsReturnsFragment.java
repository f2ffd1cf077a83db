/*
 * The fragment must be built through newInstance, because onCreateView reads the product and the
 * title flag back with requireArguments, which throws when there are no arguments. The view starts
 * with the progress, title and disclaimer hidden and then decides whether to show the policy text.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pellavio.android.R;
import com.pellavio.android.databinding.FragmentProductReturnsBinding;
import com.telvalor.android.data.model.UrbnProduct;
import com.telvalor.android.data.model.UrbnProductDetailResponse;

/**
 * The returns tab of the legacy product page: a marketplace product shows its seller's return
 * policy, titled with the seller's name when showSellerTitle is set.
 */
public class ProductDetailsReturnsFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String EXTRA_SHOP_PRODUCT = "extra:shop_product";
    private static final String EXTRA_SHOW_SELLER_TITLE = "extra:show_seller_title";

    public static ProductDetailsReturnsFragment newInstance(UrbnProductDetailResponse shopProduct, boolean showSellerTitle) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SHOP_PRODUCT, shopProduct);
        args.putBoolean(EXTRA_SHOW_SELLER_TITLE, showSellerTitle);
        ProductDetailsReturnsFragment fragment = new ProductDetailsReturnsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProductReturnsBinding binding = FragmentProductReturnsBinding.inflate(inflater, container, false);
        // Nothing loads here, so the progress indicator and the disclaimer always stay hidden.
        binding.progress.setVisibility(View.GONE);
        binding.returnPolicyTitle.setVisibility(View.GONE);
        binding.returnPolicyDisclaimer.setVisibility(View.GONE);

        UrbnProductDetailResponse shopProduct =
                (UrbnProductDetailResponse) requireArguments().getSerializable(EXTRA_SHOP_PRODUCT);
        // Only marketplace products use seller info; a null response or a non-marketplace product
        // falls through to the else branch.
        UrbnProduct.SellerInfo sellerInfo = shopProduct != null && shopProduct.product.isMarketPlace
                ? shopProduct.product.sellerInfo : null;
        if (sellerInfo != null && !TextUtils.isEmpty(sellerInfo.returnPolicy)) {
            binding.returnsPolicy.setText(sellerInfo.returnPolicy);
            // getBoolean returns false when the key is absent. With the flag true but an empty
            // shop name, the policy is shown without a title.
            if (requireArguments().getBoolean(EXTRA_SHOW_SELLER_TITLE) && !TextUtils.isEmpty(sellerInfo.shopName)) {
                binding.returnPolicyTitle.setText(getString(R.string.pdp_marketplace_seller_return_policy_title, sellerInfo.shopName));
                binding.returnPolicyTitle.setVisibility(View.VISIBLE);
            }
        } else {
            // With no policy the text view is hidden too, so all four of these views end up gone.
            binding.returnsPolicy.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
