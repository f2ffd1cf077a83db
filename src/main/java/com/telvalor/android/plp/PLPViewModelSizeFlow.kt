/*
 * Turns each set emitted by the wrapped flow into its size, using PLPViewModelSizeFlowCollector
 * for the mapping.
 */
package com.telvalor.android.plp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class PLPViewModelSizeFlow<T>(private val flow: Flow<T>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(PLPViewModelSizeFlowCollector(collector as FlowCollector<Int>))
    }
}
