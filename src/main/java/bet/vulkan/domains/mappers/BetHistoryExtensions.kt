/*
 * Turns betting API bet payloads into bet-history items and keeps those items current. Query bets
 * pass through mapBet, mapOdds and calculateRefund into BetHistoryPrepare records, and
 * createHistoryBets groups those records into ordinary or express/system items, newest first. Live
 * match updates and cash-out calculations then produce new lists through addMathUpdate and
 * updateCashOutData, which copy the affected entries and never change the input list.
 * mapToCashOutSelections converts history odds back into the API's cash-out selection input.
 */
package bet.vulkan.domains.mappers

import bet.source.addDomainForFiles
import bet.vulkan.data.enums.ECompetitorHomeAway
import bet.vulkan.data.enums.ECompetitorType
import bet.vulkan.data.enums.EHistoryBetStatus
import bet.vulkan.data.enums.EOddStatus
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.enums.profile.EBetType
import bet.vulkan.data.model.GGOddData
import bet.vulkan.data.model.GGOddHistoryData
import bet.vulkan.data.model.GGScoreData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpress
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryExpressResult
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryRefund
import bet.vulkan.data.model.profile.history_bets.types.BetHistoryTitle
import bet.vulkan.data.model.profile.history_bets.types.BetOrdinary
import bet.vulkan.data.model.profile.history_bets.types.ECashOutState
import bet.vulkan.data.model.profile.history_bets.types.IBetHistory
import bet.vulkan.data.models.GGCompetitorsData
import bet.vulkan.data.models.GGMetum
import bet.vulkan.domains.mappers.match.findMainMarket
import bet.vulkan.domains.mappers.prepare.BetHistoryPrepare
import bet.vulkan.domains.mappers.score.getCurrentMapDetail
import bet.vulkan.domains.mappers.score.getMatchScore
import bet.vulkan.ui.customviews.utils.calculateSystemCoff
import bet.vulkan.utils.DatePatterns
import bet.vulkan.utils.parseDate
import utils.odd_convertor.roundToTwo
import web.betting.CalculateCashOutQuery
import web.betting.GetBetsQuery
import web.betting.GetBetsQuery.Bet
import web.betting.GetBetsQuery.CashOutOrder
import web.betting.OnUpdateBetSubscription
import web.betting.type.BetStatus
import web.betting.type.CompetitorHomeAway
import web.betting.type.PlaceCashOutSelection
import web.cms.BettingSettingQuery.Sport
import kotlin.comparisons.compareValues

private const val TAG = "BetHistoryExtensions"

/**
 * Returns null for a null bet. The bet's enums are looked up by raw value, and unmatched values
 * become UNKNOWN. The chosen cash-out order drives three things: the refund sum, every odd's
 * status in mapOdds, and whether a refund object is attached at all.
 */
fun Bet?.mapBet(settings: List<Sport>): BetHistoryPrepare? {
    this ?: return null

    // Prefer the accepted cash-out order, otherwise take the most recently updated one
    val cashOutOrder = this.cashOutOrders.firstOrNull { cashOutOrder ->
        cashOutOrder.status.code.name == ECashOutState.Accepted.code
    } ?: this.cashOutOrders.maxByOrNull { cashOut ->
        parseDate(DatePatterns.UTC_X, cashOut.updatedAt)
    }
    // Groups each event's market odds by sport event id. If two entries share an event id,
    // associate keeps the later one.
    val odds = this.odds.associate { it.sportEvent.id to it.market.odds.map { odd -> odd.mapOdd() } }
    // The bet type is matched on the enum constant name, while the status below is matched on its
    // tag.
    val parseBetType = EBetType.values().find { it.name == this.type.rawValue }?: EBetType.UNKNOWN
    // If a cash-out was accepted, mapOdds marks every odd REFUNDED. No odd is then NOT_RESULTED,
    // so the refund below stays null.
    val mapExpress = this.mapOdds(cashOutOrder, settings)
    return BetHistoryPrepare(
        id = this.id,
        type = parseBetType,
        title = this.odds.firstOrNull()?.sportEvent?.fixture?.title?: "",
        status = EHistoryBetStatus.values().find { it.tag == this.status.rawValue } ?: EHistoryBetStatus.UNKNOWN,
        dateCreate = parseDate(DatePatterns.UTC_X, createdAt),
        updateDate = parseDate(DatePatterns.UTC_X, updatedAt),
        stake = this.stake,
        refundSum = this.calculateRefund(cashOutOrder, parseBetType),
        currencyCode = this.currencyCode,
        odds = mapExpress,
        systemSize = this.systemSizes,
        matchMapOdds = odds,
        refund = if (mapExpress.any { odd -> odd.status == EOddStatus.NOT_RESULTED }) {
            // A refund object is attached only while at least one selection is still unresolved,
            // and only if some cash-out order exists.
            cashOutOrder?.mapToRefund()
        } else {
            null
        },
        isFreeBet = this.freebetId.isNotEmpty(),
        isInsuranceBet = this.insurance != null
    )
}

/**
 * The order's amount becomes minAmount. An unrecognised status code falls back to NoSelected.
 */
fun CashOutOrder.mapToRefund(): BetHistoryRefund = BetHistoryRefund(
    minAmount = this.amount,
    refundAmount = this.refundAmount,
    currencyCode = this.currencyCode,
    cashOutState = ECashOutState.fromCode(this.status.code.name) ?: ECashOutState.NoSelected
)

/**
 * Builds a reduced record from the subscription payload, which carries no selections. Title and
 * refundSum are empty strings, the odds, system sizes and match map are empty, and the insurance
 * flag is always false.
 */
fun OnUpdateBetSubscription.Data?.mapBet(): BetHistoryPrepare? {
    val bet = this?.onUpdateBet ?: return null

    return BetHistoryPrepare(
        id = bet.id,
        type = EBetType.values().find { it.name == bet.type.rawValue }?: EBetType.UNKNOWN,
        title = "",
        status = EHistoryBetStatus.values().find { it.tag == bet.status.rawValue } ?: EHistoryBetStatus.UNKNOWN,
        dateCreate = parseDate(DatePatterns.UTC_X, bet.createdAt),
        updateDate = parseDate(DatePatterns.UTC_X, bet.updatedAt),
        stake = bet.stake,
        refundSum = "",
        currencyCode = bet.currencyCode,
        odds = emptyList(),
        systemSize = emptyList(),
        matchMapOdds = emptyMap(),
        isFreeBet = bet.freebetId.isNotEmpty(),
        isInsuranceBet = false,
    )
}

/**
 * Picks the amount shown as the bet's return, in priority order: an accepted cash-out's
 * refundAmount, then a local estimate for accepted bets the server has not priced yet, then the
 * server refundSum.
 */
fun Bet.calculateRefund(cashOutOrder: CashOutOrder?, betType: EBetType): String {
    // The stake may use a comma as decimal separator. If it cannot be parsed it counts as 0.0.
    val currentStake = this.stake.replace(",", ".").toDoubleOrNull() ?: 0.0

    // An accepted cash-out refund amount always wins over both the server refund sum and the local
    // estimate.
    cashOutOrder?.takeIf { it.status.code.name == ECashOutState.Accepted.code }?.refundAmount?.let { refund ->
        return refund
    }

    // A server refundSum that is missing, unparseable or below 0.01 on an ACCEPTED bet triggers
    // the local estimate.
    if (this.status == BetStatus.ACCEPTED && (this.refundSum.toFloatOrNull() ?: 0.0f) < 0.01) {
        // Each selection's odd is parsed the same way as the stake, and unparseable odds count as
        // 0.0.
        val odds = this.odds.map { it.odd.value.replace(",", ".").toDoubleOrNull() ?: 0.0 }
        // Any exception during the estimate yields "0.00". For example, reduce throws on a bet
        // with no odds, so that case returns "0.00".
        return runCatching {
            (if (betType == EBetType.SYSTEM) {
                // A system bet uses its first system size, or 2 if none is given. The coefficient
                // returned by calculateSystemCoff is then multiplied by the stake.
                calculateSystemCoff(
                    events = odds,
                    systemSize = this.systemSizes.firstOrNull() ?: 2,
                    stake = currentStake
                ) * currentStake

            } else {
                // For any other type the estimate is stake times the product of all odds. For
                // example, stake "10" with odds 1.5 and 2.0 gives 30.0 before rounding.
                this.stake.toDouble() * odds.reduce { acc, i -> acc * i }
            }).roundToTwo()
        }.getOrElse { "0.00" }
    } else {
        return this.refundSum
    }
}

/**
 * Builds one history odd per selection. The fixture's meta and competitors feed getMatchScore, and
 * that score feeds getCurrentMapDetail, which is told whether the event is LIVE.
 */
fun Bet.mapOdds(cashOutOrder: CashOutOrder?, settings: List<Sport>): List<GGOddHistoryData> =
    this.odds.map { odd ->
        val competitors = odd.sportEvent.fixture.competitors.map { it.mapToCompetitors() }

        val metum = odd.sportEvent.meta.map { meta -> GGMetum(meta.name, meta.value) }
        val generateScore = getMatchScore(metum, competitors, odd.sportEvent.fixture.sportId)
        val eventStatus = odd.sportEvent.fixture.status.let { status ->
            ESportEventStatus.values().find { it.id == status.rawValue }
        } ?: ESportEventStatus.UNKNOWN
        // The sport is looked up in the CMS settings by sportId. When no sport matches, null is
        // passed to addDomainForFiles for the icon.
        val sport = settings.find { it.id == odd.sportEvent.fixture.sportId }
        GGOddHistoryData(
            id = odd.odd.id,
            sportId = odd.sportEvent.fixture.sportId,
            icon = addDomainForFiles(sport?.iconId),
            score = odd.sportEvent.fixture.score,
            marketId = odd.market.id,
            marketName = odd.market.name,
            name = odd.odd.name,
            value = odd.odd.value,
            isActive = odd.odd.isActive,
            status = if (cashOutOrder?.status?.code?.name == ECashOutState.Accepted.code) {
                // An accepted cash-out overrides every selection's own status.
                EOddStatus.REFUNDED
            } else {
                odd.odd.status.let { status ->
                    EOddStatus.values().find { it.id == status.rawValue }
                } ?: EOddStatus.UNKNOWN
            },
            isDisabled = false,
            sportEventId = odd.sportEvent.id,
            title = odd.sportEvent.fixture.title,
            homeTeam = odd.sportEvent.fixture.competitors.find { it.homeAway == CompetitorHomeAway.HOME }?.name.orEmpty(),
            awayTeam = odd.sportEvent.fixture.competitors.find { it.homeAway == CompetitorHomeAway.AWAY }?.name.orEmpty(),
            startTime = odd.sportEvent.fixture.startTime,

            currentMapDetail = getCurrentMapDetail(
                metum = metum,
                isLive = eventStatus == ESportEventStatus.LIVE,
                sportId = odd.sportEvent.fixture.sportId,
                score = generateScore
            ),
            eventStatus = eventStatus
        )
    }

/**
 * Copies only id, name and value from the market odd. All other constructor arguments are fixed
 * constants.
 */
fun GetBetsQuery.Odd2.mapOdd() = GGOddData(
    this.id,
    "",
    "",
    this.name,
    this.value,
    true,
    EOddStatus.UNKNOWN,
    "",
    false
)

/**
 * Competitor type and home/away flags that don't match a known id fall back to UNKNOWN. Each score
 * entry is copied field by field.
 */
fun GetBetsQuery.Competitor.mapToCompetitors() = GGCompetitorsData(
    id = this.id,
    name = this.name,
    type = ECompetitorType.values().find { it.id == this.type.rawValue } ?: ECompetitorType.UNKNOWN,
    homeAway = ECompetitorHomeAway.values().find { it.id == this.homeAway.rawValue } ?: ECompetitorHomeAway.UNKNOWN,
    logo = this.logo,
    templatePosition = this.templatePosition,
    score = this.score.map { score -> GGScoreData(score.id, score.type, score.points, score.number) }
)

/**
 * Keeps only bets in a pending-like state: accepted, unsettled, init, created, placed or
 * arbitrage-accepted.
 */
fun List<BetHistoryPrepare>?.createNotCalculateHistoryBets(): List<IBetHistory> {
    if (this.isNullOrEmpty()) return emptyList()
    return this.createHistoryBets { status ->
        status == EHistoryBetStatus.ACCEPTED ||
            status == EHistoryBetStatus.UNSETTLED ||
            status == EHistoryBetStatus.INIT ||
            status == EHistoryBetStatus.CREATED ||
            status == EHistoryBetStatus.PLACED ||
            status == EHistoryBetStatus.ARBITRAGE_ACCEPTED
    }
}

/**
 * Keeps only settled or rolled-back bets.
 */
fun List<BetHistoryPrepare>?.createPlayedHistoryBets(): List<IBetHistory> {
    if (this.isNullOrEmpty()) return emptyList()
    return this.createHistoryBets { status ->
        status == EHistoryBetStatus.SETTLED || status == EHistoryBetStatus.ROLLED_BACK
    }
}

/**
 * A null filter keeps every bet. A bet with exactly one odd becomes a BetOrdinary whatever its
 * type. Bets with several odds become express items only if typed EXPRESS or SYSTEM, and all other
 * bets are dropped from the result.
 */
fun List<BetHistoryPrepare>.createHistoryBets(
    filter: ((EHistoryBetStatus) -> Boolean)?
): List<IBetHistory> {
    // Newest bets first
    val prepareData = this.filter { filter?.invoke(it.status)?: true }
        .sortedWith(object : Comparator<BetHistoryPrepare> {
            override fun compare(o1: BetHistoryPrepare, o2: BetHistoryPrepare): Int {
                // The arguments are swapped so later dates sort first. compareValues ranks null
                // below any value, so bets without a creation date end up last.
                return compareValues(o2.dateCreate?.time, o1.dateCreate?.time)
            }
        })
    if (prepareData.isEmpty()) return emptyList()
    val result = mutableListOf<IBetHistory>()

    prepareData.forEach {
        if (it.odds.size == 1) {
            it.odds.firstOrNull()?.let { odd ->
                result.add(
                    BetOrdinary(
                        id = it.id,
                        betTitle = BetHistoryTitle(
                            id = it.id,
                            status = it.status,
                            createDate = it.dateCreate,
                        ),
                        status = it.status,
                        updateDate = it.updateDate,
                        stake = it.stake,
                        currencyCode = it.currencyCode,
                        refundSum = it.refundSum,
                        odd = odd,
                        refund = it.refund,
                        odds = it.matchMapOdds[odd.sportEventId].orEmpty(),
                        isInsuranceBet = it.isInsuranceBet,
                        isFreeBet = it.isFreeBet
                    )
                )
            }
        } else if (it.type == EBetType.EXPRESS) {
            result.add(it.createExpressBets())
        } else if (it.type == EBetType.SYSTEM) {
            result.add(it.createSystemBets())
        }
    }

    return result
}

/**
 * Applies one match update to every bet that contains that match and keeps the list order. For the
 * matching selections it replaces the score, the map detail and the market odds shown beside the
 * bet. Bets of other kinds pass through unchanged.
 */
fun List<IBetHistory>.addMathUpdate(match: GGBaseMatchData): List<IBetHistory> {
    val result = mutableListOf<IBetHistory>()
    this.forEach { bet ->
        when (bet) {
            is BetOrdinary -> if (match.id == bet.odd.sportEventId) {
                // Uses the market the bet was placed on if the update contains it, otherwise the
                // match's main market, otherwise no odds.
                val odds = match.markets.find { market -> market.id == bet.odd.marketId }?.odds
                    ?: findMainMarket(match.markets)?.odds
                    ?: emptyList()
                result.add(
                    bet.copy(
                        odd = bet.odd.copy(
                            score = match.score,
                            currentMapDetail = match.matchFormat
                        ),
                        odds = odds
                    )
                )
            } else {
                result.add(bet)
            }
            is BetHistoryExpress -> {
                // Works on a mutable copy so the original bet's map stays untouched. The entry is
                // keyed by sport event id, the same key mapBet used.
                val previewScore: MutableMap<String, List<GGOddData>> = bet.matchMapOdds.toMutableMap()
                val previewOdds = bet.odds.map { oddData ->
                    if (match.id == oddData.sportEventId) {
                        val odds = match.markets.find { market -> market.id == oddData.marketId }?.odds
                            ?: findMainMarket(match.markets)?.odds
                            ?: emptyList()
                        previewScore[oddData.sportEventId] = odds
                        oddData.copy(
                            score = match.score,
                            currentMapDetail = match.matchFormat,
                        )
                    } else {
                        oddData
                    }
                }
                result.add(bet.copy(
                    odds = previewOdds,
                    matchMapOdds = previewScore.toMap()
                ))
            }

            else -> result.add(bet)
        }
    }
    return result
}

/**
 * Applies a calculated cash-out amount to the one ordinary bet whose id equals
 * calculatedBet.itemId. Express and system items are never changed.
 */
fun List<IBetHistory>.updateCashOutData(
    calculatedBet: IBetHistory,
    calculatedCashOut: CalculateCashOutQuery.Data,
): List<IBetHistory> {
    val cashOut = calculatedCashOut.calculateCashOut
    // Any restriction forces the amount to "0", which the branches below treat as cash-out
    // unavailable.
    val refundAmount = if (cashOut.restrictions.isEmpty()) cashOut.amount.refundAmount else "0"

    val result = mutableListOf<IBetHistory>()
    this.forEach { bet ->
        val betResult = when (bet) {
            is BetOrdinary -> if (bet.id == calculatedBet.itemId) {
                // The check is an exact string comparison with "0", so a server amount written
                // differently, such as "0.00", takes the available branch.
                val newValue = if (refundAmount != "0") {
                    val preValue = bet.refund
                    if (preValue != null) {
                        // An amount change is flagged only when the numeric value differs and the
                        // user had already selected the cash-out. For example, 12.50 to 13.10 in
                        // the Selected state sets isChanged.
                        val isChanged = preValue.refundAmount.replace(",", ".").toDoubleOrNull() !=
                            refundAmount.replace(",", ".").toDoubleOrNull()
                            && preValue.cashOutState == ECashOutState.Selected

                        preValue.copy(
                            refundAmount = refundAmount,
                            cashOutState = if (preValue.cashOutState == ECashOutState.Declined) {
                                // A previously declined cash-out becomes selectable again once an
                                // amount is available. Other states are kept.
                                ECashOutState.Selected
                            } else {
                                preValue.cashOutState
                            },
                            isChanged = isChanged
                        )
                    } else {
                        // The first offer for a bet starts unselected, with the server's minimum
                        // amount.
                        BetHistoryRefund(
                            minAmount = cashOut.amount.minAmount,
                            refundAmount = refundAmount,
                            currencyCode = bet.currencyCode,
                            cashOutState = ECashOutState.NoSelected,
                        )
                    }
                } else {
                    // When cash-out is unavailable, an existing refund is marked Declined. If the
                    // bet had no refund, the safe call gives null, and a NoSelected refund is
                    // removed by setting it to null.
                    if (bet.refund?.cashOutState != ECashOutState.NoSelected) {
                        bet.refund?.copy(
                            refundAmount = refundAmount,
                            cashOutState = ECashOutState.Declined
                        )
                    } else {
                        null
                    }
                }
                bet.copy(refund = newValue)
            } else {
                bet
            }
            else -> bet
        }
        result.add(betResult)
    }
    return result
}

/**
 * Builds one selection per odd, sending the odd as a number through oddAsDouble.
 */
fun List<GGOddHistoryData>.mapToCashOutSelections() = map {
    PlaceCashOutSelection(
        oddId = it.id,
        marketId = it.marketId,
        sportEventId = it.sportEventId,
        odd = it.oddAsDouble
    )
}

/**
 * Missing system sizes default to 2, matching calculateRefund. totalOdd is the raw Double from
 * calculateSystemCoff turned into text, with no fixed decimal places.
 */
private fun BetHistoryPrepare.createSystemBets(): IBetHistory {
    val currentStake = this.stake.replace(",", ".").toDoubleOrNull() ?: 0.0
    val systemSize = this.systemSize.firstOrNull() ?: 2
    return BetHistoryExpress(
        betId = this.id,
        betTitle = BetHistoryTitle(
            id = this.id,
            status = this.status,
            createDate = this.dateCreate,
        ),
        status = this.status,
        updateDate = this.updateDate,
        expressResult = BetHistoryExpressResult(
            betId = this.id,
            stake = this.stake,
            currencyCode = this.currencyCode,
            totalOdd = calculateSystemCoff(
                events = this.odds.map { it.oddAsDouble },
                systemSize = systemSize,
                stake = currentStake
            ).toString(),
            refundSum = this.refundSum,
            betStatus = this.status,
            status = this.calculateStatus(),
            odType = bet.vulkan.data.enums.EBetType.SYSTEM,
            systemSize = systemSize
        ),
        odds = this.odds,
        refund = this.refund,
        matchMapOdds = this.matchMapOdds,
        isInsuranceBet = this.isInsuranceBet,
        isFreeBet = this.isFreeBet,
    )
}

/**
 * totalOdd is the product of all selection odds with two decimals. The result status comes from
 * calculateStatus.
 */
private fun BetHistoryPrepare.createExpressBets(): IBetHistory {
    return BetHistoryExpress(
        betId = this.id,
        betTitle = BetHistoryTitle(
            id = this.id,
            status = this.status,
            createDate = this.dateCreate,
        ),
        status = this.status,
        updateDate = this.updateDate,
        expressResult = BetHistoryExpressResult(
            betId = this.id,
            stake = this.stake,
            currencyCode = this.currencyCode,
            totalOdd = this.odds.calculateExpressOdd(),
            refundSum = this.refundSum,
            betStatus = this.status,
            status = this.calculateStatus(),
            odType = bet.vulkan.data.enums.EBetType.EXPRESS
        ),
        odds = this.odds,
        refund = this.refund,
        matchMapOdds = this.matchMapOdds,
        isInsuranceBet = this.isInsuranceBet,
        isFreeBet = this.isFreeBet,
    )
}

/**
 * A bet that is not SETTLED is always NOT_RESULTED. A settled bet is LOSS as soon as any
 * selection's isLoseWin() is true, and WIN otherwise.
 */
private fun BetHistoryPrepare.calculateStatus(): EOddStatus {
    return if (this.status == EHistoryBetStatus.SETTLED) {
        if (this.odds.any { it.isLoseWin() }) {
            EOddStatus.LOSS
        } else {
            EOddStatus.WIN
        }
    } else {
        EOddStatus.NOT_RESULTED
    }
}

/**
 * Starts from 1.0, so an empty list gives "1.00". For example, odds 1.5 and 2.0 give "3.00". The
 * replace turns a locale decimal comma into a dot.
 */
private fun List<GGOddHistoryData>.calculateExpressOdd(): String =
    "%.2f".format(this.fold(1.0) { acc, oddData -> acc * oddData.oddAsDouble }).replace(",", ".")
