/*
 * Bundles the user's odd format, auth state, balance and favorite markets into one immutable
 * value, where favorites may be null.
 */
package bet.data.model.detail

import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.data.model.markets.FavoriteMarkets
import bet.ui.state.UserBalanceState

data class DetailMatchUserSettings(
    val odd: OddFormat,
    val auth: EUserState,
    val balance: UserBalanceState,
    val favorites: FavoriteMarkets?
)
