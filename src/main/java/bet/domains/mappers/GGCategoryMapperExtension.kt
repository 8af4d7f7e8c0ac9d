/*
 * Maps categorizer and featured-zone query results into tournament and sport category models, and
 * prepends synthetic entries to category lists. Values come from the query's meta entries looked
 * up by name, plus stored sport records and CMS sport settings matched on the same id.
 */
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

/**
 * Flattens every sport's child tournaments into one list, tagging each with its parent sport's
 * value as sportId.
 */
internal fun List<CategorizerQuery.Categorizer>.mapToTournament(): List<GGCategoryTournament> {
    return map { category ->
        val id = category.tournament.value
        category.children.map { it.tournament }.map { children ->
            val meta = children.meta
            // Country code, logo and slug come from the first meta entry with that name and stay
            // null when there is none.
            GGCategoryTournament(
                id = children.value,
                sportId = id,
                name = children.name,
                count = children.count,
                countryCode = meta.firstOrNull { it.meta.name == "country_code" }?.meta?.value,
                logo = meta.firstOrNull { it.meta.name == "logo" }?.meta?.value,
                false,
                slug = meta.firstOrNull { it.meta.name == "slug" }?.meta?.value,
            )
        }
    }.flatten()
}

internal fun GetFeatureTournamentCountQuery.OnFeaturedZoneTournamentProvider.mapTopTournament(): GGTopTournament? {
    // Returns null when the provider has no tournament; a missing id, sport id, name or slug
    // becomes an empty string, while country code and logo stay null.
    if (tournament == null) return null
    val top = tournament?.tournamentTop
    return GGTopTournament(
        id = top?.id ?: "",
        sportId = top?.sportId ?: "",
        name = top?.name ?: "",
        count = sportEventCount,
        countryCode = top?.countryCode,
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
    // Both the sport entity and the setting are matched on the tournament value; if no sport
    // matches, the name falls back to the tournament's own name.
    val sport = sports.find { it.id == id }
    val count = tournament.count
    val sportSetting = sportSettings.find { it.id == id }
    val sportIcon = sportSetting?.iconId.addDomainForFiles()
    return BetCategoryEntity(
        count = count,
        sportId = id,
        sportName = sport?.getSportNameDefault() ?: this.tournament.name,
        name = sport?.nameRes,
        logo = EGGSportType.values().firstOrNull { it.id == id }?.drawableId,
        logoUrl = sportIcon,
        isLive = if (isResult) false else {
            // The elvis binds before the comparison, so an absent or non-numeric live_events_count
            // counts as 0: "3" gives true, while "0" or "abc" gives false. Result screens always
            // get false.
            this.tournament.meta.firstOrNull { it.meta.name == "live_events_count" }?.meta?.value?.toIntOrNull()
                ?: 0 > 0
        },
    )
}

internal fun List<BetCategoryEntity>?.addAllItem(): List<BetCategoryEntity> {
    // A null or empty receiver yields a single All entry with count 0.
    val list = if (this.isNullOrEmpty()) emptyList() else this
    // The All entry goes first, and its count is the sum of all counts, e.g. counts 5 and 7 give
    // 12.
    return listOf(
        BetCategoryEntity(
            count = list.sumOf { it.count },
            sportId = "",
            sportName = "All",
            name = R.string.sports__all,
            logo = R.drawable.ic_all_games,
            logoUrl = null,
            isLive = false
        )
    ) + list
}

internal fun List<BetCategoryEntity>?.addTopTournament(): List<BetCategoryEntity> {
    val list = if (this.isNullOrEmpty()) emptyList() else this
    // The Featured entry also takes the total of all category counts.
    return listOf(
        BetCategoryEntity(
            count = list.sumOf { it.count },
            sportId = "tournament_type_id",
            sportName = "Featured",
            name = R.string.sports__feature,
            logo = R.drawable.ic_featured,
            logoUrl = null,
            isLive = false
        )
    ) + list
}

internal fun List<BetCategoryEntity>?.addBrazilFootball(country: ECountry): List<BetCategoryEntity> {
    val list = if (this.isNullOrEmpty()) emptyList() else this
    // For any other country the list comes back unchanged, with null turned into an empty list.
    if (country != ECountry.BRAZIL) return list
    return listOf(
        BetCategoryEntity(
            count = list.sumOf { it.count },
            sportId = "brazil_football_id",
            sportName = "BrazilSoccer",
            name = R.string.sports__brazil_soccer,
            logo = R.drawable.ic_brazil_soccer,
            logoUrl = null,
            isLive = false
        )
    ) + list
}
