package com.telvalor.android.viewmodels

import androidx.lifecycle.Observer

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class FunctionObserver<T>(private val function: (value: T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Observers wrapping the same function instance compare equal, so one added with a new wrapper
     * can still be found again, for example to remove it.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
