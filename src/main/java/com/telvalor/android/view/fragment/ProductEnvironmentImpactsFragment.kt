/*
 * Shows a product's environmental-impact text, which arrives as an HTML string in the arguments.
 * Below it sits an optional link button whose URL and label come from cached localization. The
 * view binding is created in onCreateView and cleared only in onDestroy, and binding throws when
 * read outside that span. Each time the view is created, an analytics event is sent in a coroutine
 * bound to the view lifecycle, and its failures are logged rather than rethrown. The title is set
 * in onCreate and four menu actions are hidden.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductEnvironmentImpactsBinding
import com.telvalor.android.analytics.event.generic.FirebaseItemViewEvent
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setHtmlText
import com.telvalor.android.view.activity.WebViewActivity

import dagger.hilt.android.AndroidEntryPoint

import io.embrace.android.embracesdk.Embrace

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductEnvironmentImpactsFragment : BaseFragment() {
    @Inject
    lateinit var shopHelper: ShopHelper
    private var _binding: FragmentProductEnvironmentImpactsBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException when the binding is absent, for example after
     * onDestroy.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Used as the coroutine's handler so that an exception from the analytics call is written to
     * Logcat and reported to Embrace instead of reaching the default uncaught-exception handling.
     */
    private val logExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.w(TAG, exception)
            Embrace.getInstance().logException(exception)
        }
    }

    companion object {
        const val TAG = "ProductEnvironmentImpactsFragment"
        const val EXTRA_ENVIRONMENT_IMPACTS_DATA_KEY = "ProductEnvironmentImpactsFragment:environment_impacts_data_key"

        fun newInstance(body: String) = ProductEnvironmentImpactsFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ENVIRONMENT_IMPACTS_DATA_KEY, body)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
        activity?.title = shopHelper.contentfulLocalization("product_environmental-qualities-accordion")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductEnvironmentImpactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.infoEnvironmentalImpacts.setHtmlText(arguments?.getString(EXTRA_ENVIRONMENT_IMPACTS_DATA_KEY))

        // The link appears only when the cache holds the cta-link key; a null default makes a
        // missing cache or key fall to the branch that hides it.
        shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey("product_environmental-qualities-accordion-cta-link", null)?.let { url ->
            binding.linkEnvironmentalImpacts.text = shopHelper.contentfulLocalization("product_environmental-qualities-accordion-cta-text")
            binding.linkEnvironmentalImpacts.setOnClickListener {
                val intent = WebViewActivity.newInstance(requireContext(), url, true, true)
                startActivity(intent)
            }
        } ?: run {
            binding.linkEnvironmentalImpacts.visibility = View.GONE
        }

        // The scope is cancelled when the view is destroyed, and the event fires again whenever
        // the view is recreated, such as on return from the back stack.
        viewLifecycleOwner.lifecycleScope.launch(logExceptionHandler) {
            firebaseProvider.onEvent(FirebaseItemViewEvent("item_environmental_impacts_expand", bundleOf()))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
