/*
 * Gives bottom sheets a fixed width and forces them open fully expanded. It is an open base class
 * so subclasses inherit this behaviour. Each time the dialog is shown, the window is resized to a
 * resource-defined fraction of the screen width at full height. The sheet is then set to expanded
 * and cannot be hidden.
 */
package com.telvalor.android.view.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.res.ResourcesCompat
import com.pellavio.android.R

open class UrbnBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // This runs in the show listener because it needs both the dialog's window and its sheet
        // behaviour, and it runs again on every show.
        dialog.setOnShowListener { dialogInterface ->
            dialog.window?.setLayout(
                ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dialog.window!!.windowManager.maximumWindowMetrics.bounds.width()
                } else {
                    resources.displayMetrics.widthPixels
                }) * ResourcesCompat.getFloat(resources, R.dimen.bottom_sheet_width)).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            (dialogInterface as? BottomSheetDialog)?.behavior?.let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.isHideable = false
                it.skipCollapsed = true
            }
        }

        return dialog
    }
}
