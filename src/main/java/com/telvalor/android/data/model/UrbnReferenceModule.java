/*
 * Describes one content module and its components as read from JSON, and sorts it into one of the
 * int TYPE_ constants. getReferenceModuleType combines moduleType, isCarousel and the component
 * count. It also uses image URLs through hasReferenceComponents and the first component's source.
 * getAspectRatio uses that type and the first component's image size to give a height-to-width
 * ratio.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A model that encapsulates the concept of a reference module.
 */
public class UrbnReferenceModule extends UrbnSerializable {

    /**
     * Compared with moduleType in getReferenceModuleType; matching is exact and case-sensitive.
     */
    public static final String REFERENCE_MODULE_TYPE_MARKETING = "marketing";
    private static final String REFERENCE_MODULE_TYPE_ORDER_HISTORY = "order history";
    private static final String REFERENCE_MODULE_TYPE_LIMITED_AVAILABILITY = "limited availability";
    public static final String REFERENCE_MODULE_TYPE_PRODUCT = "product";
    public static final String REFERENCE_MODULE_TYPE_EDITORIAL = "editorial";

    /**
     * Values returned by getReferenceModuleType; TYPE_UNDEFINED covers every moduleType or source
     * that matches none of the other cases.
     */
    public static final int TYPE_UNDEFINED = 0;
    public static final int TYPE_MARKETING_CAROUSEL = 1;
    public static final int TYPE_MARKETING_SPANNED = 2;
    public static final int TYPE_ORDER_HISTORY = 3;
    public static final int TYPE_LIMITED_AVAILABILITY = 4;
    public static final int TYPE_DYNAMIC_YIELD = 5;
    public static final int TYPE_PRODUCT_TRAY = 6;
    public static final int TYPE_EDITORIAL = 7;

    /**
     * When set, any module with at least one component counts as having components, even if no
     * component has an image URL.
     */
    @JsonIgnore
    public boolean isFakedModule = false;

    @JsonIgnore
    public Boolean isHidden;

    public String moduleType;
    public boolean isCarousel;
    public boolean autoPaginate;
    public String preTitleText;
    public String titleText;
    public String subTitleText;
    public String bodyText;
    public String preTitleTextStyle;
    public String titleTextStyle;
    public String subTitleTextStyle;
    public String bodyTextStyle;
    public String preTitleTextStyleColor;
    public String titleTextStyleColor;
    public String subTitleTextStyleColor;
    public String bodyTextStyleColor;
    public String navigationSlug;
    public String overlay;
    public String alignment;
    public String componentSpacing;
    public String sideMargin;
    public String bottomMargin;
    public UrbnReferenceComponent.Image image;

    /**
     * Lets the JSON send one component object instead of an array; it is then read as a
     * one-element list.
     */
    @JsonFormat(with = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    public List<UrbnReferenceComponent> referenceComponents = new ArrayList<>();

    /**
     * Provides the aspect ratio for the supplied reference component type. Due to the child
     * views having different height and widths, I am going the taking the first component
     * since they will be the same height and width anyway.
     */
    @JsonIgnore
    public double getAspectRatio() {
        // 0.5 is returned whenever the lookup below throws, e.g. with no components or a null
        // image part, or when the computed ratio is not a finite number.
        double widthOverHeight = 0.5d;
        try {
            // An empty list throws here, and the catch leaves the 0.5 default.
            UrbnReferenceComponent component = referenceComponents.get(0);
            double width = component.image.file.details.image.width;
            double height = component.image.file.details.image.height;

            if (getReferenceModuleType() == TYPE_MARKETING_CAROUSEL) {
                // The ratio is height over width despite the variable name: a 1000 by 500 image
                // gives 0.5.
                widthOverHeight = height / width;
            } else {
                // Spanned modules split the width between components: three components of 1000 by
                // 500 give 0.5 / 3, about 0.167.
                widthOverHeight = (height / width) / referenceComponents.size();
            }
            if (Double.isNaN(widthOverHeight) || Double.isInfinite(widthOverHeight)) {
                widthOverHeight = 0.5d;
            }
        } catch (Exception e) {
            // swallow...
        }
        return widthOverHeight;
    }

    @JsonIgnore
    public boolean hasReferenceComponents() {
        boolean hasComponentsWithUrl = false;

        // With no components the loop never runs, so the result is false even for a faked module.
        for (UrbnReferenceComponent referenceComponent : referenceComponents) {
            if (isFakedModule || (referenceComponent.image != null && referenceComponent.image.file != null && referenceComponent.image.file.url != null)) {
                hasComponentsWithUrl = true;
                break;
            }
        }

        return hasComponentsWithUrl;
    }

    @JsonIgnore
    public int getReferenceModuleType() {
        // A marketing module with no component image URL fails this test and, matching no later
        // branch, ends as TYPE_UNDEFINED.
        if (REFERENCE_MODULE_TYPE_MARKETING.equals(moduleType) && hasReferenceComponents()) {
            if (isCarousel) {
                return TYPE_MARKETING_CAROUSEL;
            } else {
                // A non-carousel marketing module with exactly one component is laid out as a
                // carousel.
                if (referenceComponents != null && referenceComponents.size() == 1) {
                    return TYPE_MARKETING_CAROUSEL;
                }
                return TYPE_MARKETING_SPANNED;
            }
        } else if (REFERENCE_MODULE_TYPE_ORDER_HISTORY.equals(moduleType)) {
            return TYPE_ORDER_HISTORY;
        } else if (REFERENCE_MODULE_TYPE_LIMITED_AVAILABILITY.equals(moduleType)) {
            return TYPE_LIMITED_AVAILABILITY;
        } else if (REFERENCE_MODULE_TYPE_EDITORIAL.equals(moduleType)) {
            return TYPE_EDITORIAL;
        } else if (REFERENCE_MODULE_TYPE_PRODUCT.equals(moduleType) && referenceComponents != null && !referenceComponents.isEmpty()) {
            // Only the first component's source decides; any source other than the three known
            // values leaves the module undefined.
            if (StringUtils.equals(referenceComponents.get(0).source, UrbnReferenceComponent.TYPE_PRODUCT_TRAY_DY)) {
                return TYPE_DYNAMIC_YIELD;
            } else if (StringUtils.equals(referenceComponents.get(0).source, UrbnReferenceComponent.TYPE_PRODUCT_TRAY_CATEGORY)) {
                return TYPE_PRODUCT_TRAY;
            } else if (StringUtils.equals(referenceComponents.get(0).source, UrbnReferenceComponent.TYPE_PRODUCT_TRAY_IDS)) {
                return TYPE_PRODUCT_TRAY;
            }
        }
        return TYPE_UNDEFINED;
    }
}
