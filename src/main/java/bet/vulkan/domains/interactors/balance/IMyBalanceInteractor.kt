/*
 * Contract for the balance screen: the balance arrives as a flow, while bonus state, bonus
 * activation and free bets come from one-shot suspend calls.
 */
package bet.vulkan.domains.interactors.balance

import bet.vulkan.ui.state.MyBalanceState
import bet.vulkan.ui.state.MyBonusState
import kotlinx.coroutines.flow.Flow
import web.betting.fragment.ApolloFreebet

interface IMyBalanceInteractor {
    fun getBalanceState(): Flow<MyBalanceState>
    suspend fun getBonusState(): MyBonusState
    suspend fun activateBonusBalance(id: Int,groupName:String, active:Boolean):MyBonusState
    suspend fun getFreeBets():Pair<String,List<ApolloFreebet>>
}
