/*
 * A cold flow of free bet data: each collect subscribes to the upstream language flow and, per
 * language value, emits fresh data through a mapper holding the selected free bet.
 */
package bet.domains.interactors.freebets

import bet.core.ELanguages
import bet.data.model.bets.FreebetItemData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeBetsInteractorSelectedFreeBetFlow(
    private val upstream: Flow<ELanguages?>,
    private val interactor: FreeBetsInteractor,
    private val selectedFreeBet: FreebetItemData?
) : Flow<FreeBetsInteractor.FreeBetData> {
    /**
     * A new mapper is built per collection, so the selection given at construction applies to
     * every emission.
     */
    override suspend fun collect(collector: FlowCollector<FreeBetsInteractor.FreeBetData>) {
        upstream.collect(
            FreeBetsInteractorSelectedFreeBetMapper(
                collector = collector,
                interactor = interactor,
                selectedFreeBet = selectedFreeBet
            )
        )
    }
}
