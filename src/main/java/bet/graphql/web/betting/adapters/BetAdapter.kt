/*
 * Converts a bets query response into BetEntity objects for display. The entity getter maps every
 * bet through buildBetEntity, which fills fields from the query and falls back on defaults when a
 * step throws: the current date, system size 0 or an empty odds list. calculateRefund and
 * buildOdds both read the same odds list of the bet, and parseDate reads its creation timestamp.
 */
package bet.graphql.web.betting.adapters

import android.util.Log

import bet.graphql.web.betting.model.BetEntity
import bet.graphql.web.betting.model.MarketEntity
import bet.graphql.web.betting.model.OddEntity
import bet.graphql.web.betting.model.SportEventEntity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import web.betting.GetBetsQuery
import web.betting.type.BetStatus

class BetAdapter(response: GetBetsQuery.Data) : AbstractAdapter<List<BetEntity>, GetBetsQuery.Data>(response) {

    /**
     * The getter has no backing field, so every read rebuilds the whole list from the response.
     */
    override val entity: List<BetEntity>
        get() = data.bets.map { buildBetEntity(it) }

    /**
     * Name comes from the first odd's fixture title. runCatching around the date also covers
     * exceptions other than ParseException, which parseDate does not catch.
     */
    private fun buildBetEntity(betQuery: GetBetsQuery.Bet) = BetEntity(
        id = betQuery.id,
        type = betQuery.type,
        name = betQuery.odds.firstOrNull()?.sportEvent?.fixture?.title ?: "not set",
        status = betQuery.status,
        date = runCatching { parseDate(betQuery.createdAt) }.getOrDefault(Date()),
        stake = betQuery.stake,
        refundSum = calculateRefund(betQuery),
        currencyCode = betQuery.currencyCode,
        systemSize = runCatching { betQuery.systemSizes.first() }.getOrDefault(0),
        odds = runCatching { buildOdds(betQuery) }.getOrDefault(emptyList())
    )

    // Accepted bets without a refund sum get the stake multiplied by all odds.
    private fun calculateRefund(bet: GetBetsQuery.Bet): String {
        if (bet.status == BetStatus.ACCEPTED) {
            // A refund sum that fails to parse counts as 0, so it is treated as missing; for
            // example, "0.005" falls below 0.01 and triggers the recalculation.
            val isRefund = runCatching { bet.refundSum.toFloat() }.getOrDefault(0.0f) < 0.01

            if (isRefund) {
                return runCatching {
                    val reserve = bet.stake.toDouble()
                    // Null odds or values count as 0.0 and zero the product. For example, stake 10
                    // with odds 1.5 and 2.0 gives "30.0". An empty odds list makes reduce throw,
                    // so the result falls back to "0.00".
                    val factor = bet.odds.map {
                        it?.odd?.value?.toDouble() ?: 0.0
                    }.reduce { acc, value -> acc * value }
                    (reserve * factor).toString()
                }.getOrDefault("0.00")
            }
        }
        // Other statuses, and accepted bets with a refund of at least 0.01, keep the server string
        // unchanged.
        return bet.refundSum
    }

    /**
     * Null entries are dropped. Competitor names become empty strings when fewer than two
     * competitors exist.
     */
    private fun buildOdds(betQuery: GetBetsQuery.Bet): List<OddEntity> = betQuery.odds.mapNotNull { oddQuery ->
        oddQuery?.let {
            val sportEventQuery = oddQuery.sportEvent
            val firstCompetitorName = sportEventQuery.fixture.competitors.getOrNull(0)?.name.orEmpty()
            val secondCompetitorName = sportEventQuery.fixture.competitors.getOrNull(1)?.name.orEmpty()
            OddEntity(
                id = oddQuery.odd.id,
                name = oddQuery.odd.name,
                isActive = oddQuery.odd.isActive,
                status = oddQuery.odd.status,
                value = oddQuery.odd.value.toFloat(),
                market = MarketEntity(
                    id = oddQuery.market.id,
                    name = oddQuery.market.name
                ),
                sportEvent = SportEventEntity(
                    id = sportEventQuery.id,
                    title = sportEventQuery.fixture.title,
                    competitorsNamePair = firstCompetitorName to secondCompetitorName
                )
            )
        }
    }

    private fun parseDate(str: String): Date = try {
        // Expects ISO-8601 with a zone offset such as +03:00. A new formatter is built on each
        // call.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).parse(str) ?: Date()
    } catch (e: ParseException) {
        Log.e("parseDate", e.message ?: "wtf, see debugger")
        Date()
    }
}
