/*
 * Screen for editing one cart item. It reads the item and an optional ProductToCartParam from the
 * saved state or the launching intent, and shows ProductDetailsFragment for that item. When the
 * check button is tapped it returns the current param and the item's id with RESULT_OK.
 * setProductToCartParam can replace the param before that tap, and onSaveInstanceState keeps both
 * values across recreation.
 */
package com.telvalor.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnCartItem;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.ProductDetailsFragment;
import com.telvalor.android.view.widget.SvgView;

public class ProductEditActivity extends BaseActivity {
  public static final String EXTRA_CART_ITEM = "extra:cart_item";
  public static final String EXTRA_CART_ITEM_ID = "extra:cart_item_id";
  public static final String EXTRA_ITEM_PARAM = "extra:wish_list_item_param";

  private UrbnCartItem currentItem;
  private ProductToCartParam param;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_edit);
    UrbnProductDetailResponse data = null;

    // Saved state takes precedence, so a param set after launch is not replaced by the intent's
    // original extras on recreation.
    if (savedInstanceState != null) {
      currentItem = (UrbnCartItem) savedInstanceState.getSerializable(EXTRA_CART_ITEM);
      param = (ProductToCartParam) savedInstanceState.getSerializable(EXTRA_ITEM_PARAM);
    } else {
      currentItem = (UrbnCartItem) getIntent().getExtras().getSerializable(EXTRA_CART_ITEM);
      // newInstance puts only EXTRA_CART_ITEM, so param is null here unless the caller added
      // EXTRA_ITEM_PARAM itself.
      param = (ProductToCartParam) getIntent().getExtras().getSerializable(EXTRA_ITEM_PARAM);
    }

    // Finishing without setResult leaves the caller with a canceled result.
    findViewById(R.id.toolbarBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    final TextView tbTitle = (TextView) findViewById(R.id.title);
    tbTitle.setText(getString(R.string.list_edit_item_title));

    final SvgView checkBtn = (SvgView) findViewById(R.id.actionCheck);
    checkBtn.setImageBitmap(SvgView.buildSvg(
        getResources(),
        R.raw.action_check,
        ContextCompat.getColor(this, R.color.toolbar_icon),
        -14475488));

    checkBtn.setEnabled(true);
    checkBtn.setClickable(true);
    checkBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The caller gets whatever param holds at tap time, which may be null.
        Intent result = new Intent();
        result.putExtra(EXTRA_ITEM_PARAM, param);
        result.putExtra(EXTRA_CART_ITEM_ID, currentItem.id);
        setResult(RESULT_OK, result);
        finish();
      }
    });

    data = new UrbnProductDetailResponse();
    data.product.productId = currentItem.productId;

    // The tag includes the product id; for product 123 it is product_detail_edit_123.
    final String tag = "product_detail_edit_" + currentItem.productId;
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(R.id.content, ProductDetailsFragment.newInstance(currentItem, false, null), tag);
    Utilities.commitAllowingStateLossNow(fm, ft);
  }

  /**
   * Overwrites the param that the check button later returns.
   */
  public void setProductToCartParam(ProductToCartParam param) {
    this.param = param;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(EXTRA_CART_ITEM, currentItem);
    outState.putSerializable(EXTRA_ITEM_PARAM, param);
  }

  public static Intent newInstance(Context context, UrbnCartItem item) {
    Intent intent = new Intent(context, ProductEditActivity.class);
    intent.putExtra(EXTRA_CART_ITEM, item);
    return intent;
  }
}
