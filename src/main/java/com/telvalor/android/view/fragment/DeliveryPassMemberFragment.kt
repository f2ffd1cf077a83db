/*
 * Shows a delivery pass member screen. It inflates a view binding, then in onViewCreated
 * subscribes to each of the view model's LiveData strings and copies each emitted value into its
 * matching text view; the title goes to the host activity instead. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is torn down. The fragment also opts into the
 * options menu, hiding search, wishlist and QR actions while keeping cart visible.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentDeliveryPassMemberBinding
import com.telvalor.android.viewmodels.DeliveryPassMemberViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryPassMemberFragment : Hilt_DeliveryPassMemberFragment() {
    // This property is only valid between onCreateView and onDestroy.
    private var _binding: FragmentDeliveryPassMemberBinding? = null
    /**
     * Reading this while _binding is null throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes; LiveData then hands its latest values to the new view's observers.
     */
    private val viewModel: DeliveryPassMemberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeliveryPassMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the title update when the fragment has no host activity.
        viewModel.title.observe(viewLifecycleOwner) {
            activity?.setTitle(it)
        }
        viewModel.accountDescription.observe(viewLifecycleOwner) {
            binding.accountDescription.text = it
        }
        viewModel.passIdLabel.observe(viewLifecycleOwner) {
            binding.passIdLabel.text = it
        }
        viewModel.passId.observe(viewLifecycleOwner) {
            binding.passId.text = it
        }
        viewModel.passExpirationLabel.observe(viewLifecycleOwner) {
            binding.passExpirationDateLabel.text = it
        }
        viewModel.passExpiration.observe(viewLifecycleOwner) {
            binding.passExpirationDate.text = it
        }
        viewModel.passStatus.observe(viewLifecycleOwner) {
            binding.passStatus.text = it
        }
        viewModel.passKeyDetails.observe(viewLifecycleOwner) {
            binding.passKeyDetails.text = it
        }
        viewModel.passKeyDetail1.observe(viewLifecycleOwner) {
            binding.passKeyDetail1.text = it
        }
        viewModel.passKeyDetail2.observe(viewLifecycleOwner) {
            binding.passKeyDetail2.text = it
        }
        viewModel.passKeyDetail3.observe(viewLifecycleOwner) {
            binding.passKeyDetail3.text = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each lookup assumes the host's menu defines the id; a missing item returns null and the
        // property set throws.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = true
    }

    companion object {
        /**
         * newInstance sets no arguments Bundle, and TAG is the class's simple name.
         */
        @JvmStatic
        fun newInstance() = DeliveryPassMemberFragment()
        @JvmStatic
        val TAG: String = DeliveryPassMemberFragment::class.java.simpleName
    }
}
