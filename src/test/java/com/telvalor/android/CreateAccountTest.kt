/*
 * Drives the create-account flow against a ShopServer. The account screen's button opens the
 * AuthenticationDialog, whose child fragment container moves through the form, verification,
 * confirmation and rewards-offer steps, and AppHost.settle lets the app run after each tap. The
 * verification code is read back from the server by the phone number it went to, so the form step
 * must reach the server before the code can be typed. The test ends on the my-account screen and
 * requires the new account's email among the visible texts.
 */
package com.telvalor.android

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pellavio.android.R
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.MyAccountFragment
import com.telvalor.android.view.widget.forms.PhoneTextField
import com.telvalor.android.view.widget.forms.SingleLineTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer

/** A guest creates an account from the account screen and ends signed in as it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateAccountTest {

    @Test
    fun createAccountWithThePhoneCodeSignsTheNewAccountIn() {
        val server = ShopServer.start(0)
        AppHost.pointAt(server)
        val activity = AppHost.launch("urbanout://account") as MainActivity
        // shown() looks the fragment up in R.id.content on every call, because each navigation
        // replaces it; a reference kept from before would still point at the old screen.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.content)!!
        shown().requireView().findViewById<View>(R.id.create_account).performClick()
        AppHost.settle(activity)

        val dialog = activity.supportFragmentManager.findFragmentByTag("AuthenticationDialog") as DialogFragment
        // step() reads the dialog's current child fragment on every call, so the same id lookup
        // follows the dialog from the form to verification, confirmation and the rewards offer.
        fun step(id: Int) = dialog.childFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.requireView().findViewById<View>(id)
        (step(R.id.accountCreateEmailField) as SingleLineTextField).setValue("grace@example.com")
        (step(R.id.accountCreatePhoneField) as PhoneTextField).setValue("2155550199")
        // Takes the first entry of the dropdown's adapter; false as setText's second argument
        // keeps the view from filtering its list by the new text.
        step(R.id.accountCreateGenderField).findViewById<AutoCompleteTextView>(R.id.dropDownTextView).run { setText(adapter.getItem(0).toString(), false) }
        step(R.id.nextButton).performClick()
        AppHost.settle(activity)
        (step(R.id.accountVerificationText) as SingleLineTextField).setValue(server.lastCode("12155550199"))
        step(R.id.completeAccountButton).performClick()
        AppHost.settle(activity)
        // The confirmation title only shows after the server accepted the code, so this check
        // proves the verification step passed.
        assertEquals("Your account is created", (step(R.id.accountLinkConfirmationTitle) as TextView).text.toString())
        step(R.id.accountLinkConfirmationDismissButton).performClick()
        AppHost.settle(activity)
        // A new account is offered the rewards enrollment next; the user declines it.
        step(R.id.no_thanks_button).performClick()
        AppHost.settle(activity)

        // The my-account entry is tapped on whatever screen sits in R.id.content once the dialog
        // is gone.
        shown().requireView().findViewById<View>(R.id.my_account).performClick()
        AppHost.settle(activity)
        assertTrue(shown() is MyAccountFragment)
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("grace@example.com"))
        server.stop()
    }
}
