/*
 * Builds a developer-settings dialog entirely in code: a vertical LinearLayout inside a
 * NestedScrollView, shown by an AlertDialog with a single button. Each entry in a fixed list of
 * boolean toggles becomes a SwitchCompat whose state is read from and written to the injected
 * devSharedPreferences, and the captcha entry also drives ixbeNiaManager. Below them, a checkbox
 * and a text field write straight into two companion-object variables, so that override lives only
 * in process memory and is never saved to preferences. Every change takes effect as soon as the
 * user makes it; nothing is gathered when Ok is pressed.
 */
package com.telvalor.android.view.fragment.dialog

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import com.pellavio.android.R
import com.telvalor.android.utility.IxbeNiaManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DevToggleDialog : Hilt_DevToggleDialog() {
    @Inject lateinit var devSharedPreferences: SharedPreferences
    @Inject lateinit var ixbeNiaManager: IxbeNiaManager

    companion object {
        const val TAG = "DevToggleDialog"
        const val PREF_DEV_TOGGLE_VUE3 = "pref_dev_toggle_vue3"
        const val PREF_DEV_TOGGLE_FORCE_IXBENIA_CAPTCHA = "pref_dev_toggle_force_ixbenia_captcha"
        /**
         * Held in memory only: it is false again after each process restart, and it is shared by
         * every dialog instance and any other code that reads the companion.
         */
        var exploreScreenSlugOverrideEnabled = false
        /**
         * Starts with this default on each process start and is overwritten on every text change
         * in the slug field.
         */
        var exploreScreenSlugOverrideValue = "dy-test-page"
    }

    /**
     * Pairs the label shown on a switch with the preference key it reads and writes; the key must
     * equal PREF_DEV_TOGGLE_FORCE_IXBENIA_CAPTCHA for the captcha branch below to run.
     */
    private data class Toggle(val displayName: String, val prefsKey: String)

    /** {@inheritDoc} */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /**
         * Array order is display order; a divider goes between neighbouring entries but not after
         * the last one.
         */
        val toggles = arrayOf(
            Toggle("Vue3 Regression (Staging only)", PREF_DEV_TOGGLE_VUE3),
            Toggle("Force IxbeNia Captcha Every 20 Seconds", PREF_DEV_TOGGLE_FORCE_IXBENIA_CAPTCHA)
        )

        val dialogLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // These padding values are raw pixels, not dp, so the visible spacing changes with
            // screen density.
            setPadding(64, 48, 64, 48)
        }

        toggles.forEachIndexed { index, toggle ->
            SwitchCompat(requireContext()).apply {
                text = toggle.displayName
                // A key that was never written reads as false, so on a fresh install every switch
                // starts off.
                isChecked = devSharedPreferences.getBoolean(toggle.prefsKey, false)
                // The value is stored whether the switch goes on or off. Only the captcha toggle
                // also starts or stops the periodic cookie clearing in ixbeNiaManager.
                setOnCheckedChangeListener { _, isChecked ->
                    if (toggle.prefsKey == PREF_DEV_TOGGLE_FORCE_IXBENIA_CAPTCHA) {
                        devSharedPreferences.edit {
                            putBoolean(toggle.prefsKey, isChecked)
                        }
                        // The preference is written before the manager call, so the stored value
                        // already matches the switch when clearing starts or stops.
                        if (isChecked) {
                            ixbeNiaManager.startPeriodicCookieClearing()
                            Toast.makeText(requireContext(), "IxbeNia Captcha will be forced in 20 seconds", Toast.LENGTH_SHORT).show()
                        } else {
                            ixbeNiaManager.stopPeriodicCookieClearing()
                        }
                    } else {
                        // Other toggles only persist their value
                        devSharedPreferences.edit {
                            putBoolean(toggle.prefsKey, isChecked)
                        }
                    }
                }
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margins are also raw pixels.
                    setMargins(0, 32, 0, 32)
                }
                dialogLayout.addView(this)
            }

            // With the two toggles here, index 0 gets a divider and index 1 does not, so exactly
            // one line sits between them.
            if (index < toggles.size - 1) {
                View(requireContext()).apply {
                    // A height of 1 pixel makes this empty view a thin rule painted with the
                    // divider drawable.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1
                    )
                    setBackgroundResource(R.drawable.divider_decorator)
                    dialogLayout.addView(this)
                }
            }
        }
        // Explore screen slug override UI.
        val slugOverrideSwitch = CheckBox(requireContext()).apply {
            text = "Explore Screen slug override"
            // Reads the in-memory state, so reopening the dialog in the same process shows the
            // last choice.
            isChecked = exploreScreenSlugOverrideEnabled
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 32, 0, 16)
            }
        }

        val slugEditText = EditText(requireContext()).apply {
            hint = "Slug"
            setText(exploreScreenSlugOverrideValue)
            // The field starts disabled when the override is off; the checkbox listener below
            // keeps the two in step afterwards.
            isEnabled = slugOverrideSwitch.isChecked
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, 32)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable?) {
                    // Saved on every edit with surrounding whitespace trimmed; a cleared field
                    // stores an empty string, never null.
                    exploreScreenSlugOverrideValue = s?.toString()?.trim() ?: ""
                }
            })
        }

        /**
         * Set only after slugEditText exists, because the listener enables and disables that
         * field.
         */
        slugOverrideSwitch.setOnCheckedChangeListener { _, isChecked ->
            slugEditText.isEnabled = isChecked
            exploreScreenSlugOverrideEnabled = isChecked
        }

        // Division line
        View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            setBackgroundResource(R.drawable.divider_decorator)
            dialogLayout.addView(this)
        }

        /**
         * Added after the divider, so the slug controls always sit below every toggle.
         */
        dialogLayout.run {
            addView(slugOverrideSwitch)
            addView(slugEditText)
        }

        /**
         * The scroll view lets the content scroll when it is taller than the space the dialog
         * gets.
         */
        val scrollView = NestedScrollView(requireContext()).apply {
            addView(dialogLayout)
        }

        /**
         * The button has no action of its own because AlertDialog dismisses itself on click and
         * the listeners have already applied every setting.
         */
        return AlertDialog.Builder(requireContext())
            .setTitle("Dev Toggles")
            .setView(scrollView)
            .setPositiveButton("Ok") { _, _ -> /* Dismiss */ }
            .create()
    }
}
