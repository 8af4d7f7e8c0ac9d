/*
 * Represents the bonus list as loading, a text error, or bonus items with a player balance that
 * may be null.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.wrappers.BonusItem
import web.auth.GetBalanceQuery

sealed class ProfileBonusState() {

    data class Data(
        val data: List<BonusItem>,
        val userBalance: GetBalanceQuery.PlayerBalance?
    ):ProfileBonusState()

    data class Error(
        val error: String,
    ):ProfileBonusState()

    object Loading: ProfileBonusState()
}
