/*
 * Builds the complete favorite screen state for the selected tab. It reads the stored favorite
 * items to get a count for each type, loads outriders, matches and results through their loaders
 * with retries, then clears the shared force-update flag. Matches and results are grouped by
 * tournament, and outriders are collapsed with the interactor's expand and hide sets. Missing
 * counts are filled from the loaded sizes, and the result is combined with top data, sports,
 * whether any bets exist, the odd format and the locale.
 */
package bet.domains.interactors.favorite

import bet.core.ELanguages
import bet.core_models.OddFormat
import bet.core_models.favorite.EFavoriteType
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.domains.mappers.match.collapseMatchByTournament
import bet.domains.mappers.match.markAsFavorite
import bet.domains.mappers.outriders.collapseItems
import bet.ui.state.FavoriteState
import bet.utils.retryAction
import kotlin.jvm.internal.Ref

internal suspend fun FavoriteInteractor.loadFavoriteState(
    format: OddFormat,
    tab: EFavoriteType,
    forceUpdate: Ref.BooleanRef,
    locale: ELanguages,
): FavoriteState.Data {
    val localFavorites = repo.getFavoriteItems()
    val actionSize = localFavorites.count { item -> item.type == EFavoriteType.ACTION }
    var resultSize = localFavorites.count { item -> item.type == EFavoriteType.RESULT }
    var outridersSize = localFavorites.count { item -> item.type == EFavoriteType.OUTRIDERS }
    // Matches use the ACTION count, held in its own var so that a zero count can be replaced by
    // the loaded size below.
    var matchesSize = actionSize

    // Other tabs are only loaded when there is no locally stored count for them
    val outriders = if (tab == EFavoriteType.OUTRIDERS || outridersSize == 0) {
        retryAction(delayBetweenTry = 3000L) { FavoriteOutridersLoader(this, forceUpdate).invoke() }
    } else emptyList()
    val matches = if (tab == EFavoriteType.ACTION || matchesSize == 0) {
        retryAction(delayBetweenTry = 3000L) { FavoriteMatchesLoader(this, forceUpdate).invoke() }
    } else emptyList()
    val resultEvents = if (tab == EFavoriteType.RESULT || resultSize == 0) {
        retryAction(delayBetweenTry = 3000L) { FavoriteResultEventsLoader(this, forceUpdate).invoke() }
    } else emptyList()
    // Cleared only after all three loads, so every loader run in this call sees the same forced
    // value.
    forceUpdate.element = false

    val newMatches = matches.collapseMatchByTournament().markAsFavorite()
    val newOutriders = outriders.collapseItems(expand, hide)
    val newResults = resultEvents.collapseMatchByTournament()
    // Loaded sizes replace a count only when storage holds none, and they are read from the raw
    // lists before grouping.
    if (resultSize == 0) {
        resultSize = resultEvents.size
    }
    if (outridersSize == 0) {
        outridersSize = outriders.size
    }
    if (matchesSize == 0) {
        matchesSize = matches.size
    }

    val topData = repo.getTopData()
    // NEXT only on the results tab when exactly offset + 20 events came back, e.g. offset 0 with
    // 20 results; any other size gives COMPLETE.
    val paginationIsFinish = if (tab == EFavoriteType.RESULT && resultEvents.size == (offset + 20)) {
        EStatusPagination.NEXT
    } else {
        EStatusPagination.COMPLETE
    }
    return FavoriteState.Data(
        actionEvents = newMatches,
        outridersEvents = newOutriders,
        resultEvents = newResults,
        resultsCount = resultSize,
        outridersCount = outridersSize,
        matchesCount = matchesSize,
        state = tab,
        topData = topData,
        expand = expand,
        hide = hide,
        paginationState = paginationIsFinish,
        sportList = sportDao.getAllItems(),
        isHaveOdds = repo.getBetsItems().isNotEmpty(),
        oddFormat = format,
        locale = locale,
    )
}
