/*
 * Models one bet selection: match, market, chosen odd and ratio, plus mutable version, completion,
 * activity and message state. Two secondary constructors fill it from a tournament entity or a
 * query odd, leaving stake, flags and version at defaults and potentialWin at zero.
 */
package bet.vulkan.room.entity

import bet.graphql.web.betting.model.TournamentEntity
import web.betting.SportEventsByIdsQuery

data class TicketModel(
    val id: Long = 0L,
    var version: Int = -1,
    val stake: Double = 0.0,
    val matchId: String,
    val marketId: String,
    val oddId: String,
    var ratio: Double,
    val oddName: String,
    val matchTitle: String,
    val competitorName: String,
    val potentialWin: Int,
    var betCompleted: Boolean = false,
    var isActive: Boolean = true,
    val betType: Int = 0,
    var updateMessage: String? = null,
    var errorMessageField: String? = null,
) {

    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it; it starts
     * VALID.
     */
    var errorMessage: TicketMessage = TicketMessage(MessageType.VALID)

    /**
     * The enum ordinal indexes odds, so one, two and three read entries 0, 1 and 2, and a shorter
     * list throws.
     */
    constructor(tournamentEntity: TournamentEntity, indexCompetitors: Competitors) : this(
        matchId = tournamentEntity.id,
        marketId = tournamentEntity.marketId,
        oddId = tournamentEntity.odds[indexCompetitors.ordinal].odd.id,
        ratio = tournamentEntity.odds[indexCompetitors.ordinal].odd.value.toDouble(),
        oddName = tournamentEntity.odds[indexCompetitors.ordinal].odd.name,
        matchTitle = tournamentEntity.title,
        competitorName = tournamentEntity.title,
        potentialWin = 0,
    )

    /**
     * For players A and B, matchTitle is "A B" and competitorName is "A / B".
     */
    constructor(
        odd: SportEventsByIdsQuery.Odd,
        marketId: String,
        matchId: String,
        firstPlayer: String,
        secondPlayer: String,
    ) : this(
        matchId = matchId,
        marketId = marketId,
        oddId = odd.id,
        ratio = odd.value.toDouble(),
        oddName = odd.name,
        matchTitle = "$firstPlayer $secondPlayer",
        competitorName = "$firstPlayer / $secondPlayer",
        potentialWin = 0,
    )

    enum class Competitors {
        one, two, three
    }
}
