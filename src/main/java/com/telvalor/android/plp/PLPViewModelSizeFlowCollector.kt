package com.telvalor.android.plp

import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted set to its size. */
@Suppress("UNCHECKED_CAST")
class PLPViewModelSizeFlowCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException for any non-Set value; an empty set emits 0.
        collector.emit((value as Set<*>).size)
    }
}
