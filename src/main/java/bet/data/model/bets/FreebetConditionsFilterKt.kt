/*
 * Turns a freebet's nested bet condition into a FreebetConditionsFilter. Every field except
 * betDetail is read only from the first betDetails entry. A null receiver or a missing aggregate
 * gives a filter with all fields null.
 */
@file:JvmName("FreebetConditionsFilterKt")

package bet.data.model.bets

import web.betting.fragment.ApolloFreebet

fun ApolloFreebet.BetCondition?.toConditionsFilter(): FreebetConditionsFilter {

    // If several conditions carry a sport-event fragment, only the first counts; the same
    // first-match rule applies to sports, tournaments and competitors.
    val sportEventIds: List<String>? = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions
        ?.firstOrNull {
            it.onBetSportEventBetDetailsCondition != null
        }?.onBetSportEventBetDetailsCondition?.sportEvents?.map {
            it.id
        }

    val sportIds: List<String>? = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions
        ?.firstOrNull {
            it.onBetSportBetDetailsCondition != null
        }?.onBetSportBetDetailsCondition?.sports?.map {
            it.id
        }

    val tournamentIds: List<String>? = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions
        ?.firstOrNull {
            it.onBetTournamentBetDetailsCondition != null
        }?.onBetTournamentBetDetailsCondition?.tournaments?.map {
            it.id
        }

    // Market types are merged from every condition, so conditions [a] and [b] give [a, b].
    // Conditions without a market-type fragment add nothing, so the result is an empty list rather
    // than null whenever conditions exist.
    val marketTypes: List<String>? = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions
        ?.flatMap {
            it.onBetMarketTypeBetDetailsCondition?.marketTypes ?: emptyList()
        }

    // Competitors are kept by name, not by id.
    val competitors: List<String>? = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions
        ?.firstOrNull {
            it.onBetCompetitorBetDetailsCondition != null
        }?.onBetCompetitorBetDetailsCondition?.competitors?.map { it.name }

    // minOdd and maxOdd both read the first odds condition, so the two bounds always come from the
    // same entry.
    val minOdd = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions?.firstOrNull {
            it.onBetOddsCoefficientBetDetailsCondition != null
        }?.onBetOddsCoefficientBetDetailsCondition?.min

    val maxOdd = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails?.firstOrNull()
        ?.conditions?.firstOrNull {
            it.onBetOddsCoefficientBetDetailsCondition != null
        }?.onBetOddsCoefficientBetDetailsCondition?.max

    // Passes the whole betDetails list, including entries after the first.
    val betDetails = this?.apolloBetCondition?.onBetDetailsConditionAggregate?.betDetails

    return FreebetConditionsFilter(
        sportEventIds,
        sportIds,
        tournamentIds,
        marketTypes,
        competitors,
        minOdd,
        maxOdd,
        betDetails
    )
}
