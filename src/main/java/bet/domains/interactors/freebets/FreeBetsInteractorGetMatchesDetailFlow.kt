/*
 * A cold flow that, on each collect, wraps the downstream collector in a new page collector and
 * collects the upstream Int values through it. Every collection shares the same Ref box, so
 * matches gathered in one collection carry over into the next.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.core_models.matches.IMatchMarker
import bet.core_models.room.SportEntity
import bet.ui.state.FreeBetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FreeBetsInteractorGetMatchesDetailFlow(
    private val upstream: Flow<Int>,
    private val interactor: FreeBetsInteractor,
    private val data: FreeBetsInteractor.FreeBetData,
    private val accumulatorMatches: Ref.ObjectRef<List<IMatchMarker>>,
    private val profileData: ProfileAuthData,
    private val sports: List<SportEntity>,
) : Flow<FreeBetState.FreeBets> {
    override suspend fun collect(collector: FlowCollector<FreeBetState.FreeBets>) {
        upstream.collect(
            FreeBetsInteractorGetMatchesDetailCollector(collector, interactor, data, accumulatorMatches, profileData, sports)
        )
    }
}
