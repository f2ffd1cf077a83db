/*
 * Runs a payment page in a full-screen WebView and watches its navigation. A redirect to the
 * success prefix logs an event and asks DeliveryPassWebviewDialogViewModel to submit the order;
 * the view model's successResponse or errorMessage then calls the matching callback and closes the
 * dialog. A redirect to the error prefix logs an event, calls onError and closes at once. The page
 * address comes from the view model's url.
 */
package com.telvalor.android.view.fragment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentDeliveryPassWebviewBinding
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.viewmodels.DeliveryPassWebviewDialogViewModel
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import com.telvalor.apiservices.routes.membership.models.MembershipOrderResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the payment page of the Delivery Pass enrollment. When the page returns to the success
 * URL the order is submitted, and the result goes to [onSuccess]; the error URL or a failed
 * submission goes to [onError].
 */
@AndroidEntryPoint
class DeliveryPassWebViewDialog : Hilt_DeliveryPassWebViewDialog() {

    @Inject
    lateinit var firebaseProvider: FirebaseProviderable

    @Inject
    lateinit var endpointConfig: EndpointConfig

    /**
     * Plain properties, not arguments: a dialog rebuilt by the system starts with both null, and
     * the ?.invoke calls then do nothing.
     */
    var onSuccess: ((MembershipOrderResponse) -> Unit)? = null
    var onError: (() -> Unit)? = null

    private var _binding: FragmentDeliveryPassWebviewBinding? = null
    private val binding get() = requireNotNull(_binding)

    private val viewModel: DeliveryPassWebviewDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeliveryPassWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            // Matching is by prefix, so a success URL followed by a query string still counts.
            // Returning true stops the WebView from loading the return page; false lets every
            // other address load normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return when {
                    url.startsWith(endpointConfig.pxpReturnUrlSuccess) -> {
                        firebaseProvider.sendDeliveryPassPXPSuccessEvent()
                        // The dialog stays open here; it closes only when the view model answers
                        // through successResponse or errorMessage.
                        viewModel.submitOrder()
                        true
                    }
                    url.startsWith(endpointConfig.pxpReturnUrlError) -> {
                        firebaseProvider.sendDeliveryPassPXPErrorEvent()
                        onError?.invoke()
                        dismiss()
                        true
                    }
                    else -> false
                }
            }
        }

        // A null url is skipped, so nothing loads until the view model supplies one.
        viewModel.url.observe(viewLifecycleOwner) { url -> url?.let { binding.webview.loadUrl(it) } }
        viewModel.successResponse.observe(viewLifecycleOwner) { response ->
            onSuccess?.invoke(response)
            dismiss()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showSnack(message, BaseActivity.SnackType.ERROR)
            onError?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Applies the FullScreenDialog style to the dialog window.
     */
    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {
        const val TAG = "DeliveryPassWebViewDialog"
        private const val EXTRA_URL = "extra:url"

        fun newInstance(url: String?) = DeliveryPassWebViewDialog().apply {
            arguments = bundleOf(EXTRA_URL to url)
        }
    }
}
