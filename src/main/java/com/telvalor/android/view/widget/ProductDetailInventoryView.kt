/*
 * Shows a product's inventory and shipping section. It has a header with an optional info icon, a
 * subheader, shipping options, a ship-restriction label, a shipping policy entry and a loading
 * view that fades in and out. update passes each text field of an InventoryViewConfig to
 * setOrHideText on its view. The title goes through updateHeaderWithInfoIcon, whose result depends
 * on the showInfoIcon flag. Taps on the shipping options, the policy and the info-icon header are
 * forwarded to the nullable callbacks.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewPdpInventoryVisibilityComponentBinding
import com.telvalor.android.extensions.appendDrawableSpan
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.hideWithFade
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.extensions.showWithFade
import com.telvalor.android.utility.InventoryViewConfig

class ProductDetailInventoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPdpInventoryVisibilityComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private val shippingOptions = binding.shippingOptions
    private val shipRestrictionLabel = binding.shipRestrictionLabel
    private val shippingPolicy = binding.shippingPolicy
    private val icon = binding.iconView
    private val header = binding.headerTitle
    private val subHeader = binding.subheaderTitle
    private val loadingView = binding.loadingView

    /**
     * This flag is read from attributes only at construction. It decides whether a non-null title
     * gets the info icon and a click handler.
     */
    private var showInfoIcon: Boolean = false

    var actionClickEvent: (() -> Unit)? = null
    var infoClickEvent: (() -> Unit)? = null
    var policyClickEvent: (() -> Unit)? = null

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.ProductDetailInventoryView, defStyleAttr, 0)
        try {
            // Index 0: header icon, index 1: whether to show the info icon
            icon.setImageDrawable(styledAttrs.getDrawable(0))
            showInfoIcon = styledAttrs.getBoolean(1, false)
        } finally {
            styledAttrs.recycle()
        }

        // The lambdas read actionClickEvent and policyClickEvent at tap time, so callbacks
        // assigned after construction still fire.
        shippingOptions.setOnClickListener { actionClickEvent?.invoke() }
        shippingPolicy.setOnClickListener { policyClickEvent?.invoke() }
    }

    fun update(config: InventoryViewConfig) {
        updateHeaderWithInfoIcon(config.title)
        subHeader.setOrHideText(config.subTitle)
        shippingOptions.setOrHideText(config.shippingOptions)
        shipRestrictionLabel.setOrHideText(config.shipRestrictionLabel)
        shippingPolicy.setOrHideText(config.shippingPolicy)
    }

    fun setLoadingViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            loadingView.showWithFade()
        } else {
            loadingView.hideWithFade()
        }
    }

    private fun updateHeaderWithInfoIcon(title: String?) {
        when {
            // A null title hides the header and removes any earlier info click listener.
            title == null -> {
                header.hide()
                header.setOnClickListener(null)
            }
            showInfoIcon -> {
                val text = SpannableStringBuilder(title)
                // If the drawable cannot be loaded, the title is shown without the icon but still
                // forwards taps to infoClickEvent.
                val infoIcon = ContextCompat.getDrawable(context, R.drawable.ic_info)?.also { drawable ->
                    drawable.setTint(ContextCompat.getColor(context, R.color.blue))
                }

                infoIcon?.let {
                    text.appendDrawableSpan(it)
                }

                header.text = text
                header.showOrHide(true)
                header.setOnClickListener { infoClickEvent?.invoke() }
            }
            else -> {
                header.text = title
                header.showOrHide(true)
                // The listener is cleared here so that a header which earlier showed the info icon
                // stops forwarding taps.
                header.setOnClickListener(null)
            }
        }
    }
}
