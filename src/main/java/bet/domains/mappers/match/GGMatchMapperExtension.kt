/*
 * Maps a possibly null MatchByMarketId fragment into a GGBaseMatchData, falling back to empty
 * strings, "0" scores, UNKNOWN enums and empty lists wherever a nested field is absent. The main
 * mapper first derives the competitors, the status and the meta list, then reuses them for the
 * score, the odds order, the map detail and the live flags. Tournament fields come from a private
 * helper that reads the same fixture path directly. A separate check flags a Tournament as
 * Brazilian football by its country-code meta or its name.
 */
package bet.domains.mappers.match

import bet.core.ECountry
import bet.core.appendDomainPrefixToUrlIfNeed
import bet.core.utils.parseLongTimeDateInTs
import bet.core_models.enums.ESportEventStatus
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.enums.matches.ECompetitorType
import bet.core_models.matches.EMatchType
import bet.core_models.matches.GGBaseMatchData
import bet.core_models.matches.GGMetum
import bet.core_models.matches.GGTournamentsEntity
import bet.core_models.prepare.PrepareMarketData
import bet.data.enums.EDetailScoreType
import bet.domains.mappers.base.createTimerLive
import bet.domains.mappers.base.mapToCompetitors
import bet.domains.mappers.base.mapToStream
import bet.domains.mappers.base.sortOdds
import bet.domains.mappers.markets.mapToPrepareMarkets
import bet.domains.mappers.score.getCurrentMapDetail
import bet.domains.mappers.score.getMatchScore
import web.betting.fragment.MatchByMarketId
import web.betting.fragment.Tournament

fun MatchByMarketId?.mapToPrepareMatch(): GGBaseMatchData {
    val matchBaseData = this?.matchBase?.fixture?.matchFixture
    val tournaments = matchBaseData?.tournament?.matchTournament
    // True only when some meta entry is named betradar_id; a null receiver or meta list gives
    // false. The result feeds hasMatchTracker.
    val hasBet = this?.matchBase?.meta?.any { it.name == "betradar_id" } ?: false
    val competitorListData = matchBaseData?.competitors?.map { it.mapToCompetitors() }
    // If several competitors carry the same side, the first one wins; if none does, the
    // participant name is empty and the score is "0".
    val competitorHome =
        competitorListData?.firstOrNull { it.homeAway == ECompetitorHomeAway.HOME }
    val competitorAway =
        competitorListData?.firstOrNull { it.homeAway == ECompetitorHomeAway.AWAY }
    // The status is matched by id against the raw status value, and a missing or unmatched value
    // becomes UNKNOWN.
    val status =
        ESportEventStatus.values().find { it.id == matchBaseData?.status?.rawValue }
            ?: ESportEventStatus.UNKNOWN
    val metaList: List<GGMetum> = this?.matchBase?.meta?.map { GGMetum(it.name, it.value) }
        ?: emptyList()
    // The score is computed once and passed both to getCurrentMapDetail and to scoreData, so the
    // two stay consistent.
    val score = metaList.getMatchScore(competitorListData, matchBaseData?.sportId ?: "")
    // marketsCount is reported one lower than the source, for example 5 becomes 4, while 0 or null
    // stays 0. hasStream and hasLiveStream come from the same non-empty streams check. isLive
    // counts SUSPENDED as live, but matchFormat receives isLive true only for LIVE. The odds in
    // each market are reordered by the home and away competitor ids.
    return GGBaseMatchData(
        id = this?.matchBase?.id ?: "",
        type = EMatchType.values().find { it.id == matchBaseData?.type?.rawValue }
            ?: EMatchType.UNKNOWN,
        sportId = matchBaseData?.sportId ?: "",
        sportEventStatus = status,
        title = matchBaseData?.title ?: "",
        competitors = competitorListData ?: emptyList(),
        firstParticipantName = competitorHome?.name ?: "",
        secondParticipantName = competitorAway?.name ?: "",
        firstParticipantScore = competitorHome?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        secondParticipantScore = competitorAway?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        firstParticipantLogo = competitorHome?.logo.appendDomainPrefixToUrlIfNeed(),
        secondParticipantLogo = competitorAway?.logo.appendDomainPrefixToUrlIfNeed(),
        matchStartTime = parseLongTimeDateInTs(matchBaseData?.startTime),
        matchEndTime = parseLongTimeDateInTs(tournaments?.dateEnd),
        marketsCount = if ((this?.marketsCount ?: 0) > 0) {
            (this?.marketsCount ?: 0).minus(1)
        } else 0,
        tournamentEntity = this?.mapToTournaments(),
        hasStream = this?.matchBase?.streams.isNullOrEmpty().not(),
        hasMatchTracker = hasBet,
        hasLiveStream = this?.matchBase?.streams.isNullOrEmpty().not(),
        hasVar = metaList.any { it.name == "var" },
        isLive = status == ESportEventStatus.LIVE || status == ESportEventStatus.SUSPENDED,
        score = matchBaseData?.score ?: "",
        markets = mapToPrepareMarkets(status).map { market: PrepareMarketData ->
            market.copy(
                odds = (market.odds).sortOdds(
                    firstId = competitorHome?.id,
                    secondId = competitorAway?.id
                )
            )
        },
        streams = this?.matchBase?.streams?.map {
            // A null streams list yields an empty list rather than null.
            it.mapToStream()
        } ?: emptyList(),
        time = this?.matchBase?.meta?.find { it.name == "time" }?.value?.createTimerLive(),
        meta = metaList,
        matchFormat = metaList.getCurrentMapDetail(
            isLive = status == ESportEventStatus.LIVE,
            sportId = matchBaseData?.sportId ?: "",
            score = score
        ),
        scoreData = score,
        isPersonType = competitorListData?.firstOrNull { it.type == ECompetitorType.PERSON } != null
    )
}

/**
 * Called from mapToPrepareMatch only through a safe call, so it runs only when the receiver is
 * non-null; the nested fixture and tournament fields are read without null checks.
 */
private fun MatchByMarketId.mapToTournaments(): GGTournamentsEntity {
    val matchBaseData = this.matchBase.fixture.matchFixture.tournament.matchTournament
    val matchBaseInfo = this.matchBase.fixture.matchFixture
    return GGTournamentsEntity(
        tournamentId = matchBaseData.id,
        tournamentName = matchBaseData.name,
        countryCode = matchBaseData.countryCode,
        logoUrl = matchBaseData.logo,
        tournamentStartDate = matchBaseData.dateStart,
        pricePool = matchBaseData.prizePool,
        slug = matchBaseData.slug,
        sportId = matchBaseInfo.sportId
    )
}

/**
 * A missing country_code entry becomes an empty string before lowercasing. The name test is
 * case-sensitive, so a name containing "brazil" in lowercase does not match.
 */
fun Tournament.isBrazilFootball(): Boolean {
    val code = this.meta.find { it.meta.name == "country_code" }?.meta?.value.orEmpty()
        .lowercase()
    return ECountry.getFromCode(code) == ECountry.BRAZIL || this.name.contains("Brazil")
}
