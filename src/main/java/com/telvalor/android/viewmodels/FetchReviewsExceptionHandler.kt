/*
 * Coroutine exception handler for review fetches that only logs a warning with the exception's
 * text and leaves every piece of view model state unchanged.
 */
package com.telvalor.android.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FetchReviewsExceptionHandler(val viewModel: PdpViewModel) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logging.w("ProductDetailViewModel", "error retrieving reviews: $exception")
    }
}
