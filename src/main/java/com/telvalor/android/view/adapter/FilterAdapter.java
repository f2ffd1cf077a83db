/*
 * Gives a tabbed pager one filter page for each available navigation entry of a shop catalog,
 * picking the brand, color or generic style fragment by the entry's name. Page titles come from
 * each entry's display name. getPageTitle also records the entry it just titled, which
 * getCurrentAvailableNavigation returns, so that value follows the most recent title request.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnShopCatalog;
import com.telvalor.android.view.fragment.FilterBrandFragment;
import com.telvalor.android.view.fragment.FilterColorFragment;
import com.telvalor.android.view.fragment.FilterStyleFragment;

public class FilterAdapter extends TabContainerPagerAdapter {

    private final String noFiltersLabel;
    private final UrbnShopCatalog shopCatalog;
    private final UrbnNavigationItem navigationItem;
    /**
     * Null until getPageTitle is first called while entries exist.
     */
    private UrbnAvailableNavigation currentAvailableNavigation;

    public FilterAdapter(Context context, FragmentManager fragmentManager, UrbnShopCatalog shopCatalog, UrbnNavigationItem navigationItem) {
        super(fragmentManager);

        this.shopCatalog = shopCatalog;
        this.navigationItem = navigationItem;
        noFiltersLabel = context.getString(R.string.catalog_filter_none);

    }

    @Override
    public Fragment getItem(int position) {
        UrbnAvailableNavigation availableNavigation = shopCatalog.availableNavigation.get(position);

        // Matching is by exact name string: the color branch accepts either of two names, and any
        // other name falls through to the style fragment.
        if(availableNavigation.name.equals("tile.product.brand"))
            return  FilterBrandFragment.newInstance(availableNavigation, navigationItem);

        else if (availableNavigation.name.equals("tile.product.facets.colors.colorways.name") || availableNavigation.name.equals("visualVariants.colorwayNames")) {
            return FilterColorFragment.newInstance(availableNavigation, navigationItem);
        }
        else {

            return FilterStyleFragment.newInstance(availableNavigation, navigationItem);
        }
    }

    public UrbnAvailableNavigation getCurrentAvailableNavigation(){
        return currentAvailableNavigation;
    }

    @Override
    public int getCount() {
        return shopCatalog.availableNavigation.size();
    }


    @Override
    public void updateItemCount(final Object item , final int position) {
// not implemented
    }

    @Override
    public int getItemCount(int position) {
        // Filter pages report no item count.
        return 0;
    }

    @Override
    public String getPageSubtitle(int position) {
        return null;
    }

    @Override
    public String getPageTitle(int position) {
        // With no entries it returns the no-filters label and leaves currentAvailableNavigation
        // unchanged.
        if (shopCatalog.availableNavigation.size() > 0) {
            currentAvailableNavigation =  shopCatalog.availableNavigation.get(position);
            return shopCatalog.availableNavigation.get(position).displayName;
        } else {
            return noFiltersLabel;
        }
    }
}
