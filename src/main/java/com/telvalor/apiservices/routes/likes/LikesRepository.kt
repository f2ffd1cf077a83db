/*
 * Keeps an in-memory list of the style numbers the current user has liked and serves the user's
 * liked products as paged LiveData. Toggling changes the local list at once and sends the like or
 * unlike request in a separate coroutine on the IO dispatcher, without waiting for it.
 * fetchLikedStylesAsync replaces the list only when the server returns a response, and clearUser
 * empties it.
 */
package com.telvalor.apiservices.routes.likes

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.models.ProductResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikesRepository(
    val dataSource: LikesDataSource
) {
    /**
     * isLikedStyle reads this list; toggling edits it in place, and each successful fetch swaps in
     * a new list.
     */
    private var likedStyleNumbers: MutableList<String> = mutableListOf()

    // Failures of the background requests are ignored.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Each page asks the data source for 10 products.
     */
    fun getLikedProductsPaged(siteId: String): LiveData<PagingData<ProductResponse>> = Pager(
        PagingConfig(pageSize = 10)
    ) {
        LikesPagingSource(dataSource, siteId)
    }.liveData

    fun isLikedStyle(styleNumber: String): Boolean {
        return likedStyleNumbers.contains(styleNumber)
    }

    /**
     * Returns the new state before the request finishes: for a style not in the list, it is added
     * and true is returned.
     */
    fun toggleLikedStyleAsync(styleNumber: String, siteId: String): Boolean {
        val previousLikeFlag = isLikedStyle(styleNumber)
        if (previousLikeFlag) {
            likedStyleNumbers.remove(styleNumber)
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                dataSource.unlikeStyle(styleNumber, siteId)
            }
        } else {
            likedStyleNumbers.add(styleNumber)
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                dataSource.likeStyle(styleNumber, siteId)
            }
        }
        return !previousLikeFlag
    }

    fun fetchLikedStylesAsync(siteId: String) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val liked = dataSource.getLikedStyles(siteId)
            if (liked is ApiResult.Response) {
                // The string template turns each styleNumber into a String, so entries match the
                // keys that isLikedStyle checks.
                val likedValues = liked.body.map { "${it.styleNumber}" }
                likedStyleNumbers = likedValues.toMutableList()
            }
        }
    }

    fun clearUser() {
        likedStyleNumbers.clear()
    }
}
