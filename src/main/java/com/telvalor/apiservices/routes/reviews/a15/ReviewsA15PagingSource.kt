/*
 * Loads reviews for Paging 3, using page indexes of REVIEWS_PAGING_SIZE rows as keys and turning
 * each key into an offset for fetchProductReviews. The first page starts with a header row, and
 * each non-null review then becomes a row. Failures, and bodies flagged with errors, become
 * LoadResult.Error. The request fields are public vars that the creator sets before the first
 * load.
 */
package com.telvalor.apiservices.routes.reviews.a15

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvalor.apiservices.networking.ApiResult

class ReviewsA15PagingSource(
    private val reviewsDS: ReviewsA15DataSource,
) : PagingSource<Int, ReadReviewListItem>() {

    var merchandiseClass: String = ""
    var productId: String = ""
    var siteId: String = ""
    var queryParams: HashMap<String, String> = HashMap()

    override fun getRefreshKey(state: PagingState<Int, ReadReviewListItem>): Int? {
        // Rebuilds the key of the page nearest the anchor from its neighbours, so a page with
        // prevKey 1 gives 2. Without an anchor it returns null, which load treats as
        // START_PAGE_INDEX.
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadReviewListItem> {
        val pageIndex = params.key ?: START_PAGE_INDEX
        // Example: the initial load has a null key and loadSize 30, so it asks for offset 0 and
        // limit 30. Its nextKey is 30 / 10 + 0 = 3, so the next load asks for offset 30.
        val offset = if (params.key != null) pageIndex * REVIEWS_PAGING_SIZE else 0

        return when (val result = reviewsDS.fetchProductReviews(
            siteId = siteId,
            merchandiseClass = merchandiseClass,
            productId = productId,
            limit = params.loadSize,
            offset = offset,
            queryParams = queryParams
        )) {
            is ApiResult.Failure.General -> LoadResult.Error(result.throwable)
            is ApiResult.Failure.Network -> LoadResult.Error(result.exception)
            is ApiResult.Response -> {
                val reviewsList = ArrayList<ReadReviewListItem>()
                val body = result.body
                val results = body.results ?: ArrayList()
                val bvOffset = body.offset ?: 0
                val totalResults = body.totalResults ?: 0
                // Another page exists only if this one had results and the total exceeds the
                // body's offset plus their count. With offset 30, 10 results and total 45, 45 > 40
                // gives a key, while a total of 40 ends paging.
                val nextKey = if (results.isNotEmpty() &&
                    totalResults > (bvOffset + results.size)
                ) {
                    //advance the page index by the number of pages just loaded
                    (params.loadSize / REVIEWS_PAGING_SIZE) + pageIndex
                } else {
                    null
                }
                // Pages above START_PAGE_INDEX point back one index, and the first page has no
                // previous key.
                val prevKey = (pageIndex.takeIf { it > START_PAGE_INDEX }?.minus(1))
                // A response that arrived but has hasErrors set still fails the load, with the
                // errors' text as its message.
                if (body.hasErrors == true) {
                    return LoadResult.Error(
                        Throwable(body.errors.toString())
                    )
                } else {
                    //add review header item
                    if (offset == 0) {
                        body.product?.reviewStatistics?.let { statistics ->
                            reviewsList.add(
                                ReadReviewListItem.ReviewHeader(
                                    reviewStatistics = statistics,
                                    filters = body.filters
                                )
                            )
                        }
                    }
                    //add each review item
                    body.results?.forEach { review ->
                        review?.let {
                            reviewsList.add(
                                ReadReviewListItem.Review(
                                    productReview = it
                                )
                            )
                        }
                    }
                    return LoadResult.Page(
                        data = reviewsList,
                        prevKey = prevKey,
                        nextKey = nextKey,
                    )
                }
            }
        }
    }
}
