/*
 * Sealed states for the bonus screen: loading, a formatted error, or loaded bonus data, so a when
 * over them must handle every case.
 */
package bet.ui.state

import bet.core_models.balance.FreeSpinData
import bet.core_models.utils.TextFormatterUtil
import bet.data.model.bets.InsuranceBet
import web.betting.fragment.ApolloFreebet
import web.cms.PlayerBalanceCmsQuery

sealed class MyBonusState {
    object Loading : MyBonusState()

    data class Error(val error: TextFormatterUtil) : MyBonusState()

    /**
     * Free spins and bonus names default to null and may be omitted; free bets are always
     * required.
     */
    data class BonusDataState(
        val bonuses: List<PlayerBalanceCmsQuery.BonusBalance>,
        val insurances: List<InsuranceBet>,
        val freeSpins: List<FreeSpinData>? = null,
        val freeBets: Pair<String, List<ApolloFreebet>>,
        val bonusNamesMap: Map<String, String>? = null
    ) : MyBonusState()
}
