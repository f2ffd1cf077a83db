/*
 * Lets a developer edit one string in the shared configuration. The button opens a text dialog
 * prefilled with the stored value; the answer is saved, the hint is refreshed and a snack shows
 * RESET_APP_MESSAGE. The hint reads the configuration again each time, so it always shows what was
 * last saved.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.databinding.FragmentSettingsTimestampBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.utility.ConfigurationManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Developer setting: the time Contentful content is previewed at, sent as "X-Urbn-Time". Kept in
 * the Configuration through [ConfigurationManager]; an empty value shows the current content.
 */
@AndroidEntryPoint
class SettingsTimestampFragment : Hilt_SettingsTimestampFragment() {

    private var _binding: FragmentSettingsTimestampBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from requireNotNull.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var configurationManager: ConfigurationManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsTimestampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched here rather than injected, so it must be set before refreshViews and the click
        // listener read it.
        configurationManager = devConfigurationManager()
        refreshViews()

        binding.expiryButton.setOnClickListener {
            // The configuration object is changed in place and then saved whole, so its other
            // options are kept. An empty answer is stored as null, which the hint shows as
            // "Current".
            val configuration = configurationManager.configuration
            showDevSettingDialog("Contentful timestamp", configuration.prismOptions.timestampValue) { value ->
                configuration.prismOptions.timestampValue = value.ifEmpty { null }
                configurationManager.saveConfiguration(configuration)
                refreshViews()
                showSnack(RESET_APP_MESSAGE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Contentful Timestamp"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private fun refreshViews() {
        binding.expiryHint.text = configurationManager.configuration.prismOptions.timestampValue ?: "Current"
    }

    companion object {
        const val TAG = "SettingsTimestampFragment"

        @JvmStatic
        fun getInstance() = SettingsTimestampFragment()
    }
}
