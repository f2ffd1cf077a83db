/*
 * Page size and first page index used for paging keys and offsets.
 */
@file:JvmName("ReviewsA15PagingSourceKt")

package com.telvalor.apiservices.routes.reviews.a15

const val REVIEWS_PAGING_SIZE = 10

const val START_PAGE_INDEX = 0
