/*
 * Builds and orders the country filter entries for a sport's tournament list. mapToCountries turns
 * categories into country entries, resolving codes through CountryCode, and then merges duplicates
 * with collapseCountries. sortCountry orders those entries. For country-based sports it puts world
 * entries first by count, then the sport's listed countries in list order, then the rest
 * alphabetically. Tennis is ranked by keywords in the tournament name instead. In each top-level
 * table, an earlier position means a higher rank.
 */
package bet.vulkan.domains.interactors.sport

import bet.core.ECountry
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.model.mathes.GGTournamentFilterCountry
import bet.vulkan.utils.mergeList

import com.neovisionaries.i18n.CountryCode

import java.util.Locale

/**
 * A code counts as worldwide when it contains either tag anywhere, ignoring case, not only when it
 * equals the tag.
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
    EGGSportType.FORTNITE.id
)

/**
 * Prepended to a sport's country table for Brazilian users, so Brazil outranks every other listed
 * country.
 */
private val BRAZIL = SortCountry("BR", "BRA")
/**
 * Position in each country table is the rank: index 0 gets the highest key in
 * calculatePriorityCountry.
 */
private val TOURNAMENT_FOOTBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("GB", "GBR"),
    SortCountry("ES", "ESP"),
    SortCountry("DE", "DEU"),
    SortCountry("IT", "ITA"),
    SortCountry("FR", "FRA")
)
private val TOURNAMENT_ICE_HOCKEY = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("US", "USA"),
    SortCountry("BY", "BLR"),
    SortCountry("KZ", "KAZ"),
    SortCountry("FI", "FIN"),
    SortCountry("SE", "SWE"),
    SortCountry("CH", "CHE"),
    SortCountry("UA", "UKR")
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
    SortCountry("FR", "FRA")
)
private val TOURNAMENT_VOLLEYBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("BY", "BLR"),
    SortCountry("KZ", "KAZ"),
    SortCountry("US", "USA"),
    SortCountry("PL", "POL"),
    SortCountry("ES", "ESP"),
    SortCountry("IT", "ITA"),
    SortCountry("TR", "TUR")
)
private val TOURNAMENT_TABLE_TENNIS = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("UA", "UKR")
)
private val TOURNAMENT_HANDBALL = arrayListOf(
    SortCountry("RU", "RUS"),
    SortCountry("HU", "HUN"),
    SortCountry("DE", "DEU"),
    SortCountry("DK", "DNK"),
    SortCountry("ES", "ESP"),
    SortCountry("FR", "FRA"),
    SortCountry("NO", "NOR"),
    SortCountry("PL", "POL")
)
/**
 * A tennis name is ranked by the first keyword it contains, so an earlier keyword wins even when a
 * later one also matches.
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
    "UTR"
)


    /**
     * Skips categories with a null or empty code and drops codes CountryCode cannot resolve, so
     * the result can be shorter than the input. Each entry starts unselected, holding its single
     * tournament, until merging.
     */
    fun List<GGCategoryTournament>.mapToCountries(): List<GGTournamentFilterCountry> {
        val list = arrayListOf<GGTournamentFilterCountry>()
        forEach { item ->
            when {
                item.countryCode.isNullOrEmpty() -> {}
                // Worldwide entries keep the raw code as id and use the category's own name and
                // logo, since no ISO country resolves them.
                item.countryCode.isWorldEvent() -> {
                    list.add(
                        GGTournamentFilterCountry(
                            id = item.countryCode,
                            name = item.name,
                            tournamentName = item.name,
                            sportId = item.sportId,
                            count = item.count,
                            flag = item.logo.orEmpty(),
                            tournaments = listOf(item),
                            isSelected = false
                        )
                    )
                }
                else -> {
                    // The false argument makes the lookup case-insensitive. The code is normalised
                    // before lookup, and the same normalised code is stored as the id.
                    val code = CountryCode.getByCode(item.countryCode.fixCountryCodes(), false)
                    if (code != null) {
                        // The name is the country's display name in the default locale. The
                        // flagcdn image is keyed by the lowercase two-letter code, so GB yields
                        // gb.png.
                        list.add(
                            GGTournamentFilterCountry(
                                id = item.countryCode.fixCountryCodes(),
                                name = code.toLocale().displayCountry,
                                tournamentName = item.name,
                                sportId = item.sportId,
                                count = item.count,
                                flag = "https://flagcdn.com/w40/${
                                    code.alpha2.lowercase(
                                        Locale.getDefault()
                                    )
                                }.png",
                                tournaments = listOf(item),
                                isSelected = false
                            )
                        )
                    }
                }
            }
        }
        // Several categories from one country end up as a single entry after this call.
        return list.collapseCountries()
    }

    /**
     * Sports without a rule, including any unknown sportId, get the receiver back unchanged.
     * userCountry matters only to the country-based branches.
     */
    fun List<GGTournamentFilterCountry>.sortCountry(
        sportId: String,
        userCountry: ECountry? = null
    ): List<GGTournamentFilterCountry> {
        return when (sportId) {
            EGGSportType.FOOTBALL.id -> {
                sortByCountry(TOURNAMENT_FOOTBALL, userCountry)
            }
            EGGSportType.ICE_HOCKEY.id -> {
                sortByCountry(TOURNAMENT_ICE_HOCKEY, userCountry)
            }
            EGGSportType.BASKETBALL.id -> {
                sortByCountry(TOURNAMENT_BASKETBALL, userCountry)
            }
            EGGSportType.VOLLEYBALL.id -> {
                sortByCountry(TOURNAMENT_VOLLEYBALL, userCountry)
            }
            EGGSportType.TABLE_TENNIS.id -> {
                sortByCountry(TOURNAMENT_TABLE_TENNIS, userCountry)
            }
            EGGSportType.HANDBALL.id -> {
                sortByCountry(TOURNAMENT_HANDBALL, userCountry)
            }
            EGGSportType.TENNIS.id -> {
                // Tennis ignores userCountry and orders by tournament name keywords.
                sortByEventsType(TOURNAMENT_TENNIS)
            }
            else -> {
                this
            }
        }
    }

    /**
     * Searches the list being built, so each input is compared only with entries already kept,
     * which is quadratic overall. Two entries merge when they share sportId and either id or name.
     * The first entry keeps its position, the counts add up and the tournament lists are joined by
     * mergeList; for example, GB with 3 and GB with 4 become one GB with 7.
     */
    private fun List<GGTournamentFilterCountry>.collapseCountries() = buildList {
        this@collapseCountries.forEach {
            val position = indexOfFirst { item ->
                (item.id == it.id || item.name == it.name) && item.sportId == it.sportId
            }

            if (position == -1) {
                this.add(it)
            } else {
                this[position] = this[position].copy(
                    count = this[position].count + it.count,
                    tournaments = this[position].tournaments.mergeList(it.tournaments)
                )
            }
        }
    }

    private fun List<GGTournamentFilterCountry>.sortByEventsType(events: List<String>)
    : List<GGTournamentFilterCountry> {
        // Keyword matches get a key near Int.MAX_VALUE, which puts them above entries ranked by
        // plain count unless a count is that large. sortedByDescending is stable, so ties keep
        // their input order.
        return this.sortedByDescending {
            if (events.any { item -> it.tournamentName.contains(item, ignoreCase = true) }) {
                it.tournamentName.calculatePriorityName(events)
            } else {
                it.count
            }
        }
    }

    /**
     * Splits the list into three disjoint groups using the world and priority tests, so every
     * entry appears exactly once. World entries come first by count descending, then listed
     * countries by table rank, then the rest by name ascending.
     */
    private fun List<GGTournamentFilterCountry>.sortByCountry(
        ids: List<SortCountry>,
        userCountry: ECountry? = null
    ): List<GGTournamentFilterCountry> {
        var countryCodes = ids
        // Only Brazil changes the table; every other user country uses the sport's list as is.
        if (userCountry == ECountry.BRAZIL) {
            countryCodes = arrayListOf(BRAZIL) + countryCodes
        }
        val sortedList = arrayListOf<GGTournamentFilterCountry>()
        sortedList.addAll(
            filter { it.id.isWorldEvent() }
                .sortedByDescending { it.count }
        )
        sortedList.addAll(
            filter {
                // For football, RU at index 0 gets MAX_VALUE and ES at index 2 gets MAX_VALUE - 2,
                // so RU comes first. For a Brazilian user, BR takes index 0 and RU shifts to index
                // 1.
                !it.id.isWorldEvent() && it.isPriorityEvent(countryCodes)
            }.sortedByDescending { it.id.calculatePriorityCountry(countryCodes) }
        )
        sortedList.addAll(
            filter {
                !it.id.isWorldEvent() && !it.isPriorityEvent(countryCodes)
            }.sortedBy { it.name }
        )
        return sortedList
    }

    /**
     * Matches by substring on either code form, ignoring case, so an id that merely contains a
     * listed code also counts.
     */
    private fun GGTournamentFilterCountry.isPriorityEvent(countryCodes: List<SortCountry>)
    : Boolean {
        return countryCodes.any {
            this.id.contains(it.nameAlpha2, ignoreCase = true) ||
                this.id.contains(it.nameAlpha3, ignoreCase = true)
        }
    }

    private fun String.isWorldEvent() = WORLD_TAG.any {
        this.contains(
            it,
            ignoreCase = true
        )
    }

    /**
     * Any code containing GB collapses to plain GB, so those variants resolve to one country and
     * merge into one entry.
     */
    private fun String.fixCountryCodes(): String {
        return when {
            this.contains("GB", ignoreCase = true) -> "GB"
            else -> this
        }
    }

    // The earlier the first match in the list, the higher the returned priority
    private fun String.calculatePriority(ids: List<String>): Int {
        return ids.indexOfFirst { it.contains(this, ignoreCase = true) }
            .let { Integer.MAX_VALUE - it }
    }

    /**
     * Called only after a keyword match is confirmed. With no match, indexOfFirst would return -1,
     * and MAX_VALUE minus -1 would wrap to Int.MIN_VALUE.
     */
    private fun String.calculatePriorityName(events: List<String>): Int {
        return events.indexOfFirst { this.contains(it, ignoreCase = true) }
            .let { Integer.MAX_VALUE - it }
    }

    /**
     * Uses the same test as isPriorityEvent, so for entries that passed it the index is never -1
     * and the key stays positive.
     */
    private fun String.calculatePriorityCountry(ids: List<SortCountry>): Int {
        return ids.indexOfFirst {
            this.contains(it.nameAlpha2, ignoreCase = true) ||
                this.contains(it.nameAlpha3, ignoreCase = true)
        }.let { Integer.MAX_VALUE - it }
    }
