/*
 * Turns a nullable MatchOnUpdate payload into a GGBaseMatchData match model. mapToPrepareMatch
 * first builds a few shared values: the competitor list, the home and away picks, the resolved
 * status, a flat GGMetum list and the score data. It then reuses them across many fields, while
 * the two private helpers build the tournament entity and the live timer text. Most absent links
 * in the nullable chain fall back to an empty string, zero, false, an UNKNOWN enum entry or an
 * empty list, so a null receiver still produces an object.
 */
package bet.vulkan.domains.mappers.match

import bet.core.appendDomainPrefixToUrlIfNeed
import bet.vulkan.data.enums.ECompetitorHomeAway
import bet.vulkan.data.enums.ECompetitorType
import bet.vulkan.data.enums.EDetailScoreType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.GGMetum
import bet.vulkan.data.models.GGTournamentsEntity
import bet.vulkan.data.models.mathes.EMatchType
import bet.vulkan.domains.mappers.base.mapToCompetitors
import bet.vulkan.domains.mappers.base.mapToStream
import bet.vulkan.domains.mappers.base.sortOdds
import bet.vulkan.domains.mappers.base.createTimerLive
import bet.vulkan.domains.mappers.markets.mapToPrepareMarkets
import bet.vulkan.domains.mappers.score.getCurrentMapDetail
import bet.vulkan.domains.mappers.score.getMatchScore
import bet.vulkan.utils.parseLongTimeDateInTs
import web.betting.fragment.MatchOnUpdate

/**
 * eStatus is resolved once and feeds isActive, market preparation and mapDetail. A match counts as
 * active only when it is LIVE or SUSPENDED.
 */
fun MatchOnUpdate?.mapToPrepareMatch(): GGBaseMatchData {
    // Null when any link of the fixture chain is missing. The competitor field later turns that
    // into an empty list.
    val competitors = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.competitors?.map { it.mapToCompetitors() }
    // If several competitors are marked HOME, the first wins. If none is, the name becomes empty
    // and the score becomes "0".
    val homeCompetitor = competitors?.firstOrNull { it.homeAway == ECompetitorHomeAway.HOME }
    val awayCompetitor = competitors?.firstOrNull { it.homeAway == ECompetitorHomeAway.AWAY }
    // Compares each enum id with the raw status value. No match, or a missing status, gives
    // UNKNOWN.
    val eStatus = ESportEventStatus.entries.firstOrNull { matchStatus ->
        matchStatus.id == this?.matchBase?.fixture?.matchFixture?.status?.rawValue
    } ?: ESportEventStatus.UNKNOWN
    // True when any meta entry is named betradar_id, and false when meta is absent.
    val isBR = this@mapToPrepareMatch?.meta?.any { it -> it.meta.name == "betradar_id" } ?: false
    // Meta entries are flattened into name/value GGMetum pairs, or an empty list when meta is
    // absent. The score lookup, mapDetail and the meta field all read this list.
    val gmeta = this?.meta?.map { metaData -> metaData.meta }
        ?.map { GGMetum(it.name, it.value) } ?: emptyList()
    // Computed once so that mapDetail and matchScores see the same score data.
    val matchScoreData = gmeta.getMatchScore(competitors, this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.sportId.orEmpty())
    // marketCount subtracts one from a positive marketsCount, so 5 gives 4, while 0 or a null
    // count gives 0. Each side's score is the points of its TOTAL score entry, or "0" if there is
    // none. Odds are re-sorted using the home and away competitor ids.
    return GGBaseMatchData(
        id = this@mapToPrepareMatch?.matchBase?.id.orEmpty(),
        type = EMatchType.entries.firstOrNull {
            // Uses the same enum-id lookup as the status, with UNKNOWN as the fallback.
            it.id == this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.type?.rawValue
        } ?: EMatchType.UNKNOWN,
        sportId = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.sportId.orEmpty(),
        eStatus = eStatus,
        title = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.title.orEmpty(),
        competitor = competitors.orEmpty(),
        homeCompetitorName = homeCompetitor?.name.orEmpty(),
        awayCompetitorName = awayCompetitor?.name.orEmpty(),
        homeCompetitorScore = homeCompetitor?.score?.firstOrNull { scoreData ->
            scoreData.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        awayCompetitorScore = awayCompetitor?.score?.firstOrNull { scoreData ->
            scoreData.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        homeCompetitorUrl = homeCompetitor?.logo.appendDomainPrefixToUrlIfNeed(),
        awayCompetitorUrl = awayCompetitor?.logo.appendDomainPrefixToUrlIfNeed(),
        startTime = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.startTime
            .parseLongTimeDateInTs(),
        removeTs = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.dateEnd
            .parseLongTimeDateInTs(),
        marketCount = (this@mapToPrepareMatch?.marketsCount ?: 0).let { if (it > 0) it - 1 else 0 },
        tournaments = this@mapToPrepareMatch.mapToTournaments(),
        isStream = !this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.streams.isNullOrEmpty(),
        isBetRadar = isBR,
        isScore = !this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.score.isNullOrEmpty(),
        isVar = this@mapToPrepareMatch?.meta?.map { oo -> oo.meta }?.any { it.name == "var" } ?: false,
        isActive = eStatus == ESportEventStatus.LIVE || eStatus == ESportEventStatus.SUSPENDED,
        finishScore = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.score.orEmpty(),
        marketPrepareData = this@mapToPrepareMatch.mapToPrepareMarkets(eStatus)
            .map { it.copy(odds = it.odds.sortOdds(homeCompetitor?.id, awayCompetitor?.id)) },
        streams = this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.streams?.map { it.mapToStream() }
            .orEmpty(),
        meta = gmeta,
        timerLive = this@mapToPrepareMatch.mapToTimeLive(),
        mapDetail = gmeta.getCurrentMapDetail(
            eStatus == ESportEventStatus.LIVE,
            this@mapToPrepareMatch?.matchBase?.fixture?.matchFixture?.sportId.orEmpty(),
            matchScoreData
        ),
        matchScores = matchScoreData,
        isParticipant = competitors?.find { it.type == ECompetitorType.PERSON } != null,
    )
}

/**
 * Each string field is copied from the fixture's tournament and becomes empty when missing.
 * sportId comes from the fixture itself, not from the tournament.
 */
private fun MatchOnUpdate?.mapToTournaments(): GGTournamentsEntity {
    return GGTournamentsEntity(
        id = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.id.orEmpty(),
        logo = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.logo.orEmpty(),
        name = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.name.orEmpty(),
        code = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.countryCode.orEmpty(),
        startDate = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.dateStart.orEmpty(),
        prizePull = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.prizePool.orEmpty(),
        slug = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament?.slug.orEmpty(),
        sportId = this@mapToTournaments?.matchBase?.fixture?.matchFixture?.sportId.orEmpty(),
    )
}

/**
 * Takes the value of the first meta entry named time and passes it to createTimerLive. Returns
 * null when meta, that entry or its value is missing.
 */
private fun MatchOnUpdate?.mapToTimeLive(): String? {
    return this@mapToTimeLive?.meta?.map { it.meta }?.firstOrNull { it.name == "time" }?.value?.createTimerLive()
}
