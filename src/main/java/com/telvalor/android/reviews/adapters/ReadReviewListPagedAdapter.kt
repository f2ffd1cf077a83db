/*
 * Defines the two view-type codes: 0 for the header row and 1 for a review row.
 */
package com.telvalor.android.reviews.adapters

private const val READ_REVIEW_TYPE_HEADER = 0

private const val READ_REVIEW_TYPE_REVIEW = 1
