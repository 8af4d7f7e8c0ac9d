package bet.ui.fragments.detailmatch

import bet.core_models.auth.AuthStateData
import bet.core_models.auth.EUserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each auth state emission to its current user state.
class UserStateMapFlow(private val source: Flow<AuthStateData>) : Flow<EUserState> {
    /**
     * Each collect starts a fresh collection of the source, so a cold source restarts per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<EUserState>) {
        source.collect(UserStateMapCollector(collector))
    }
}
