/*
 * Carries one product review; each field is private with a getter and no setter. stars is a
 * double, so fractional ratings are kept as they come.
 */
package com.telvalor.android.models.jackson;

import java.util.ArrayList;
import java.util.List;

/**
 * One customer review of a product as the review list shows it. time is epoch milliseconds;
 * incentiveBadge is empty when the review was not incentivized.
 */
public class ShopProductReview extends UrbnSerializable {
    private double stars;
    private String title;
    private String description;
    private boolean staffReview;
    private String incentiveBadge = "";
    /**
     * A primitive, so a review whose data never sets it reads as not recommended.
     */
    private boolean recommended;
    private long time;
    private String author;
    private String location;
    private String secondaryRatings;
    /**
     * Starts as an empty list, so when photos are omitted callers get an empty list instead of
     * null.
     */
    private List<String> photos = new ArrayList<>();

    public double getStars() {
        return stars;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isStaffReview() {
        return staffReview;
    }

    public String getIncentiveBadge() {
        return incentiveBadge;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public long getTime() {
        return time;
    }

    public String getAuthor() {
        return author;
    }

    public String getLocation() {
        return location;
    }

    public String getSecondaryRatings() {
        return secondaryRatings;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
