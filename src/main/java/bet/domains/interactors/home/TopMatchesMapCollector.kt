/*
 * Turns each odd format emitted upstream into one loaded top-matches state: pinned events are
 * fetched, all events are fetched with pinned ids removed and trimmed to fit TOP_MATCHES_SIZE,
 * then sports are fetched before a Success state goes to the wrapped collector.
 */
package bet.domains.interactors.home

import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.data.repositories.home.IHomeRepository.Companion.TOP_MATCHES_SIZE
import bet.ui.fragments.home.HomeContract
import kotlinx.coroutines.flow.FlowCollector

// Builds the top matches: pinned events first, then other events up to ten in total.
internal class TopMatchesMapCollector(
    private val downstream: FlowCollector<HomeContract.TopMatchesState>,
    private val interactor: HomeInteractor,
) : FlowCollector<OddFormat> {
    override suspend fun emit(value: OddFormat) {
        // A null pinned result counts as none, so general events fill the whole list.
        val pinnedMatches = interactor.homeRepository.requestPinnedEvents() ?: emptyList()
        val allMatches = interactor.homeRepository.getEvents(
            type = EBetFilter.ALL, sportId = "", offset = 0
        )
        val otherMatches = allMatches
            .filter { m -> pinnedMatches.none { it.getItemId() == m.getItemId() } }
        // Room left is the limit minus the pinned count; e.g. a limit of 10 with 3 pinned keeps
        // the first 7 other events, while fewer others are kept whole.
        val limitedMatches = if (otherMatches.size >= TOP_MATCHES_SIZE - pinnedMatches.size) {
            otherMatches.subList(0, TOP_MATCHES_SIZE - pinnedMatches.size)
        } else {
            otherMatches
        }
        val result = pinnedMatches + limitedMatches

        val sports = interactor.homeRepository.getSports() ?: emptyList()

        downstream.emit(
            HomeContract.TopMatchesState(
                processState = HomeContract.ProcessState.Success,
                matches = result,
                oddFormat = value,
                "",
                sportList = sports,
            )
        )
    }
}
