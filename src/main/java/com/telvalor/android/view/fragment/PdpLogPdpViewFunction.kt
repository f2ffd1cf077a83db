/*
 * Adapts the fragment's PDP-view logging to a one-argument callback, and invoke passes the given
 * data source straight through.
 */
package com.telvalor.android.view.fragment

import com.telvalor.android.models.moshi.PDPDataSource

/** Function reference to PdpFragment#logPDPView(com.telvalor.android.models.moshi.PDPDataSource) */
internal class PdpLogPdpViewFunction(private val receiver: PdpFragment) : (PDPDataSource) -> Unit {
    override fun invoke(p1: PDPDataSource) = receiver.logPDPView(p1)
}
