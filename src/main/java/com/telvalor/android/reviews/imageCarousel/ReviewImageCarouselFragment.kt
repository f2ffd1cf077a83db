package com.telvalor.android.reviews.imageCarousel

/**
 * Intent or bundle key under which the carousel's starting image index is passed.
 */
const val EXTRA_SCROLL_INDEX = "review.image.scroll.index"
