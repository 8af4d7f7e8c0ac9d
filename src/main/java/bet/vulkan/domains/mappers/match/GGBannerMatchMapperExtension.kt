/*
 * Converts a banner sport-event query result, which may itself be null, into a GGBaseMatchData.
 * The public mapper walks the nested optional fixture, tournament, competitor and meta fields.
 * Where a link is null it falls back to empty strings, "0", false, empty lists or the UNKNOWN enum
 * value. Scores, markets, streams, competitors and the live timer come from shared mappers. The
 * meta list is converted once and reused for the score, map detail and flag checks, and the
 * private helper builds the tournament entity.
 */
package bet.vulkan.domains.mappers.match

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

import web.betting.GetClassicTopBannerQuery

fun GetClassicTopBannerQuery.OnBannerBettingSportEvent?.mapToPrepareMatch(): GGBaseMatchData {
    val matchFixture = this?.sportevent?.match?.matchBase?.fixture?.matchFixture
    val tournament = this?.sportevent?.match?.matchBase?.fixture?.matchFixture?.tournament?.matchTournament
    // True whenever any meta entry is named "betradar_id", whatever its value.
    val hasBetradarId = this?.sportevent?.match?.matchBase?.meta?.find { it.name == "betradar_id" } != null
    val competitors = matchFixture?.competitors?.map { it.mapToCompetitors() }
    // find returns the first competitor on each side. If no competitor is marked HOME, home is ""
    // and homeScore is "0"; the away side works the same way.
    val homeData = competitors?.find { it.homeAway == ECompetitorHomeAway.HOME }
    val awayData = competitors?.find { it.homeAway == ECompetitorHomeAway.AWAY }
    // Matches the status by enum id against the raw value. A null or unrecognised value becomes
    // UNKNOWN, so the LIVE and SUSPENDED checks below come out false.
    val status = ESportEventStatus.values().find { it.id == matchFixture?.status?.rawValue }
        ?: ESportEventStatus.UNKNOWN
    val meta = this?.sportevent?.match?.matchBase?.meta?.map { GGMetum(it.name, it.value) }
        ?: listOf()
    // The result is stored as matchDetail and is also passed to getCurrentMapDetail, so the score
    // is computed once. A missing sport id is passed as "".
    val matchScore = getMatchScore(meta, competitors, matchFixture?.sportId ?: "")

    // counterMarkets is marketsCount minus one, floored at zero: 5 gives 4, while 0 or a negative
    // count gives 0. The odds of each prepared market are re-sorted using the home and away
    // competitor ids.
    val baseMatch = GGBaseMatchData(
        id = this?.id ?: "",
        type = EMatchType.values().firstOrNull {
            // Returns the first type whose id equals the raw type value, or UNKNOWN if none does.
            it.id == matchFixture?.type?.rawValue
        } ?: EMatchType.UNKNOWN,
        sport = matchFixture?.sportId ?: "",
        status = status,
        title = matchFixture?.title ?: "",
        competitors = competitors ?: listOf(),
        home = homeData?.name ?: "",
        away = awayData?.name ?: "",
        homeScore = homeData?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points ?: "0",
        awayScore = awayData?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points ?: "0",
        homeLogo = appendDomainPrefixToUrlIfNeed(homeData?.logo),
        awayLogo = appendDomainPrefixToUrlIfNeed(awayData?.logo),
        startTs = parseLongTimeDateInTs(matchFixture?.startTime),
        endTs = parseLongTimeDateInTs(tournament?.dateEnd),
        counterMarkets = this?.sportevent?.marketsCount?.let { if (it > 0) it - 1 else 0 } ?: 0,
        tournaments = this?.mapToTournaments(),
        isStreamReviewExist = matchFixture?.streams?.isNotEmpty() ?: false,
        isBetRadarExist = hasBetradarId,
        isStreamExist = matchFixture?.streams?.isNotEmpty() ?: false,
        isVarMeta = meta.find { it.name == "var" } != null,
        isLiveOrSusAvailable = status == ESportEventStatus.LIVE || status == ESportEventStatus.SUSPENDED,
        score = matchFixture?.score ?: "",
        markets = mapToPrepareMarkets(
            matchEntity = this,
            status = status,
        ).map { market ->
            market.copy(
                odds = market.odds.sortOdds(
                    homeId = homeData?.id,
                    awayId = awayData?.id
                )
            )
        },
        meta = meta,
        images = matchFixture?.streams?.map { it.mapToStream() } ?: listOf(),
        liveTime = this?.sportevent?.match?.matchBase?.meta?.find {
            // Reads the raw meta, not the mapped list, and uses the first "time" entry. With no
            // such entry, liveTime is null.
            it.name == "time"
        }?.value?.let { createTimerLive(timeMeta = it) },
        mapDetails = getCurrentMapDetail(
            meta = meta,
            isLive = status == ESportEventStatus.LIVE,
            sport = matchFixture?.sportId ?: "",
            matchScore = matchScore
        ),
        matchDetail = matchScore,
        hasUpcomingDate = competitors?.find { it.type == ECompetitorType.PERSON } != null,
    )

    return baseMatch
}

/**
 * Reached through a safe call, so a null banner event gives null tournaments. genre comes from the
 * fixture's sportId, not from the tournament.
 */
private fun GetClassicTopBannerQuery.OnBannerBettingSportEvent.mapToTournaments(): GGTournamentsEntity =
    GGTournamentsEntity(
        id = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.id,
        name = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.name,
        countryCode = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.countryCode,
        logo = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.logo,
        startDate = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.dateStart,
        prizePool = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.prizePool,
        slug = this.sportevent.match.matchBase.fixture.matchFixture.tournament.matchTournament.slug,
        genre = this.sportevent.match.matchBase.fixture.matchFixture.sportId,
    )
