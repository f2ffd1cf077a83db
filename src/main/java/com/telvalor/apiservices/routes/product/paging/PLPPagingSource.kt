/*
 * Turns a PLP request into Paging 3 pages of product records by calling the catalog data source
 * with a skip computed from the page index. Each `load` picks a term from `PLPPagingInput` or the
 * cached redirect slug, then chooses between a query fetch and a slug fetch. The response is
 * converted into a page or an error. Two fields shared between loads, the cached slug and the
 * metadata flag, make the first page behave differently from the pages after it.
 */
package com.telvalor.apiservices.routes.product.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.A15ProductDataSource
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse

/**
 * Loads a PLP as paged product records.
 *
 * Query searches do a two-step resolve on the first page: search by term → if the response carries
 * a `redirect` slug → load records by that slug. Later pages load by the cached resolved slug, or
 * search by the original term again if no redirect was given.
 *
 * [onFirstPageMeta] is invoked exactly once, on the first page, carrying refinements / total count /
 * correction meta. [onPageLoaded] is invoked on every page (page number, total).
 */
class PLPPagingSource(
        private val dataSource: A15ProductDataSource,
        private val siteId: String,
        private val input: PLPPagingInput,
        private val onFirstPageMeta: ((PLPFirstPageMeta) -> Unit)?,
        private val onPageLoaded: ((loadedCount: Int, total: Int) -> Unit)? = null
) : PagingSource<Int, ProductSearchResponse.Record>() {

    /**
     * Once a query's first page finds a redirect, this slug is used for every later load of this
     * source, taking precedence over the input term.
     */
    private var resolvedSlug: String? = null
    /**
     * Set on the first successful page 0 so the metadata callback does not fire again from this
     * source instance.
     */
    private var firstPageEmitted = false

    /**
     * Always restarting at page 0 ignores the anchor position. A refresh therefore reloads from
     * the top, which lets this source only ever page forward.
     */
    override fun getRefreshKey(
            state: PagingState<Int, ProductSearchResponse.Record>
    ): Int? = 0

    override suspend fun load(
            params: LoadParams<Int>
    ): LoadResult<Int, ProductSearchResponse.Record> {
        // The initial load has no key, so it maps to page 0.
        val page = params.key ?: STARTING_PAGE
        // A page size of 0 or less becomes 1, keeping the skip and the request size positive. For
        // example, page 2 with size 20 gives skip 40.
        val pageSize = input.pageSize.coerceAtLeast(1)
        val skip = page * pageSize

        val searchTerm =
                resolvedSlug
                        ?: when (input) {
                            is PLPPagingInput.Query -> input.query
                            is PLPPagingInput.Slug -> input.slug
                        }
        val isQuery = input is PLPPagingInput.Query
        // Slug inputs always send autocorrect as enabled, meaning `false` is passed.
        val disableAutocorrect = (input as? PLPPagingInput.Query)?.disableAutocorrect ?: false

        val baseRequest =
                ProductSearchRequest(
                        skip = skip,
                        query = searchTerm,
                        disableAutocorrect = disableAutocorrect,
                        refinements = input.refinements,
                        pageSize = pageSize,
                        sort = input.sort,
                        customerConsent = input.customerConsent,
                        selectedStores = input.selectedStores
                )

        val response: ApiResult<*> =
                when {
                    // Query search: first page resolves the redirect slug if present.
                    page == STARTING_PAGE && isQuery && resolvedSlug == null -> {
                        val searchResponse = dataSource.fetchCatalogForQuery(siteId, baseRequest)
                        // A redirect is read only from a successful response whose body is a
                        // `ProductSearchResponse`. A failure yields null and is returned
                        // unchanged.
                        val redirectSlug =
                                (searchResponse as? ApiResult.Response<*>)
                                        ?.body
                                        .let { it as? ProductSearchResponse }
                                        ?.redirect
                        // A blank redirect counts as no redirect, so the search results themselves
                        // form page 0.
                        if (redirectSlug.isNullOrBlank()) {
                            searchResponse
                        } else {
                            // The slug is cached before the slug fetch runs, so later pages use
                            // the slug branch whatever this fetch returns.
                            resolvedSlug = redirectSlug
                            dataSource.fetchCatalogForSlug(
                                    baseRequest.copy(query = redirectSlug),
                                    siteId,
                                    redirectSlug
                            )
                        }
                    }
                    // Query search without a resolved slug → search by term again.
                    resolvedSlug == null && isQuery ->
                            dataSource.fetchCatalogForQuery(siteId, baseRequest)
                    // Resolved slug or category → load by slug.
                    else -> {
                        // With no resolved slug, reaching this branch means the input is not a
                        // Query. The cast then targets the only other input kind matched above.
                        val slug = resolvedSlug ?: (input as PLPPagingInput.Slug).slug
                        dataSource.fetchCatalogForSlug(
                                baseRequest.copy(query = slug),
                                siteId,
                                slug
                        )
                    }
                }

        return when (response) {
            is ApiResult.Response<*> -> {
                val body = response.body as ProductSearchResponse
                // A null record list becomes empty, which also ends paging below.
                val records = body.records.orEmpty()
                val total = body.totalRecordCount

                // Metadata comes only from page 0. The total falls back to the record count on
                // that page when the server omits it.
                if (page == STARTING_PAGE && !firstPageEmitted) {
                    firstPageEmitted = true
                    onFirstPageMeta?.invoke(
                            PLPFirstPageMeta(
                                    input = input,
                                    availableNavigation = body.availableNavigation.orEmpty(),
                                    selectedNavigation = body.selectedNavigation.orEmpty(),
                                    totalRecordCount = total ?: records.size,
                                    correctedQuery = body.correctedQuery,
                                    originalQuery = body.originalQuery,
                                    redirect = body.redirect,
                                    resolvedSlug = resolvedSlug,
                                    recordsOnPage = records.size
                            )
                    )
                }

                // Reports the number of pages loaded so far, e.g. page 0 reports 1.
                onPageLoaded?.invoke(page + 1, total ?: records.size)

                // Paging continues while records arrive and fewer than the total have been
                // consumed. For example, skip 40 plus 20 records gives 60, and with a total of 60
                // there is no next page. With no total, paging stops only at an empty page.
                val consumed = skip + records.size
                val hasNextPage =
                        records.isNotEmpty() && (total == null || consumed < total)

                LoadResult.Page(
                        data = records,
                        prevKey = null,
                        nextKey = if (hasNextPage) page + 1 else null
                )
            }
            is ApiResult.Failure -> {
                // Both failure kinds are flattened to their throwable so Paging can surface them
                // as a load error.
                val error =
                        when (response) {
                            is ApiResult.Failure.Network -> response.exception
                            is ApiResult.Failure.General -> response.throwable
                        }
                LoadResult.Error(error)
            }
        }
    }

    companion object {
        /**
         * Page 0 also gives skip 0, so the first request starts at the first record.
         */
        const val STARTING_PAGE = 0
    }
}
