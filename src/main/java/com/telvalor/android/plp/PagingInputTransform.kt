/*
 * Turns each paging input into a stream of paged product list items. It builds a paging config and
 * starts the repository's paged search for the current site, with handlers that report back to the
 * view model. Each loaded page is then mapped to list items.
 */
package com.telvalor.android.plp

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.flatMap

import com.pellavio.android.R
import com.telvalor.apiservices.routes.product.paging.PLPPagingInput

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class PagingInputTransform(private val model: PLPViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<PLPItem>>,
        value: PLPPagingInput,
    ): Unit {
        // Three rows of products: with 2 columns this is 6.
        val plpInitialSize: Int =
            model.context.resources.getInteger(R.integer.numProductColumns) * 3
        // Positional arguments are page size, prefetch distance and placeholders, so the row-based
        // count sets the prefetch distance and placeholders are off.
        val config: PagingConfig = PagingConfig(value.pageSize, plpInitialSize, false)
        collector.emitAll(model.plpPagingRepository.pagedSearch(
            siteId = model.localeManager.localeConfiguration.siteId,
            input = value,
            pagingConfig = config,
            onFirstPageMeta = FirstPageMetaHandler(model),
            onPageLoaded = PageLoadedHandler(model),
        ).map { pagingData ->
            pagingData.flatMap {
                // Entries without tile metadata, or whose conversion yields null, are dropped, so
                // a page can hold fewer items than were loaded.
                listOfNotNull(it.allMeta?.tile?.toPLPItem(
                    imageTemplate = model.shopHelper.imageTemplateSingle,
                    localizationItem = model.shopHelper.localizationFromCache
                ))
            }
        })
    }
}
