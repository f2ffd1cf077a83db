/*
 * Supplies a tabbed pager with one catalog page for each filtered child of a navigation category,
 * or a single page for the category itself when it has no children. The constructor may insert a
 * "shop all" child at index 0 that copies the parent's identifying fields, but only when a cached
 * feature toggle allows it. getCount, getItem, getCategory, getPageTitle and getItemCount all use
 * the same null-or-empty test on getFilteredNavigationItems, so page count, titles, record counts
 * and fragments agree.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.view.fragment.CatalogFragment;

import org.apache.commons.lang.StringUtils;

public class CatalogAdapter extends TabContainerPagerAdapter {

    private final UrbnNavigationItem category;
    private final boolean verticalTabs;
    private final String categoryOverride;
    private final CatalogFragment.FabInteractions interactions;

    public CatalogAdapter(Context context, FragmentManager fragmentManager, UrbnNavigationItem category, ShopHelper shopHelper, boolean verticalTabs, @Nullable String categoryOverride, CatalogFragment.FabInteractions interactions) {
        super(fragmentManager);

        UrbnContentfulAppConfig.Item urbnContentfulAppConfig = shopHelper.getAppConfigFromCache();

        //show original category as first item, labelled as its "shop all" entry
        if (urbnContentfulAppConfig != null && urbnContentfulAppConfig.getFeatureToggles().categoryL3Toggle && category != null && category.getFilteredNavigationItems() != null && !category.getFilteredNavigationItems().isEmpty() && !category.hasFauxChildCategory) {
            UrbnNavigationItem item = new UrbnNavigationItem();
            // The string resource is a format with one slot, filled with the parent's display
            // name.
            item.displayName = String.format(context.getString(R.string.catalog_shop_all), category.displayName);
            item.slug = category.slug;
            item.categoryId = category.categoryId;
            item.targetUrl = category.targetUrl;
            item.parentSlug = category.parentSlug;
            item.type = category.type;
            item.typeCode = category.typeCode;
            item.ancestorSlugs = category.ancestorSlugs;
            category.hasFauxChildCategory = true;

            // This changes the caller's category list itself, so everyone holding that category
            // sees the extra first child.
            category.getFilteredNavigationItems().add(0, item);
        }

        this.category = category;
        this.verticalTabs = verticalTabs;
        this.categoryOverride = categoryOverride;
        this.interactions = interactions;
    }

    /**
     * With no children, every position maps to the category itself; otherwise position indexes the
     * child list, including the shop-all entry at 0 when one was inserted.
     */
    public UrbnNavigationItem getCategory(int position) {
        if (category.getFilteredNavigationItems() == null || category.getFilteredNavigationItems().isEmpty()) {
            return category;
        } else {
            return category.getFilteredNavigationItems().get(position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        CatalogFragment fragment;

        if (category.getFilteredNavigationItems() == null || category.getFilteredNavigationItems().isEmpty()) {
            // The single-page case passes true as the fourth argument and the child case passes
            // false; the other arguments are the same in both branches.
            fragment = CatalogFragment.newInstance(category, null, null, true, verticalTabs, null, null, false, categoryOverride);
        } else {
            fragment = CatalogFragment.newInstance(category.getFilteredNavigationItems().get(position), null, null, false, verticalTabs, null, null, false, categoryOverride);
        }

        // Every fragment built here, in either branch, gets the same FabInteractions.
        fragment.setCatalogInteractions(interactions);

        return fragment;
    }

    @Override
    public int getCount() {
        if (category.getFilteredNavigationItems() == null || category.getFilteredNavigationItems().isEmpty()) {
            // A childless category still gets one page, never zero.
            return 1;
        } else {
            return category.getFilteredNavigationItems().size();
        }
    }

    @Override
    public String getPageTitle(int position) {

        if (category.getFilteredNavigationItems() == null || category.getFilteredNavigationItems().isEmpty()) {
            return category.displayName;
        } else {
            return category.getFilteredNavigationItems().get(position).displayName;
        }

    }

    @Override
    public int getItemCount(int position) {
        if (category.getFilteredNavigationItems() == null || category.getFilteredNavigationItems().isEmpty()) {
            // Assumes getShopCatalog returns a catalog for the category or child being counted.
            return category.getShopCatalog().totalRecordCount;
        } else {
            return category.getFilteredNavigationItems().get(position).getShopCatalog().totalRecordCount;
        }
    }

    @Override
    public String getPageSubtitle(int position) {
        return null;
    }

    /**
     * Looks up the filtered navigation item with the same category id as the passed in item;
     * no count is changed.
     * @param item the instance of UrbnNavigationItem used to create instances of CatalogFragment
     * @param position the position of the page
     */
    @Override
    public void updateItemCount(final Object item , final int position) {
        final UrbnNavigationItem currentItem = (UrbnNavigationItem)item;

        // Stops at the first child whose categoryId matches; StringUtils.equals treats two null
        // ids as equal instead of throwing.
        for(final UrbnNavigationItem urbnNavigationItem : category.getFilteredNavigationItems()) {
            if(StringUtils.equals(urbnNavigationItem.categoryId , currentItem.categoryId)) {
                break;
            }
        }
    }
}
