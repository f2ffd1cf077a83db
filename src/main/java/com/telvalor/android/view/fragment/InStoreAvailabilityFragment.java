/*
 * Shows where a product can be found in stores: a header with the product's name, price and image,
 * a color picker, a size spinner, and a one-tab pager of nearby stores, plus a hidden child
 * fragment used for store search. The selected product, color, size, quantity and last chosen size
 * label come from the arguments or saved state, and are written back on save under the same keys.
 * refreshChildState pushes these choices into every InStoreAvailabilityChildFragment, and
 * performChildGetInventory asks each of them to fetch stock. Picking a color rebuilds the size
 * list and reloads the image, and picking a size refetches stock. Opening and closing the search
 * menu switches between the pager and the search container.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.ProductImagesActivity;
import com.telvalor.android.view.adapter.EmptySizeSpinnerAdapter;
import com.telvalor.android.view.adapter.TabContainerPagerAdapter;
import com.telvalor.android.view.widget.ColorPicker;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.RemoteImageView;
import com.telvalor.android.view.widget.ScrollableHeaderPagerLayout;
import com.telvalor.android.view.widget.SpinnerForAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class InStoreAvailabilityFragment extends SearchableFragment implements SearchableFragment.SearchableInterface {

    @SuppressWarnings("unused")
    private static final String TAG = "InStoreAvailabilityFragment";

    public static final String EXTRA_STORE_SEARCH_ENABLED = "extra:store_search_enabled";

    @Inject @Named("foreground") Executor uiExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject Logging logging;
    @Inject LocaleManager localeManager;
    @Inject UserManager userManager;
    @Inject AnalyticsHelper analyticsHelper;

    private List<ProductDetailsFragment.Size> includedSizes;

    private PriceView priceView;
    private ScrollableHeaderPagerLayout scrollableHeaderPager;
    private InStoreAvailabilityChildFragment searchFragment;
    private View root;

    @SuppressWarnings("FieldCanBeLocal")
    private int selectedPrimarySliceIndex;
    @SuppressWarnings("FieldCanBeLocal")
    private int selectedSizeIndex;
    @SuppressWarnings("FieldCanBeLocal")
    private int selectedQtyIndex;
    private String lastValidSizeId;
    private UrbnProductDetailResponse rootProduct;
    // True while the store search is open; currentSearchString is the last search made.
    private boolean initialized;
    private String currentSearchString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(false);

        if(savedInstanceState != null){
            // The same five keys are written by newInstance and onSaveInstanceState, so both
            // branches restore identical state.
            rootProduct = (UrbnProductDetailResponse) savedInstanceState.getSerializable("extra:shop_product");
            selectedPrimarySliceIndex = savedInstanceState.getInt("extra:selected_color_index");
            selectedQtyIndex = savedInstanceState.getInt("extra:selected_qty_index");
            // priceView is still null here, so updateSelectedSizeIndex only stores the index and
            // does not touch the price.
            updateSelectedSizeIndex(savedInstanceState.getInt("extra:selected_size_index"));
            lastValidSizeId = savedInstanceState.getString("extra:last_valid_size");
        }else{
            rootProduct = (UrbnProductDetailResponse) getArguments().getSerializable("extra:shop_product");
            selectedPrimarySliceIndex = getArguments().getInt("extra:selected_color_index");
            selectedQtyIndex = getArguments().getInt("extra:selected_qty_index");
            updateSelectedSizeIndex(getArguments().getInt("extra:selected_size_index"));
            lastValidSizeId = getArguments().getString("extra:last_valid_size");
        }
        // At this point the child manager only holds fragments that were restored with this one,
        // so on a fresh start the loop finds nothing.
        refreshChildState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.partial_in_store_wrapper, container, false);

        final ViewGroup headerView = (ViewGroup) inflater.inflate(R.layout.item_header_in_store_availability, container, false);

        scrollableHeaderPager = (ScrollableHeaderPagerLayout) root.findViewById(R.id.scrollableHeaderPager);
        scrollableHeaderPager.setHeaderView(headerView);

        // The anonymous adapter captures this constant, so getItemCount reports 0 for every tab
        // and updateItemCount ignores new counts.
        final int itemCount = 0;

        // A single page, titled with the nearby-stores string, that gets a new argument-less child
        // fragment. Any other position is rejected, because getCount is 1.
        scrollableHeaderPager.setAdapter(new TabContainerPagerAdapter(getChildFragmentManager()){

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public int getItemCount(final int position) {
                return itemCount;
            }

            @Override
            public void updateItemCount(final Object fragment, final int itemCount) {
                // do nothing
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                switch(position){
                case 0:
                    return getString(R.string.stores_near_me);
                default:
                    return super.getPageTitle(position);
                }
            }

            @Override
            public String getPageSubtitle(final int position) {
                return null;
            }

            @Override
            public Fragment getItem(final int position) {
                switch(position){
                case 0:
                    return new InStoreAvailabilityChildFragment();

                default:
                    throw new IllegalArgumentException();
                }
            }

        });

        // populate header
        ((TextView)headerView.findViewById(R.id.productName)).setText(rootProduct.product.displayName);
        priceView = (PriceView)headerView.findViewById(R.id.priceView);
        priceView.setProduct(rootProduct.skuInfo, rootProduct.product);

        // hide qty selectors
        root.findViewById(R.id.quantityLabel).setVisibility(View.GONE);
        root.findViewById(R.id.quantitySpinner).setVisibility(View.GONE);

        // The size label margin is only changed in layouts that include a color picker, and the
        // cast assumes the label sits in a parent whose LayoutParams are MarginLayoutParams.
        if (root.findViewById(R.id.colorPicker) != null) {
            // space out size label
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)root.findViewById(R.id.sizeLabel).getLayoutParams();
            lp.leftMargin = 0;
        }

        setupColorPickerAndSizeSpinner(root);

        // The search child gets mode 1 and replaces whatever is in the hidden container.
        // executePendingTransactions runs the commit at once, so searchFragment is attached before
        // setSearching passes it to the pager as its override delegate.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("extra:current_mode", 1);
        searchFragment = new InStoreAvailabilityChildFragment();
        searchFragment.setArguments(bundle);
        ft.replace(R.id.hiddenFragmentContainer, searchFragment);
        ft.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();

        // refresh search state
        setSearching(initialized);

        // analytics
        analyticsHelper.logAppBoyFindStore(getActivity(), "PDP");

        return root;
    }

    /**
     * Shows either the hidden search container, or the pager with its indicator, never both. While
     * searching, the pager's scroll handling is delegated to searchFragment; the delegate is
     * cleared to null on close. The flag is also read by refreshChildState and
     * onCreateOptionsMenu.
     */
    private void setSearching(boolean newSearchStatus) {
        initialized = newSearchStatus;

        if (initialized) {
            root.findViewById(R.id.hiddenFragmentContainer).setVisibility(View.VISIBLE);
            root.findViewById(R.id.scrollableHeaderPager).setVisibility(View.GONE);
            root.findViewById(R.id.viewpagerindicator).setVisibility(View.GONE);
            scrollableHeaderPager.setOverrideDelegate(searchFragment);

        } else {
            root.findViewById(R.id.hiddenFragmentContainer).setVisibility(View.GONE);
            root.findViewById(R.id.scrollableHeaderPager).setVisibility(View.VISIBLE);
            root.findViewById(R.id.viewpagerindicator).setVisibility(View.VISIBLE);
            scrollableHeaderPager.setOverrideDelegate(null);

        }
    }

    /**
     * Only runs when the layout has a color picker. The change listener is attached only when the
     * product has primary slice items; otherwise the picker is hidden but the saved index is still
     * selected. The size spinner's adapter is only set from handleItemColorChange, by way of this
     * listener.
     */
    private void setupColorPickerAndSizeSpinner(final View container) {
        if (container.findViewById(R.id.colorPicker) != null) {
            ColorPicker colorPicker = (ColorPicker) container.findViewById(R.id.colorPicker);
            if(rootProduct.skuInfo.primarySlice.sliceItems.size() > 0) {
                colorPicker.addColors(rootProduct, true);
                colorPicker.setOnColorChangeListener(new ColorPicker.ColorChangeListener() {
                    @Override
                    public void onColorChanged(final int position) {
                        handleItemColorChange(container, position);
                    }
                });
            }else{
                //no color selection
                colorPicker.setVisibility(View.GONE);
            }
            colorPicker.selectColorIndex(selectedPrimarySliceIndex);
        }
    }

    /**
     * includedSizes stays null until this runs, so readers must guard against null.
     */
    private void updateSelectedPrimarySliceIndex(final int newPrimarySliceIndex) {
        selectedPrimarySliceIndex = newPrimarySliceIndex;
        includedSizes = ProductDetailsFragment.getSizeArrayFromSlices(rootProduct, selectedPrimarySliceIndex);
    }

    private void updateParentChoices() {
    }

    /**
     * Builds the image URL list on the background executor and applies it on the UI executor. Gift
     * cards and e-gift cards always use the single image of slice item 0, whatever colorIndex is.
     * For example, if the user taps color 2 and then color 3 quickly, the color-2 result arrives
     * when selectedPrimarySliceIndex is 3 and is dropped.
     */
    private void updateImagePager(final int colorIndex) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<String> imageUrls;
                if(rootProduct.product.isGiftCard || rootProduct.product.isEgiftCard){
                    //gift cards use a different image and only have one color
                    imageUrls = new ArrayList<>();
                    imageUrls.add(rootProduct.skuInfo.primarySlice.sliceItems.get(0).getImageUrl(rootProduct.product.styleNumber, localeManager));
                }else{
                    imageUrls = rootProduct.skuInfo.primarySlice.sliceItems.get(colorIndex).getImageUrls(rootProduct.product.styleNumber, localeManager);
                }
                uiExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(root == null || getActivity() == null || getActivity().isFinishing() || colorIndex != selectedPrimarySliceIndex){
                            //check for fragment is attached but also make sure that the user is on the expected index if they click fast
                            return;
                        }
                        ((RemoteImageView) root.findViewById(R.id.productImage)).setImageURL(imageUrls.get(0));

                        root.findViewById(R.id.productImage).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showImagesDetail(imageUrls, 0);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Covers both the pager's tab fragment and the hidden search fragment; a null fragment list is
     * skipped.
     */
    private void performChildGetInventory() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof InStoreAvailabilityChildFragment) {
                    ((InStoreAvailabilityChildFragment) fragment).getInventory();
                }
            }
        }
    }

    /**
     * The quantity index is zero-based, so index 0 becomes quantity 1. The search term is only
     * pushed while searching. It is read from the search view's current text, or null when there
     * is no search view.
     */
    private void refreshChildState() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof InStoreAvailabilityChildFragment) {
                    InStoreAvailabilityChildFragment inStoreAvailabilityChildFragment = (InStoreAvailabilityChildFragment) fragment;

                    inStoreAvailabilityChildFragment.setSelectedShopProduct(rootProduct);
                    inStoreAvailabilityChildFragment.setSelectedColorIndex(selectedPrimarySliceIndex);
                    inStoreAvailabilityChildFragment.setSelectedSizeIndex(selectedSizeIndex);
                    inStoreAvailabilityChildFragment.setQty(selectedQtyIndex + 1);

                    if (initialized) {
                        inStoreAvailabilityChildFragment.setSearchTerm(getSearchView() != null ? getSearchView().getQuery().toString() : null);
                    }
                }
            }
        }
    }

    /**
     * The slice index and includedSizes are updated first, so the spinner is built from the new
     * color's sizes.
     */
    private void handleItemColorChange(final View view, final int selectedColorIndex) {
        SpinnerForAnalytics sizeSpinner = (SpinnerForAnalytics) view.findViewById(R.id.sizeSpinner);

        // grab new sizes
        updateSelectedPrimarySliceIndex(selectedColorIndex);

        List<String> rawSizes = new ArrayList<>();
        for (ProductDetailsFragment.Size size : includedSizes) {
            rawSizes.add(size.getDisplayValue());
        }

        // Adapter items are the sizes' display strings, so lastValidSizeId holds a display label
        // and is matched against them.
        final EmptySizeSpinnerAdapter sizeAdapter = EmptySizeSpinnerAdapter.instantiate(root.getContext(), R.layout.item_spinner_generic, rawSizes, 1);
        sizeAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        sizeSpinner.setAdapter(sizeAdapter);

        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Stores the index and updates the price first, then remembers the label unless it
                // is the unselected placeholder. Only then is state pushed to the children and
                // stock fetched.
                updateSelectedSizeIndex(position);
                if (!sizeAdapter.getItem(position).equals(getString(R.string.unselected_size))) {
                    lastValidSizeId = sizeAdapter.getItem(position);
                }
                refreshChildState();
                performChildGetInventory();
                updateParentChoices();
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                //do nothing
            }
        });

        // If there is no remembered label, the current index is kept. Otherwise the same label is
        // looked up in the new list: if "M" sits at adapter position 3 it selects 3, and if the
        // new color has no "M" it falls back to 0.
        int potentialNewIndex = selectedSizeIndex;
        if (!TextUtils.isEmpty(lastValidSizeId)) {
            boolean exactSizeFound = false;
            for (int i = 0; i < sizeAdapter.getCount(); i++) {
                if (sizeAdapter.getItem(i).equals(lastValidSizeId)) {
                    exactSizeFound = true;
                    potentialNewIndex = i;
                    break;
                }
            }

            if (!exactSizeFound) {
                potentialNewIndex = 0;
            }
        }

        sizeSpinner.setSelection(potentialNewIndex);
        refreshChildState();
        // Passing the new color index lets the async image load discard its result if the color
        // changes again before it finishes.
        updateImagePager(selectedColorIndex);
        updateParentChoices();
    }

    private void showImagesDetail(final List<String> imageUrls, final int startingIndex) {
        final Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()){
            activity.startActivity(ProductImagesActivity.newInstance(activity, imageUrls, startingIndex));
        }
    }

    /**
     * Spinner position 0 means no size, so positions are one ahead of includedSizes; for example,
     * position 2 prices includedSizes.get(1). The product-level price is set first, so going back
     * to 0 clears a slice price that was shown before.
     */
    private void updateSelectedSizeIndex(final int index) {
        selectedSizeIndex = index;

        //noinspection ConstantConditions
        if (priceView != null && rootProduct != null) {
            priceView.setProduct(rootProduct.skuInfo, rootProduct.product);
            if (selectedSizeIndex != 0 && includedSizes != null && !includedSizes.isEmpty()) {
                priceView.setSlice(includedSizes.get(selectedSizeIndex - 1).includedSku, rootProduct.product);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(true);
        // Only search and, when the utility allows it, the barcode action stay visible on this
        // screen.
        menu.findItem(R.id.action_barcode).setVisible(Utilities.showBarcodeInToolbar(getActivity()));
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);

    }


    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Uses the same keys that onCreate reads, so a restored fragment resumes the same color,
        // size, quantity and label.
        super.onSaveInstanceState(outState);

        outState.putSerializable("extra:shop_product", rootProduct);
        outState.putInt("extra:selected_color_index", selectedPrimarySliceIndex);

        outState.putInt("extra:selected_size_index", selectedSizeIndex);
        outState.putInt("extra:selected_qty_index", selectedQtyIndex);
        outState.putString("extra:last_valid_size", lastValidSizeId);
    }

    @Override
    public void performSearch(String constraint, boolean isSelectedSuggestion) {
        // refreshChildState takes the term from the search view's text, not from constraint. An
        // empty constraint only refocuses the search box and fetches nothing.
        currentSearchString = constraint;
        refreshChildState();
        if (TextUtils.isEmpty(constraint)) {
            getSearchView().requestFocus();
        }
        else {
            performChildGetInventory();
        }
    }

    @Override
    public String getQueryHintString() {
        return getString(R.string.search_place);
    }

    /**
     * Store search keeps no recent searches and offers no suggestions as the user types.
     */
    @Override
    public void getRecentSearches() {
    }

    @Override
    public void searchAsYouType(String text) {
    }

    @Override
    public void clearAllSuggestions() {
    }

    @Override
    public void removeRecentSearch(String term) {
    }

    /** SearchInterface implementation */

    @Override
    public void onSearchOpened() {
        if (!initialized) {
            getSearchView().requestFocus();
            getSearchView().setQuery("", false);
        }

        setSearching(true);
    }

    @Override
    public void onSearchClosed() {
        if (getSearchView() != null) {
            getSearchView().clearFocus();
        }

        setSearching(false);
    }

    /**
     * When the menu is rebuilt while search is open with a stored term, the action view is
     * expanded again with that term. In every other case the query is blanked.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // be sure to restore previous state
        if (initialized && currentSearchString != null) {
            getSearchMenuItem().expandActionView();
            getSearchView().setQuery(currentSearchString, false);
        }
        else {
            getSearchView().setQuery("", false);
        }
    }

    /**
     * Packs the initial selection under the keys that onCreate reads from getArguments.
     */
    public static Fragment newInstance(final UrbnProductDetailResponse rootProduct, final int selectedPrimarySliceIndex, final int selectedSizeIndex, final int selectedQtyIndex, final String lastValidSizeId){

        Bundle args = new Bundle();
        args.putSerializable("extra:shop_product", rootProduct);
        args.putInt("extra:selected_color_index", selectedPrimarySliceIndex);
        args.putInt("extra:selected_size_index", selectedSizeIndex);
        args.putInt("extra:selected_qty_index", selectedQtyIndex);
        args.putString("extra:last_valid_size", lastValidSizeId);

        Fragment fragment = new InStoreAvailabilityFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
