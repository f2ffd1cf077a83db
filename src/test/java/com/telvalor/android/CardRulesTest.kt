/*
 * Checks card-brand detection against the card rule file the app ships, read through
 * FormValidator. A plain Application is configured, so none of the app's own start-up runs. A
 * number must match a brand's prefix and stay within that brand's length to get a brand; otherwise
 * the lookup returns null.
 */
package com.telvalor.android

import android.app.Application
import com.telvalor.urbnformvalidations.FormValidator
import com.telvalor.urbnformvalidations.URBNFormCreditCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The payment form's card brand comes from the app's card rule file: prefix first, then the brand's maximum length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRulesTest {

    @Test
    fun cardBrandFollowsPrefixAndMaximumLength() {
        // The !! fails the test if the rules cannot be loaded.
        val cards = FormValidator.creditCardValidations(RuntimeEnvironment.getApplication())!!.cards

        assertEquals(URBNFormCreditCardType.VISA, cards.creditCardValidationFor("4111111111111111", "USD")?.cardType)
        assertEquals(URBNFormCreditCardType.AmericanExpress, cards.creditCardValidationFor("378282246310005", "USD")?.cardType)
        assertEquals(URBNFormCreditCardType.MasterCard, cards.creditCardValidationFor("2221000000000009", "USD")?.cardType)
        // This 16-digit number shares the 378 prefix of the 15-digit number accepted above. It is
        // one digit too long for that brand, so the lookup returns null rather than falling
        // through to another brand.
        assertNull(cards.creditCardValidationFor("3782822463100050", "USD"))
        // Spaces are not stripped, so the grouped form of a valid number matches nothing.
        assertNull(cards.creditCardValidationFor("4111 1111 1111 1111", "USD"))
        assertNull(cards.creditCardValidationFor("9111111111111111", "USD"))
    }
}
