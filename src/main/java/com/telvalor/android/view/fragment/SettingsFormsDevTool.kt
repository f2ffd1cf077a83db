/*
 * Presents a form of sample fields, each paired with a validator, and checks them together when
 * the validate button is tapped. onViewCreated wires the views into a FormModel, whose submitForm
 * either returns, which shows a success toast, or throws. The screen also sets the activity title
 * and hides three toolbar actions while it is shown.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pellavio.android.R
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.forms.CharacterLengthValidator
import com.telvalor.android.view.widget.forms.DropDownValidator
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.FormModel
import com.telvalor.android.view.widget.forms.PasswordLengthValidator

class SettingsFormsDevTool : Fragment(), MainActivity.BackStackCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the host calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_forms_dev_tool, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The switch is paired with null, so it gets no validator. The values 8 and 60 go to the
        // password and multi-line length validators.
        val formItems = listOf(
            Pair(view.findViewById<View>(R.id.formPassword), PasswordLengthValidator(8)),
            Pair(view.findViewById<View>(R.id.formEmail), EmailAddressValidator()),
            Pair(view.findViewById<View>(R.id.formMultiLine), CharacterLengthValidator(60)),
            Pair(view.findViewById<View>(R.id.formDropDown), DropDownValidator()),
            Pair(view.findViewById<View>(R.id.formSwitch), null)
        )

        // Every listed view must implement FormFieldValidatable, otherwise this cast throws
        // ClassCastException while the view is being set up.
        val formModel = FormModel(requireContext(), formItems.map { Pair(it.first as FormFieldValidatable, it.second) })

        view.findViewById<FontTextView>(R.id.validateFormButton)?.setOnClickListener {
            // Any exception from submitForm is caught here, so an invalid form shows no toast and
            // the click simply ends.
            try {
                formModel.submitForm()
                Toast.makeText(requireContext(), "Form is Valid!", Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the form container can still be reached to close the
        // keyboard.
        view?.findViewById<ConstraintLayout>(R.id.formContainer)?.let { it.hideKeyboard() }
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each of these items must exist in the host menu. findItem returns null for an absent id,
        // and setting its visibility would then throw.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onBackStackChanged() {
        updateTitle()
    }

    private fun updateTitle() {
        // Skipped when the fragment is detached or its activity is finishing.
        activity?.takeIf { !it.isFinishing }?.apply {
            title = getString(R.string.settings_forms_dev_tool)
        }
    }

    companion object {
        const val TAG = "SettingsFormsDevTool"

        fun newInstance(): SettingsFormsDevTool {
            return SettingsFormsDevTool()
        }
    }
}
