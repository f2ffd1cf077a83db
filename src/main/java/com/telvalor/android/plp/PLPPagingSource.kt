/*
 * Wraps the network layer's record pager so it yields PLPItem tiles. Each load goes to
 * recordSource; a successful page is converted with the data source's image template and filtered
 * against tiles already on screen. Errors and invalidations pass straight through, and page keys
 * are never changed.
 */
package com.telvalor.android.plp

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvalor.apiservices.routes.product.paging.PLPFirstPageMeta
import com.telvalor.apiservices.routes.product.paging.PLPPagingInput
import com.telvalor.apiservices.routes.product.paging.PLPRepository
import com.telvalor.apiservices.routes.product.paging.PLPPagingSource as PLPRecordPagingSource

/**
 * Pages a PLP as [PLPItem]s. The product records are paged by the network layer's source (term
 * search, redirect slug, then pages by slug) over the repository's data source; each page of
 * records is turned into tiles here.
 *
 * [analyticsLogger] gets the first page's meta once per source. Items that [snapshotProvider]
 * says are already shown are left out of later pages, so the grid never repeats a tile.
 */
class PLPPagingSource(
    repository: PLPRepository,
    inputProvider: () -> PLPPagingInput,
    private val dataSource: PLPDataSource,
    analyticsLogger: (PLPFirstPageMeta) -> Unit,
    private val snapshotProvider: () -> List<PLPItem>,
) : PagingSource<Int, PLPItem>() {

    /**
     * Built once per paging source, so the input and site id are fixed at creation; a changed
     * search or filter takes effect only through a new PLPPagingSource.
     */
    private val recordSource = PLPRecordPagingSource(
        dataSource = repository.dataSource,
        siteId = dataSource.getSiteId(),
        input = inputProvider(),
        onFirstPageMeta = analyticsLogger
    )

    /**
     * Refresh always restarts from the first page, like the record source.
     */
    override fun getRefreshKey(state: PagingState<Int, PLPItem>): Int? = PLPRecordPagingSource.STARTING_PAGE

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PLPItem> =
        when (val result = recordSource.load(params)) {
            is LoadResult.Page -> {
                // On refresh the shown set is empty, so a full reload drops nothing. On a later
                // load, tiles matching an earlier one by product id and colour code are removed:
                // if ("123", "blue") is already shown, a page holding both blue and red keeps only
                // ("123", "red").
                val shown = snapshotProvider().takeIf { params !is LoadParams.Refresh }.orEmpty()
                    .map { it.productId to it.colorCode }.toSet()
                // The keys come from the record page, so paging continues even when filtering
                // empties a whole page.
                LoadResult.Page(
                    data = result.data.toPLPItemsFromSearchResponse(dataSource.getImageTemplate())
                        .filterNot { (it.productId to it.colorCode) in shown },
                    prevKey = result.prevKey,
                    nextKey = result.nextKey
                )
            }
            is LoadResult.Error -> LoadResult.Error(result.throwable)
            is LoadResult.Invalid -> LoadResult.Invalid()
        }
}
