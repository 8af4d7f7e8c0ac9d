package bet.viewmodel

import bet.core_models.auth.AuthStateData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

// The sign-out flow's element type is erased; it is forwarded as-is to the collector.
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emitSignOutFlow(
    authData: AuthStateData,
    model: MainActivityViewModel,
) {
    // The cast is unchecked, so a wrong T fails only when an element is used, not here.
    emitAll(model.subscribeToSignOut(authData.currentState) as Flow<T>)
}
