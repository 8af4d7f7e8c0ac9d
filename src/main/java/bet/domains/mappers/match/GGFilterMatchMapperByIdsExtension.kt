/*
 * Turns the event objects of two query result types into GGBaseMatchData, and narrows lists of
 * those events by the odd bounds of a FreebetConditionsFilter. Both mapToPrepareMatch overloads
 * take the same steps: read the fixture, map the competitors, pick home and away, resolve the
 * status enums, copy meta into GGMetum, and compute the score once for two fields. The private
 * mapToTournaments helpers build the tournament entity for each event type. Each filter function
 * runs a maxOdd pass and then a minOdd pass, and the second pass works on the output of the first.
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
import bet.data.model.bets.FreebetConditionsFilter
import bet.domains.mappers.base.createTimerLive
import bet.domains.mappers.base.mapToCompetitors
import bet.domains.mappers.base.mapToStream
import bet.domains.mappers.base.sortOdds
import bet.domains.mappers.markets.mapToPrepareMarkets
import bet.domains.mappers.score.getCurrentMapDetail
import bet.domains.mappers.score.getMatchScore
import web.betting.FilterSportEventsQuery
import web.betting.SportEventListByFilterQuery

/**
 * A null receiver still gives a full object: empty strings, "0" scores, marketsCount 0, false
 * flags and a null tournamentEntity. The one exception is the markets list, which comes from
 * mapToPrepareMarkets.
 */
fun FilterSportEventsQuery.FilterSportEvent?.mapToPrepareMatch(): GGBaseMatchData {
    val eventInfo = this?.match?.matchBase?.fixture?.matchFixture
    val tournament = eventInfo?.tournament
    // Stays null, not empty, when the fixture or its competitors are missing. The later find calls
    // then give null, and competitors.orEmpty() supplies the empty list for the result.
    val competitors = eventInfo?.competitors?.map { competitor ->
        competitor.mapToCompetitors()
    }
    // find takes the first competitor marked HOME, and any other HOME entries are ignored. If none
    // is found, the name falls back to "" and the score to "0".
    val homeCompetitor = competitors?.find { it.homeAway == ECompetitorHomeAway.HOME }
    val awayCompetitor = competitors?.find { it.homeAway == ECompetitorHomeAway.AWAY }
    val status = eventInfo?.status
    // Unknown raw statuses fall back to UNKNOWN
    val eventStatus = ESportEventStatus.values().firstOrNull { it.id == status?.rawValue }
        ?: ESportEventStatus.UNKNOWN

    // Meta is converted once here and reused for the score, hasVar, matchFormat and the meta
    // field. hasMatchTracker and time still read the raw meta list.
    val metum: List<GGMetum> = this?.match?.matchBase?.meta?.map { metum ->
        GGMetum(
            name = metum.name,
            value = metum.value
        )
    } ?: emptyList()

    val sportId = eventInfo?.sportId ?: ""
    // Computed once so that scoreData and the matchFormat derived from it always agree.
    val matchScore = metum.getMatchScore(competitors = competitors, sportId = sportId)

    // marketsCount is lowered by one but never below zero: 5 becomes 4, while 0 and -3 both become
    // 0. isLive counts both LIVE and SUSPENDED, but matchFormat is given isLive only for LIVE.
    // hasStream and hasLiveStream use the same stream check. A participant score is the points of
    // the score entry whose type equals the TOTAL type.
    return GGBaseMatchData(
        id = this?.id ?: "",
        type = EMatchType.values().firstOrNull { it.id == eventInfo?.type?.rawValue } ?: EMatchType.UNKNOWN,
        sportId = sportId,
        sportEventStatus = eventStatus,
        title = eventInfo?.title ?: "",
        competitors = competitors.orEmpty(),
        firstParticipantName = homeCompetitor?.name ?: "",
        secondParticipantName = awayCompetitor?.name ?: "",
        firstParticipantScore = homeCompetitor?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points
            ?: "0",
        secondParticipantScore = awayCompetitor?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points
            ?: "0",

        firstParticipantLogo = homeCompetitor?.logo.appendDomainPrefixToUrlIfNeed(),
        secondParticipantLogo = awayCompetitor?.logo.appendDomainPrefixToUrlIfNeed(),

        matchStartTime = eventInfo?.startTime.parseLongTimeDateInTs(),
        matchEndTime = tournament?.matchTournament?.dateEnd.parseLongTimeDateInTs(),
        marketsCount = (this?.marketsCount ?: 0).run { if (this > 0) this - 1 else 0 },
        tournamentEntity = this?.mapToTournaments(),

        hasStream = this?.match?.matchBase?.streams?.isNotEmpty() == true,
        hasMatchTracker = this?.match?.matchBase?.meta?.any { it.name == "betradar_id" } == true,
        hasLiveStream = this?.match?.matchBase?.streams?.isNotEmpty() == true,
        hasVar = metum.any { it.name == "var" },
        isLive = eventStatus == ESportEventStatus.LIVE || eventStatus == ESportEventStatus.SUSPENDED,
        score = eventInfo?.score ?: "",
        markets = this.mapToPrepareMarkets(status = eventStatus)
            .map {
                // Each market keeps its fields, but its odds are reordered by sortOdds using the
                // home and away ids. Either id is null when that side has no competitor.
                it.copy(
                    odds = it.odds.sortOdds(
                        firstId = homeCompetitor?.id,
                        secondId = awayCompetitor?.id
                    )
                )
            },

        meta = metum,
        streams = this?.match?.matchBase?.streams?.map { stream -> stream.mapToStream() }.orEmpty(),
        time = this?.match?.matchBase?.meta?.find { it.name == "time" }?.value?.createTimerLive(),
        matchFormat = metum.getCurrentMapDetail(
                isLive = eventStatus == ESportEventStatus.LIVE,
            sportId = sportId,
            score = matchScore
        ),
        scoreData = matchScore,
        isPersonType = competitors?.find { it.type == ECompetitorType.PERSON } != null
    )
}

/**
 * Same mapping as the FilterSportEvent overload, but every path goes through matchFilter instead
 * of match. A change to one overload usually needs the same change here.
 */
fun SportEventListByFilterQuery.SportEvent?.mapToPrepareMatch(): GGBaseMatchData {
    // All later lookups depend on this chain. A break anywhere in it leaves eventInfo null and
    // sends the fixture-based fields to their defaults.
    val eventInfo = this?.matchFilter?.matchBase?.fixture?.matchFixture
    val tournament = eventInfo?.tournament
    val competitors = eventInfo?.competitors?.map { competitor ->
        competitor.mapToCompetitors()
    }
    val homeCompetitor = competitors?.find { it.homeAway == ECompetitorHomeAway.HOME }
    val awayCompetitor = competitors?.find { it.homeAway == ECompetitorHomeAway.AWAY }
    val status = eventInfo?.status
    // Unknown raw statuses fall back to UNKNOWN
    val eventStatus = ESportEventStatus.values().firstOrNull { it.id == status?.rawValue }
        ?: ESportEventStatus.UNKNOWN

    val metum: List<GGMetum> = this?.matchFilter?.matchBase?.meta?.map { metum ->
        GGMetum(
            name = metum.name,
            value = metum.value
        )
    } ?: emptyList()

    val sportId = eventInfo?.sportId ?: ""

    // Shared by scoreData and matchFormat below, like the first overload.
    val matchScore = metum.getMatchScore(competitors = competitors, sportId = sportId)

    return GGBaseMatchData(
        id = this?.id ?: "",
        type = EMatchType.values().firstOrNull { it.id == eventInfo?.type?.rawValue } ?: EMatchType.UNKNOWN,
        sportId = sportId,
        sportEventStatus = eventStatus,
        title = eventInfo?.title ?: "",
        competitors = competitors.orEmpty(),
        firstParticipantName = homeCompetitor?.name ?: "",
        secondParticipantName = awayCompetitor?.name ?: "",
        firstParticipantScore = homeCompetitor?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points
            ?: "0",
        secondParticipantScore = awayCompetitor?.score?.find { it.type == EDetailScoreType.TOTAL.type }?.points
            ?: "0",
        firstParticipantLogo = homeCompetitor?.logo.appendDomainPrefixToUrlIfNeed(),
        secondParticipantLogo = awayCompetitor?.logo.appendDomainPrefixToUrlIfNeed(),

        matchStartTime = eventInfo?.startTime.parseLongTimeDateInTs(),
        matchEndTime = tournament?.matchTournament?.dateEnd.parseLongTimeDateInTs(),
        marketsCount = (this?.marketsCount ?: 0).run { if (this > 0) this - 1 else 0 },
        tournamentEntity = this?.mapToTournaments(),
        hasStream = this?.matchFilter?.matchBase?.streams?.isNotEmpty() == true,
        hasMatchTracker = this?.matchFilter?.matchBase?.meta?.any { it.name == "betradar_id" } == true,
        hasLiveStream = this?.matchFilter?.matchBase?.streams?.isNotEmpty() == true,
        hasVar = metum.any { it.name == "var" },
        isLive = eventStatus == ESportEventStatus.LIVE || eventStatus == ESportEventStatus.SUSPENDED,
        score = eventInfo?.score ?: "",
        markets = this.mapToPrepareMarkets(status = eventStatus)
            .map {
                // Reorders the odds by the home and away ids, which may be null, as in the first
                // overload.
                it.copy(
                    odds = it.odds.sortOdds(
                        firstId = homeCompetitor?.id,
                        secondId = awayCompetitor?.id
                    )
                )
            },

        meta = metum,
        streams = this?.matchFilter?.matchBase?.streams?.map { it.mapToStream() }.orEmpty(),
        time = this?.matchFilter?.matchBase?.meta?.find { it.name == "time" }?.value?.createTimerLive(),
        matchFormat = metum.getCurrentMapDetail(
                isLive = eventStatus == ESportEventStatus.LIVE,
            sportId = sportId,
            score = matchScore
        ),
        scoreData = matchScore,
        isPersonType = competitors?.find { it.type == ECompetitorType.PERSON } != null
    )
}

/**
 * Uses plain, non-safe calls, so it is only reached through this?. and a null event gives a null
 * entity. sportId is taken from the fixture, not from the tournament.
 */
private fun FilterSportEventsQuery.FilterSportEvent.mapToTournaments(): GGTournamentsEntity {
    val tournament = this.match.matchBase.fixture.matchFixture.tournament
    val entity = GGTournamentsEntity(
        tournamentId = tournament.matchTournament.id,
        tournamentName = tournament.matchTournament.name,
        countryCode = tournament.matchTournament.countryCode,
        logoUrl = tournament.matchTournament.logo,
        tournamentStartDate = tournament.matchTournament.dateStart,
        pricePool = tournament.matchTournament.prizePool,
        slug = tournament.matchTournament.slug,
        sportId = this.match.matchBase.fixture.matchFixture.sportId
    )
    return entity
}

/**
 * Mirror of the FilterSportEvent helper, reading through matchFilter. A null receiver is again
 * avoided by the this?. call site.
 */
private fun SportEventListByFilterQuery.SportEvent.mapToTournaments(): GGTournamentsEntity {
    val tournament = this.matchFilter.matchBase.fixture.matchFixture.tournament
    val entity = GGTournamentsEntity(
        tournamentId = tournament.matchTournament.id,
        tournamentName = tournament.matchTournament.name,
        countryCode = tournament.matchTournament.countryCode,
        logoUrl = tournament.matchTournament.logo,
        tournamentStartDate = tournament.matchTournament.dateStart,
        pricePool = tournament.matchTournament.prizePool,
        slug = tournament.matchTournament.slug,
        sportId = this.matchFilter.matchBase.fixture.matchFixture.sportId
    )
    return entity
}

/**
 * A null filter returns the same list object unchanged. If both bounds are null, the list is also
 * returned as is.
 */
fun List<FilterSportEventsQuery.FilterSportEvent>.filterSportEvents(
    filter: FreebetConditionsFilter?
): List<FilterSportEventsQuery.FilterSportEvent> {
    if (filter == null) return this
    var resultList = this
    // Keeps an event only when its chosen market has at least one active odd strictly below
    // maxOdd.
    filter.maxOdd?.let { maxOdd ->
        resultList = resultList.filter { event ->
            val markets = event.match.markets
            // Takes the first market whose base id is listed in marketTypes. If marketTypes is
            // null or nothing matches, it takes the first market. An event with no markets gets
            // null here and is dropped.
            val needMarket = markets.find {
                filter.marketTypes?.contains(it.market.marketBase.id) == true
            } ?: markets.firstOrNull()

            // Example with maxOdd 2.0: active odds 1.5 and 3.0 keep the event. A single active odd
            // of 2.0 drops it, because the comparison is strict. Inactive odds never count.
            val anyOddSatisfiesMax = needMarket?.market?.odds?.any {
                it.odd.isActive && it.odd.value.toDouble() < maxOdd.toDouble()
            } ?: false

            anyOddSatisfiesMax
        }
    }

    // Runs on the list left by the maxOdd pass. The two bounds may be met by different odds in the
    // same market. With min 1.5 and max 3.0, odds 1.2 and 4.0 pass both, because 1.2 < 3.0 and 4.0
    // > 1.5.
    filter.minOdd?.let { minOdd ->
        resultList = resultList.filter { event ->
            val markets = event.match.markets
            val needMarket = markets.find {
                filter.marketTypes?.contains(it.market.marketBase.id) == true
            } ?: markets.firstOrNull()

            // The strict comparison means an odd equal to minOdd does not satisfy the bound, and a
            // missing market or odds list gives false.
            val anyOddSatisfiesMin = needMarket?.market?.odds?.any {
                it.odd.isActive && it.odd.value.toDouble() > minOdd.toDouble()
            } ?: false

            anyOddSatisfiesMin
        }
    }

    return resultList
}

/**
 * Same two-pass filtering as filterSportEvents, but it reads markets through matchFilter. A null
 * filter returns the list unchanged.
 */
fun List<SportEventListByFilterQuery.SportEvent>.filterSportEventList(
    filter: FreebetConditionsFilter?
): List<SportEventListByFilterQuery.SportEvent> {
    if (filter == null) return this
    var resultList = this
    filter.maxOdd?.let { maxOdd ->
        resultList = resultList.filter { event ->
            val markets = event.matchFilter.markets
            val needMarket = markets.find {
                filter.marketTypes?.contains(it.market.marketBase.id) == true
            } ?: markets.firstOrNull()

            // Keeps the event if any active odd of the chosen market is strictly below maxOdd.
            val anyOddSatisfiesMax = needMarket?.market?.odds?.any {
                it.odd.isActive && it.odd.value.toDouble() < maxOdd.toDouble()
            } ?: false

            anyOddSatisfiesMax
        }
    }

    // Applied after the maxOdd pass, so an event must meet both bounds when both are set.
    filter.minOdd?.let { minOdd ->
        resultList = resultList.filter { event ->
            val markets = event.matchFilter.markets
            val needMarket = markets.find {
                filter.marketTypes?.contains(it.market.marketBase.id) == true
            } ?: markets.firstOrNull()
            // As with maxOdd, the chosen market is the first listed type or else the first market.
            // No market or no qualifying active odd drops the event.
            val anyOddSatisfiesMin = needMarket?.market?.odds?.any {
                it.odd.isActive && it.odd.value.toDouble() > minOdd.toDouble()
            } ?: false
            anyOddSatisfiesMin
        }
    }

    return resultList
}
