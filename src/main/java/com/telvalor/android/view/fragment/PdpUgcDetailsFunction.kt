/*
 * Adapts the fragment's UGC details screen to a callback that takes a content list and an Int.
 * invoke passes both to showUGCDetails unchanged and in order, without checking either argument
 * first.
 */
package com.telvalor.android.view.fragment

import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent

/** Function reference to PdpFragment#showUGCDetails(kotlin.collections.List<com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent>,kotlin.Int) */
internal class PdpUgcDetailsFunction(private val receiver: PdpFragment) : (List<UserGeneratedContent>, Int) -> Unit {
    override fun invoke(p1: List<UserGeneratedContent>, p2: Int) {
        receiver.showUGCDetails(p1, p2)
    }
}
