/*
 * Shows a dialog listing the countries offered for mobile authentication and hands the chosen one
 * back to the parent fragment. newInstance stores the current country in the arguments; Android
 * then calls onAttach, which checks that the parent fragment implements
 * CountryPhonePrefixAdapter.Interactions, then onCreate, which reads the country back, and finally
 * onViewCreated, which fills the RecyclerView through CountryPhonePrefixAdapter. The list comes
 * from the locale configuration, or is a one-item US fallback when any link of that chain is null.
 * Choosing a row forwards the country to the parent and then dismisses the dialog.
 */
package com.telvalor.android.view.fragment.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.adapter.CountryPhonePrefixAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A dialog that provides a list of country codes supported by the app.
 */
@AndroidEntryPoint
class MobileCountryCodeDialog : Hilt_MobileCountryCodeDialog() {
    @Inject lateinit var localeManager: LocaleManager

    /**
     * Set in onCreate; onViewCreated passes it to the adapter, which works because onCreate always
     * runs before the view is created.
     */
    private lateinit var mobileCountryCode: UrbnMobileAuthentication.Country

    // Parent fragment that receives the selected country code.
    private lateinit var interactions: CountryPhonePrefixAdapter.Interactions

    /** {@inheritDoc} */
    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mobile_country_code, container)
    }

    /** {@inheritDoc} */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireParentFragment throws IllegalStateException when the dialog is not hosted by a
        // fragment; otherwise a parent of the wrong type fails here at attach time, not later when
        // a row is chosen.
        if (requireParentFragment() !is CountryPhonePrefixAdapter.Interactions) {
            throw ClassCastException("${requireParentFragment()} must implement CountryPhonePrefixAdapter.Interactions")
        }

        interactions = requireParentFragment() as CountryPhonePrefixAdapter.Interactions
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any link is null the list holds only the US fallback, dialing code 1; an empty but
        // non-null list is used as it is and shows no rows.
        val mobileAuthenticationCountries = localeManager.localeConfiguration?.siteGroupConfig?.mobileAuthentication?.countries
            ?: mutableListOf(fallbackMobileAuthenticationCountry())

        view.findViewById<RecyclerView>(R.id.mobileCountryCodeRecycler).run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(ItemDecorationListDividerREMOVE(activity, R.drawable.divider_dashboard, 0, true, false))
            // The wrapper calls the parent before dismiss, so the parent receives the selection
            // while the dialog is still attached.
            adapter = CountryPhonePrefixAdapter(mobileCountryCode, mobileAuthenticationCountries, object : CountryPhonePrefixAdapter.Interactions {
                override fun onCountryCodeSelection(mobileCountryCode: UrbnMobileAuthentication.Country) {
                    interactions.onCountryCodeSelection(mobileCountryCode)
                    dismiss()
                }
            })
        }
    }

    /** {@inheritDoc} */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // API 33 and later use the typed overload; older versions cast with as?, which turns a
        // wrong type into null, and requireNotNull then throws IllegalArgumentException when no
        // country was passed.
        mobileCountryCode = requireNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(EXTRA_COUNTRY_CODE, UrbnMobileAuthentication.Country::class.java)
        } else {
            requireArguments().getSerializable(EXTRA_COUNTRY_CODE) as? UrbnMobileAuthentication.Country
        })
    }

    companion object {
        const val TAG = "CountryPhonePrefixDialog"
        /**
         * Evaluates to "CountryPhonePrefixDialog:extra_country_code", built from TAG, which
         * differs from the class name.
         */
        private const val EXTRA_COUNTRY_CODE = TAG + ":extra_country_code"

        /**
         * Factory method to create this dialog instance.
         */
        fun newInstance(country: UrbnMobileAuthentication.Country) = MobileCountryCodeDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_COUNTRY_CODE, country)
            }
        }

        /**
         * Returns the first configured country whose countryCode equals localeManager.countryCode;
         * if the configuration is missing or has no match, for example "FR" when only "US" and
         * "CA" are listed, the US fallback is returned.
         */
        fun defaultMobileAuthenticationCountry(localeManager: LocaleManager): UrbnMobileAuthentication.Country {
            return localeManager.localeConfiguration?.siteGroupConfig?.mobileAuthentication?.countries?.find {
                it.countryCode == localeManager.countryCode
            } ?: fallbackMobileAuthenticationCountry()
        }

        /**
         * Builds a new object on every call, so a caller that changes its fields does not affect
         * any other caller.
         */
        fun fallbackMobileAuthenticationCountry(): UrbnMobileAuthentication.Country {
            return UrbnMobileAuthentication.Country().apply {
                countryCode = "US"
                name = "United States"
                dialingCode = "1"
                groupType = "group1"
            }
        }
    }
}
