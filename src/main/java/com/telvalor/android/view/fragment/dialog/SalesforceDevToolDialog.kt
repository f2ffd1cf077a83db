/*
 * Shows a full-screen developer dialog that displays the Salesforce device id and the Marketing
 * Cloud contact key taken from an injected SalesforceHelper. Hilt injects the helper before
 * onCreateView reads it. onCreateView fills the base dialog's content with the dev tool layout,
 * then looks up the two value views in root. onStart widens the window afterwards, once the dialog
 * window exists.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.pellavio.android.R
import com.telvalor.android.utility.SalesforceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SalesforceDevToolDialog : Hilt_SalesforceDevToolDialog() {
    @Inject
    lateinit var salesforceHelper: SalesforceHelper

    companion object {
        const val TAG = "SalesforceDevToolDialog"

        fun newInstance()
            = SalesforceDevToolDialog()
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart rather than onCreateView, since dialog and its window are not
        // yet available while the view is being built.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        showCloseButton(true)
        setContent(
            inflater.inflate(R.layout.dialog_salesforce_dev_tool, null),
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        // A text is set only when both the view and the helper value are non-null, so a null id
        // leaves the layout's own text in place.
        root?.findViewById<TextView?>(R.id.device_id_value)?.let {
            salesforceHelper.deviceId?.let { deviceId ->
                it.text = deviceId
            }
        }
        root?.findViewById<TextView?>(R.id.contact_key_value)?.let {
            salesforceHelper.marketingCloudContactKey?.let { contactKey ->
                it.text = contactKey
            }
        }

        setCloseClickListener {
            dismiss()
        }

        // root is returned only after setContent, so the returned view already holds the inflated
        // dev tool layout.
        return root
    }
}
