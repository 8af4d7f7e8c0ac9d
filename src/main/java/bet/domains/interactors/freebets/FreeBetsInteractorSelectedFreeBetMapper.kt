/*
 * For each language value, fetches the free bet data again and emits it with its current selection
 * set; the language value itself is never read.
 */
package bet.domains.interactors.freebets

import bet.core.ELanguages
import bet.data.model.bets.FreebetItemData
import kotlinx.coroutines.flow.FlowCollector

class FreeBetsInteractorSelectedFreeBetMapper(
    private val collector: FlowCollector<FreeBetsInteractor.FreeBetData>,
    private val interactor: FreeBetsInteractor,
    private val selectedFreeBet: FreebetItemData?
) : FlowCollector<ELanguages?> {
    override suspend fun emit(value: ELanguages?) {
        // getFreeBets runs on every upstream emission, so each language change triggers a new
        // fetch.
        val data = interactor.getFreeBets()
        // Keeps the selected free bet, otherwise falls back to the first one available.
        val freeBetData = data.copy(
            current = selectedFreeBet ?: data.freeBets.firstOrNull()
        )

        // If no bet was selected and the list is empty, current is null.
        collector.emit(freeBetData)
    }
}
