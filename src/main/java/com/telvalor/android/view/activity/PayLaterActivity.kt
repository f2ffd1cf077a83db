/*
 * Shows a screen explaining pay-later payment options by binding view-model LiveData to its
 * layout. It sets intro text and configures two provider widgets. Each widget is visible only
 * while its configuration is Enabled, and tapping it opens that configuration's learn-more URL in
 * WebViewActivity. Callers launch the screen through newIntent.
 */
package com.telvalor.android.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.pellavio.android.databinding.ActivityPayLaterBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.models.moshi.ProductPaymentNotification
import com.telvalor.android.view.widget.PayLaterQualificationView
import com.telvalor.android.viewmodels.PayLaterConfiguration
import com.telvalor.android.viewmodels.PayLaterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayLaterActivity: Hilt_PayLaterActivity() {
    private val viewModel: PayLaterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPayLaterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.payLaterToolbar.setNavigationOnClickListener { finish() }

        // Observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.introText.observe(this) { binding.payLaterIntro.setText(it) }
        viewModel.afterpayConfiguration.observe(this) { config ->
            configurePayLaterView(binding.payLaterAfterpay, config)
        }
        viewModel.klarnaConfiguration.observe(this) { config ->
            configurePayLaterView(binding.payLaterKlarna, config)
        }

        // These texts are read once at creation rather than observed, so later changes in the view
        // model would not appear.
        binding.payLaterHeader.setText(viewModel.getTextForKey("payment-info-modal-heading"))
        binding.payLaterSubheader.setText(viewModel.getTextForKey("payment-info-modal-subheading"))
        binding.payLaterLegal.setMarkdownText(viewModel.getTextForKey("payment-info-modal-legal"))
    }

    private fun configurePayLaterView(
        view: PayLaterQualificationView,
        configuration: PayLaterConfiguration
    ) {
        // Any configuration other than Enabled hides the widget, yet it is still passed to
        // configureView below.
        view.showOrHide(configuration is PayLaterConfiguration.Enabled)
        // The click lambda captures this configuration, and each new emission rebinds it with the
        // latest one.
        view.configureView(configuration) { getPayLaterViewOnClick(configuration) }
    }

    private fun getPayLaterViewOnClick(
        configuration: PayLaterConfiguration
    ) {
        // The check also smart-casts to Enabled so that learnMoreUrl can be read.
        if (configuration !is PayLaterConfiguration.Enabled) return

        // When learnMoreUrl is null, a tap does nothing.
        configuration.learnMoreUrl?.let{ url ->
            val intent = WebViewActivity.newInstance(
                this,
                url,
                true,
                false
            )
            startActivity(intent)
        }
    }

    companion object {
        private const val TAG = "PayLaterActivity"

        /**
         * The key is prefixed with the class name to keep it distinct from other extras.
         */
        const val EXTRA_PAYMENT_NOTIFICATIONS =
            "PayLaterActivity:extra_payment_notifications"

        @JvmStatic
        fun newIntent(
            context: Context,
            paymentNotifications: ProductPaymentNotification
        ): Intent {
            val intent = Intent(context, PayLaterActivity::class.java)
            intent.putExtra(EXTRA_PAYMENT_NOTIFICATIONS, paymentNotifications)
            return intent
        }
    }
}
