/*
 * The version line is filled from the package manager once the view exists. Each button opens a
 * browser page at the configured external domain plus a fixed path. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.telvalor.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentSettingsAboutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * About the app: its version, and links to the terms of use and the privacy policy on the web
 * site.
 */
@AndroidEntryPoint
class SettingsAboutFragment : Hilt_SettingsAboutFragment() {

    private var _binding: FragmentSettingsAboutBinding? = null
    /**
     * Using binding before onCreateView or after onDestroyView throws IllegalArgumentException,
     * because _binding is null then.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Flags of 0 ask the package manager for basic package data only, and versionName is part
        // of that.
        binding.appVersion.text = getString(
            R.string.about_version,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        )
        binding.termsButton.setOnClickListener { viewWebPage("/help/terms-of-use?no_site_switch=true") }
        binding.privacyButton.setOnClickListener { viewWebPage("/help/privacy?no_site_switch=true") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun viewWebPage(path: String) {
        // The domain is read from the dev preferences on every click, so a changed domain applies
        // here without a restart. Domain and path are joined as plain strings, so a domain ending
        // in a slash gives a double slash.
        val externalDomain = devConfigurationManager().configuration.urbanOptions.externalDomain
        startActivity(Intent(Intent.ACTION_VIEW, (externalDomain + path).toUri()))
    }

    companion object {
        @JvmStatic
        fun getInstance() = SettingsAboutFragment()
    }
}
