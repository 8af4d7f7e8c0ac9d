/*
 * Turns bet-history query results and live bet updates into BetHistoryPrepare records, then groups
 * those records into display BetHistory items. mapBet picks a cash-out order and hands it to
 * mapOdds and calculateRefund. createNotCalculateHistoryBets and createPlayedHistoryBets filter
 * the records by status, and createHistoryBets builds one item per bet, sorted newest first.
 * addMathUpdate and updateCashOutData return new lists in which a live match update or a cash-out
 * calculation is applied to the matching items. mapToCashOutSelections turns selections back into
 * cash-out request entries, and the private helpers derive each express or system summary's
 * coefficient and status.
 */
package bet.domains.mappers

import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import bet.core_models.bets.GGOddData
import bet.core_models.enums.EOddStatus
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.enums.matches.ECompetitorType
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGCompetitorsData
import bet.core_models.matches.GGMetum
import bet.core_models.matches.GGScoreData
import bet.core_models.utils.roundToTwo
import bet.data.enums.EHistoryBetStatus
import bet.data.enums.profile.EBetType
import bet.data.model.GGOddHistoryData
import bet.data.model.profile.history_bets.types.BetHistory
import bet.data.model.profile.history_bets.types.BetHistoryExpressResult
import bet.data.model.profile.history_bets.types.BetHistoryRefund
import bet.data.model.profile.history_bets.types.BetHistoryTitle
import bet.data.model.profile.history_bets.types.ECashOutState
import bet.domains.mappers.match.findMainMarket
import bet.domains.mappers.prepare.BetHistoryPrepare
import bet.domains.mappers.score.getCurrentMapDetail
import bet.domains.mappers.score.getMatchScore
import bet.source.addDomainForFiles
import bet.source.result.BaseResult
import bet.ui.customviews.utils.calculateSystemCoff

import web.betting.CalculateCashOutQuery
import web.betting.GetBetsQuery
import web.betting.OnUpdateBetSubscription
import web.betting.type.BetStatus
import web.betting.type.CompetitorHomeAway
import web.betting.type.PlaceCashOutSelection
import web.cms.BettingSettingQuery

private const val TAG = "BetHistoryExtensions"

/**
 * A null receiver maps to null. settings is used only to look up each selection's sport icon by
 * sport id.
 */
fun GetBetsQuery.Bet?.mapBet(
    settings: List<BettingSettingQuery.Sport>
): BetHistoryPrepare? {
    if (this == null) return null
    // An accepted cash-out order counts first, else a pending one. mapOdds and calculateRefund use
    // only an accepted one, to mark odds as refunded and to take the refund amount; a pending one
    // gives the refund data of a bet with unresolved selections.
    val cashOut = this.cashOutOrders.find {
        it.status.code.name == ECashOutState.Accepted.code
    } ?: this.cashOutOrders.find { it.status.code.name == ECashOutState.Load.code }

    // Keys are sport event ids. If two selections share an event, associate keeps the later one.
    // Each value holds every odd of that selection's market, mapped by mapOdd, so market fields
    // are blank and status is UNKNOWN.
    val allOddHistoryData = this.odds.associate { it.sportEvent.id to it.market.odds.map { it.mapOdd() } }
    // The bet type is matched by enum name against the raw GraphQL value, with UNKNOWN as the
    // fallback. The status below is matched by tag instead.
    val betType = EBetType.values().find { it.name == this.type.rawValue } ?: EBetType.UNKNOWN

    val oddsList = this.mapOdds(cashOut, settings)

    // The title comes from the first selection's fixture and is empty when there are no
    // selections.
    return BetHistoryPrepare(
        id = this.id,
        type = betType,
        title = this.odds.firstOrNull()?.sportEvent?.fixture?.title.orEmpty(),
        status = EHistoryBetStatus.values().find { it.tag == this.status.rawValue } ?: EHistoryBetStatus.UNKNOWN,
        dateCreate = DatePatterns.UTC_X.parseDate(this.createdAt),
        stake = this.stake,
        refundSum = this.calculateRefund(cashOut, betType),
        currencyCode = this.currencyCode,
        odds = oddsList,
        updateDate = DatePatterns.UTC_X.parseDate(this.updatedAt),
        systemSize = this.systemSizes,
        matchMapOdds = allOddHistoryData,
        refund = oddsList.find { it.status == EOddStatus.NOT_RESULTED }?.let {
            // An accepted cash-out turns every odd into REFUNDED in mapOdds, so no NOT_RESULTED
            // odd is found and refund stays null. Only a pending order reaches this line.
            cashOut?.mapToRefund()
        },
        isFreeBet = this.freebetId.isNotEmpty(),
        isInsuranceBet = this.insurance != null
    )
}

/**
 * A status code that ECashOutState.fromCode does not recognise becomes NoSelected.
 */
fun GetBetsQuery.CashOutOrder.mapToRefund(): BetHistoryRefund {
    val currentStatus = ECashOutState.fromCode(this.status.code.name) ?: ECashOutState.NoSelected
    return BetHistoryRefund(
        amount = this.amount,
        refundAmount = this.refundAmount,
        currencyCode = this.currencyCode,
        cashOutState = currentStatus
    )
}

/**
 * A live update carries only the bet header. Title and refundSum are empty, there are no
 * selections, system sizes or market odds, and insurance is always false. createHistoryBets
 * therefore never makes an ordinary item from such a record.
 */
fun OnUpdateBetSubscription.Data?.mapBet(): BetHistoryPrepare? {
    if (this == null) return null
    return BetHistoryPrepare(
        id = this.onUpdateBet.id,
        type = EBetType.values().find { it.name == this.onUpdateBet.type.rawValue } ?: EBetType.UNKNOWN,
        title = "",
        status = EHistoryBetStatus.values().find { it.tag == this.onUpdateBet.status.rawValue } ?: EHistoryBetStatus.UNKNOWN,
        dateCreate = DatePatterns.UTC_X.parseDate(this.onUpdateBet.createdAt),
        stake = this.onUpdateBet.stake,
        refundSum = "",
        currencyCode = this.onUpdateBet.currencyCode,
        odds = emptyList(),
        updateDate = DatePatterns.UTC_X.parseDate(this.onUpdateBet.updatedAt),
        systemSize = emptyList(),
        matchMapOdds = emptyMap(),
        isFreeBet = this.onUpdateBet.freebetId.isNotEmpty(),
        isInsuranceBet = false
    )
}

// While the bet is accepted and no refund sum has arrived yet, the possible payout is estimated from the odds.
fun GetBetsQuery.Bet.calculateRefund(
    cashOutOrder: GetBetsQuery.CashOutOrder?,
    betType: EBetType
): String {
    // A comma decimal separator is accepted. An unparsable stake counts as 0.0.
    val stake = (this.stake.replace(",", ".").toDoubleOrNull() ?: 0.0)
    // An accepted cash-out order's refund amount always wins. Otherwise, for an accepted bet whose
    // refundSum is missing, unparsable or below 0.01, the payout is estimated from the odds. Any
    // other status returns refundSum unchanged.
    return cashOutOrder?.takeIf { it.status.code.name == ECashOutState.Accepted.code }?.refundAmount ?: if (this.status == BetStatus.ACCEPTED && (this.refundSum.toFloatOrNull()
            ?: 0f) < 0.01) {
        // Each odd is parsed the same way. An unparsable odd becomes 0.0, which makes the product
        // zero.
        val odds = this.odds.map { it.odd.value.replace(",", ".").toDoubleOrNull() ?: 0.0 }
        // Any exception inside this block yields "0.00". For example, reduce throws on an empty
        // odds list.
        kotlin.runCatching {
            val coff = if (betType == EBetType.SYSTEM) {
                // With no system size given, 2 is assumed. createSystemBets and
                // calculateSystemStatus use the same default.
                val systemSize = this.systemSizes.firstOrNull() ?: 2
                calculateSystemCoff(odds, systemSize, stake) * stake
            } else {
                // Worked example: stake 10 with odds 1.5 and 2.0 gives 10 × 3.0 = 30.0. For a free
                // bet the stake is taken off below, so the result is 20.00.
                this.stake.toDouble() * odds.reduce { acc, d -> acc * d }
            }
            val refund = coff
            (if (this.freebetId.isNotEmpty()) refund - stake else refund).roundToTwo()
        }.getOrDefault("0.00")
    } else this.refundSum
}

/**
 * Builds one history odd per bet selection. The competitors and meta entries feed getMatchScore,
 * and that score is used only to derive matchFormat. The score field itself is copied from the
 * fixture.
 */
fun GetBetsQuery.Bet.mapOdds(
    cashOutOrder: GetBetsQuery.CashOutOrder?,
    settings: List<BettingSettingQuery.Sport>
): List<GGOddHistoryData> {

    return this.odds.map { odd ->
        val competitors = odd.sportEvent.fixture.competitors.map { it.mapToCompetitors() }
        val meta = odd.sportEvent.meta.map { GGMetum(it.name, it.value) }
        val score = meta.getMatchScore(competitors, odd.sportEvent.fixture.sportId)


        // An accepted cash-out order overrides every selection's status with REFUNDED. Otherwise
        // the status is matched by id, with UNKNOWN as the fallback. Home and away names are empty
        // when no competitor has that side.
        GGOddHistoryData(
            id = odd.odd.id,
            sportId = odd.sportEvent.fixture.sportId,
            logoUrl = settings.find {it.id == odd.sportEvent.fixture.sportId}?.iconId.addDomainForFiles(),
            score = odd.sportEvent.fixture.score,
            marketId = odd.market.id,
            marketName = odd.market.name,
            name = odd.odd.name,
            value = odd.odd.value,
            isActive = odd.odd.isActive,
            status = if (cashOutOrder?.status?.code?.name == ECashOutState.Accepted.code) EOddStatus.REFUNDED else EOddStatus.values().firstOrNull { it.id == odd.odd.status.rawValue } ?: EOddStatus.UNKNOWN,
            isSelected = false,
            sportEventId = odd.sportEvent.id,
            sportEventName = odd.sportEvent.fixture.title,
            firstCompetitorName = odd.sportEvent.fixture.competitors.find { it.homeAway == CompetitorHomeAway.HOME }?.name.orEmpty(),
            secondCompetitorName = odd.sportEvent.fixture.competitors.find { it.homeAway == CompetitorHomeAway.AWAY }?.name.orEmpty(),
            startTimeEvent = odd.sportEvent.fixture.startTime,
            matchFormat = meta.getCurrentMapDetail(
                isLive = ESportEventStatus.values().find { it.id ==  odd.sportEvent.fixture.status.rawValue} == ESportEventStatus.LIVE,
                sportId = odd.sportEvent.fixture.sportId,
                score = score
            ),
            matchStatus = ESportEventStatus.values().find { it.id == odd.sportEvent.fixture.status.rawValue }
                ?: ESportEventStatus.UNKNOWN
        )
    }
}

/**
 * Only id, name and value are copied. The other fields get fixed defaults: empty market and
 * competitor ids, always active, not selected, and no start date.
 */
fun GetBetsQuery.Odd2.mapOdd(): GGOddData {
    return GGOddData(
        id = this.id,
        marketId = "",
        marketName = "",
        name = this.name,
        value = this.value,
        isActive = true,
        status = EOddStatus.UNKNOWN,
        competitorId = "",
        isSelected = false,
        startDate = null
    )
}

/**
 * An unrecognised competitor type or home/away value falls back to UNKNOWN. Score entries are
 * copied field by field.
 */
fun GetBetsQuery.Competitor.mapToCompetitors(): GGCompetitorsData {
    return GGCompetitorsData(
        id = this.id,
        name = this.name,
        type = ECompetitorType.values().find { it.id == this.type.rawValue } ?: ECompetitorType.UNKNOWN,
        homeAway = ECompetitorHomeAway.values().find { it.id == this.homeAway.rawValue }
            ?: ECompetitorHomeAway.UNKNOWN,
        logo = logo,
        templatePosition = templatePosition,
        score = this.score.map {  GGScoreData(id = it.id, type = it.type, points = it.points, number = it.number) }
    )
}

/**
 * Keeps bets that are not yet settled: accepted, unsettled, init, created, placed and
 * arbitrage-accepted. A null or empty list gives an empty result.
 */
fun List<BetHistoryPrepare>?.createNotCalculateHistoryBets(): List<BetHistory> {
    if (this.isNullOrEmpty()) return emptyList()
    return this.createHistoryBets {
        when (it) {
            EHistoryBetStatus.ACCEPTED,
            EHistoryBetStatus.UNSETTLED,
            EHistoryBetStatus.INIT,
            EHistoryBetStatus.CREATED,
            EHistoryBetStatus.PLACED,
            EHistoryBetStatus.ARBITRAGE_ACCEPTED -> true

            else -> false
        }
    }
}

/**
 * Keeps only settled and rolled-back bets. A null or empty list gives an empty result.
 */
fun List<BetHistoryPrepare>?.createPlayedHistoryBets(): List<BetHistory> {
    if (this.isNullOrEmpty()) return emptyList()
    return this.createHistoryBets {
        when (it) {
            EHistoryBetStatus.SETTLED,
            EHistoryBetStatus.ROLLED_BACK -> true

            else -> false
        }
    }
}

/**
 * A null filter keeps every bet.
 */
fun List<BetHistoryPrepare>.createHistoryBets(
    filter: ((EHistoryBetStatus) -> Boolean)?
): List<BetHistory> {
    // The newest creation date comes first. A bet with a null date compares as smallest, so it
    // goes last.
    val sortedBetData = this.filter { filter?.invoke(it.status) ?: true }
        .sortedByDescending { it.dateCreate?.time }
    if (sortedBetData.isEmpty()) return emptyList()
    val betHistory = mutableListOf<BetHistory>()
    sortedBetData.forEach { bet ->
        if (bet.odds.size == 1) {
            val betData = bet.odds.firstOrNull() ?: return@forEach
            betHistory += BetHistory.BetOrdinary(
                id = bet.id,
                title = BetHistoryTitle(
                    id = bet.id,
                    status = bet.status,
                    dateCreated = bet.dateCreate
                ),
                status = bet.status,
                dateStart = bet.updateDate,
                stake = bet.stake,
                currencyCode = bet.currencyCode,
                refundSum = bet.refundSum,
                odd = betData,
                refund = bet.refund,
                matchOdds = bet.matchMapOdds[betData.sportEventId].orEmpty(),
                isInsuranceBet = bet.isInsuranceBet,
                isFreeBet = bet.isFreeBet
            )
        } else if (bet.type == EBetType.EXPRESS) {
            betHistory += bet.createExpressBets()
        } else if (bet.type == EBetType.SYSTEM) {
            betHistory += bet.createSystemBets()
        }
    }
    return betHistory
}

/**
 * expressOddValue is calculateSystemCoff's raw result converted with toString, so it is neither
 * rounded nor multiplied by the stake. calculateRefund, by contrast, multiplies that result by the
 * stake.
 */
private fun BetHistoryPrepare.createSystemBets(): BetHistory {
    val stake = this.stake.replace(",", ".").toDoubleOrNull() ?: 0.0
    val result = BetHistoryExpressResult(
        id = this.id,
        stake = this.stake,
        currencyCode = this.currencyCode,
        expressOddValue = calculateSystemCoff(this.odds.map { it.oddAsDouble }, this.systemSize.firstOrNull() ?: 2, stake).toString(),
        refundSum = this.refundSum,
        status = this.status,
        statusOdd = calculateSystemStatus(),
        type = bet.data.enums.EBetType.SYSTEM,
        systemSize = this.systemSize.firstOrNull() ?: 2
    )
    return BetHistory.BetHistoryExpress(
        id = this.id,
        title = BetHistoryTitle(
            id = this.id,
            status = this.status,
            dateCreated = this.dateCreate
        ),
        status = this.status,
        dateStart = this.updateDate,
        result = result,
        odds = this.odds,
        refund = this.refund,
        matchMapOdds = this.matchMapOdds,
        isInsuranceBet = this.isInsuranceBet,
        isFreeBet = this.isFreeBet
    )
}

/**
 * The coefficient is the product of every selection's odd, formatted by calculateExpressOdd. The
 * status comes from calculateExpressStatus.
 */
private fun BetHistoryPrepare.createExpressBets(): BetHistory {
    val result = BetHistoryExpressResult(
        id = this.id,
        stake = this.stake,
        currencyCode = this.currencyCode,
        expressOddValue = calculateExpressOdd(this.odds),
        refundSum = this.refundSum,
        status = this.status,
        statusOdd = calculateExpressStatus(),
        type = bet.data.enums.EBetType.EXPRESS
    )

    return BetHistory.BetHistoryExpress(
        id = this.id,
        title = BetHistoryTitle(
            id = this.id,
            status = this.status,
            dateCreated = this.dateCreate
        ),
        status = this.status,
        dateStart = this.updateDate,
        result = result,
        odds = this.odds,
        refund = this.refund,
        matchMapOdds = this.matchMapOdds,
        isInsuranceBet = this.isInsuranceBet,
        isFreeBet = this.isFreeBet
    )
}

/**
 * Returns a new list. Ordinary items change only when their selection's event is the updated
 * match. Every express item is copied, but only the selections on that match get the new score,
 * match format and market odds.
 */
fun List<BetHistory>.addMathUpdate(match: GGBaseMatchData): List<BetHistory> {
    return map {
        when(it) {
            is BetHistory.BetOrdinary -> {
                if(match.id == it.odd.sportEventId) {
                    // Uses the odds of the market the selection belongs to. If the match lacks
                    // that market, it uses the sport's main market; if that is missing too, the
                    // list is empty.
                    val odds = match.markets.find { market ->
                        market.id == it.odd.marketId
                    }?.odds ?: match.markets.findMainMarket(match.sportId)?.odds ?: emptyList()
                    it.copy(
                        odd = it.odd.copy(
                            score = match.score,
                            matchFormat = match.matchFormat
                        ),
                        matchOdds = odds
                    )
                } else it
            }

            is BetHistory.BetHistoryExpress -> {
                // Works on a mutable copy so that the event's market-odds entry can be replaced,
                // then stores it back as a read-only map.
                val betsWithUpdate = it.matchMapOdds.toMutableMap()
                val updatedOdds = it.odds.map { oddHistory ->
                    if (oddHistory.sportEventId == match.id) {
                        val odds =
                            match.markets.find { market -> market.id == oddHistory.marketId }?.odds
                                ?: match.markets.findMainMarket(match.sportId)?.odds ?: emptyList()
                        betsWithUpdate[oddHistory.sportEventId] = odds
                        oddHistory.copy(score = match.score, matchFormat = match.matchFormat)
                    } else oddHistory
                }
                it.copy(odds = updatedOdds, matchMapOdds = betsWithUpdate.toMap())
            }
        }
    }
}

fun List<BetHistory>.updateCashOutData(
    calculatedBet: BetHistory,
    calculatedCashOut: BaseResult<CalculateCashOutQuery.Data>
): List<BetHistory> {

    // Any result other than Success leaves this null. That clears the refund of the target bet
    // further down.
    val calculateCashOut =
        (calculatedCashOut as? BaseResult.Success<CalculateCashOutQuery.Data>)?.data?.calculateCashOut

    val cashOutAmount = calculateCashOut?.amount?.maxRefundAmount?.toDoubleOrNull() ?: 0.0

    val restrictions = calculateCashOut?.restrictions
    // A refund sum is kept when the restrictions list is present and empty, or when
    // maxRefundAmount parses to a non-zero value. Otherwise it is null.
    val cashOutRefundSum = if (
        restrictions?.isEmpty() == true || cashOutAmount != 0.0
    ) calculateCashOut?.amount?.refundAmount else null

    return map {
        // Only the item whose id equals the calculated bet's id is changed. All other items are
        // returned as they are.
        if(it.id != calculatedBet.id) return@map it
        val refundStatus = it.refund
        val currCode = when(it) {
            is BetHistory.BetHistoryExpress -> it.result.currencyCode
            is BetHistory.BetOrdinary -> it.currencyCode
        }
        // A refund sum of "0" or null removes the refund. Both non-null assertions below run only
        // when the sum is neither.
        val refundData = if(cashOutRefundSum in listOf("0", null)) null else {
            // An existing refund keeps its amount and cash-out state and only gets the new
            // refundAmount. Without one, a new refund is built with minAmount (or "0") and the
            // NoSelected state.
            refundStatus?.copy(refundAmount = cashOutRefundSum!!) ?: BetHistoryRefund(
                amount = calculateCashOut?.amount?.minAmount ?: "0",
                refundAmount = cashOutRefundSum!!,
                currencyCode = currCode,
                cashOutState = ECashOutState.NoSelected
            )
        }
        it.updateRefund(refundData)
    }
}

/**
 * Produces one cash-out selection per odd. The numeric odd value is taken from oddAsDouble.
 */
fun List<GGOddHistoryData>.mapToCashOutSelections() = map {
    PlaceCashOutSelection(
        oddId = it.id,
        marketId = it.marketId,
        sportEventId = it.sportEventId,
        value = it.oddAsDouble
    )
}

/**
 * An unsettled bet is NOT_RESULTED. Otherwise it is WIN when the number of winning selections
 * reaches the system size (default 2). For example, 3 selections with size 2 and 2 wins gives WIN,
 * and 1 win gives LOSS.
 */
private fun BetHistoryPrepare.calculateSystemStatus(): EOddStatus {
    if (this.status != EHistoryBetStatus.SETTLED) return EOddStatus.NOT_RESULTED
    return if (this.odds.filter { it.isWinOdd() }.size >= (this.systemSize.firstOrNull() ?: 2)) EOddStatus.WIN else EOddStatus.LOSS
}

/**
 * An unsettled bet is NOT_RESULTED. A settled bet is LOSS if any selection's isLoseWin holds, and
 * WIN otherwise, including when there are no selections.
 */
private fun BetHistoryPrepare.calculateExpressStatus(): EOddStatus {
    if (this.status != EHistoryBetStatus.SETTLED) return EOddStatus.NOT_RESULTED
    return if (this.odds.any { it.isLoseWin() }) EOddStatus.LOSS else EOddStatus.WIN
}

/**
 * The product starts at 1.00, so an empty list gives "1.00". Odds 1.5, 2.0 and 1.2 give "3.60".
 * Any comma that the locale's formatting produces is turned into a dot.
 */
private fun calculateExpressOdd(odds: List<GGOddHistoryData>): String {
    var sum = 1.00
    odds.forEach {
        sum *= it.oddAsDouble
    }
    return "%.2f".format(sum).replace(",", ".")
}
