/*
 * Wraps tray view data as either a single recommendation tray or a tabbed tray.
 */
package com.telvalor.android.rectrays

sealed class RecTrayResponseData {
    data class RecTrayData(val recTrayViewData: RecTrayViewData) : RecTrayResponseData()

    data class TabbedRecTrayData(val tabbedRecTrayViewData: TabbedRecTrayViewData) : RecTrayResponseData()
}
