/*
 * Checks how the odd button renders an odd: the price in the chosen format, a dash when the odd is
 * suspended or missing, and the result text once it is settled. It also checks the name shown
 * across repeated updates. Clicks are observed through addClick, and text is read from the value
 * and name views after each setOdd.
 */
package bet.core_ui.custom_views

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import bet.core_models.OddFormat
import bet.core_models.bets.GGOddData
import bet.core_models.enums.EOddStatus
import bet.core_ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetViewTest {

    // as a layout creates it: with attributes, so the state backgrounds are set
    private val view = BetView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
    /**
     * The getters re-read the text on every access, so they reflect the latest setOdd.
     */
    private val value get() = view.findViewById<TextView>(R.id.tvCofValue).text.toString()

    private val name get() = view.findViewById<TextView>(R.id.tvCofName).text.toString()

    /**
     * Only the price, activity, status and name vary; id "o1" stays fixed, so it identifies the
     * clicked odd.
     */
    private fun odd(value: String, active: Boolean = true, status: EOddStatus = EOddStatus.NOT_RESULTED, name: String = "Team A") =
        GGOddData("o1", "m1", "Winner", name, value, active, status, "c1", startDate = null)

    @Test
    fun activeOddShowsItsPriceInTheChosenFormatAndIsClickable() {
        var clicked: GGOddData? = null
        view.addClick { clicked = it }
        view.setOdd(odd("2.5"), OddFormat.US)

        // Decimal 2.5 means a profit of 1.5 per unit, which the US format shows as +150.
        assertEquals("+150", value)
        view.performClick()
        assertEquals("o1", clicked?.id)
    }

    @Test
    fun suspendedOrMissingOddShowsADashAndIgnoresClicks() {
        var clicked: GGOddData? = null
        view.addClick { clicked = it }
        view.setOdd(odd("2.5", active = false), OddFormat.STANDART)
        assertEquals("—", value)
        view.performClick()
        // A suspended odd never reaches the click listener.
        assertNull(clicked)

        view.setOdd(null, OddFormat.STANDART)
        assertEquals("—", value)
    }

    @Test
    fun settledOddShowsTheResultInsteadOfThePrice() {
        view.setOdd(odd("2.5", status = EOddStatus.WIN), OddFormat.STANDART)
        assertEquals("Won", value)
    }

    @Test
    fun winningOddAfterAMissingOneShowsItsResultAndName() {
        view.setOdd(odd("2.5", status = EOddStatus.WIN), OddFormat.STANDART)
        // A null odd in between checks that the dash state does not carry over to the next settled
        // odd.
        view.setOdd(null, OddFormat.STANDART)
        view.setOdd(odd("2.5", status = EOddStatus.WIN), OddFormat.STANDART)
        assertEquals("Won", value)
        assertEquals("Team A", name)
    }

    @Test
    fun secondLosingOddShowsItsOwnName() {
        view.setOdd(odd("2.5", status = EOddStatus.LOSS), OddFormat.STANDART)
        // The second settled odd has another name, so a view still showing "Team A" would fail.
        view.setOdd(odd("1.5", status = EOddStatus.LOSS, name = "Team B"), OddFormat.STANDART)
        assertEquals("Lost", value)
        assertEquals("Team B", name)
    }
}
