/*
 * Turns one filtered sport event from the betting query result into a GGBaseMatchData for the
 * match list. A null event, or any missing part of it, still yields a value, with empty strings,
 * "0" points, empty lists or UNKNOWN enums in place of the missing data. The tournament mapper
 * fills the nested tournament entity, and a separate check tags Brazilian tournaments.
 */
package bet.vulkan.domains.mappers.match

import bet.core.ECountry
import bet.core.appendDomainPrefixToUrlIfNeed
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.enums.matches.ECompetitorType
import bet.data.enums.EDetailScoreType
import bet.core_models.enums.ESportEventStatus
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGMetum
import bet.core_models.matches.GGTournamentsEntity
import bet.core_models.matches.EMatchType
import bet.domains.mappers.base.createTimerLive
import bet.domains.mappers.base.mapToCompetitors
import bet.domains.mappers.base.mapToStream
import bet.domains.mappers.base.sortOdds
import bet.domains.mappers.markets.mapToPrepareMarkets
import bet.domains.mappers.score.getCurrentMapDetail
import bet.domains.mappers.score.getMatchScore
import bet.core.utils.parseLongTimeDateInTs

import web.betting.MatchesByFiltersQuery
import web.betting.fragment.Tournament

/**
 * Reads the fixture and meta once, then derives teams, status, score and markets from them before
 * building the result.
 */
fun MatchesByFiltersQuery.SportEventsByFilter?.mapToPrepareMatch(): GGBaseMatchData {
    val fixture = this?.match?.matchBase?.fixture?.matchFixture
    val tournament = fixture?.tournament?.matchTournament
    val meta = this?.match?.matchBase?.meta
    // True when any meta entry is named "betradar_id". This flag goes to hasBetrader, while the
    // isLiveAction field below is set from whether streams exist.
    val isLiveAction = meta?.find { it.name == "betradar_id" } != null
    
    val competitors = fixture?.competitors?.map { it.mapToCompetitors() }
    // If several competitors share a side, the first one wins. With no match, the name becomes ""
    // and the points become "0".
    val homeTeam = competitors?.find { it.homeAway == ECompetitorHomeAway.HOME }
    val awayTeam = competitors?.find { it.homeAway == ECompetitorHomeAway.AWAY }
    // An unknown or missing status id falls back to UNKNOWN. Because of that, the later LIVE and
    // SUSPENDED checks are false for it.
    val eventStatus = ESportEventStatus.values().find { it.id == fixture?.status?.rawValue } ?: ESportEventStatus.UNKNOWN
    val metas = meta?.map { GGMetum(it.name, it.value) } ?: emptyList()
    val sportId = fixture?.sportId ?: ""
    // Computed once and reused for both matchScore and the sportsScore detail.
    val score = getMatchScore(metas, competitors, sportId)
    
    // marketsCount is one less than the reported count and never below zero: 5 gives 4, while 0 or
    // a negative count gives 0.
    return GGBaseMatchData(
        id = this?.id ?: "",
        type = EMatchType.values().find { it.id == fixture?.type?.rawValue } ?: EMatchType.UNKNOWN,
        sportId = sportId,
        status = eventStatus,
        title = fixture?.title ?: "",
        competitors = competitors ?: emptyList(),
        homeName = homeTeam?.name ?: "",
        awayName = awayTeam?.name ?: "",
        homePoints = homeTeam?.score?.firstOrNull { it.type == EDetailScoreType.TOTAL.type }?.points ?: "0",
        awayPoints = awayTeam?.score?.firstOrNull { it.type == EDetailScoreType.TOTAL.type }?.points ?: "0",
        homeTeamLogo = homeTeam?.logo.appendDomainPrefixToUrlIfNeed(),
        awayTeamLogo = awayTeam?.logo.appendDomainPrefixToUrlIfNeed(),
        startDate = fixture?.startTime.parseLongTimeDateInTs(),
        endDate = tournament?.dateEnd.parseLongTimeDateInTs(),
        marketsCount = this?.marketsCount?.let { if (it > 0) it - 1 else 0 } ?: 0,
        tournamentEntity = this?.mapToTournaments(),
        hasStreams = fixture?.streams?.isNotEmpty() ?: false,
        hasBetrader = isLiveAction,
        isLiveAction = fixture?.streams?.isNotEmpty() ?: false,
        isVAR = metas.find { it.name == "var" } != null,
        isAutoScroll = eventStatus == ESportEventStatus.LIVE || eventStatus == ESportEventStatus.SUSPENDED,
        score = fixture?.score ?: "",
        markets = this.mapToPrepareMarkets(eventStatus).map {
            // Reorders each market's odds using the home and away ids, which may be null when a
            // side is missing.
            it.copy(odds = it.odds.sortOdds(homeTeam?.id, awayTeam?.id))
        },
        meta = metas,
        streams = fixture?.streams?.map { it.mapToStream() } ?: emptyList(),
        timerLive = meta?.find { it.name == "time" }?.value?.createTimerLive(),
        sportsScore = getCurrentMapDetail(metas, eventStatus == ESportEventStatus.LIVE, sportId, score),
        matchScore = score,
        isVirtual = competitors?.find { it.type == ECompetitorType.PERSON } != null
    )
}

/**
 * Walks the fixture chain with plain dereferences, so it is only called through the safe call on a
 * non-null event.
 */
private fun MatchesByFiltersQuery.SportEventsByFilter.mapToTournaments(): GGTournamentsEntity {
    val tournament = match.matchBase.fixture.matchFixture.tournament.matchTournament
    return GGTournamentsEntity(
        id = tournament.id,
        name = tournament.name,
        countryCode = tournament.countryCode,
        countryImage = tournament.logo,
        dateStart = tournament.dateStart,
        prizePool = tournament.prizePool,
        slug = tournament.slug,
        sportId = match
            .matchBase
            .fixture
            .matchFixture
            .sportId
    )
}

/**
 * Matches either a meta country_code that maps to Brazil once lowercased, or a name containing
 * "Brazil". The name check is case-sensitive, and a missing code is passed on as "".
 */
fun Tournament.isBrazilFootball(): Boolean {
    val code = this.meta.find { it.meta.name == "country_code" }?.meta?.value ?: ""
    return ECountry.getFromCode(code.lowercase()) == ECountry.BRAZIL ||
        this.name.contains("Brazil")
}
