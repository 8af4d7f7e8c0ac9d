/*
 * Rebuilds the favorites screen from fresh repository reads and returns the result as a copy of
 * the current Data. It reloads the ACTION matches and the outriders, and reloads RESULT matches
 * only when the RESULT tab is active. It also fetches banners for the data's locale, recounts each
 * group, sets the pagination status and records whether the bets list is empty.
 */
package bet.vulkan.domains.interactors.favorite

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.outriders.collapseItems
import bet.ui.state.FavoriteState

import data.enums.EFavoriteType
import bet.domains.interactors.favorite.FavoriteInteractor

data class FavoriteInteractorRefresh(
    val interactor: FavoriteInteractor,
    val isBackground: Boolean
) {
    suspend operator fun invoke(data: FavoriteState.Data): FavoriteState {
        val matchListUpdate =
            interactor.repo.getData(EFavoriteType.ACTION, 0, true, isBackground)
                .collapseMatchByTournament()

        val outridersListUpdate = interactor.repo.getDataOutriders(true, isBackground)
            .collapseItems(data.expand, data.hide)

        // On any other tab the existing resultEvents are reused as they are, so no result request
        // is made.
        val resultEvent = when (data.state) {
            EFavoriteType.RESULT -> {
                interactor.repo.getData(EFavoriteType.RESULT, 0, true, isBackground)
                    .collapseMatchByTournament()
            }
            else -> data.resultEvents
        }

        val banners = interactor.bannerRepo.requestBanners(locale = data.locale)

        // Each count is taken from the list that is stored below, so the counts and the displayed
        // lists come from the same data.
        val resultCount = interactor.getCountMatches(resultEvent)
        val matchCount = interactor.getCountMatches(matchListUpdate)
        val outridersCount = interactor.getCountOutriders(outridersListUpdate)

        return data.copy(
            matches = matchListUpdate,
            outriders = outridersListUpdate,
            resultEvents = resultEvent,
            outriderCount = outridersCount,
            matchesCount = matchCount,
            resultCount = resultCount,
            paginationResult = if (data.state == EFavoriteType.RESULT) EStatusPagination.NEXT else EStatusPagination.COMPLETE,
            banners = banners,
            isBetEmpty = interactor.repo.getBetsItems().isEmpty()
        )
    }
}
