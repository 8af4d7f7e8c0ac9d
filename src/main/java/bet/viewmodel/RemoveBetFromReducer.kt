/*
 * Removes the bet's match from the betting reducer; a null bet does nothing.
 */
package bet.viewmodel

import bet.core_models.entity.BetEntity

internal suspend fun removeBetFromReducer(
    bet: BetEntity?,
    model: MainActivityViewModel,
) {
    bet?.let { model.bettingReducer.removeBet(it.matchId) }
}
