/*
 * Turns a match-update subscription payload into a GGBaseMatchData and falls back to empty
 * strings, "0" scores, UNKNOWN enums and empty lists when fields are missing. Home and away
 * competitors, status, meta list, sport id and match score are worked out first. They are then
 * reused for participant fields, odds sorting, live flags and the current map detail. Tournament
 * data comes from a private helper that is called only for a non-null payload.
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
import web.betting.OnUpdateMatchSubscription

/**
 * The receiver may be null; then id, title and names are empty, both scores are "0", the status is
 * UNKNOWN and every boolean flag is false.
 */
fun OnUpdateMatchSubscription.OnUpdateSportEvent?.mapToPrepareMatch(): GGBaseMatchData {
    val matchBase = this?.matchOnUpdate?.matchBase
    val fixture = matchBase?.fixture?.matchFixture
    val tournament = fixture?.tournament?.matchTournament
    val competitors = fixture?.competitors?.map { it.mapToCompetitors() }

    // find takes the first competitor on each side; if a side has none, its name is empty and its
    // score is "0".
    val competitorHome = competitors?.find { it.homeAway == ECompetitorHomeAway.HOME }
    val competitorAway = competitors?.find { it.homeAway == ECompetitorHomeAway.AWAY }

    // The raw status is matched against each enum id, and anything unmatched becomes UNKNOWN.
    // isLive counts both LIVE and SUSPENDED, but matchFormat gets true only for LIVE.
    val eStatus = ESportEventStatus.values().firstOrNull { it.id == fixture?.status?.rawValue }
        ?: ESportEventStatus.UNKNOWN

    // Only the presence of a meta entry named "betradar_id" sets hasMatchTracker; its value is
    // ignored.
    val hasBetradarId = matchBase?.meta?.any { it.name == "betradar_id" } == true

    val metas =
        matchBase?.meta?.map { GGMetum(name = it.name, value = it.value) } ?: emptyList()

    // A missing sport id becomes an empty string, and that is what getMatchScore and
    // getCurrentMapDetail receive.
    val sportId = fixture?.sportId ?: ""

    val matchScore = metas.getMatchScore(competitors = competitors, sportId = sportId)

    val streams = this?.matchOnUpdate?.matchBase?.streams
    // marketsCount is the reported count minus one, floored at zero, so 5 gives 4 while 0 or null
    // gives 0. Each score is the points of the competitor's entry typed TOTAL. hasStream and
    // hasLiveStream both mean the stream list is non-empty.
    return GGBaseMatchData(
        id = matchBase?.id.orEmpty(),
        type = EMatchType.values().firstOrNull { it.id == fixture?.type?.rawValue }
            ?: EMatchType.UNKNOWN,
        sportId = fixture?.sportId.orEmpty(),
        sportEventStatus = ESportEventStatus.values().firstOrNull { it.id == fixture?.status?.rawValue }
            ?: ESportEventStatus.UNKNOWN,
        title = fixture?.title.orEmpty(),
        competitors = competitors.orEmpty(),
        firstParticipantName = competitorHome?.name.orEmpty(),
        secondParticipantName = competitorAway?.name.orEmpty(),
        firstParticipantScore = competitorHome?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points
            ?: "0",
        secondParticipantScore = competitorAway?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points
            ?: "0",
        firstParticipantLogo = competitorHome?.logo.appendDomainPrefixToUrlIfNeed(),
        secondParticipantLogo = competitorAway?.logo.appendDomainPrefixToUrlIfNeed(),
        matchStartTime = fixture?.startTime.parseLongTimeDateInTs(),
        matchEndTime = tournament?.dateEnd.parseLongTimeDateInTs(),
        marketsCount = if ((this?.marketsCount ?: 0) > 0) (this?.marketsCount ?: 0) - 1 else 0,
        tournamentEntity = this?.mapToTournaments(),
        hasStream = streams?.isNotEmpty() == true,
        hasMatchTracker = hasBetradarId,
        hasLiveStream = streams?.isNotEmpty() == true,
        hasVar = matchBase?.meta?.any { it.name == "var" } == true,
        isLive = eStatus == ESportEventStatus.LIVE || eStatus == ESportEventStatus.SUSPENDED,
        score = fixture?.score.orEmpty(),
        markets = this.mapToPrepareMarkets(eStatus).map {
            // Odds inside each market are reordered by the home and away competitor ids, which are
            // null when that side is missing.
            it.copy(
                odds = it.odds.sortOdds(competitorHome?.id, competitorAway?.id)
            )
        },
        meta = metas,
        streams = streams?.map { it.mapToStream() }.orEmpty(),
        time = matchBase?.meta?.find { it.name == "time" }?.value?.createTimerLive(),
        matchFormat = metas.getCurrentMapDetail(
            isLive = eStatus == ESportEventStatus.LIVE,
            sportId = sportId,
            score = matchScore
        ),
        scoreData = matchScore,
        isPersonType = competitors?.any { it.type == ECompetitorType.PERSON } == true
    )
}

/**
 * Reads the tournament through a non-null chain and copies the sport id from the fixture;
 * prizePool is stored as pricePool.
 */
private fun OnUpdateMatchSubscription.OnUpdateSportEvent.mapToTournaments(): GGTournamentsEntity {
    val tournament =
        this.matchOnUpdate.matchBase.fixture.matchFixture.tournament.matchTournament

    return GGTournamentsEntity(
        tournamentId = tournament.id,
        tournamentName = tournament.name,
        countryCode = tournament.countryCode,
        logoUrl = tournament.logo,
        tournamentStartDate = tournament.dateStart,
        pricePool = tournament.prizePool,
        slug = tournament.slug,
        sportId = this.matchOnUpdate.matchBase.fixture.matchFixture.sportId
    )
}
