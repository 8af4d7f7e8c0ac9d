/*
 * A cold flow of free bet states: each collect subscribes to the upstream Boolean flow and turns
 * each of its values into a state through a mapper bound to the fixed data and profile.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeBetsInteractorFreeBetStateFlow(
    private val upstream: Flow<Boolean>,
    private val data: FreeBetsInteractor.FreeBetData,
    private val profileData: ProfileAuthData
) : Flow<FreeBetState> {
    /**
     * A new mapper is built per collection, so separate collectors share no mapper instance.
     */
    override suspend fun collect(collector: FlowCollector<FreeBetState>) {
        upstream.collect(
            FreeBetsInteractorFreeBetStateMapper(
                collector = collector,
                data = data,
                profileData = profileData
            )
        )
    }

}
