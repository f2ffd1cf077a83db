/*
 * Models one content component of a reference module: texts, colors, an image with pixel size,
 * buttons, a destination, layout options and optional campaign data. String constants give the
 * values that type, source, button and alignment fields are compared against, and
 * isPersonalizedContent and getUrbnUserGroup read the campaign fields.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnReferenceComponent extends UrbnSerializable {

    public static final String COMPONENT_TYPE_MULTI_DESTINATION = "multiDestination";

    public static final String BUTTON_STACK_TYPE_HORIZONTAL = "horizontal";
    public static final String BUTTON_STACK_TYPE_VERTICAL = "vertical";

    /**
     * UrbnReferenceModule compares the first component's source with these to tell a category or
     * id tray from a personalized one.
     */
    public static final String TYPE_PRODUCT_TRAY_IDS = "product_id";
    public static final String TYPE_PRODUCT_TRAY_CATEGORY = "category";
    public static final String TYPE_PRODUCT_TRAY_PERSONALIZED = "personalized";
    public static final String BUTTON_WIDTH_DYNAMIC = "Dynamic";
    public static final String BUTTON_WIDTH_FULL_LENGTH = "Full Length";

    /**
     * Horizontal values use Left and Right for start and end, and both axes share "Center".
     */
    public static final String ALIGNMENT_HORIZONTAL_CENTER = "Center";
    public static final String ALIGNMENT_HORIZONTAL_START = "Left";
    public static final String ALIGNMENT_HORIZONTAL_END = "Right";
    public static final String ALIGNMENT_VERTICAL_CENTER = "Center";
    public static final String ALIGNMENT_VERTICAL_TOP = "Top";
    public static final String ALIGNMENT_VERTICAL_BOTTOM = "Bottom";

    public static class ButtonReference extends UrbnSerializable {
        public String buttonTitle;
        public String buttonDestination;
        public String buttonTextStyle;
        public String buttonTextColor;
        public String buttonBackgroundColor;
    }

    public static class Image extends UrbnSerializable {
        public File file = new File();

        public static class File extends UrbnSerializable {
            public String url;
            public Details details = new Details();

            public static class Details extends UrbnSerializable {
                /**
                 * Nested objects are created up front, so a file without size data reads as 0 by
                 * 0.
                 */
                public ImageSize image = new ImageSize();

                public static class ImageSize extends UrbnSerializable {
                    public int width;
                    public int height;
                }
            }
        }
    }

    /**
     * Jackson takes a dotted name as one literal key, not a path, so this field, like the campaign
     * fields below, fills only when the JSON has a key spelled exactly this way.
     */
    @JsonProperty("sys.contentType.sys.id") public String componentName; // sys.contentType.sys.id does not start with a forward slash
    public String secondaryText;
    public Image image;
    public String value;
    public String primaryText;
    public String title;
    public String altText;
    public String primaryTextStyleColor;
    public String secondaryTextStyleColor;
    public String componentType;
    public String source;
    public String destinationLink;
    public String background;
    public String buttonStack;
    public String buttonWidth;
    public List<ButtonReference> buttonReference;

    public String verticalAlignment;
    /**
     * Read from the JSON key "alignment", while verticalAlignment keeps its own name.
     */
    @JsonProperty("alignment")
    public String horizontalAlignment;

    @JsonProperty("campaign.campaignName")
    public String campaignName;

    @JsonProperty("campaign.experienceName")
    public String experienceName;

    @JsonProperty("campaign.payload.experience")
    public String experience;

    @JsonProperty("campaign.payload.userGroup")
    public String userGroup;

    @JsonIgnore
    public boolean isPersonalizedContent() {
        // All four campaign fields must be non-empty; a single null or empty one makes the content
        // non-personalized.
        return !(StringUtils.isEmpty(campaignName) || StringUtils.isEmpty(experienceName) || StringUtils.isEmpty(experience) || StringUtils.isEmpty(userGroup));
    }

    @JsonIgnore
    public UrbnUserGroup getUrbnUserGroup() {
        // Passes the raw userGroup value, possibly null, to the UrbnUserGroup lookup.
        return UrbnUserGroup.Companion.getByValue(userGroup);
    }
}
