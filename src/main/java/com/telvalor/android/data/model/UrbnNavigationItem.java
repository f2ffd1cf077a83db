/*
 * One node of a navigation tree, bound from JSON, with child nodes in navigationItems and an
 * optional active window set by start and end times. getFilteredNavigationItems returns the
 * children whose window includes the current moment, asking each child's isDateValid. Fields
 * marked JsonIgnore are neither read from nor written to JSON and are set through setters. The two
 * marketing setters pass their lists through filterReferenceModules before storing them.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class UrbnNavigationItem extends UrbnSerializable {
	/**
	 * Filtered marketing module lists; null when the list given to the setter was null or empty.
	 */
	@JsonIgnore
	private List<UrbnReferenceModule> categoryGatewayMarketingTop;
	@JsonIgnore
	private List<UrbnReferenceModule> categoryGatewayMarketingBottom;

	@JsonIgnore
	private UrbnReferenceModule shopHomeReferenceModule;
	@JsonIgnore
	public boolean hasFauxChildCategory;
	@JsonIgnore
	public boolean isSearch;
	@JsonIgnore
	private UrbnShopCatalog shopCatalog = new UrbnShopCatalog();

	public String categoryId;
	public String slug;
	public String displayName;
	public String type;
	public String typeCode;
	public String parentSlug;
	public List<String> ancestorSlugs = new ArrayList<>();
	public List<UrbnNavigationItem> navigationItems = new ArrayList<>();
	public boolean relativeFlag;
	public String targetUrl;
	public Long startTime;
	public Long endTime;

	@JsonIgnore
	public UrbnShopCatalog getShopCatalog() {
		return shopCatalog;
	}

	@JsonIgnore
	public void setShopCatalog(UrbnShopCatalog shopCatalog) {
		this.shopCatalog = shopCatalog;
	}

	@JsonIgnore
	public UrbnReferenceModule getShopHomeReferenceModule() {
		return shopHomeReferenceModule;
	}

	@JsonIgnore
	public void setShopHomeReferenceModule(UrbnReferenceModule shopHomeReferenceModule) {
		this.shopHomeReferenceModule = shopHomeReferenceModule;
	}

    @JsonIgnore
    public
    List<UrbnNavigationItem> getFilteredNavigationItems(){
        // Builds a new list on each call, so the stored children are left untouched; a null child
        // list gives an empty result.
        List<UrbnNavigationItem> filterNavigationItems = new ArrayList<UrbnNavigationItem>();

        if(navigationItems != null) {
            for (UrbnNavigationItem item : navigationItems) {
                if(item.isDateValid()) {
                    filterNavigationItems.add(item);
                }
            }
        }

        return filterNavigationItems;
    }

    @JsonIgnore
    public
    boolean isDateValid(){
        // Multiplying by 1000 turns seconds into the milliseconds Date expects, e.g. 1700000000
        // becomes 1700000000000. A null bound is open, and both comparisons are strict, so the
        // exact start or end instant still counts as valid.
        Date today = Calendar.getInstance().getTime();

        // start and end times are in seconds
        if (startTime != null && today.before(new Date(startTime * 1000))) {
            return false;
        }

        if (endTime != null && today.after(new Date(endTime * 1000))) {
            return false;
        }

        return true;
    }

	@JsonIgnore
	public List<UrbnReferenceModule> getCategoryGatewayMarketingTop() {
		return categoryGatewayMarketingTop;
	}

	@JsonIgnore
	public List<UrbnReferenceModule> getCategoryGatewayMarketingBottom() {
		return categoryGatewayMarketingBottom;
	}

	@JsonIgnore
	public void setCategoryGatewayMarketingTop(List<UrbnReferenceModule> top) {
		this.categoryGatewayMarketingTop = filterReferenceModules(top);
	}

	@JsonIgnore
	public void setCategoryGatewayMarketingBottom(List<UrbnReferenceModule> bottom) {
		this.categoryGatewayMarketingBottom = filterReferenceModules(bottom);
	}

	// keeps marketing modules only, dropping components whose image is too small to show
	@JsonIgnore
	private List<UrbnReferenceModule> filterReferenceModules(List<UrbnReferenceModule> modules) {
		// Null or empty input stores null, while input whose modules are all dropped stores an
		// empty list, so callers can see two different empty states.
		if (modules == null || modules.isEmpty())
			return null;

		List<UrbnReferenceModule> filteredModules = new ArrayList<>();
		for (UrbnReferenceModule module : modules) {
			if (module != null && module.referenceComponents != null && "marketing".equalsIgnoreCase(module.moduleType)) {
				try {
					// Removal goes through the iterator, which edits the module's own component
					// list in place; components whose image height is 0 or 1 are dropped. If any
					// link in the image chain is null, the exception is swallowed and the module's
					// remaining components stay unchecked.
					Iterator<UrbnReferenceComponent> iterator = module.referenceComponents.iterator();
					while (iterator.hasNext()) {
						UrbnReferenceComponent component = iterator.next();
						if (component.image.file.details.image.height < 2) {
							iterator.remove();
						}
					}
				} catch (Exception ex) {
				}
				// Modules left with no components are not kept.
				if (!module.referenceComponents.isEmpty()) {
					filteredModules.add(module);
				}
			}
		}

		return filteredModules;
	}
}
