/*
 * Sets the activity title and one markdown text view from DeliveryPassFaqViewModel's live data,
 * observed for the life of the view. The binding exists only from onCreateView to onDestroyView.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.databinding.FragmentDeliveryPassFaqBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.viewmodels.DeliveryPassFaqViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Delivery Pass questions and answers, one localized markdown text.
 */
@AndroidEntryPoint
class DeliveryPassFaqFragment : Hilt_DeliveryPassFaqFragment() {

    private var _binding: FragmentDeliveryPassFaqBinding? = null
    /**
     * Throws when read while no view exists. Observers tied to viewLifecycleOwner only call it
     * while one does.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: DeliveryPassFaqViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeliveryPassFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped once the fragment is detached, since activity is then null.
        viewModel.title.observe(viewLifecycleOwner) { activity?.title = it }
        viewModel.faqBody.observe(viewLifecycleOwner) { binding.deliveryPassFaqText.setMarkdownText(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views go while the fragment outlives them, for example
        // on the back stack.
        _binding = null
    }

    companion object {
        @JvmStatic
        val TAG: String = DeliveryPassFaqFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = DeliveryPassFaqFragment()
    }
}
