/*
 * Loads a user's liked products for one site page by page for the Paging library. Page indices are
 * turned into offset/limit requests through LikesDataSource. A general failure ends paging with an
 * empty page. A network failure or any thrown exception becomes LoadResult.Error.
 */
package com.telvalor.apiservices.routes.likes

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.likes.models.LikeProductResponse
import com.telvalor.apiservices.routes.product.models.ProductResponse

import io.sentry.android.core.SentryLogcatAdapter

class LikesPagingSource(
    private val likesDataSource: LikesDataSource,
    private val siteId: String
) : PagingSource<Int, ProductResponse>() {

    companion object {
        const val TAG = "LikesPagingSource"
        const val STARTING_INDEX = 0
        const val PAGE_SIZE = 10
    }

    /**
     * Picks the page index around the anchor: the closest page's prevKey plus one, or else its
     * nextKey minus one. For example, prevKey 2 gives 3. The result is null when there is no
     * anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductResponse> {
        var result: LoadResult<Int, ProductResponse>? = null
        try {
            // A null key on the first load starts at page 0. Page 2 asks for offset 20, limit 10.
            val page = params.key ?: STARTING_INDEX

            result = when (val apiResult = likesDataSource.getLikedProducts(
                siteId,
                offset = page * PAGE_SIZE,
                limit = PAGE_SIZE)
            ) {
                is ApiResult.Response -> {
                    Log.d(TAG, "SUCCESS: ${apiResult.body.products.size} products, totalCount=${apiResult.body.meta.totalCount}")
                    LoadResult.Page(
                        data = apiResult.body.products,
                        prevKey = if (page == STARTING_INDEX) null else page - 1,
                        nextKey = if (apiResult.body.meta.totalCount >= (page + 1) * PAGE_SIZE) page + 1 else null
                    )
                }
                is ApiResult.Failure.General -> {
                    SentryLogcatAdapter.e(TAG, "FAILURE General: ${apiResult.throwable}", apiResult.throwable)
                    // This returns an empty page with no keys rather than an error state.
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                is ApiResult.Failure.Network -> {
                    SentryLogcatAdapter.e(TAG, "FAILURE Network: ${apiResult.exception}", apiResult.exception)
                    // The exception is thrown so the catch below turns it into LoadResult.Error.
                    throw Exception(apiResult.exception)
                }
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "EXCEPTION: ${e.message}", e)
            result = LoadResult.Error(e)
        }

        return result
    }
}
