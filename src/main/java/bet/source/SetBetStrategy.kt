/*
 * Persists the strategy's ordinal, so reordering EAcceptStrategy constants changes what saved
 * values mean.
 */
package bet.source

import androidx.datastore.preferences.core.MutablePreferences
import bet.core_models.EAcceptStrategy

internal fun MutablePreferences.setBetStrategy(strategy: EAcceptStrategy) {
    set(DataStoreRepo.BET_STRATEGY_ACCEPTED, strategy.ordinal)
}
