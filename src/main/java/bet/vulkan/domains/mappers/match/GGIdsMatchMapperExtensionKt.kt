/*
 * Turns a possibly null sport-event query result into a GGBaseMatchData for display. The
 * competitors are mapped first and then split into home and away by their homeAway value. Their
 * names, logos, TOTAL scores and ids fill the player fields and set the order of odds in each
 * market. Meta entries become GGMetum values, which feed the score, the live timer, the map detail
 * and the betradar and VAR flags. Raw values that match no enum entry become UNKNOWN, and missing
 * data becomes an empty string, an empty list or "0".
 */
package bet.vulkan.domains.mappers.match

import bet.core.appendDomainPrefixToUrlIfNeed
import bet.vulkan.data.enums.ECompetitorHomeAway
import bet.vulkan.data.enums.ECompetitorType
import bet.vulkan.data.enums.EDetailScoreType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.enums.EStreamProvider
import bet.vulkan.data.model.GGScoreData
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.GGCompetitorsData
import bet.vulkan.data.models.GGMetum
import bet.vulkan.data.models.GGStreamData
import bet.vulkan.data.models.GGTournamentsEntity
import bet.vulkan.data.models.mathes.EMatchType
import bet.vulkan.domains.mappers.base.createTimerLive
import bet.vulkan.domains.mappers.base.sortOdds
import bet.vulkan.domains.mappers.markets.mapToPrepareMarkets
import bet.vulkan.domains.mappers.score.getCurrentMapDetail
import bet.vulkan.domains.mappers.score.getMatchScore
import bet.vulkan.utils.parseLongTimeDateInTs
import web.betting.SportEventsByIdsQuery

/**
 * When the receiver is null, every field takes its fallback: empty strings and lists, "0" scores,
 * false flags, a null tournament and an UNKNOWN status.
 */
fun SportEventsByIdsQuery.SportEventsById?.mapToPrepareMatch(): GGBaseMatchData {
    val tournament = this?.fixture?.tournament
    val competitorsData = this?.fixture?.competitors?.map { it.mapToCompetitors() }
    // find keeps only the first competitor marked HOME. If none is marked, the player1 fields fall
    // back to "" and "0".
    val homeData = competitorsData?.find { it.homeAway == ECompetitorHomeAway.HOME }
    val awayData = competitorsData?.find { it.homeAway == ECompetitorHomeAway.AWAY }
    // The raw status is matched against the enum ids, and a missing or unknown value gives
    // UNKNOWN. This status decides the markets, the cards flag and whether the map detail is
    // treated as live.
    val matchStatus =
        ESportEventStatus.entries.find { it.id == this?.fixture?.status?.rawValue } ?: ESportEventStatus.UNKNOWN

    // This is true only when some meta entry is named "betradar_id". Null meta gives false.
    val metaData = this?.meta?.any { it.meta.name == "betradar_id" } ?: false
    val meta = this?.meta?.map { it.meta }?.map { GGMetum(it.name, it.value) } ?: emptyList()
    // A missing sportId is passed on as an empty string.
    val score = meta.getMatchScore(competitorsData, sportId = this?.fixture?.sportId ?: "")

    // additionalOdds counts the markets beyond the first: a marketsCount of 5 gives 4, and 0 or
    // null gives 0 rather than -1. Cards are enabled only for LIVE or SUSPENDED. currentTransKey
    // is null when no "time" meta exists. isOutcomeWinsEnable needs at least one PERSON
    // competitor.
    return GGBaseMatchData(
        matchId = this?.id ?: "",
        matchType = EMatchType.entries.find { it.id == this?.fixture?.type?.rawValue } ?: EMatchType.UNKNOWN,
        sportIds = this?.fixture?.sportId ?: "",
        status = ESportEventStatus.entries.find { it.id == this?.fixture?.status?.rawValue } ?: ESportEventStatus.UNKNOWN,
        matchTitle = this?.fixture?.title ?: "",
        playerAndTeamData = competitorsData ?: emptyList(),
        player1Name = homeData?.name ?: "",
        player2Name = awayData?.name ?: "",
        player1Score = homeData?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points ?: "0",
        player2Score = awayData?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points ?: "0",
        player1AvatarUrl = homeData?.logo.appendDomainPrefixToUrlIfNeed(),
        player2AvatarUrl = awayData?.logo.appendDomainPrefixToUrlIfNeed(),
        matchBeginAt = this?.fixture?.startTime.parseLongTimeDateInTs(),
        tournamentDateEnd = tournament?.dateEnd.parseLongTimeDateInTs(),
        additionalOdds = maxOf(0, (this?.marketsCount ?: 0) - 1),
        tournamentEntity = this?.mapToTournaments(),
        isStreams = this?.fixture?.streams.isNullOrEmpty().not(),
        isBetradarEnable = metaData,
        isRostersEnable = this?.fixture?.streams.isNullOrEmpty().not(),
        isVarEnable = this?.meta?.any { it.meta.name == "var" } ?: false,
        isCardsEnable = matchStatus == ESportEventStatus.LIVE || matchStatus == ESportEventStatus.SUSPENDED,
        streamLink = this?.fixture?.score ?: "",
        markets = this.mapToPrepareMarkets(matchStatus).map { market ->
            market.copy(
                odds = market.odds.sortOdds(homeData?.id, awayData?.id)
            )
        },
        meta = meta,
        streams = this?.fixture?.streams?.map { it.mapToStream() } ?: emptyList(),
        currentTransKey = meta.find { it.name == "time" }
            ?.value
            ?.createTimerLive(),
        detailMap = meta.getCurrentMapDetail(matchStatus == ESportEventStatus.LIVE, this?.fixture?.sportId ?: "", score),
        scores = score,
        isOutcomeWinsEnable = competitorsData?.any { it.type == ECompetitorType.PERSON } == true
    )
}

/**
 * This is reached only through a safe call, so a null event yields a null tournament. sportId is
 * read from the fixture, not from the tournament.
 */
private fun SportEventsByIdsQuery.SportEventsById.mapToTournaments(): GGTournamentsEntity =
    GGTournamentsEntity(
        tournamentId = this.fixture.tournament.id,
        name = this.fixture.tournament.name,
        countryCode = this.fixture.tournament.countryCode,
        logo = this.fixture.tournament.logo,
        date = this.fixture.tournament.dateStart,
        prize = this.fixture.tournament.prizePool,
        slug = this.fixture.tournament.slug,
        sportId = this.fixture.sportId
    )

/**
 * Each score entry is copied field by field into GGScoreData, and the order of the entries is
 * kept.
 */
private fun SportEventsByIdsQuery.Competitor.mapToCompetitors(): GGCompetitorsData =
    GGCompetitorsData(
        id = this.id,
        name = this.name,
        type = ECompetitorType.entries.find {
            // A competitor type with no matching enum id becomes UNKNOWN.
            it.id == this.type.rawValue
        } ?: ECompetitorType.UNKNOWN,
        homeAway = ECompetitorHomeAway.entries.find {
            // A side with no matching enum id becomes UNKNOWN, so that competitor is picked as
            // neither home nor away.
            it.id == this.homeAway.rawValue
        } ?: ECompetitorHomeAway.UNKNOWN,
        logo = this.logo,
        templatePosition = this.templatePosition,
        score = this.score.map { score ->
            GGScoreData(
                id = score.id,
                type = score.type,
                points = score.points,
                number = score.number
            )
        }
    )

private fun SportEventsByIdsQuery.Stream.mapToStream(): GGStreamData =
    GGStreamData(
        id = this.id,
        locale = this.locale,
        priority = this.priority,
        url = this.url,
        provider = when {
            """^https?://.*?\.?twitch\.tv/""".toRegex().containsMatchIn(this.url) -> EStreamProvider.TWITCH
            """^https?://.*?\.?youtube\.com/""".toRegex().containsMatchIn(this.url) -> EStreamProvider.YOUTUBE
            else -> EStreamProvider.UNKNOWN
        }
    )
