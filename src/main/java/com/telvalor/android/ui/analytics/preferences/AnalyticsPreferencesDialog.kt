/*
 * Shows the analytics preferences Compose screen inside a Hilt-injected dialog fragment, and
 * closes the dialog when the view model emits a dismiss event. onCreateView builds the Compose
 * content. onViewCreated then clears the window background and starts collecting events.
 */
package com.telvalor.android.ui.analytics.preferences

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvalor.android.ui.core.theme.UrbnTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnalyticsPreferencesDialog : Hilt_AnalyticsPreferencesDialog() {

  /**
   * The fragment-scoped view model is passed to the screen and also supplies the event flow.
   */
  val viewModel: AnalyticsPreferencesViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // The composition is released when the fragment's view lifecycle is destroyed, matching the
      // view that onCreateView returns.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        UrbnTheme {
          AnalyticsPreferencesScreen(viewModel, Modifier.wrapContentSize())
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The Compose content draws its own surface. If the dialog or window is null, this does
    // nothing.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    viewLifecycleOwner.lifecycleScope.launch {
      // Events are collected only while the lifecycle is at least STARTED, and the coroutine ends
      // with the view lifecycle.
      viewModel.event.flowWithLifecycle(lifecycle).collect { event ->
        when (event) {
          AnalyticsPreferencesEvent.Dismiss -> dismiss()
        }
      }
    }
  }
}
