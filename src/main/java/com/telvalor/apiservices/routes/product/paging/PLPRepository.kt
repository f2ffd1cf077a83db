package com.telvalor.apiservices.routes.product.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.telvalor.apiservices.routes.product.A15ProductDataSource
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse

import kotlinx.coroutines.flow.Flow

/**
 * Repository that backs a Paging 3 [Flow] of product records for the PLP.
 */
class PLPRepository(val dataSource: A15ProductDataSource) {

    /**
     * Builds a [Flow] of [PagingData]. Each paging generation gets a new [PLPPagingSource].
     *
     * [onFirstPageMeta] fires once per paging source with refinements/totals/correction meta.
     * [onPageLoaded] fires on every page (page number, total).
     */
    fun pagedSearch(
            siteId: String,
            input: PLPPagingInput,
            pagingConfig: PagingConfig,
            onFirstPageMeta: ((PLPFirstPageMeta) -> Unit)?,
            onPageLoaded: ((loadedCount: Int, total: Int) -> Unit)? = null
    ): Flow<PagingData<ProductSearchResponse.Record>> =
            Pager(config = pagingConfig) {
                        // Each new source starts with no resolved slug and no first-page meta
                        // sent, so after invalidation the redirect is resolved again and
                        // onFirstPageMeta fires again. The captured input stays fixed, so a
                        // different search needs another pagedSearch call.
                        PLPPagingSource(
                                dataSource = dataSource,
                                siteId = siteId,
                                input = input,
                                onFirstPageMeta = onFirstPageMeta,
                                onPageLoaded = onPageLoaded
                        )
                    }
                    .flow
}
