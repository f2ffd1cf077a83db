/*
 * Holds an average rating and a total review count, set once in the constructor and read through
 * getters. There are no setters, so both values stay fixed after construction.
 */
package com.telvalor.android.data.model;

import java.io.Serializable;

public class ReviewInfo implements Serializable {
    private double averageRating;
    private int totalReviewCount;

    public ReviewInfo(double averageRating, int totalReviewCount) {
        this.averageRating = averageRating;
        this.totalReviewCount = totalReviewCount;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public int getTotalReviewCount() {
        return totalReviewCount;
    }
}
