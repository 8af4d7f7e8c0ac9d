/*
 * Turns a possibly null MatchOnUpdate fragment into a GGBaseMatchData, with every missing level
 * falling back to an empty string, an empty list, a "0" score or an UNKNOWN enum.
 * mapToPrepareMatch first resolves the competitors, the home and away teams, the status and the
 * flattened meta. It derives the score once and reuses it for both scoreData and matchFormat.
 * Markets are prepared with the resolved status, and their odds are reordered by the home and away
 * team ids. The private mapToTournaments builds the tournament entity from the same fixture chain.
 */
package bet.domains.mappers.match

import bet.core.appendDomainPrefixToUrlIfNeed
import bet.core.utils.parseLongTimeDateInTs
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.enums.matches.ECompetitorType
import bet.core_models.matches.EMatchType
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGMetum
import bet.core_models.matches.GGTournamentsEntity
import bet.data.enums.EDetailScoreType
import bet.domains.mappers.base.createTimerLive
import bet.domains.mappers.base.mapToCompetitors
import bet.domains.mappers.base.mapToStream
import bet.domains.mappers.base.sortOdds
import bet.domains.mappers.markets.mapToPrepareMarkets
import bet.domains.mappers.score.getCurrentMapDetail
import bet.domains.mappers.score.getMatchScore
import web.betting.fragment.MatchBase
import web.betting.fragment.MatchFixture
import web.betting.fragment.MatchOnUpdate

fun MatchOnUpdate?.mapToPrepareMatch(): GGBaseMatchData {
    val matchBase = this?.matchBase
    val fixture = matchBase?.fixture
    val competitors = fixture?.matchFixture?.competitors?.map(MatchFixture.Competitor::mapToCompetitors)
    // The first HOME competitor becomes the first team; with no HOME entry, the first team's name
    // and logo fall back to empty values and its score to "0".
    val firstTeam = competitors?.firstOrNull { it.homeAway == ECompetitorHomeAway.HOME }
    val secondTeam = competitors?.firstOrNull { it.homeAway == ECompetitorHomeAway.AWAY }
    // A null or unmatched raw status resolves to UNKNOWN, which leaves isLive false.
    val status = ESportEventStatus.values().firstOrNull { it.id == fixture?.matchFixture?.status?.rawValue } ?: ESportEventStatus.UNKNOWN
    // Only the presence of a betradar_id meta entry counts, whatever its value, and null meta
    // yields false.
    val isSportradarWidget = this?.meta?.any { it.meta.name == "betradar_id" } == true
    // Null meta becomes an empty list, so the score and map-detail helpers always receive a list.
    val meta = this?.meta?.map { it.meta }?.map { GGMetum(name = it.name, value = it.value) } ?: emptyList()
    // The score is built once here, with an empty sportId when the fixture lacks one, and is
    // shared by matchFormat and scoreData below.
    val score = meta.getMatchScore(competitors, fixture?.matchFixture?.sportId ?: "")

    // isLive covers both LIVE and SUSPENDED, but matchFormat is told the match is live only for
    // LIVE. hasStream and hasLiveStream both come from the same non-empty streams check. For
    // marketsCount, 5 gives 4, while 0 or a null count gives 0.
    return GGBaseMatchData(
            id = matchBase?.id.orEmpty(),
            type = EMatchType.values().firstOrNull { it.id == fixture?.matchFixture?.type?.rawValue } ?: EMatchType.UNKNOWN,
            sportId = fixture?.matchFixture?.sportId.orEmpty(),
            sportEventStatus = status,
            title = fixture?.matchFixture?.title.orEmpty(),
            competitors = competitors.orEmpty(),
            firstParticipantName = firstTeam?.name.orEmpty(),
            secondParticipantName = secondTeam?.name.orEmpty(),
            firstParticipantScore = firstTeam?.score?.firstOrNull { it.type == EDetailScoreType.TOTAL.type }?.points
                ?: "0",
            secondParticipantScore = secondTeam?.score?.firstOrNull { it.type == EDetailScoreType.TOTAL.type }?.points
                ?: "0",
            firstParticipantLogo = firstTeam?.logo.appendDomainPrefixToUrlIfNeed(),
            secondParticipantLogo = secondTeam?.logo.appendDomainPrefixToUrlIfNeed(),
            matchStartTime = fixture?.matchFixture?.startTime.parseLongTimeDateInTs(),
            matchEndTime = fixture?.matchFixture?.tournament?.matchTournament?.dateEnd.parseLongTimeDateInTs(),
            // One less than the markets count, never below zero
            marketsCount = (this?.marketsCount ?: 0).let { if (it > 0) it - 1 else 0 },
            tournamentEntity = mapToTournaments(),
            hasStream = matchBase?.streams.isNullOrEmpty().not(),
            hasMatchTracker = isSportradarWidget,
            hasLiveStream = matchBase?.streams.isNullOrEmpty().not(),
            hasVar = this?.meta?.any { it.meta.name == "var" } == true,
            isLive = status == ESportEventStatus.LIVE || status == ESportEventStatus.SUSPENDED,
            score = fixture?.matchFixture?.score.orEmpty(),
            markets = this.mapToPrepareMarkets(status).map { it.copy(odds = it.odds.sortOdds(firstTeam?.id, secondTeam?.id)) },
            meta = meta,
            streams = matchBase?.streams?.map(MatchBase.Stream::mapToStream) ?: emptyList(),
            time = this?.meta?.map { it.meta }?.firstOrNull { it.name == "time" }?.value?.createTimerLive(),
            matchFormat = meta.getCurrentMapDetail(status == ESportEventStatus.LIVE, fixture?.matchFixture?.sportId.orEmpty(), score),
            scoreData = score,
            isPersonType = competitors?.firstOrNull { it.type == ECompetitorType.PERSON } != null
    )
}

/**
 * Every tournament field defaults to an empty string, and sportId is read from the match fixture
 * rather than from the tournament.
 */
private fun MatchOnUpdate?.mapToTournaments(): GGTournamentsEntity {
    val tournamentBase = this?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament
    return GGTournamentsEntity(
            tournamentId = tournamentBase?.id.orEmpty(),
            tournamentName = tournamentBase?.name.orEmpty(),
            countryCode = tournamentBase?.countryCode.orEmpty(),
            logoUrl = tournamentBase?.logo.orEmpty(),
            tournamentStartDate = tournamentBase?.dateStart.orEmpty(),
            pricePool = tournamentBase?.prizePool.orEmpty(),
            slug = tournamentBase?.slug.orEmpty(),
            sportId = this?.matchBase?.fixture?.matchFixture?.sportId.orEmpty()
    )
}
