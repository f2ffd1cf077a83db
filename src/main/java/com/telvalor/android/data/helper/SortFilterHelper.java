/*
 * Holds the sort and refinement state as one shared singleton. Sorting keeps a fixed list of
 * options and maps each caller-chosen key to the option chosen for it, falling back to the first
 * option. Refinements are kept twice. The selected map is edited by the add, clear and set methods
 * while choices are made. The applied map is filled only by applySelectedRefinements, and
 * cancelSelectedRefinements rebuilds the selection from it. Both maps are keyed by a navigation
 * item's slug followed by a navigation's name, and per-item lookups match refinements on that same
 * joined key.
 */
package com.telvalor.android.data.helper;

import com.telvalor.android.data.model.SortableAttribute;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnRefinement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;

/**
 * Universal class for sort and refinements
 *
 */
@Singleton
public class SortFilterHelper {
    public final static String SORT_TYPE_SEARCH= "search";
    public final static String SORT_TYPE_CATEGORY= "category";

    /**
     * all SortableAttributes available
     */
    private final List<SortableAttribute> sortableAttributes;
    /**
     * applied SortableAttribute's by key
     */
    private Map<String, SortableAttribute> appliedSortableAttribute;

    /**
     * applied UrbnRefinement's by refinement key
     */
    private Map<String, List<UrbnRefinement>> appliedRefinements;

    /**
     * selected but still not applied UrbnRefinement's by refinement key
     */
    private Map<String, List<UrbnRefinement>> selectedRefinements;

    /**
     * Every map starts empty, so until a key is set getSortableAttributeForKey returns the first
     * option added below.
     */
    @Inject
    public SortFilterHelper(){
        appliedSortableAttribute= new HashMap<String, SortableAttribute>();
        appliedRefinements= new HashMap<String, List<UrbnRefinement>>();
        selectedRefinements= new HashMap<String, List<UrbnRefinement>>();
        sortableAttributes= new ArrayList<SortableAttribute>();

        // all available sort options; the first one is the default
        sortableAttributes.add(new SortableAttribute("Featured", null, null));
        // The two price options share the same last argument and differ only in the second; the
        // A-Z and Z-A options pair up the same way.
        sortableAttributes.add(new SortableAttribute("Price: Low to High", "Ascending", "tile.skuInfo.salePriceLow"));
        sortableAttributes.add(new SortableAttribute("Price: High to Low", "Descending", "tile.skuInfo.salePriceLow"));
        sortableAttributes.add(new SortableAttribute("New", "Descending", "tile.product.newestColorDate"));
        sortableAttributes.add(new SortableAttribute("Highest Rated", "Descending", "tile.reviews.averageRating"));
        sortableAttributes.add(new SortableAttribute("A-Z", "Ascending", "tile.product.displayName"));
        sortableAttributes.add(new SortableAttribute("Z-A", "Descending", "tile.product.displayName"));
    }

    /**
     * Returns the live list rather than a copy, so changing it changes the options and the default
     * at index 0.
     */
    public List<SortableAttribute> getSortableAttributes() {
        return sortableAttributes;
    }

    /**
     * Stores the option for a key, replacing any earlier one. A null option is stored as is and is
     * then returned by the getter instead of the default.
     */
    public void setSortableAttributeForKey(String key, SortableAttribute sortableAttribute){
        if(appliedSortableAttribute.containsKey(key)){
            appliedSortableAttribute.remove(key);
        }

        appliedSortableAttribute.put(key, sortableAttribute);
    }

    /**
     * Any key that was never set, or was dropped by clearSortableAttributes, gets the first
     * option, "Featured".
     */
    public SortableAttribute getSortableAttributeForKey(String key){
        if (appliedSortableAttribute.containsKey(key)){
            return appliedSortableAttribute.get(key);
        }else{
            return sortableAttributes.get(0);
        }
    }

    public void clearSortableAttributes(){
        appliedSortableAttribute.clear();
    }

    /**
     * Each refinement in the list is stamped with the navigation's name and the joined key. The
     * list object itself, not a copy, is then stored under that key.
     */
    public void setSelectedRefinementsForAvailableNavigation(List<UrbnRefinement> refinements, UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem) {
        // A slug of dresses and a navigation name of Color give the key dressesColor.
        String key= getRefinementKey(availableNavigation, navigationItem);
        for(UrbnRefinement refinement: refinements){
            refinement.navigationName=availableNavigation.name;
            refinement.key= getRefinementKey(availableNavigation, navigationItem);
            if(selectedRefinements.containsKey(key)){
                selectedRefinements.remove(key);
            }
            selectedRefinements.put(key, refinements);
        }
    }

    /**
     * Returns the stored list itself, so a caller's changes edit the selection directly. An
     * unknown key gives a new empty list that is not put in the map.
     */
    public List<UrbnRefinement> getSelectedRefinementsForAvailableNavigation(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem){
        String key= getRefinementKey(availableNavigation, navigationItem);
        if(selectedRefinements.containsKey(key)){
            List<UrbnRefinement> urbnRefinements= selectedRefinements.get(key);
            return urbnRefinements;
        }else{
            return new ArrayList<UrbnRefinement>();
        }
    }

    /**
     * The refinement is appended without a duplicate check. Storing the list back stamps the new
     * refinement's navigationName and key, and for a first refinement it is what puts the fresh
     * list into the map.
     */
    public void addSelectedRefinementForAvailableNavigation(UrbnRefinement refinement, UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem){
        List<UrbnRefinement> urbnRefinements=getSelectedRefinementsForAvailableNavigation(availableNavigation, navigationItem);
        urbnRefinements.add(refinement);
        setSelectedRefinementsForAvailableNavigation(urbnRefinements, availableNavigation, navigationItem);
    }

    /**
     * The stored list is emptied in place, because the getter returns the map's own list. With no
     * stored refinements nothing changes.
     */
    public void clearRefinementsForAvailableNavigation(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem){
        List<UrbnRefinement> urbnRefinements=getSelectedRefinementsForAvailableNavigation(availableNavigation, navigationItem);
        if(!urbnRefinements.isEmpty()){
            urbnRefinements.clear();
            setSelectedRefinementsForAvailableNavigation(urbnRefinements, availableNavigation, navigationItem);
        }
    }

    /**
     * List.remove matches by equals and drops only the first equal element, so a refinement added
     * twice remains once.
     */
    public void clearSelectedRefinementForAvailableNavigation(UrbnRefinement refinement, UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem){
        List<UrbnRefinement> urbnRefinements=getSelectedRefinementsForAvailableNavigation(availableNavigation, navigationItem);
        if(urbnRefinements.contains(refinement)){
            urbnRefinements.remove(refinement);
        }
        setSelectedRefinementsForAvailableNavigation(urbnRefinements, availableNavigation, navigationItem);
    }

    /**
     * Each list is copied into a new ArrayList, but the UrbnRefinement objects are shared. Edits
     * to one map's lists don't show in the other, while field changes on a refinement show in
     * both.
     */
    private HashMap<String, List<UrbnRefinement>> getCopy(Map<String, List<UrbnRefinement>> ref){
        HashMap<String, List<UrbnRefinement>> copy= new HashMap<String, List<UrbnRefinement>>();
        for(Map.Entry<String, List<UrbnRefinement>> entry: ref.entrySet()){
            List<UrbnRefinement> refinementList= new ArrayList<UrbnRefinement>();
            for(UrbnRefinement refinement: entry.getValue()) {
                refinementList.add(refinement);
            }

            copy.put(entry.getKey(), refinementList);
        }

        return copy;
    }

    /**
     * Applied state gets its own lists, so later selection edits don't alter it until the next
     * apply.
     */
    public void applySelectedRefinements(){
        appliedRefinements= getCopy(selectedRefinements);
    }

    /**
     * Drops unapplied selections by rebuilding the selected map from the applied one.
     */
    public void cancelSelectedRefinements(){
        selectedRefinements=getCopy(appliedRefinements);
    }

    public void clearAllRefinements(){
        appliedRefinements.clear();
        selectedRefinements.clear();
    }

    public String getRefinementKey(UrbnAvailableNavigation availableNavigation, UrbnNavigationItem navigationItem){
        return getRefinementKey(navigationItem.slug, availableNavigation.name);
    }

    /**
     * A null part is left out: a null slug with the name Size gives Size, and two nulls give an
     * empty key.
     */
    private String getRefinementKey(String slug, String navigationName){
        String key="";
        if(slug!=null)
            key=key.concat(slug);

        if(navigationName!=null){
            key=key.concat(navigationName);
        }

        return key;
    }

    /**
     * The count comes from matching the item's slug against the applied map.
     */
    public int getSelectedTotalRefinementCountForNavigationItem(UrbnNavigationItem navigationItem){
        return getAppliedRefinementsForNavigationItem(navigationItem).size();
    }

    public List<UrbnRefinement> getSelectedRefinementsForNavigationItem(UrbnNavigationItem navigationItem){
        return getSelectedRefinementsForKey(navigationItem.slug);
    }

    /**
     * Scans every selected list and keeps each refinement whose stored key equals this slug joined
     * with that refinement's own navigation name. This gathers the item's refinements across all
     * navigations: a slug of dresses collects dressesColor and dressesSize, but not shoesColor.
     * StringUtils.equals tolerates a null stored key.
     */
    private List<UrbnRefinement> getSelectedRefinementsForKey(String key){
        List<UrbnRefinement> refinementList= new ArrayList<UrbnRefinement>();

        for(List<UrbnRefinement> refinements: selectedRefinements.values()){
            for(UrbnRefinement refinement: refinements){
                String refinementKey= getRefinementKey(key, refinement.navigationName);
                if(StringUtils.equals(refinement.key, refinementKey)){
                    refinementList.add(refinement);
                }
            }
        }

        return refinementList;
    }

    public List<UrbnRefinement> getAppliedRefinementsForNavigationItem(UrbnNavigationItem navigationItem){
        return getAppliedRefinementsForKey(navigationItem.slug);
    }

    /**
     * Runs the same scan as the selected variant, but over the applied map, and is public so
     * callers can match on a raw slug.
     */
    public List<UrbnRefinement> getAppliedRefinementsForKey(String key){
        List<UrbnRefinement> refinementList= new ArrayList<UrbnRefinement>();

        for(List<UrbnRefinement> refinements: appliedRefinements.values()){
            for(UrbnRefinement refinement: refinements){
                String refinementKey= getRefinementKey(key, refinement.navigationName);
                if(StringUtils.equals(refinement.key, refinementKey)){
                    refinementList.add(refinement);
                }
            }
        }

        return refinementList;
    }
}
