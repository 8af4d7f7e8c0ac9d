/*
 * Turns each upstream Boolean into a free bet state; the Boolean itself is ignored, so every
 * emission is decided only by the fixed data and profile.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.ProfileAuthData
import bet.ui.state.FreeBetState
import kotlinx.coroutines.flow.FlowCollector

class FreeBetsInteractorFreeBetStateMapper(
    private val collector: FlowCollector<FreeBetState>,
    private val data: FreeBetsInteractor.FreeBetData,
    private val profileData: ProfileAuthData
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both a non-empty free bet list and a current selection are needed: two free bets with
        // current null still give Empty.
        val state = if (data.freeBets.isNotEmpty() && data.current != null) {
            FreeBetState.FreeMatchLoading(
                profileData.currencyCode ?: "-",
                data.freeBets,
                data.markets
            )
        } else {
            FreeBetState.Empty
        }

        collector.emit(state)
    }
}
