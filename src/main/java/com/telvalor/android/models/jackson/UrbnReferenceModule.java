/*
 * Models one layout module of a content page: a module type string, styling and margin texts, an
 * image and its components. Components are filtered as they are set, getReferenceModuleType maps
 * the type string and the components to an int layout code, and getAspectRatio uses that code with
 * the first component's image size.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnReferenceModule extends UrbnSerializable {

    /**
     * JSON moduleType values; the two private ones are compared only inside
     * getReferenceModuleType.
     */
    public static final String REFERENCE_MODULE_TYPE_MARKETING = "marketing";
    public static final String REFERENCE_MODULE_TYPE_PRODUCT = "product";
    public static final String REFERENCE_MODULE_TYPE_EDITORIAL = "editorial";

    private static final String REFERENCE_MODULE_TYPE_ORDER_HISTORY = "order history";
    private static final String REFERENCE_MODULE_TYPE_LIMITED_AVAILABILITY = "limited availability";

    /**
     * Int layout codes returned by getReferenceModuleType.
     */
    public static final int TYPE_UNDEFINED = 0;
    public static final int TYPE_MARKETING_CAROUSEL = 1;
    public static final int TYPE_MARKETING_SPANNED = 2;
    public static final int TYPE_ORDER_HISTORY = 3;
    public static final int TYPE_LIMITED_AVAILABILITY  = 4;
    public static final int TYPE_PRODUCT_TRAY  = 6;
    public static final int TYPE_EDITORIAL = 7;
    public static final int TYPE_MEMBERSHIP_HEADER = 8;
    public static final int TYPE_PERSONALIZED_REC_TRAY = 9;

    public boolean autoPaginate;
    public boolean isCarousel;
    /**
     * A single JSON object in this position is read as a one-element list.
     */
    @JsonFormat(with = {JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY})
    public List<UrbnReferenceComponent> referenceComponents = new ArrayList<>();
    public String navigationSlug;
    public String titleTextStyle;
    public String titleTextStyleColor;
    public String subTitleTextStyle;
    public String subTitleTextStyleColor;
    public String preTitleTextStyle;
    public String preTitleTextStyleColor;
    public String titleText;
    public String subTitleText;
    public String preTitleText;
    public String bodyText;
    public String bodyTextStyle;
    public String bodyTextStyleColor;
    public String bottomMargin;
    public String sideMargin;
    public String componentSpacing;
    public String overlay;
    public String alignment;
    public String moduleType;
    public UrbnReferenceComponent.Image image;
    /**
     * Neither flag is read from or written to JSON; isHidden is a Boolean, so it can also be null.
     */
    @JsonIgnore
    public boolean isFakedModule;

    @JsonIgnore
    public Boolean isHidden;

    /**
     * For marketing modules, components without an image are dropped; the rest keep their order,
     * and a null list becomes an empty one. The filter reads moduleType as it stands when Jackson
     * calls this setter, so it applies only if moduleType was set first, for example earlier in
     * the JSON.
     */
    public void setReferenceComponents(List<UrbnReferenceComponent> referenceComponents) {
        List<UrbnReferenceComponent> components = new ArrayList<>();
        if (referenceComponents != null) {
            for (UrbnReferenceComponent component : referenceComponents) {
                if (!(StringUtils.equals(REFERENCE_MODULE_TYPE_MARKETING, moduleType) && component.image == null)) {
                    components.add(component);
                }
            }
        }

        this.referenceComponents = components;
    }

    /**
     * Derived from the first component's image size; falls back to 0.5 if it can't be read or
     * gives no finite ratio.
     *
     * @return Single Image requirement aspect ratio
     */
    @JsonIgnore
    public double getAspectRatio() {
        try {
            UrbnReferenceComponent firstComponent = referenceComponents.get(0);
            // The int sizes become doubles so the division below is floating point.
            double width = firstComponent.image.file.details.image.width;
            double height = firstComponent.image.file.details.image.height;

            // A carousel uses one image's height over width; other layouts also divide by the
            // component count. Example: width 600, height 300 and two spanned components give 300
            // / 600 / 2 = 0.25.
            double aspectRatio = getReferenceModuleType() == TYPE_MARKETING_CAROUSEL ? height / width : height / width / referenceComponents.size();
            // A zero width gives infinity, or NaN when the height is also 0, and both fall back to
            // 0.5.
            return Double.isNaN(aspectRatio) || Double.isInfinite(aspectRatio) ? 1 / 2.0 : aspectRatio;
        } catch (Exception e) {
            // An empty list or a missing image throws above and also lands on 0.5.
            return 1 / 2.0;
        }
    }

    @JsonIgnore
    public int getReferenceModuleType() {
        if (REFERENCE_MODULE_TYPE_MARKETING.equals(moduleType)) {

            // A marketing module with no components falls through to TYPE_UNDEFINED.
            if (referenceComponents != null && !referenceComponents.isEmpty()) {
                // The carousel flag or a single component both give the carousel layout; two or
                // more components without the flag are spanned.
                if (isCarousel) {
                    return TYPE_MARKETING_CAROUSEL;
                } else if (referenceComponents.size() == 1) {
                    return TYPE_MARKETING_CAROUSEL; // Singular component
                }
                return TYPE_MARKETING_SPANNED;
            }
        } else if (REFERENCE_MODULE_TYPE_ORDER_HISTORY.equals(moduleType)) {
            return TYPE_ORDER_HISTORY;
        } else if (REFERENCE_MODULE_TYPE_LIMITED_AVAILABILITY.equals(moduleType)) {
            return TYPE_LIMITED_AVAILABILITY;
        } else if (REFERENCE_MODULE_TYPE_EDITORIAL.equals(moduleType)) {
            return TYPE_EDITORIAL;
        } else if (REFERENCE_MODULE_TYPE_PRODUCT.equals(moduleType)) {
            // Only the first component's source decides the tray kind, and a product module with
            // no components falls through to TYPE_UNDEFINED.
            if (referenceComponents != null && !referenceComponents.isEmpty()) {
                if (StringUtils.equals(referenceComponents.get(0).source, UrbnReferenceComponent.TYPE_PRODUCT_TRAY_CATEGORY)) {
                    return TYPE_PRODUCT_TRAY;
                }
                if (StringUtils.equals(referenceComponents.get(0).source, UrbnReferenceComponent.TYPE_PRODUCT_TRAY_IDS)) {
                    return TYPE_PRODUCT_TRAY;
                }
                // personalized, or any other source
                return TYPE_PERSONALIZED_REC_TRAY;
            }
        }

        return TYPE_UNDEFINED;
    }

}
