/*
 * Hosts the Compose analytics screen in a fragment and shares one AnalyticsViewModel between the
 * screen and the fragment. onCreateView builds the screen. onViewCreated collects the view model's
 * event flow and opens the analytics preferences dialog when a settings click arrives. The options
 * menu shows the analytics action and hides search, wishlist and QR. Choosing the analytics action
 * opens a dev toggle dialog on the activity's fragment manager.
 */
package com.telvalor.android.ui.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pellavio.android.R
import com.telvalor.android.ui.core.theme.UrbnTheme
import com.telvalor.android.ui.analytics.preferences.AnalyticsPreferencesDialog
import com.telvalor.android.view.fragment.dialog.DevToggleDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnalyticsFragment : Hilt_AnalyticsFragment() {

    private val viewModel: AnalyticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment never receives onPrepareOptionsMenu or onOptionsItemSelected,
        // so the menu changes below would not run.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment, so the screen lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UrbnTheme {
                    AnalyticsScreen(
                        viewModel = viewModel,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection whenever the fragment drops below STARTED, so no
            // dialog is shown while the fragment is in the background.
            viewModel.event.flowWithLifecycle(lifecycle).collect { event ->
                when (event) {
                    AnalyticsEvent.SettingsClick -> {
                        // Using the child fragment manager attaches the dialog to this fragment
                        // rather than to the activity.
                        AnalyticsPreferencesDialog().show(childFragmentManager, null)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is restored whenever this fragment returns to the
        // foreground.
        activity?.setTitle(getString(R.string.settings_dev_analytics))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_analytics)?.isVisible = true
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_analytics -> {
                // Shown on the activity's manager with a fixed tag, unlike the preferences dialog,
                // which belongs to this fragment.
                DevToggleDialog().show(requireActivity().supportFragmentManager, "DevToggleDialog")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        const val TAG = "analytics"
    }
}
