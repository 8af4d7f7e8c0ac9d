/*
 * Balance screen state as a sealed hierarchy: loaded wallet data, an error message, or a loading
 * flag.
 */
package bet.ui.state

import bet.core_models.balance.BalanceData
import bet.core_models.balance.FreeSpinData
import bet.core_models.utils.TextFormatterUtil
import bet.data.model.bets.InsuranceBet
import web.betting.fragment.ApolloFreebet
import web.cms.PlayerBalanceCmsQuery

sealed class MyBalanceState {

    data class BalanceDataState(
        val balancesList: List<BalanceData>,
        val currencyCode: String?,
        val bonuses: List<PlayerBalanceCmsQuery.BonusBalance>,
        val insurances: List<InsuranceBet>,
        val freeSpins: List<FreeSpinData>? = null,
        val freeBets: Pair<String, List<ApolloFreebet>>
    ) : MyBalanceState()

    data class Error(val message: TextFormatterUtil) : MyBalanceState()

    /**
     * hideContent carries whether existing content should be hidden during this load.
     */
    data class Loading(val hideContent: Boolean) : MyBalanceState()
}
