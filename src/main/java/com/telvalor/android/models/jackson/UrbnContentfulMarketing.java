package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Marketing items CF is actually a large superset containing the gateway page and gateway content.
 */
public class UrbnContentfulMarketing extends UrbnSerializable {
    //------------------------------------------------------------------------------------
    // Fields
    //------------------------------------------------------------------------------------

    //#region Fields

    public static final String CONTENTFUL_ID_MARKETING_TOP = "marketing-top";
    /**
     * Slug for the bottom marketing container.
     */
    public static final String CONTENTFUL_ID_MARKETING_BOTTOM = "marketing-bottom";
    /**
     * Slug for the navigation root container.
     */
    public static final String CONTENTFUL_ID_NAVIGATION_ROOT = "navigation-root";

    /**
     * Items in this feed.  You may find that multiple types of feed items may come back.
     * @see Item for more details
     */
    public List<Item> items = new ArrayList<>();

    //#endregion

    //------------------------------------------------------------------------------------
    // Inner Types
    //------------------------------------------------------------------------------------

    //#region Inner Types

    /**
     * Root feed item holding the marketing containers.
     */
    public static class Item extends UrbnSerializable {
        //------------------------------ Fields ------------------------------//
        //#region Fields

        public Container shopHomeContainer = new Container();

        /**
         * Starts empty; getContainer throws on an empty container.
         */
        public Container exploreContainer = new Container();

        /**
         * Starts empty; getContainer throws on an empty container.
         */
        public Container uoRewardsContainer = new Container();

        /**
         * A single root entry, not a list.
         */
        public RootArray globalBannerContainer = new RootArray();

        /**
         * Per-category gateway containers in feed order.
         */
        public List<GatewayContainer> categoryGatewayContainer = new ArrayList<>();

        /**
         * Giveaway groups in feed order.
         */
        public List<GiveawayContainer> giveawayContainer = new ArrayList<>();

        //#endregion
        //------------------------------------------------------------------------------------

    }

    /**
     * A main rootArray item on Contentful.  This is where contentful wraps the root level entries.
     */
    public static class Container extends ArrayList <RootArray> {
        //------------------------------ Fields ------------------------------//
        //#region Fields

        /**
         * The container slug.
         */
        public String slug;

        //#endregion

        //------------------------------------------------------------------------------------
        // Accessors
        //------------------------------------------------------------------------------------

        //#region Accessors

        /**
         * Gets reference to the root array for a given type of slug.
         *
         * @param slug The identifying root ID.
         * @return A reference to the contentful root item if found, or null.
         */
        @JsonIgnore
        public RootArray getContainerForId(String slug) {
            // Walks every root entry in order; a null entry would throw on component.slug.
            for(RootArray component : this) {
                // Exact, case-sensitive match; the first matching slug wins.
                if(StringUtils.equals(slug, component.slug)) {
                    return component;
                }
            }

            // Returned when the container is empty or no slug matches.
            return null;
        }

        /**
         * Gets reference to the first item inside this container.
         * @return a reference to the rootArray container entry.
         */
        @JsonIgnore
        public RootArray getContainer() {
            // Throws IndexOutOfBoundsException when the container is empty, so callers should
            // check isEmpty first.
            return this.get(0);
        }

        //#endregion
    }

    /**
     * One root entry: a slug, a title and its reference modules.
     */
    public static class RootArray extends UrbnSerializable{
        //------------------------------ Fields ------------------------------//
        //#region Fields

        /**
         * The slug.
         */
        public String slug;

        /**
         * The title of the entry.
         */
        public String title;

        /**
         * The modules available at this root.
         */
        public List<UrbnReferenceModule> referenceModules = new ArrayList<>();

        //#endregion

    }

    /**
     * A gateway page slug and the root containers it holds.
     */
    public static class GatewayContainer extends UrbnSerializable{
        //------------------------------ Fields ------------------------------//
        //#region Fields

        public String slug;

        /**
         * Starts empty; lookups through getContainer need it to be non-empty.
         */
        public Container referenceContainers = new Container();

        //#endregion

    }

    /**
     * A group of giveaway entries.
     */
    public static class GiveawayContainer extends UrbnSerializable{
        //------------------------------ Fields ------------------------------//
        //#region Fields

        public List<UrbnContentfulGiveaway> components = new ArrayList<>();

        //#endregion

    }


    //#endregion
}
