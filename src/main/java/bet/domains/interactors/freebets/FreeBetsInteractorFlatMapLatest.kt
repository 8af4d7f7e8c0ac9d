/*
 * Forwards every state of the free bet matches flow into the collector, with the profile and
 * sports fixed at construction and only the free bet data changing per call.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.core_models.room.SportEntity
import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FreeBetsInteractorFlatMapLatest(
    private val interactor: FreeBetsInteractor,
    private val profileData: ProfileAuthData,
    private val sports: List<SportEntity>
) {
    suspend operator fun invoke(
        collector: FlowCollector<FreeBetState>,
        data: FreeBetsInteractor.FreeBetData
    ) {
        // emitAll suspends until the inner flow completes, so this call returns only when that
        // flow ends or is cancelled.
        collector.emitAll(interactor.getFreeBetMatchesFlow(data, profileData, sports))
    }
}
