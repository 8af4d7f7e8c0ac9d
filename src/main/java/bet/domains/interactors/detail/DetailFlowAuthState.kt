/*
 * Suspends for the first authState emission and returns its current user state; an empty flow or a
 * null state yields NO_AUTH.
 */
package bet.domains.interactors.detail

import bet.core_models.auth.EUserState
import bet.source.auth.AuthStateManager

import kotlinx.coroutines.flow.firstOrNull

internal class DetailFlowAuthState {
  suspend operator fun invoke(
    @Suppress("UNUSED_PARAMETER") bettingInitFinish: Boolean
  ): EUserState {
    return AuthStateManager.authState.firstOrNull()?.currentState
      ?: EUserState.NO_AUTH
  }
}
