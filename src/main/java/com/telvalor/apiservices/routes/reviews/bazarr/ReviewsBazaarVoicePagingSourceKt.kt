/*
 * Sets the page size in reviews and the first page key for review paging.
 */
package com.telvalor.apiservices.routes.reviews.bazarr

internal const val REVIEWS_PAGING_SIZE = 10
internal const val START_PAGE_INDEX = 0
