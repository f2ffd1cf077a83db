/*
 * Adapts a single-argument lambda into a LiveData Observer that passes each new value straight to
 * it; two adapters wrapping the same lambda compare and hash equal.
 */
package com.telvalor.android.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class CatalogViewModelObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality only requires the other object to be an Observer exposing a function delegate, so
     * an adapter matches any such wrapper around the same function.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        this.functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
