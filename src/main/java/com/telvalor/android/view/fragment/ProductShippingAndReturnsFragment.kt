/*
 * Shows a product's shipping and returns details, filling header labels, markdown sections and two
 * tables from the view model's shipping info LiveData. onCreateView inflates the binding, then
 * onViewCreated logs a viewed event and subscribes to the error, loading and info streams tied to
 * the view lifecycle. A section whose value is null (or empty, for markdown) is hidden, so the
 * layout shows only what the response holds. newInstance builds the fragment with the request
 * stored in its arguments.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.databinding.FragmentProductShippingInfoBinding
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.viewmodels.ShippingReturnsViewModel
import com.telvalor.apiservices.routes.shipping.models.ShippingReturnsInfoRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductShippingAndReturnsFragment : Hilt_ProductShippingAndReturnsFragment() {

  /**
   * Backing field for the binding, set in onCreateView and set back to null in onDestroy.
   */
  private var _binding: FragmentProductShippingInfoBinding? = null

  /**
   * requireNotNull throws IllegalArgumentException if this is read while _binding is null, that is
   * before onCreateView or after onDestroy.
   */
  private val binding: FragmentProductShippingInfoBinding
    get() = requireNotNull(_binding)

  @Inject
  lateinit var firebaseProvider: FirebaseProviderable

  private val viewModel: ShippingReturnsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentProductShippingInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The event is sent on each view creation, so a view rebuilt for the same fragment sends it
    // again.
    firebaseProvider.sendShippingDetailsViewedEvent()
    // Any emitted error, whatever its value, only shows the error view, and nothing in this file
    // hides it again.
    viewModel.errorMessage.observe(viewLifecycleOwner) {
      binding.errorView.show()
    }
    viewModel.isLoading.observe(viewLifecycleOwner) {
      binding.progressBar.show(it!!)
    }
    viewModel.shippingInfo.observe(viewLifecycleOwner) {
      // Each header label is paired with its text, and setOrHideText is called once per pair.
      mapOf(
        binding.backorderHeaderLabel to it?.backorderHeaderText,
        binding.shipRestrictionHeaderLabel to it?.shipRestrictionHeaderText,
        binding.surchargeHeaderLabel to it?.surchargeHeaderText,
        binding.shippingAndReturnsLabel to it?.shippingAndReturnsHeaderText,
        binding.marketplaceReturnsHeaderLabel to it?.marketplaceReturnsHeaderText,
      ).forEach { label, headerText ->
        label.setOrHideText(headerText)
      }
      // A null or empty markdown string hides its label; otherwise the label is shown and then
      // given the text. For example, a collectionPointMarkdown of "" hides
      // collectionPointMarkdownLabel.
      mapOf(
        binding.backorderMarkdownLabel to it?.backorderMarkdown,
        binding.shipRestrictionMarkdownLabel to it?.shipRestrictionMarkdown,
        binding.surchargeMarkdownLabel to it?.surchargeMarkdown,
        binding.bundleDisclaimerMarkdown to it?.bundleDisclaimerMarkdown,
        binding.marketplaceDisclaimerMarkdownLabel to it?.marketplaceDisclaimerMarkdown,
        binding.marketplaceReturnsMarkdownLabel to it?.marketplaceReturnsMarkdown,
        binding.returnsMarkdownLabel to it?.returnRestockMarkdown,
        binding.collectionPointMarkdownLabel to it?.collectionPointMarkdown,
      ).forEach { label, markdown ->
        markdown.isNullOrEmpty().let { isEmpty ->
          if (!isEmpty) {
            label.show()
            label.setMarkdownText(markdown)
          } else {
            label.hide()
          }
        }
      }
      // Tables depend only on null: a non-null table model is shown and assigned to the view,
      // while null hides that table.
      mapOf(
        binding.shippingTable to it?.shippingTable,
        binding.returnsTable to it?.returnsTable,
      ).forEach { table, data ->
        data.let { tableData ->
          if (tableData != null) {
            table.show()
            table.table = tableData
          } else {
            table.hide()
          }
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  companion object {
    fun newInstance(shippingRequest: ShippingReturnsInfoRequest): ProductShippingAndReturnsFragment {
      return ProductShippingAndReturnsFragment().apply {
        arguments = Bundle().apply {
          // Stores the request parcelable in the fragment arguments under the
          // "shipping_returns_request" key.
          putParcelable("shipping_returns_request", shippingRequest)
        }
      }
    }
  }
}
