/*
 * A flow that turns each offset from upstream into a MatchWithOffset by handing it to a
 * MatchesMapCollector. Each collect call builds a new collector, but all of them share one
 * accumulatorMatches ref. So a second collection continues from the list left by earlier ones
 * rather than starting empty.
 */
package bet.domains.interactors.sport

import bet.core_models.matches.IMatchMarker
import bet.data.model.mathes.IMatchType
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchesMapFlow(
    private val upstream: Flow<Number>,
    private val tournamentId: String,
    private val interactor: BetsInteractor,
    private val data: BetsInteractor.DateForState.Data,
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
    private val pinnedEvents: List<IMatchType>,
    private val pinnedEventsEsport: List<IMatchType>,
) : Flow<BetsInteractor.MatchWithOffset> {
    /**
     * Runs in the caller's coroutine and returns only when the upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<BetsInteractor.MatchWithOffset>) {
        upstream.collect(
            MatchesMapCollector(
                collector = collector,
                tournamentId = tournamentId,
                interactor = interactor,
                data = data,
                accumulatorMatches = accumulatorMatches,
                pinnedEvents = pinnedEvents,
                pinnedEventsEsport = pinnedEventsEsport
            )
        )
    }

}
