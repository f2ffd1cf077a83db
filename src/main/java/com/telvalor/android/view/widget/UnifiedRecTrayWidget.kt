/*
 * Switches between a single recommendation tray and a tabbed one, depending on which kind of
 * response data is assigned. Assigning recTrayResponseData shows the matching container, copies
 * the current listener or PDP data source and the layout type onto it, hands it the view data and
 * hides the other container. Any other value, including null, hides both.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ViewUnifiedRecTrayBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.RecTrayLayoutType
import com.telvalor.android.rectrays.RecTrayResponseData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnifiedRecTrayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_UnifiedRecTrayWidget(context, attrs) {

    private val binding = ViewUnifiedRecTrayBinding.inflate(LayoutInflater.from(context), this, true)
    private val singleRecTray = binding.singleTrayContainer
    private val tabbedRecTray = binding.tabbedTrayContainer

    var listener: RecTrayClickListener? = null

    /**
     * This and the other two properties are read only when recTrayResponseData is assigned, so set
     * them first. Later changes do not reach the child trays.
     */
    var recTrayLayoutType: RecTrayLayoutType? = null

    var pdpDataSource: PDPDataSource? = null

    var recTrayResponseData: RecTrayResponseData? = null
        set(value) {
            field = value
            when (value) {
                is RecTrayResponseData.RecTrayData -> {
                    singleRecTray.show()
                    singleRecTray.listener = this@UnifiedRecTrayWidget.listener
                    singleRecTray.recTrayLayoutType = this@UnifiedRecTrayWidget.recTrayLayoutType
                    singleRecTray.viewData = value.recTrayViewData
                    tabbedRecTray.hide()
                }
                is RecTrayResponseData.TabbedRecTrayData -> {
                    // An empty tab list leaves both containers as they were, so a tray shown by an
                    // earlier assignment stays visible.
                    if (value.tabbedRecTrayViewData.recTrayTabList.isNotEmpty()) {
                        tabbedRecTray.show()
                        tabbedRecTray.pdpDataSource = this@UnifiedRecTrayWidget.pdpDataSource
                        tabbedRecTray.recTrayLayoutType = this@UnifiedRecTrayWidget.recTrayLayoutType
                        tabbedRecTray.viewData = value.tabbedRecTrayViewData
                        singleRecTray.hide()
                    }
                }
                else -> {
                    singleRecTray.hide()
                    tabbedRecTray.hide()
                }
            }
        }
}
