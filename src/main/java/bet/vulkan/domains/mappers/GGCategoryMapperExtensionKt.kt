package bet.vulkan.domains.mappers

import bet.core.ECountry
import bet.core_models.categories.BetCategoryEntity
import bet.source.addDomainForFiles
import bet.vulkan.R
import bet.vulkan.data.enums.EGGSportType
import bet.vulkan.data.model.caregories.GGCategoryTournament
import bet.vulkan.data.model.caregories.GGTopTournament
import bet.vulkan.room.entity.SportEntity
import web.betting.CategorizerQuery
import web.betting.GetFeatureTournamentCountQuery
import web.cms.BettingSettingQuery

/**
 * Maps a list of categorizer tournaments into a flat list of [GGCategoryTournament].
 *
 * @return List of mapped tournament items.
 */
fun List<CategorizerQuery.Categorizer>.mapToTournament(): List<GGCategoryTournament> {
    return ArrayList<GGCategoryTournament>().apply {
        this@mapToTournament.forEach { sport ->
            val sportId = sport.tournament.value
            // Each child tournament is flattened into one item that keeps the parent's value as
            // its sport id.
            sport.children.forEach { child ->
                val tournament = child.tournament
                // The first meta entry with this name wins; the value is null when the tag is
                // absent.
                val countryCode = tournament.meta.find { it.meta.name == "country_code" }?.meta?.value
                val logo = tournament.meta.find { it.meta.name == "logo" }?.meta?.value
                add(
                    GGCategoryTournament(
                        id = tournament.value,
                        sportId = sportId,
                        name = tournament.name,
                        count = tournament.count,
                        countryCode = countryCode,
                        logo = logo
                    )
                )
            }
        }
    }
}

/**
 * Maps a featured tournament provider into a [GGTopTournament] object.
 *
 * @return Mapped top tournament or null if the tournament is missing.
 */
fun GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider.mapTopTournament(): GGTopTournament? {
    // Only a missing tournament gives null; a tournament without tournamentTop still maps, with
    // empty id, sport id, name and slug.
    if (tournament == null) return null
    return GGTopTournament(
        id = tournament?.tournamentTop?.id ?: "",
        sportId = tournament?.tournamentTop?.sportId ?: "",
        name = tournament?.tournamentTop?.name ?: "",
        count = sportEventCount,
        countryCode = tournament?.tournamentTop?.countryCode,
        logo = tournament?.tournamentTop?.logo,
        slug = tournament?.tournamentTop?.slug ?: ""
    )
}

/**
 * Maps a sport [CategorizerQuery.Categorizer] object into a [BetCategoryEntity].
 *
 * @param sports List of available [SportEntity] objects.
 * @param sportSettings List of sport settings used for icons.
 * @param isResult Whether this categorizer is for results; results are never marked live.
 * @return Mapped [BetCategoryEntity] for UI usage.
 */
fun CategorizerQuery.Categorizer.mapToCategory(
    sports: List<SportEntity>,
    sportSettings: List<BettingSettingQuery.Sport>,
    isResult: Boolean = false
): BetCategoryEntity {
    val sportId = tournament.value
    val categorizer = sports.find { it.id == sportId }
    val count = tournament.count
    val sport = sportSettings.find { it.id == sportId }
    // The icon path comes from the matching sport setting; with no setting the null id is passed
    // on as is.
    val icon = sport?.iconId.addDomainForFiles()

    // A missing, non-numeric or zero "live_events_count" meta all count as not live; for example
    // "3" gives true while "abc" or "0" gives false.
    val isLive = if (isResult) false
    else tournament.meta.find { it.meta.name == "live_events_count" }?.meta?.value?.toIntOrNull()
        ?.let { it > 0 }
        ?: false

    return BetCategoryEntity(
        count = count,
        sportId = sportId,
        name = categorizer?.sportNameDefault ?: "",
        sportNameRes = categorizer?.nameRes,
        iconRes = EGGSportType.values().find { it.id == sportId }?.drawableId,
        icon = icon,
        isLive = isLive
    )
}

/**
 * Adds an "All" category at the beginning of the sport list.
 * "All" is a synthetic category that aggregates all sports.
 *
 * @return List with "All" category added.
 */
fun List<BetCategoryEntity>?.addAllItem(): List<BetCategoryEntity> {
    // A null or empty receiver both become an empty list, so the synthetic item is still added
    // with a count of zero.
    val listNotNull = if (isNullOrEmpty()) emptyList() else this
    // The "All" count is the sum of every sport's count, for example 12 + 30 gives 42.
    val allCount = listNotNull.sumOf { it.count }
    return listOf(
        BetCategoryEntity(
            count = allCount,
            sportId = "", // Empty ID signifies "All"
            name = "All",
            sportNameRes = R.string.sports__all,
            iconRes = R.drawable.ic_all_games,
            icon = null,
            isLive = false
        )
    ) + listNotNull
}

/**
 * Adds a synthetic "Top Tournaments" category at the beginning of the sport list.
 *
 * @return List with "Featured" category added.
 */
fun List<BetCategoryEntity>?.addTopTournament(): List<BetCategoryEntity> {
    val listNotNull = if (isNullOrEmpty()) emptyList() else this
    return listOf(
        BetCategoryEntity(
            count = listNotNull.sumOf { it.count },
            sportId = "tournament_type_id",
            name = "Featured",
            sportNameRes = R.string.sports__feature,
            iconRes = R.drawable.ic_featured,
            icon = null,
            isLive = false
        )
    ) + listNotNull
}

/**
 * Adds a "Brazil Soccer" category to the beginning of the list if the country is Brazil.
 *
 * @param country Country of current user.
 * @return List with optional Brazil football category.
 */
fun List<BetCategoryEntity>?.addBrazilFootball(
    country: ECountry
): List<BetCategoryEntity> {
    val listNotNull = if (isNullOrEmpty()) emptyList() else this
    // Outside Brazil the list is returned unchanged, but a null receiver still becomes an empty
    // list.
    if (country != ECountry.BRAZIL) return listNotNull
    return listOf(
        BetCategoryEntity(
            count = listNotNull.sumOf { it.count },
            sportId = "brazil_football_id",
            name = "BrazilSoccer",
            sportNameRes = R.string.sports__brazil_soccer,
            iconRes = R.drawable.ic_brazil_soccer,
            icon = null,
            isLive = false,
            isTip = false
        )
    ) + listNotNull
}
