/*
 * Checks that parseBetslipError turns raw server error text into TextFormatterUtil values: null
 * gives the internal-error string, a minimum-stake message keeps its amount, a player-limit
 * message gives the ludomania text, and unknown text is kept as it is.
 */
package bet.ui.customviews.utils

import bet.R
import bet.core_models.utils.TextFormatterUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class BetslipErrorParserTest {

    @Test
    fun `server messages map to betslip texts, the first listed key wins, and unknown text passes through`() {
        // The stake case keeps the amount with its leading space, " 10", as the second argument.
        assertEquals(
            listOf(
                TextFormatterUtil("%s", listOf(R.string.core__internal_error)),
                TextFormatterUtil("%s %s", listOf(R.string.error_betslip_min_stake, " 10")),
                TextFormatterUtil("%s", listOf(R.string.error_ludomania)),
                TextFormatterUtil("%s", listOf("Something else")),
            ),
            listOf(null, "[stake]: Minimal stake is: 10", "PlayerLimitRestriction STAKE_IS_TOO_BIG", "Something else")
                .map { it.parseBetslipError() }
        )
    }
}
