/*
 * Loads product reviews page by page for the Paging library, turning each response into list rows.
 * Callers set the mutable query fields, and each load turns its page key into an offset, fetches,
 * and wraps the results as Review rows. The offset-0 load also puts a ReviewHeader in front. Keys
 * count blocks of REVIEWS_PAGING_SIZE reviews, and paging stops once the response shows nothing
 * further.
 */
package com.telvalor.apiservices.routes.reviews.bazarr

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

class ReviewsBVPagingSource constructor(
    private val reviewsBazaarVoiceDataSource: ReviewsBazaarVoiceDataSource
) : PagingSource<Int, ReadReviewListItem>() {

    /**
     * These fields are read on every load, so they must be set before the first load, and a later
     * change only affects later loads.
     */
    var userId: String? = null
    var passKey: String = ""
    var countryCode: String = ""
    var productId: String = ""
    var locale: String = ""

    override fun getRefreshKey(state: PagingState<Int, ReadReviewListItem>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadReviewListItem> {
        val page: Int = params.key ?: START_PAGE_INDEX
        // A missing key and key 0 both give offset 0, and any other key is multiplied by 10, so
        // key 3 gives offset 30.
        val offset: Int = if (params.key != null) {
            (page * REVIEWS_PAGING_SIZE)
        } else START_PAGE_INDEX

        val response = reviewsBazaarVoiceDataSource.fetchProductReviews(
            passkey = passKey,
            userId = userId,
            locale = locale,
            country = countryCode,
            productId = productId,
            loadSize = params.loadSize,
            offset = offset
        )
        return when (response) {
            is ApiResult.Response -> {
                val listOfData: MutableList<ReadReviewListItem> = mutableListOf()
                val reviewResponse = response.body
                val data = reviewResponse.results ?: emptyList()
                val responseOffset = reviewResponse.offset ?: 0
                val count = reviewResponse.totalResults ?: 0
                // For example, offset 20 with 10 results and a total of 30 gives 30 <= 30, which
                // ends paging.
                val endOfPaginationReached =
                    data.isEmpty() || count <= responseOffset + data.size
                // The key advances by loadSize / 10 pages, so an initial loadSize of 30 from page
                // 0 gives next key 3, which is offset 30.
                val nextPage: Int? = if (endOfPaginationReached) null else page + params.loadSize / REVIEWS_PAGING_SIZE
                // The previous key always steps back one page, whatever the load size.
                val previousPage: Int? = if (page > 0) page - 1 else null

                // Errors flagged in the body become a load error even though the call returned a
                // response.
                if (reviewResponse.hasErrors == true) {
                    LoadResult.Error(Throwable(reviewResponse.errors.toString()))
                } else {
                    // The header is added only when the response's includes carry statistics under
                    // this productId.
                    if (offset == 0) {
                        reviewResponse.includes?.products?.get(productId)?.reviewStatistics?.let { listOfData.add(
                            ReadReviewListItem.ReviewHeader(it)
                        ) }
                    }

                    data.forEach { listOfData.add(ReadReviewListItem.Review(it)) }
                    LoadResult.Page(
                        data = listOfData,
                        prevKey = previousPage,
                        nextKey = nextPage
                    )
                }
            }
            is ApiResult.Failure.General -> LoadResult.Error(response.throwable)
            is ApiResult.Failure.Network -> LoadResult.Error(response.exception)
        }
    }
}
