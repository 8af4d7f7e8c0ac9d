package bet.domains.interactors.freebets

import bet.core_models.OddFormat
import bet.core_models.entity.BetEntity
import bet.core_models.favorite.FavoriteEntity
import bet.core_models.matches.IMatchMarker
import bet.domains.mappers.applyFavorite
import bet.domains.mappers.applyOdds
import bet.ui.state.FreeBetState

/**
 * Builds the final state from a base snapshot. Odds are applied before favorites, and isHaveOdds is
 * true only when the bet list is non-empty.
 */
internal class FreeBetsInteractorGetMatchesDetailCombiner(private val bets: FreeBetState.FreeBets) :
    suspend (List<IMatchMarker>, List<FavoriteEntity>, List<BetEntity>, OddFormat) -> FreeBetState.FreeBets {
    /**
     * The base state's other fields are kept through copy.
     */
    override suspend fun invoke(
        matches: List<IMatchMarker>,
        favorites: List<FavoriteEntity>,
        odds: List<BetEntity>,
        oddFormat: OddFormat,
    ): FreeBetState.FreeBets = bets.copy(
        matches = matches.applyOdds(odds).applyFavorite(favorites),
        oddFormat = oddFormat,
        isHaveOdds = odds.isNotEmpty()
    )
}
