/*
 * One node of a recursive navigation tree read from JSON, together with client-side data that
 * @JsonIgnore keeps out of the mapping and that is attached through setters: a shop catalog, a
 * home reference module and top and bottom marketing module lists. Child items are shown only
 * inside their optional start/end time window, and the marketing lists are trimmed as they are
 * set. For external links, typeCode, targetUrl and relativeFlag together decide whether the link
 * opens in a webview or is turned into a request slug.
 */
package com.telvalor.android.models.jackson;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnNavigationItem extends UrbnSerializable {

    public String displayName;
    public String categoryId;
    public String parentSlug;
    /**
     * Starts empty, so getEventLabel can iterate it when the JSON has no ancestors key.
     */
    public List<String> ancestorSlugs = new ArrayList<>();
    public String typeCode;
    public String slug;
    public String targetUrl;
    public boolean relativeFlag;
    public String type;
    public Seo seo;
    /**
     * Both bounds are seconds since the epoch; isDateValid multiplies by 1000 to get Date
     * milliseconds, and a null bound leaves that side open.
     */
    public Long startTime;
    public Long endTime;
    public boolean showShopAll;
    public List<UrbnNavigationItem> navigationItems = new ArrayList();

    @JsonIgnore
    private List<UrbnReferenceModule> categoryGatewayMarketingTop;

    @JsonIgnore
    private List<UrbnReferenceModule> categoryGatewayMarketingBottom;

    @JsonIgnore
    public boolean hasFauxChildCategory;

    @JsonIgnore
    public boolean isSearch;

    /**
     * Starts as an empty catalog, so getShopCatalog returns non-null until a caller sets null.
     */
    @JsonIgnore
    private UrbnShopCatalog shopCatalog = new UrbnShopCatalog();

    @JsonIgnore
    private UrbnReferenceModule shopHomeReferenceModule;

    public static class Seo extends UrbnSerializable {
        public Curation curation;
        public static class Curation extends UrbnSerializable {
            public String name;
            public String id;
        }
    }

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

    /**
     * Keeps only direct children whose time window includes now, in their original order.
     * Grandchildren are not filtered here, and a null child list gives an empty result.
     */
    @JsonIgnore
    public List<UrbnNavigationItem> getFilteredNavigationItems() {
        List<UrbnNavigationItem> results = new ArrayList<>();
        if (navigationItems != null) {
            for (UrbnNavigationItem navigationItem : navigationItems) {
                if (navigationItem.isDateValid()) {
                    results.add(navigationItem);
                }
            }
        }
        return results;
    }

    /**
     * Compares the current device time against both bounds using strict before/after, so a time
     * exactly equal to either bound counts as valid. For example, startTime 1700000000 becomes
     * 1700000000000 ms, and the item is hidden only while now is earlier than that instant.
     */
    @JsonIgnore
    public boolean isDateValid() {
        Date now = Calendar.getInstance().getTime();

        if (startTime != null) {
            Date startDate = new Date(this.startTime * 1000);
            if (now.before(startDate)) {
                return false;
            }
        }

        if (endTime != null) {
            Date endDate = new Date(this.endTime * 1000);
            if (now.after(endDate)) {
                return false;
            }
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

    /**
     * Returns null for a null or empty input; otherwise it returns a new list, possibly empty,
     * holding only "marketing" modules (matched case-insensitively) whose components are non-null.
     * Components whose image height is below 2 are removed in place from the module's own list, so
     * the caller's modules are changed. An exception anywhere in the image chain ends the scan for
     * that module and keeps the components not yet checked. Modules left with no components are
     * dropped, and all non-marketing modules are dropped.
     */
    @JsonIgnore
    private List<UrbnReferenceModule> filterReferenceModules(List<UrbnReferenceModule> referenceModules) {
        if (referenceModules == null || referenceModules.isEmpty()) {
            return null;
        }
        List<UrbnReferenceModule> tempList = new ArrayList<>();
        for (UrbnReferenceModule referenceModule : referenceModules) {
            if (referenceModule != null && referenceModule.referenceComponents != null) {
                if (("marketing").equalsIgnoreCase(referenceModule.moduleType)) {
                    // remove empty images in marketing module
                    try {
                        Iterator<UrbnReferenceComponent> iterator = referenceModule.referenceComponents.iterator();
                        while (iterator.hasNext()) {
                            UrbnReferenceComponent referenceComponent = iterator.next();
                            if (referenceComponent.image.file.details.image.height < 2) {
                                iterator.remove();
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    if (!referenceModule.referenceComponents.isEmpty()) {
                        tempList.add(referenceModule);
                    }
                }
            }
        }
        return tempList;
    }

    @JsonIgnore
    public void setCategoryGatewayMarketingTop(List<UrbnReferenceModule> categoryGatewayMarketingTop) {
        // Stores the filtered copy, so the getter never sees non-marketing modules or marketing
        // modules with no components left.
        this.categoryGatewayMarketingTop = filterReferenceModules(categoryGatewayMarketingTop);
    }

    @JsonIgnore
    public void setCategoryGatewayMarketingBottom(List<UrbnReferenceModule> categoryGatewayMarketingBottom) {
        this.categoryGatewayMarketingBottom = filterReferenceModules(categoryGatewayMarketingBottom);
    }

    /**
     * Prefixes each ancestor slug followed by " | " and ends with this item's slug, so ancestors
     * ["women","tops"] and slug "tees" give "women | tops | tees". With no ancestors, the label is
     * the slug alone.
     */
    @SuppressWarnings("unused")
    public String getEventLabel() {
        StringBuilder eventLabel = new StringBuilder();
        ancestorSlugs.forEach(ancestorSlug -> eventLabel.append(ancestorSlug).append(" | "));
        eventLabel.append(slug);

        return eventLabel.toString();
    }

    /**
     * Checks only direct children. StringUtils.equals treats two nulls as equal, so passing null
     * matches a child with no display name.
     */
    @JsonIgnore
    public boolean containsNavItemByDisplayName(String name) {
        for (UrbnNavigationItem item : navigationItems) {
            if (StringUtils.equals(item.displayName, name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * For a relative EXTERNAL link, uses the URL path with every "/" removed, so "/sale" gives
     * "sale" and "/shop/new" gives "shopnew". Any exception while parsing, including a null path,
     * falls back to slug, as do all other item types.
     */
    @JsonIgnore
    public String getComputedRequestSlug() {
        if ("EXTERNAL".equals(typeCode) && targetUrl != null && relativeFlag) {
            try {
                return Uri.parse(targetUrl).getPath().replace("/", "");
            }catch(Exception e){
                return slug;
            }
        }
        return slug;
    }

    /**
     * True for the same EXTERNAL, non-null URL case that getComputedRequestSlug handles, but only
     * when the link is not relative. The two methods therefore split external links between a
     * webview and an in-app slug.
     */
    @JsonIgnore
    public Boolean getOpenInWebview() {
        return "EXTERNAL".equals(typeCode) && targetUrl != null && !relativeFlag;
    }
}
