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

/**
 * A null receiver still yields a match object, with empty strings, "0" scores, empty lists and
 * UNKNOWN enums instead of failing.
 */
fun MatchByMarketId?.mapToPrepareMatch(): GGBaseMatchData {
    val matchBaseData = this?.matchBase?.fixture?.matchFixture
    val tournaments = matchBaseData?.tournament?.matchTournament
    // isBetting is true only when some meta entry is named "betradar_id". A null receiver or null
    // meta gives false.
    val hasBet = this?.matchBase?.meta?.any { it.name == "betradar_id" } ?: false
    val competitorListData = matchBaseData?.competitors?.map { it.mapToCompetitors() }
    // If several competitors share a side, the first one wins. A missing side leaves its name
    // empty and its score "0".
    val competitorHome =
        competitorListData?.firstOrNull { it.homeAway == ECompetitorHomeAway.HOME }
    val competitorAway =
        competitorListData?.firstOrNull { it.homeAway == ECompetitorHomeAway.AWAY }
    // A null or unmatched raw status falls back to UNKNOWN. This status also decides hasPlayer
    // (LIVE or SUSPENDED), the markets mapping and the live flag of detailScore.
    val status =
        ESportEventStatus.values().find { it.id == matchBaseData?.status?.rawValue }
            ?: ESportEventStatus.UNKNOWN
    val metaList: List<GGMetum> = this?.matchBase?.meta?.map { GGMetum(it.name, it.value) }
        ?: emptyList()
    // The score is computed once and reused for both matchScore and detailScore.
    val score = metaList.getMatchScore(competitorListData, matchBaseData?.sportId ?: "")
    // marketCount is one less than marketsCount, so 5 gives 4, while zero, negative or null gives
    // 0. hasLive and hasStats both come from the same non-empty streams check.
    return GGBaseMatchData(
        id = this?.matchBase?.id ?: "",
        eMatchType = EMatchType.values().find { it.id == matchBaseData?.type?.rawValue }
            ?: EMatchType.UNKNOWN,
        sportId = matchBaseData?.sportId ?: "",
        status = status,
        title = matchBaseData?.title ?: "",
        competitors = competitorListData ?: emptyList(),
        homeName = competitorHome?.name ?: "",
        awayName = competitorAway?.name ?: "",
        homeScore = competitorHome?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        awayScore = competitorAway?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        homeLog = competitorHome?.logo.appendDomainPrefixToUrlIfNeed(),
        awayLog = competitorAway?.logo.appendDomainPrefixToUrlIfNeed(),
        fixtureStartDate = parseLongTimeDateInTs(matchBaseData?.startTime),
        fixtureEndDate = parseLongTimeDateInTs(tournaments?.dateEnd),
        marketCount = if ((this?.marketsCount ?: 0) > 0) {
            (this?.marketsCount ?: 0).minus(1)
        } else 0,
        tournaments = this?.mapToTournaments(),
        hasLive = this?.matchBase?.streams.isNullOrEmpty().not(),
        isBetting = hasBet,
        hasStats = this?.matchBase?.streams.isNullOrEmpty().not(),
        hasVar = metaList.any { it.name == "var" },
        hasPlayer = status == ESportEventStatus.LIVE || status == ESportEventStatus.SUSPENDED,
        scoreLive = matchBaseData?.score ?: "",
        markets = mapToPrepareMarkets(status).map { market: PrepareMarketData ->
            market.copy(
                odds = (market.odds).sortOdds(
                    homeKey = competitorHome?.id,
                    awaykey = competitorAway?.id
                )
            )
        },
        streams = this?.matchBase?.streams?.map {
            it.mapToStream()
        } ?: emptyList(),
        mapTime = this?.matchBase?.meta?.find { it.name == "time" }?.value?.createTimerLive(),
        metum = metaList,
        detailScore = metaList.getCurrentMapDetail(
            isLive = status == ESportEventStatus.LIVE,
            sportId = matchBaseData?.sportId ?: "",
            score = score
        ),
        matchScore = score,
        hasFullInfo = competitorListData?.firstOrNull { it.type == ECompetitorType.PERSON } != null
    )
}

/**
 * This is only reached through the null-safe call above, so the receiver is never null here.
 */
private fun MatchByMarketId.mapToTournaments(): GGTournamentsEntity {
    val matchBaseData = this.matchBase.fixture.matchFixture.tournament.matchTournament
    val matchBaseInfo = this.matchBase.fixture.matchFixture
    return GGTournamentsEntity(
        id = matchBaseData.id,
        name = matchBaseData.name,
        countryCode = matchBaseData.countryCode,
        logo = matchBaseData.logo,
        dateStart = matchBaseData.dateStart,
        prize = matchBaseData.prizePool,
        tournamentKey = matchBaseData.slug,
        sportId = matchBaseInfo.sportId
    )
}

fun Tournament.isBrazilFootball(): Boolean {
    // The country code is lowercased before the lookup. Without a "country_code" meta entry it is
    // empty.
    val code = this.meta.find { it.meta.name == "country_code" }?.meta?.value.orEmpty()
        .lowercase()
    // The name fallback is case-sensitive, so only the exact substring "Brazil" matches.
    return ECountry.getFromCode(code) == ECountry.BRAZIL || this.name.contains("Brazil")
}
