/*
 * Builds the country filter list for a sport's tournaments and orders it. mapToCountries turns
 * each tournament with a country code into one filter entry: world-event codes keep the raw code
 * and the tournament logo, other codes get a flag icon and a display name. collapseCountries then
 * merges entries of the same sport by id or name. sortCountry orders the result per sport, using a
 * private country table, the tennis keyword table, or the input order for any other sport.
 * Priorities are Int.MAX_VALUE minus a table index, so earlier table entries rank higher.
 */
package bet.domains.interactors.sport

import bet.core.ECountry
import bet.core.EFlagType
import bet.core_models.enums.EGGSportType
import bet.data.model.caregories.GGCategoryTournament
import bet.data.model.mathes.GGTournamentFilterCountry
import bet.utils.mergeList

/**
 * isWorldEvent matches these as case-insensitive substrings, so any code that contains either tag
 * counts as a world event.
 */
private val WORLD_TAG = arrayListOf("WW", "EU")
private val SORT_DEFAULT = arrayListOf(
    "",
    "tournament_type_id",
    EGGSportType.COUNTER_STRIKE.id,
    EGGSportType.DOTA2.id,
    EGGSportType.FOOTBALL.id,
    EGGSportType.BASKETBALL.id,
    EGGSportType.TENNIS.id,
    EGGSportType.ICE_HOCKEY.id,
    EGGSportType.TABLE_TENNIS.id,
    EGGSportType.LEAGUE_OF_LEGENDS.id,
    EGGSportType.E_BASKETBALL.id,
    EGGSportType.E_FOOTBALL.id,
    EGGSportType.VALORANT.id,
    EGGSportType.FORTNITE.id,
)
/**
 * List order is priority order, because sortByCountry gives index 0 the highest score, so an RU
 * entry comes before a GB one. Each SortCountry pairs a two-letter and a three-letter code, and
 * either one may match an entry id.
 */
private val TOURNAMENT_FOOTBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("GB", "GBR"),
    SortCountry("ES", "ESP"),
    SortCountry("DE", "DEU"),
    SortCountry("IT", "ITA"),
    SortCountry("FR", "FRA"),
)
/**
 * Prepended to whichever country table sortByCountry uses, but only when the user's country is
 * ECountry.BRAZIL.
 */
private val BRAZIL = SortCountry("BR", "BRA")

private val TOURNAMENT_ICE_HOCKEY = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("US", "USA"),
    SortCountry("BY", "BLR"),
    SortCountry("KZ", "KAZ"),
    SortCountry("FI", "FIN"),
    SortCountry("SE", "SWE"),
    SortCountry("CH", "CHE"),
    SortCountry("UA", "UKR"),
)
private val TOURNAMENT_BASKETBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("US", "USA"),
    SortCountry("ES", "ESP"),
    SortCountry("PH", "PHL"),
    SortCountry("FI", "FIN"),
    SortCountry("CN", "CHN"),
    SortCountry("DE", "DEU"),
    SortCountry("IT", "ITA"),
    SortCountry("FR", "FRA"),
)
private val TOURNAMENT_VOLLEYBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("BY", "BLR"),
    SortCountry("KZ", "KAZ"),
    SortCountry("US", "USA"),
    SortCountry("PL", "POL"),
    SortCountry("ES", "ESP"),
    SortCountry("IT", "ITA"),
    SortCountry("TR", "TUR"),
)
private val TOURNAMENT_TABLE_TENNIS = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("UA", "UKR"),
)
private val TOURNAMENT_HANDBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("HU", "HUN"),
    SortCountry("DE", "DEU"),
    SortCountry("DK", "DNK"),
    SortCountry("ES", "ESP"),
    SortCountry("FR", "FRA"),
    SortCountry("NO", "NOR"),
    SortCountry("PL", "POL"),
)
/**
 * Keywords are matched as case-insensitive substrings of tournamentName. The first keyword in list
 * order that matches sets the score, so "ATP Challenger" is scored by ATP at index 8, not by
 * Challenger at index 10.
 */
private val TOURNAMENT_TENNIS = arrayListOf(
    "Australian",
    "French",
    "Wimbledon",
    "US",
    "Olympics",
    "Fed",
    "World",
    "Hopman",
    "ATP",
    "WTA",
    "Challenger",
    "Челленджер",
    "ITF",
    "UTR",
)

fun List<GGCategoryTournament>.mapToCountries(): List<GGTournamentFilterCountry> {
    val countries = arrayListOf<GGTournamentFilterCountry>()
    // Entries whose countryCode is null or empty are skipped.
    forEach { entity ->
        entity.countryCode?.let { code ->
            if (code.isNotEmpty()) {
                // World-event entries use the tournament's own name and logo in place of a country
                // name and flag.
                if (code.isWorldEvent()) {
                    countries.add(
                        GGTournamentFilterCountry(
                            id = code,
                            name = entity.name,
                            tournamentName = entity.name,
                            sportId = entity.sportId,
                            count = entity.count,
                            image = entity.logo ?: "",
                            tournaments = listOf(entity),
                            false
                        )
                    )
                } else {
                    val fixCode = code.fixCountryCodes()
                    // If no flag URL is found for the code, the tournament is left out of the
                    // filter entirely.
                    ECountry.getCountryFlagUrlByCode(fixCode, EFlagType.Icon)?.let { flagUrl ->
                        countries.add(
                            GGTournamentFilterCountry(
                                id = fixCode,
                                name = ECountry.getCountryDisplayNameByCode(fixCode) ?: "",
                                tournamentName = entity.name,
                                sportId = entity.sportId,
                                count = entity.count,
                                image = flagUrl,
                                tournaments = listOf(entity),
                                false
                            )
                        )
                    }
                }
            }
        }
    }
    // One entry is added per tournament, so several tournaments from the same country are merged
    // here.
    return countries.collapseCountries()
}

fun List<GGTournamentFilterCountry>.sortCountry(
    sportId: String,
    userCountry: ECountry? = null
): List<GGTournamentFilterCountry> {
    // Only sports that have a table are reordered, and any other sportId returns the list
    // unchanged. userCountry matters only for the country-sorted sports.
    return when {
        sportId == EGGSportType.FOOTBALL.id ->
            sortByCountry(TOURNAMENT_FOOTBALL, userCountry)

        sportId == EGGSportType.ICE_HOCKEY.id ->
            sortByCountry(TOURNAMENT_ICE_HOCKEY, userCountry)

        sportId == EGGSportType.BASKETBALL.id ->
            sortByCountry(TOURNAMENT_BASKETBALL, userCountry)

        sportId == EGGSportType.VOLLEYBALL.id ->
            sortByCountry(TOURNAMENT_VOLLEYBALL, userCountry)

        sportId == EGGSportType.TABLE_TENNIS.id ->
            sortByCountry(TOURNAMENT_TABLE_TENNIS, userCountry)

        sportId == EGGSportType.HANDBALL.id ->
            sortByCountry(TOURNAMENT_HANDBALL, userCountry)

        sportId == EGGSportType.TENNIS.id ->
            sortByEventsType(TOURNAMENT_TENNIS)

        else -> this
    }
}


/**
 * Keeps the order of first appearance. Two entries merge when they share sportId and either id or
 * name. The first entry keeps its name, image and tournamentName. The counts are summed, so 3 and
 * 5 give 8, and the tournament lists are combined with mergeList.
 */
private fun List<GGTournamentFilterCountry>.collapseCountries(): List<GGTournamentFilterCountry> {
    val collapseCountries = arrayListOf<GGTournamentFilterCountry>()
    forEach { country ->
        val index = collapseCountries.indexOfFirst {
            (it.id == country.id || it.name == country.name) && it.sportId == country.sportId
        }
        if (index == -1) {
            collapseCountries.add(country)
        } else {
            collapseCountries[index] = collapseCountries[index].copy(
                count = collapseCountries[index].count + country.count,
                tournaments = collapseCountries[index].tournaments.mergeList(country.tournaments)
            )
        }
    }
    return collapseCountries
}

private fun List<GGTournamentFilterCountry>.sortByEventsType(events: List<String>): List<GGTournamentFilterCountry> {
    // Sorts by score, highest first. A name containing a keyword scores Int.MAX_VALUE minus the
    // keyword's index; any other name scores its count. Keyword tournaments therefore lead unless
    // a count comes close to Int.MAX_VALUE.
    return sortedWith { first, last ->
        val firstScore = if (events.firstOrNull { item ->
                first.tournamentName.contains(item, true)
            } != null) {
            first.tournamentName.calculatePriorityName(events)
        } else {
            first.count
        }
        val lastScore = if (events.firstOrNull { item ->
                last.tournamentName.contains(item, true)
            } != null) {
            last.tournamentName.calculatePriorityName(events)
        } else {
            last.count
        }
        // The arguments are swapped so that higher scores sort first; Wimbledon (Int.MAX_VALUE -
        // 2) comes before a US match (Int.MAX_VALUE - 3).
        compareValues(lastScore, firstScore)
    }
}

// World events first, then priority countries in list order, then the rest by name.
private fun List<GGTournamentFilterCountry>.sortByCountry(
    countryCodes: List<SortCountry>,
    userCountry: ECountry? = null
): List<GGTournamentFilterCountry> {
    // For a Brazilian user, BR takes index 0 and every other country moves down one place.
    val codes = if (userCountry == ECountry.BRAZIL) {
        listOf(BRAZIL) + countryCodes
    } else {
        countryCodes
    }
    val countries = arrayListOf<GGTournamentFilterCountry>()
    // World events come first, with the largest count first.
    countries.addAll(
        filter { it.id.isWorldEvent() }.sortedByDescending { it.count }
    )
    // isPriorityEvent uses the same match rule as calculatePriorityCountry, so every id here has
    // an index of at least 0 and its score does not wrap. For ice hockey, US at index 1 scores
    // Int.MAX_VALUE - 1 and sorts after RU.
    countries.addAll(
        filter { !it.id.isWorldEvent() && it.isPriorityEvent(codes) }
            .sortedByDescending { it.id.calculatePriorityCountry(codes) }
    )
    // All remaining countries follow, sorted by name in String's natural, case-sensitive order.
    countries.addAll(
        filter { !it.id.isWorldEvent() && !it.isPriorityEvent(codes) }
            .sortedBy { it.name }
    )
    return countries
}

private fun GGTournamentFilterCountry.isPriorityEvent(countryCodes: List<SortCountry>): Boolean =
    countryCodes.any {
        // This is a case-insensitive substring test on the id, so an id that holds either code
        // anywhere counts as a priority country.
        this.id.contains(it.nameAlpha2, true) || this.id.contains(it.nameAlpha3, true)
    }

private fun String.isWorldEvent(): Boolean =
    WORLD_TAG.any { this.contains(it, true) }

/**
 * Any code containing GB, in any case and with extra characters around it, becomes plain GB, so
 * its flag lookup and merging all use one id.
 */
private fun String.fixCountryCodes(): String {
    return if (this.contains("GB", true)) {
        "GB"
    } else {
        this
    }
}

/**
 * This works the opposite way to calculatePriorityName: the list item must contain the receiver,
 * and an earlier item gives a higher score.
 */
private fun String.calculatePriority(ids: List<String>): Int {
    val index = ids.indexOfFirst { it.contains(this, true) }
    return Int.MAX_VALUE - index
}

/**
 * Callers first check that some id is a substring of the receiver, which keeps the index at 0 or
 * above.
 */
private fun String.calculatePriorityName(ids: List<String>): Int {
    val index = ids.indexOfFirst { this.contains(it, true) }
    return Int.MAX_VALUE - index
}

private fun String.calculatePriorityCountry(ids: List<SortCountry>): Int {
    // The match direction is the same as in isPriorityEvent: the id must contain the code, so an
    // id like "RU-1" gets the index of "RU", and "US" does not match "RUS".
    val index = ids.indexOfFirst {
        this.contains(it.nameAlpha2, true) || this.contains(it.nameAlpha3, true)
    }
    return Int.MAX_VALUE - index
}
