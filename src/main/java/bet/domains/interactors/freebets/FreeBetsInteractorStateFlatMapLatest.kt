/*
 * Emits a given state first and then every state of the matches detail flow for the fixed profile,
 * data and sports.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.core_models.room.SportEntity
import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

class FreeBetsInteractorStateFlatMapLatest(
    private val interactor: FreeBetsInteractor,
    private val profileData: ProfileAuthData,
    private val data: FreeBetsInteractor.FreeBetData,
    private val sports: List<SportEntity>
) {
    suspend operator fun invoke(
        collector: FlowCollector<FreeBetState>,
        state: FreeBetState
    ) {
        // onStart puts the passed state ahead of anything getMatchesDetail yields, so collectors
        // see it at once; emitAll returns only when that detail flow completes.
        collector.emitAll(
            interactor.getMatchesDetail(profileData, data, sports)
                .onStart { emit(state) }
        )
    }
}
