/*
 * Shows the description section of a product page as a two-tab pager, with details on tab 0 and
 * shipping and returns on tab 1. The product is read from the fragment arguments set by
 * newInstance, or from saved state after recreation, and onSaveInstanceState stores it again under
 * the same key. onCreateView builds an anonymous TabContainerPagerAdapter that creates child
 * fragments from the product and keeps a count for each tab in tabCounts. It then connects the
 * TabContainer to the ViewPager and forwards page events to the root CollapsingPagerLayout.
 * selectedIndex records the last selected page so that a rebuilt view reopens on the same tab.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.utility.ProductDetailsPagerData;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.TabContainerPagerAdapter;
import com.telvalor.android.view.widget.CollapsingPagerLayout;
import com.telvalor.android.view.widget.TabContainer;
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest;

/**
 * Represents the description section of the product page.
 */
public class ProductDetailsDescriptionFragment extends InjectSupportFragment
    implements MainActivity.BackStackCallback {

  private View root;
  private UrbnProductDetailResponse shopProduct;
  /**
   * Indexed by tab position; it is recreated with two zero entries on every onCreateView, matching
   * the adapter's fixed count of 2.
   */
  private int[] tabCounts;
  private TabContainer tabContainer;
  /**
   * Survives view destruction on the same instance, but it is not saved in onSaveInstanceState, so
   * a recreated fragment starts again on tab 0.
   */
  private int selectedIndex;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Saved state takes priority; otherwise the arguments must be present, which means the
    // fragment must be created through newInstance.
    if (savedInstanceState != null) {
      shopProduct =
          (UrbnProductDetailResponse) savedInstanceState.getSerializable("extra:shop_product");
    } else {
      shopProduct = (UrbnProductDetailResponse) getArguments().
          getSerializable("extra:shop_product");
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("extra:shop_product", shopProduct);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    // The root view of this layout must be a CollapsingPagerLayout, because it is cast to that
    // type further down.
    root = inflater.inflate(R.layout.fragment_find_stores, container, false);
    tabCounts = new int[2];

    TabContainerPagerAdapter detailsAdapter =
        new TabContainerPagerAdapter(getChildFragmentManager()) {
          @Override public Fragment getItem(int pos) {
            // Position 0 builds the description page from the product's name, long description,
            // marketplace flag and brand; every other position gives the shipping and returns
            // page.
            return pos == 0 ?
                ProductDescriptionFragment.newInstance(new ProductDetailsPagerData(false, null, null,
                    shopProduct.product.displayName, shopProduct.product.longDescription, shopProduct.product.isMarketPlace,
                    null, new ShippingReturnsInfoRequest(), null, shopProduct.product.brand, null, false), null) :
                ProductDetailsReturnsFragment.newInstance(shopProduct, false);
          }

          @Override public String getPageTitle(int position) {
            // getActivity is used without a null check, so titles can only be requested while the
            // fragment is attached.
            FragmentActivity activity = getActivity();
            return position == 0 ?
                activity.getString(R.string.pdp_tab_title_details) :
                activity.getString(R.string.pdp_tab_title_shipping_info);
          }

          @Override public int getItemCount(int position) {
            return tabCounts[position];
          }

          @Override public void updateItemCount(Object item, int newCount) {
            // The item is cast to Integer, 0 maps to tab 0 and any other value maps to tab 1; for
            // example, item 3 with newCount 5 sets tabCounts[1] to 5, and then the tab views are
            // redrawn.
            int positionToUpdate = (Integer) item == 0 ? 0 : 1;
            tabCounts[positionToUpdate] = newCount;
            tabContainer.updateTabViews();
          }

          @Override public String getPageSubtitle(int position) {
            return null;
          }

          @Override public int getCount() {
            return 2;
          }
        };

    final CollapsingPagerLayout collapsingPagerLayout = (CollapsingPagerLayout) root;
    final ViewPager detailsViewPager = (ViewPager) root.findViewById(R.id.detailsViewPager);

    tabContainer = (TabContainer) root.findViewById(R.id.detailTabs);

    tabContainer.setViewPager(detailsViewPager, detailsAdapter, false,
        new ViewPager.OnPageChangeListener() {
          @Override public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
            collapsingPagerLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
          }

          // Besides forwarding to the collapsing layout, this records the page so that a rebuilt
          // view can restore it.
          @Override public void onPageSelected(int position) {
            collapsingPagerLayout.onPageSelected(position);
            selectedIndex = position;
          }

          @Override public void onPageScrollStateChanged(int state) {
            collapsingPagerLayout.onPageScrollStateChanged(state);
          }
        }
    );
    tabContainer.setDisplayUnselectedTabCounts(true);

    detailsViewPager.setAdapter(detailsAdapter);
    // Restores the last selected tab, which is 0 the first time the view is built.
    detailsViewPager.setCurrentItem(selectedIndex);

    updateTitle();

    return root;
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    menu.findItem(R.id.action_share).setVisible(false);
    menu.findItem(R.id.action_search).setVisible(false);
    menu.findItem(R.id.action_barcode).setVisible(Utilities.showBarcodeInToolbar(getActivity()));
    menu.findItem(R.id.action_add_wishlist).setVisible(false);
    menu.findItem(R.id.action_qr).setVisible(false);
  }

  @Override public void onResume() {
    super.onResume();
    updateTitle();
  }

  @Override public void onDestroyView() {
    if (root != null) {
      Utilities.unbindDrawables(root);
      root = null;
    }

    super.onDestroyView();
  }

  @Override public void onBackStackChanged() {
    updateTitle();
  }

  private void updateTitle() {
    Activity activity = getActivity();
    if (activity != null && !activity.isFinishing()) {
      // The title is always the details string, whichever tab is selected.
      activity.setTitle(activity.getString(R.string.pdp_tab_title_details));
    }
  }

  /**
   * Stores the product under the same key that onCreate and onSaveInstanceState use.
   */
  public static ProductDetailsDescriptionFragment
      newInstance(UrbnProductDetailResponse shopProduct) {
    Bundle args = new Bundle();
    args.putSerializable("extra:shop_product", shopProduct);

    ProductDetailsDescriptionFragment fragment = new ProductDetailsDescriptionFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
