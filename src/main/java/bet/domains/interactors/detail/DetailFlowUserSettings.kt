package bet.domains.interactors.detail

import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.data.model.detail.DetailMatchUserSettings
import bet.data.model.markets.FavoriteMarkets
import bet.ui.state.UserBalanceState

internal class DetailFlowUserSettings {
  /**
   * DetailMatchUserSettings takes user state before balance, so auth and balance swap places.
   */
  suspend operator fun invoke(
    oddFormat: OddFormat,
    balance: UserBalanceState,
    auth: EUserState,
    favorites: FavoriteMarkets?
  ) = DetailMatchUserSettings(
    oddFormat,
    auth,
    balance,
    favorites
  )
}
