/*
 * Tests the address book and saved cards of a signed-in account. openAddressBook writes the server
 * settings and a kept sign-in, launches the account link and clicks through My Account to
 * AddressPaymentsFragment. The address and card forms are separate activities. entry clicks
 * something in the list and returns the activity settle ends on; the test fills and saves the
 * form; finish hands the form's result back to MainActivity by hand before the list is checked.
 * Rows are found by the texts they show, through AppHost.texts and tap.
 */
package com.telvalor.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.pellavio.android.R
import com.telvalor.android.view.activity.AddressEntryActivity
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.PaymentEntryActivity
import com.telvalor.android.view.fragment.AddressPaymentsFragment
import com.telvalor.android.view.fragment.dialog.RegionPickerDialog
import com.telvalor.android.view.widget.AddressFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.ShopServer
import java.util.Calendar

/** The address book and the saved cards of a signed-in account, from My Account. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressAndPaymentTest {

    private fun openAddressBook(server: ShopServer): MainActivity {
        AppHost.pointAt(server)
        // signedIn writes the kept credentials into the same folder pointAt used, so the launch
        // comes up signed in.
        AppHost.signedIn("ada@example.com", "Shopper-2024")
        val activity = AppHost.launch("urbanout://account") as MainActivity
        for (id in listOf(R.id.my_account, R.id.address_payments)) {
            activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<View>(id).performClick()
            // Each click is settled before the next, because the second row is on the screen the
            // first click opens.
            AppHost.settle(activity)
        }
        // A screen other than AddressPaymentsFragment fails here, before any test step runs.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is AddressPaymentsFragment)
        return activity
    }

    /** Starts an entry screen from the address book, and hands its result back when it finishes. */
    private fun <T : Activity> entry(activity: MainActivity, click: () -> Unit): T {
        // settle follows the started entry activity and returns it. The cast to T is unchecked, so
        // a wrong type fails only where the form is used as that type.
        click()
        @Suppress("UNCHECKED_CAST")
        return AppHost.settle(activity) as T
    }

    private fun finish(activity: MainActivity, entry: Activity) {
        // The form must have called finish on save or delete. Otherwise no result is ready to hand
        // back.
        assertTrue(entry.isFinishing)
        // The result is passed to MainActivity by hand, with the form's starting intent, its
        // result code and its result data. An empty Intent stands in when the form set no data.
        shadowOf(activity).receiveResult(entry.intent, shadowOf(entry).resultCode, shadowOf(entry).resultIntent ?: Intent())
        AppHost.settle(activity)
    }

    /**
     * Each form field is an AddressFieldView found by id; the tests type into it with setText.
     */
    private fun field(entry: Activity, id: Int) = entry.findViewById<AddressFieldView>(id)

    /** Clicks the address of the address book's row that shows a text. */
    private fun openAddress(activity: MainActivity, text: String) {
        // The list's rows are its child views. The first row whose texts include the given text is
        // opened through its addressContainer.
        val list = activity.findViewById<ViewGroup>(R.id.addressesPaymentsList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.texts(it).contains(text) }
            .findViewById<View>(R.id.addressContainer).performClick()
    }

    /** Taps the row that shows a text: the nearest view around the text that takes clicks. */
    private fun tap(root: View, text: String) {
        // find walks the tree depth first. It returns the first shown TextView whose trimmed text
        // equals the given text exactly.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString().trim() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // From that TextView it climbs through the parents to the first view with a click
        // listener, the one a tap on the text would reach. The !! fails when no text matches, and
        // first throws when no ancestor takes clicks.
        generateSequence(find(root)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun addressIsAddedAfterTheZipRuleThenEditedAndDeleted() {
        val server = ShopServer.start(0)
        val activity = openAddressBook(server)
        // The server's saved address must be listed before any change is made.
        assertTrue(AppHost.visibleTexts(activity).contains("1600 Market St"))

        var form = entry<AddressEntryActivity>(activity) { activity.findViewById<View>(R.id.addAddressButton).performClick() }
        // The postal code "1011" has four digits, so the first save is refused by the form's
        // postal code check.
        for ((id, value) in listOf(R.id.nickNameField to "Studio", R.id.firstNameField to "Ada", R.id.lastNameField to "Lindqvist",
                R.id.address1Field to "30 Rockefeller Plaza", R.id.cityField to "New York", R.id.postalCodeField to "1011", R.id.phoneNumberField to "2125550100")) {
            field(form, id).setText(value)
        }
        // The state comes from the region picker; until then the form cannot be saved.
        assertFalse(form.findViewById<View>(R.id.actionCheck).isEnabled)
        // The region field opens its picker on focus, so the focus change is sent to its listener
        // directly.
        field(form, R.id.regionFieldDropdown).findViewById<View>(R.id.editTextField).run { onFocusChangeListener.onFocusChange(this, true) }
        AppHost.settle(form)
        // The picker is a DialogFragment of the form's own fragment manager, found by its tag.
        val picker = (form as AddressEntryActivity).supportFragmentManager.findFragmentByTag(RegionPickerDialog.TAG) as DialogFragment
        tap(picker.requireDialog().window!!.decorView, "New York")
        AppHost.settle(form)
        // Saving with the four-digit code keeps the form open and shows the postal code error.
        form.findViewById<View>(R.id.actionCheck).performClick()
        assertTrue(AppHost.texts(form.window.decorView).contains(form.getString(R.string.address_entry_postal_code_error)))
        // A five-digit code is accepted, and the save finishes the form.
        field(form, R.id.postalCodeField).setText("10112")
        form.findViewById<View>(R.id.actionCheck).performClick()
        AppHost.settle(form)
        finish(activity, form)
        // The new nickname and street must both be shown after the result is handed back.
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("Studio", "30 Rockefeller Plaza")))

        // The address is reopened by its nickname. Editing only the street updates that same row.
        form = entry(activity) { openAddress(activity, "Studio") }
        field(form, R.id.address1Field).setText("45 Rockefeller Plaza")
        form.findViewById<View>(R.id.actionCheck).performClick()
        AppHost.settle(form)
        finish(activity, form)
        assertTrue(AppHost.visibleTexts(activity).contains("45 Rockefeller Plaza"))

        form = entry(activity) { openAddress(activity, "Studio") }
        // Delete also finishes the form. After the result is handed back, the nickname must be
        // gone from the list.
        form.findViewById<View>(R.id.deleteAddressButton).performClick()
        AppHost.settle(form)
        finish(activity, form)
        assertFalse(AppHost.visibleTexts(activity).contains("Studio"))
        server.stop()
    }

    @Test
    fun poBoxAddressReopensWithTheSwitchOnAndItsFormIsRecreated() {
        val server = ShopServer.start(0)
        val activity = openAddressBook(server)
        var form = entry<AddressEntryActivity>(activity) { openAddress(activity, "1600 Market St") }
        field(form, R.id.address1Field).setText("PO Box 1776")
        // The PO box switch is turned on along with the PO box street, so both are saved together.
        form.findViewById<SwitchCompat>(R.id.switchPoBox).isChecked = true
        form.findViewById<View>(R.id.actionCheck).performClick()
        AppHost.settle(form)
        finish(activity, form)

        val resumed = lastResumed()
        form = entry(activity) { openAddress(activity, "PO Box 1776") }
        // The reopened address shows the switch on, so the PO box flag was kept with the address.
        assertTrue(form.findViewById<SwitchCompat>(R.id.switchPoBox).isChecked)
        // Recreated, as on a rotation, the form opens again on the restored address and country.
        form.recreate()
        AppHost.settle(form)
        // After the recreation, the form is taken from resumed() and settled. The switch must
        // still be on in that instance.
        form = AppHost.settle(resumed()!!) as AddressEntryActivity
        assertTrue(form.findViewById<SwitchCompat>(R.id.switchPoBox).isChecked)
        server.stop()
    }

    /** Fills the card form: number, an expiry date through the form's date path, and the account's address. */
    private fun card(form: PaymentEntryActivity, number: String, monthsAhead: Int) {
        // The card number is set as the field's text directly, spaces included.
        form.findViewById<TextView>(R.id.cardNumberField).text = number
        // The expiry is the current time plus monthsAhead months, in milliseconds. With 18, it
        // lies a year and a half ahead.
        val expiry = Calendar.getInstance().apply { add(Calendar.MONTH, monthsAhead) }.timeInMillis
        // The date picker's answer is delivered by calling onActivityResult with the form's
        // expiration request code and the date under "extra:current_date".
        form.onActivityResult(PaymentEntryActivity.REQUEST_CODE_EXPIRATION_DATE, Activity.RESULT_OK, Intent().putExtra("extra:current_date", expiry))
        // The account's address is chosen by checking its radio button in the address picker.
        form.findViewById<View>(R.id.addressPickerView).findViewById<RadioButton>(R.id.addressRadio).isChecked = true
        form.findViewById<View>(R.id.actionCheck).performClick()
        // The form finishes after this settle only when the card is accepted.
        AppHost.settle(form)
    }

    @Test
    fun cardIsAddedByBrandAndLastFourThenDeleted() {
        val server = ShopServer.start(0)
        val activity = openAddressBook(server)

        var form = entry<PaymentEntryActivity>(activity) { activity.findViewById<View>(R.id.addCreditCardButton).performClick() }
        // A number of the brand's length whose check digit is wrong: the stand-in refuses it.
        card(form, "4111 1111 1111 1112", 18)
        // A refused card keeps the form open and shows the form's error text.
        assertFalse(form.isFinishing)
        assertTrue(AppHost.texts(form.window.decorView).contains(form.getString(R.string.payment_entry_add_payment_error)))
        // The same form then takes a valid number, and saving finishes it.
        card(form, "4111 1111 1111 1111", 18)
        finish(activity, form)
        val texts = AppHost.visibleTexts(activity)
        // The list shows the card through a text containing its last four digits, so any text
        // containing "1111" counts.
        assertTrue(texts.toString(), texts.any { it.contains("1111") })

        // The card row is tapped by the exact text found above, because tap needs the whole text
        // to match.
        form = entry(activity) { tap(activity.findViewById(R.id.addressesPaymentsList), texts.first { it.contains("1111") }) }
        form.findViewById<View>(R.id.deletePaymentButton).performClick()
        AppHost.settle(form)
        // Delete first asks in a dialog tagged "delete_payment_dialog" on the form's fragment
        // manager. OK is then tapped in that dialog's window.
        val confirm = form.supportFragmentManager.findFragmentByTag("delete_payment_dialog") as DialogFragment
        tap(confirm.requireDialog().window!!.decorView, form.getString(R.string.confirmation_dialog_ok))
        AppHost.settle(form)
        finish(activity, form)
        // Comparing with an empty list makes a failure print the card texts that remained.
        assertEquals(emptyList<String>(), AppHost.visibleTexts(activity).filter { it.contains("1111") })
        server.stop()
    }
}
