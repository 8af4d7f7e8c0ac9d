/*
 * Sealed states for the bonus view; its error carries a plain String.
 */
package bet.vulkan.ui.state

import bet.vulkan.data.model.InsuranceBet
import web.cms.PlayerBalanceCmsQuery

sealed class MyBonusState {

    object Loading : MyBonusState()

    data class Error(val error: String) : MyBonusState()

    /**
     * bonuses reuse the query's generated BonusBalance type directly, alongside insurance bets.
     */
    data class BonusDataState(
        val bonuses: List<PlayerBalanceCmsQuery.BonusBalance>,
        val insurances: List<InsuranceBet>
    ) : MyBonusState()
}
