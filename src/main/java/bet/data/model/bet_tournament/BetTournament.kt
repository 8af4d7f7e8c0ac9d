/*
 * Describes a betting tournament and its participants, deriving an image link, parsed and
 * formatted dates, and a live flag once, at construction.
 */
package bet.data.model.bet_tournament

import bet.core.utils.DatePatterns
import bet.core.utils.format
import bet.core.utils.parseDate
import java.util.Calendar
import java.util.TimeZone

data class BetTournament(
    val id: String,
    val imageId: String,
    val dateStart: String,
    val dateEnd: String,
    val currencyCode: String,
    val title: String,
    val isActive: Boolean,
    val description: String,
    val termsAndCondition: String?,
    val prizeValue: Double,
    val participationRequired: Boolean,
    val participantsCount: Int,
    val participants: List<BetTournamentParticipant>
) {
    val imageUrl: String = "https://media.example/file/$imageId"

    /**
     * These must be declared before the formatted dates, which read them during initialization.
     */
    val parseDateStart = parseDate(DatePatterns.UTC_X, dateStart)
    val parseDateEnd = parseDate(DatePatterns.UTC_X, dateEnd)
    val formatDateStart = format(DatePatterns.MONTH_AND_DAY, parseDateStart.time)
    val formatDateEnd = format(DatePatterns.MONTH_AND_DAY, parseDateEnd.time)

    /**
     * Set only at construction: true if active and the current UTC time is between start and end
     * inclusive; it never updates afterwards.
     */
    val isLive = isActive && Calendar.getInstance(TimeZone.getTimeZone("UTC")).time in parseDateStart..parseDateEnd

    companion object {
        const val TEXT_DESCRIPTION_TYPE = "description"
        const val TEXT_TERMS_AND_CONDITIONS_TYPE = "betting-tournament-terms-and-conditions"
    }
}
