/*
 * Bundles the bet entities with an optional error text formatter and the bet button state.
 */
package bet.domains.interactors

import bet.core_models.entity.BetEntity
import bet.core_models.utils.TextFormatterUtil
import bet.ui.state.betslip.BetButtonState

internal data class LockCoupon(
    val errorTextFormatterUtil: TextFormatterUtil?,
    val items: List<BetEntity>,
    val buttonState: BetButtonState
)
