/*
 * Turns GraphQL sport events from two queries, FilterSportEventsQuery and
 * SportEventListByFilterQuery, into the app's GGBaseMatchData, and narrows lists of such events by
 * the odd bounds of a freebet filter. Each mapper walks the event's fixture, maps its competitors
 * and reads its status and type by matching the raw value against enum ids, with UNKNOWN as the
 * fallback. It also copies the meta entries into GGMetum values, which feed the score, eSport
 * detail and flags. Private helpers build the tournament, competitor and stream objects. The two
 * filter functions apply the maxOdd stage and then the minOdd stage to the list.
 */
package bet.vulkan.domains.mappers.match

import bet.core.appendDomainPrefixToUrlIfNeed
import bet.vulkan.data.enums.ECompetitorHomeAway
import bet.vulkan.data.enums.ECompetitorType
import bet.vulkan.data.enums.EDetailScoreType
import bet.vulkan.data.enums.ESportEventStatus
import bet.vulkan.data.enums.EStreamProvider
import bet.vulkan.data.model.GGScoreData
import bet.vulkan.data.model.bets.FreebetConditionsFilter
import bet.vulkan.data.model.mathes.GGBaseMatchData
import bet.vulkan.data.models.GGCompetitorsData
import bet.vulkan.data.models.GGMetum
import bet.vulkan.data.models.GGStreamData
import bet.vulkan.data.models.GGTournamentsEntity
import bet.vulkan.data.models.mathes.EMatchType
import bet.vulkan.domains.mappers.base.createTimerLive
import bet.vulkan.domains.mappers.base.mapToCompetitors
import bet.vulkan.domains.mappers.base.mapToStream
import bet.vulkan.domains.mappers.base.sortOdds
import bet.vulkan.domains.mappers.markets.mapToPrepareMarkets
import bet.vulkan.domains.mappers.score.getCurrentMapDetail
import bet.vulkan.domains.mappers.score.getMatchScore
import bet.vulkan.utils.parseLongTimeDateInTs
import web.betting.FilterSportEventsQuery
import web.betting.SportEventListByFilterQuery
import web.betting.SportEventsByIdsQuery

/**
 * A null receiver still yields a match: id, title and names are empty, scores are "0", status and
 * type are UNKNOWN, and tournaments is null because mapToTournaments is reached only through a
 * safe call.
 */
fun FilterSportEventsQuery.FilterSportEvent?.mapToPrepareMatch(): GGBaseMatchData {
    val home = this?.matchFilter?.matchBase?.fixture?.matchFixture
    val tournament = home?.tournament
    // Stays null when the fixture is missing, and becomes an empty competitors list in the result.
    val competitorsMap = home?.competitors?.map { it.mapToCompetitors() }
    // Only the first HOME competitor is used; if there is none, homeName is empty, homeScore is
    // "0" and sortOdds gets a null home id.
    val competitorsHome = competitorsMap?.firstOrNull { home ->
        home.homeAway == ECompetitorHomeAway.HOME
    }
    val competitorsAway = competitorsMap?.firstOrNull { away ->
        away.homeAway == ECompetitorHomeAway.AWAY
    }
    // The status is the enum entry whose id equals the raw value. It decides canAddSubscriber
    // (LIVE or SUSPENDED), the isLive flag for eSportData and the market preparation.
    val status = home?.status?.let {
        ESportEventStatus.entries
            .firstOrNull { status ->
                status.id == it.rawValue
            }
    }
        ?: ESportEventStatus.UNKNOWN

    // Reads the raw meta rather than detailList, so it is false both when meta is absent and when
    // no entry is named betradar_id.
    val hasBetradar = this?.matchFilter?.matchBase?.meta?.any { meta ->
        meta.name == "betradar_id"
    } ?: false
    // This one list feeds getMatchScore, the var flag, getCurrentMapDetail and the meta field, so
    // all of them see the same entries.
    val detailList = this?.matchFilter?.matchBase?.meta?.map {
        GGMetum(name = it.name, value = it.value)
    } ?: emptyList()

    // Computed once and passed both to getCurrentMapDetail and to the score field.
    val matchScore =
        detailList.getMatchScore(competitors = competitorsMap, sportId = home?.sportId ?: "")

    // Only the presence of an entry named var counts; its value is ignored.
    val hasVar = detailList.any { meta ->
        meta.name == "var"
    }

    // marketCount is one less than marketsCount and never negative: 5 gives 4, while 0, a negative
    // value or null gives 0. The streams and hasVideo fields are both true exactly when the
    // fixture lists at least one stream.
    return GGBaseMatchData(
        id = this?.id ?: "",
        type = home?.type?.let {
            // Same lookup as status: an unmatched or missing raw type becomes EMatchType.UNKNOWN.
            EMatchType.entries
                .firstOrNull { type ->
                    type.id == it.rawValue
                }
        }
            ?: EMatchType.UNKNOWN,
        sportId = home?.sportId ?: "",
        status = status,
        title = home?.title ?: "",
        competitors = competitorsMap ?: emptyList(),
        homeName = competitorsHome?.name ?: "",
        awayName = competitorsAway?.name ?: "",
        homeScore = competitorsHome?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        awayScore = competitorsAway?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        homeLogo = competitorsHome?.logo.appendDomainPrefixToUrlIfNeed(),
        awayLogo = competitorsAway?.logo.appendDomainPrefixToUrlIfNeed(),
        dateStart = home?.startTime.parseLongTimeDateInTs(),
        dateEnd = tournament?.matchTournament?.dateEnd.parseLongTimeDateInTs(),
        marketCount = (this?.marketsCount?.let { if (it > 0) it - 1 else 0 } ?: 0),
        tournaments = this?.mapToTournaments(),
        streams = !home?.streams.isNullOrEmpty(),
        isBetradar = hasBetradar,
        hasVideo = !home?.streams.isNullOrEmpty(),
        hasVar = hasVar,
        canAddSubscriber = status == ESportEventStatus.LIVE || status == ESportEventStatus.SUSPENDED,
        eventInfo = home?.score ?: "",
        marketsData = this.mapToPrepareMarkets(status = status).map {
            // Each prepared market is copied with its odds reordered by sortOdds, using the ids of
            // the home and away competitors found above.
            it.copy(
                odds = it.odds.sortOdds(
                    homeOddId = competitorsHome?.id,
                    awayOddId = competitorsAway?.id
                )
            )
        },
        meta = detailList,
        streamsInfo = home?.streams?.map { stream ->
            stream.mapToStream()
        } ?: emptyList(),
        timer = this?.matchFilter?.matchBase?.meta?.firstOrNull { meta ->
            meta.name == "time"
        }?.value?.createTimerLive(),
        eSportData = detailList.getCurrentMapDetail(
            isLive = status == ESportEventStatus.LIVE,
            sportId = home?.sportId ?: "",
            matchScore
        ),
        score = matchScore,
        isSingle = competitorsMap?.firstOrNull { competitor ->
            competitor.type == ECompetitorType.PERSON
        } != null
    )
}

/**
 * Same steps and defaults as the FilterSportEvent mapper, applied to SportEventListByFilterQuery
 * events, so the same input gives the same GGBaseMatchData from either query.
 */
fun SportEventListByFilterQuery.SportEvent?.mapToPrepareMatch(): GGBaseMatchData {
    // The fixture chain here is the one that mapToTournaments below reads without safe calls.
    val home = this?.matchFilter?.matchBase?.fixture?.matchFixture
    val tournament = home?.tournament
    val competitorsMap = home?.competitors?.map { it.mapToCompetitors() }
    val competitorsHome = competitorsMap?.firstOrNull { home ->
        home.homeAway == ECompetitorHomeAway.HOME
    }
    val competitorsAway = competitorsMap?.firstOrNull { away ->
        away.homeAway == ECompetitorHomeAway.AWAY
    }
    // An unmatched raw status falls back to UNKNOWN, which makes canAddSubscriber false and isLive
    // false.
    val status = home?.status?.let {
        ESportEventStatus.entries
            .firstOrNull { status ->
                status.id == it.rawValue
            }
    }
        ?: ESportEventStatus.UNKNOWN

    // False when meta is null, because the any call is skipped and the elvis supplies false.
    val hasBetradar = this?.matchFilter?.matchBase?.meta?.any { meta ->
        meta.name == "betradar_id"
    } ?: false
    // Each meta entry is copied by name and value into a GGMetum.
    val detailList = this?.matchFilter?.matchBase?.meta?.map {
        GGMetum(name = it.name, value = it.value)
    } ?: emptyList()

    val matchScore =
        detailList.getMatchScore(competitors = competitorsMap, sportId = home?.sportId ?: "")

    // True only when some entry is named var.
    val hasVar = detailList.any { meta ->
        meta.name == "var"
    }

    // timer is null unless a meta entry named time exists and its value is non-null. isSingle is
    // true when at least one competitor has the PERSON type.
    return GGBaseMatchData(
        id = this?.id ?: "",
        type = home?.type?.let {
            EMatchType.entries
                .firstOrNull { type ->
                    type.id == it.rawValue
                }
        }
            ?: EMatchType.UNKNOWN,
        sportId = home?.sportId ?: "",
        status = status,
        title = home?.title ?: "",
        competitors = competitorsMap ?: emptyList(),
        homeName = competitorsHome?.name ?: "",
        awayName = competitorsAway?.name ?: "",
        homeScore = competitorsHome?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        awayScore = competitorsAway?.score?.firstOrNull { score ->
            score.type == EDetailScoreType.TOTAL.type
        }?.points ?: "0",
        homeLogo = competitorsHome?.logo.appendDomainPrefixToUrlIfNeed(),
        awayLogo = competitorsAway?.logo.appendDomainPrefixToUrlIfNeed(),
        dateStart = home?.startTime.parseLongTimeDateInTs(),
        dateEnd = tournament?.matchTournament?.dateEnd.parseLongTimeDateInTs(),
        marketCount = (this?.marketsCount?.let { if (it > 0) it - 1 else 0 } ?: 0),
        tournaments = this?.mapToTournaments(),
        streams = !home?.streams.isNullOrEmpty(),
        isBetradar = hasBetradar,
        hasVideo = !home?.streams.isNullOrEmpty(),
        hasVar = hasVar,
        canAddSubscriber = status == ESportEventStatus.LIVE || status == ESportEventStatus.SUSPENDED,
        eventInfo = home?.score ?: "",
        marketsData = this.mapToPrepareMarkets(status = status).map {
            // The odds are reordered around the home and away competitor ids, which are null when
            // either side is missing.
            it.copy(
                odds = it.odds.sortOdds(
                    homeOddId = competitorsHome?.id,
                    awayOddId = competitorsAway?.id
                )
            )
        },
        meta = detailList,
        streamsInfo = home?.streams?.map { stream ->
            stream.mapToStream()
        } ?: emptyList(),
        timer = this?.matchFilter?.matchBase?.meta?.firstOrNull { meta ->
            meta.name == "time"
        }?.value?.createTimerLive(),
        eSportData = detailList.getCurrentMapDetail(
            isLive = status == ESportEventStatus.LIVE,
            sportId = home?.sportId ?: "",
            matchScore
        ),
        score = matchScore,
        isSingle = competitorsMap?.firstOrNull { competitor ->
            competitor.type == ECompetitorType.PERSON
        } != null
    )
}


/**
 * Reads the tournament without safe calls, so it relies on the nested fixture objects being
 * non-null. The participants field is filled from prizePool, and sportId comes from the fixture
 * rather than the tournament.
 */
private fun FilterSportEventsQuery.FilterSportEvent.mapToTournaments(): GGTournamentsEntity {
    val tournament = matchFilter.matchBase.fixture.matchFixture.tournament
    return GGTournamentsEntity(
        id = tournament.matchTournament.id,
        name = tournament.matchTournament.name,
        countryId = tournament.matchTournament.countryCode,
        image = tournament.matchTournament.logo,
        dateStart = tournament.matchTournament.dateStart,
        participants = tournament.matchTournament.prizePool,
        slug = tournament.matchTournament.slug,
        sportId = matchFilter.matchBase.fixture.matchFixture.sportId
    )
}

/**
 * Copies the same tournament fields as the FilterSportEvent version, for
 * SportEventListByFilterQuery events.
 */
private fun SportEventListByFilterQuery.SportEvent.mapToTournaments(): GGTournamentsEntity {
    val tournament = matchFilter.matchBase.fixture.matchFixture.tournament
    return GGTournamentsEntity(
        id = tournament.matchTournament.id,
        name = tournament.matchTournament.name,
        countryId = tournament.matchTournament.countryCode,
        image = tournament.matchTournament.logo,
        dateStart = tournament.matchTournament.dateStart,
        participants = tournament.matchTournament.prizePool,
        slug = tournament.matchTournament.slug,
        sportId = matchFilter.matchBase.fixture.matchFixture.sportId
    )
}

/**
 * Builds a competitor from SportEventsByIdsQuery data. An unmatched type or homeAway raw value
 * becomes UNKNOWN, and each score entry is copied field by field into GGScoreData.
 */
private fun SportEventsByIdsQuery.Competitor.mapToCompetitors(): GGCompetitorsData {
    return GGCompetitorsData(
        id = this.id,
        name = this.name,
        type = this.type.let {
            ECompetitorType.entries
                .firstOrNull { type ->
                    type.id == it.rawValue
                }
        } ?: ECompetitorType.UNKNOWN,
        homeAway = this.homeAway.let {
            ECompetitorHomeAway.entries
                .firstOrNull { homeAway ->
                    homeAway.id == it.rawValue
                }
        } ?: ECompetitorHomeAway.UNKNOWN,
        logo = this.logo,
        templatePosition = this.templatePosition,
        score = this.score.map {
            GGScoreData(
                id = it.id,
                type = it.type,
                points = it.points,
                number = it.number
            )
        }
    )
}

/**
 * The provider is picked by testing the URL against regexes in order, Twitch first. Both patterns
 * are anchored to an http or https scheme, so a URL without that scheme gives UNKNOWN.
 */
private fun SportEventsByIdsQuery.Stream.mapToStream(): GGStreamData {
    return GGStreamData(
        id = this.id,
        language = this.locale,
        priority = this.priority,
        url = this.url,
        provider = when {
            this.url.contains(Regex("^https?://.*?\\.?twitch\\.tv/")) -> EStreamProvider.TWITCH
            this.url.contains(Regex("^https?://.*?\\.?youtube\\.com/")) -> EStreamProvider.YOUTUBE
            else -> EStreamProvider.UNKNOWN
        }
    )
}

/**
 * Each bound applies to one market per event: the first market whose id is in marketTypes, or the
 * first market when none match or marketTypes is null. An event with no markets is dropped
 * whenever a bound is set.
 */
fun List<FilterSportEventsQuery.FilterSportEvent>.filterSportEvents(
    filter: FreebetConditionsFilter?
): List<FilterSportEventsQuery.FilterSportEvent> {
    // A null filter returns the list unchanged; a null maxOdd or minOdd skips only that stage.
    return if (filter == null) this else {
        this
            .let { result ->
                filter.maxOdd?.let { maxOdd ->
                    result.filter { event ->
                        (event.matchFilter.markets
                            .firstOrNull { marketData ->
                                filter.marketTypes?.contains(marketData.market.marketBase.id) == true
                            } ?: event.matchFilter.markets.firstOrNull())
                            ?.market?.odds?.any {
                                // Keeps the event if any active odd is strictly below maxOdd, so
                                // an odd equal to the bound does not count.
                                it.odd.isActive
                                        && it.odd.value.toDouble() < maxOdd.toDouble()
                            } == true
                    }
                } ?: result
            }
            .let { result ->
                filter.minOdd?.let { minOdd ->
                    result.filter { event ->
                        (event.matchFilter.markets
                            .firstOrNull { marketData ->
                                filter.marketTypes?.contains(marketData.market.marketBase.id) == true
                            } ?: event.matchFilter.markets.firstOrNull())
                            ?.market?.odds?.any {
                                // This stage runs on the output of the maxOdd stage, and a
                                // different odd may satisfy it. With maxOdd 3, minOdd 1.5 and
                                // active odds 1.2 and 4.0, the 1.2 passes the first stage and the
                                // 4.0 passes this one, so the event is kept.
                                it.odd.isActive
                                        && it.odd.value.toDouble() > minOdd.toDouble()
                            } == true
                    }
                } ?: result
            }
    }
}

/**
 * Same two-stage odd filtering as filterSportEvents, applied to SportEventListByFilterQuery
 * events.
 */
fun List<SportEventListByFilterQuery.SportEvent>.filterSportEventList(
    filter: FreebetConditionsFilter?
): List<SportEventListByFilterQuery.SportEvent> {
    // With no filter the receiver list itself is returned; otherwise each stage returns a new
    // filtered list.
    return if (filter == null) this else {
        this
            .let { result ->
                filter.maxOdd?.let { maxOdd ->
                    result.filter { event ->
                        (event.matchFilter.markets
                            .firstOrNull { marketData ->
                                filter.marketTypes?.contains(marketData.market.marketBase.id) == true
                            } ?: event.matchFilter.markets.firstOrNull())
                            ?.market?.odds?.any {
                                // Inactive odds are ignored whatever their value; the comparison
                                // is a strict less-than on the double values.
                                it.odd.isActive
                                        && it.odd.value.toDouble() < maxOdd.toDouble()
                            } == true
                    }
                } ?: result
            }
            .let { result ->
                filter.minOdd?.let { minOdd ->
                    result.filter { event ->
                        (event.matchFilter.markets
                            .firstOrNull { marketData ->
                                filter.marketTypes?.contains(marketData.market.marketBase.id) == true
                            } ?: event.matchFilter.markets.firstOrNull())
                            ?.market?.odds?.any {
                                // Strict greater-than against minOdd. An event stays only if its
                                // chosen market has an active odd above this bound and, when
                                // maxOdd is set, also had one below that bound.
                                it.odd.isActive
                                        && it.odd.value.toDouble() > minOdd.toDouble()
                            } == true
                    }
                } ?: result
            }
    }
}
