package bet.domains.mappers

import bet.R
import bet.core.ECountry
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.enums.EGGSportType
import bet.core_models.room.SportEntity
import bet.data.model.caregories.GGCategoryTournament
import bet.data.model.caregories.GGTopTournament
import bet.source.addDomainForFiles
import web.betting.CategorizerQuery
import web.betting.GetFeatureTournamentCountQuery
import web.cms.BettingSettingQuery

internal fun List<CategorizerQuery.Categorizer>.mapToTournament(): List<GGCategoryTournament> {
    return map { category ->
        val id = category.tournament.value
        category.children.map { it.tournament }.map { children ->
            val meta = children.meta
            GGCategoryTournament(
                tournamentId = children.value,
                sportType = id,
                name = children.name,
                count = children.count,
                country = meta.firstOrNull { it.meta.name == "country_code" }?.meta?.value,
                logo = meta.firstOrNull { it.meta.name == "logo" }?.meta?.value,
                false,
                slug = meta.firstOrNull { it.meta.name == "slug" }?.meta?.value,
            )
        }
    }.flatten()
}

internal fun GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider.mapTopTournament(): GGTopTournament? {
    if (tournament == null) return null
    val top = tournament?.tournamentTop
    return GGTopTournament(
        id = top?.id ?: "",
        sportType = top?.sportId ?: "",
        name = top?.name ?: "",
        count = sportEventCount,
        country = top?.countryCode,
        logo = top?.logo,
        slug = top?.slug ?: "",
    )
}

internal fun CategorizerQuery.Categorizer.mapToCategory(
    sports: List<SportEntity>,
    sportSettings: List<BettingSettingQuery.Sport>,
    isResult: Boolean = false,
): BetCategoryEntity {
    val id = tournament.value
    val sport = sports.find { it.id == id }
    val count = tournament.count
    val sportSetting = sportSettings.find { it.id == id }
    val sportIcon = sportSetting?.iconId.addDomainForFiles()
    return BetCategoryEntity(
        count = count,
        id = id,
        source = sport?.sportNameDefault ?: this.tournament.name,
        nameRes = sport?.nameRes,
        resId = EGGSportType.values().firstOrNull { it.id == id }?.drawableId,
        url = sportIcon,
        isHasLive = if (isResult) false else {
            // Live is true only when the live_events_count meta parses to an integer above zero; a
            // missing or non-numeric value counts as zero.
            this.tournament.meta.firstOrNull { it.meta.name == "live_events_count" }?.meta?.value?.toIntOrNull()
                ?: 0 > 0
        },
    )
}

/**
 * Prepends an "All" entry whose count is the sum of the list, e.g. counts 3 and 5 give 8. A null
 * list yields just that entry with count 0.
 */
internal fun List<BetCategoryEntity>?.addAllItem(): List<BetCategoryEntity> {
    val list = if (this.isNullOrEmpty()) emptyList() else this
    return listOf(
        BetCategoryEntity(
            count = list.sumOf { it.count },
            id = "",
            source = "All",
            nameRes = R.string.sports__all,
            resId = R.drawable.ic_all_games
        )
    ) + list
}

internal fun List<BetCategoryEntity>?.addTopTournament(): List<BetCategoryEntity> {
    val list = if (this.isNullOrEmpty()) emptyList() else this
    return listOf(
        BetCategoryEntity(
            count = list.sumOf { it.count },
            id = "tournament_type_id",
            source = "Featured",
            nameRes = R.string.sports__feature,
            resId = R.drawable.ic_featured
        )
    ) + list
}

internal fun List<BetCategoryEntity>?.addBrazilFootball(country: ECountry): List<BetCategoryEntity> {
    val list = if (this.isNullOrEmpty()) emptyList() else this
    // For any country but Brazil the list comes back unchanged, with no extra entry.
    if (country != ECountry.BRAZIL) return list
    return listOf(
        BetCategoryEntity(
            count = list.sumOf { it.count },
            id = "brazil_football_id",
            source = "BrazilSoccer",
            nameRes = R.string.sports__brazil_soccer,
            resId = R.drawable.ic_brazil_soccer
        )
    ) + list
}
