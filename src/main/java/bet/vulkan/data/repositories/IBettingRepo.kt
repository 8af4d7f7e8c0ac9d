/*
 * Declares the contract for a betting repository. It exposes flows for watching bet slip entities,
 * match updates, suggestion items, the odd format, the accept strategy and a computed max stake.
 * It also has suspend calls for placing a bet, starting a timeout for a bet id, reading the min
 * and last stake, listing applicable insurances and free bets, and removing bets. Placing a bet
 * and the timeout both return the PlaceBetActionState type nested in BettingRepo, so callers
 * handle both results through one set of states.
 */
package bet.vulkan.data.repositories

import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.customviews.saggesting.SuggestingItem
import data.enums.OddFormat
import kotlinx.coroutines.flow.Flow
import web.betting.type.BetType

interface IBettingRepo {
    fun subscribeMatch(items: List<BetEntity>): Flow<List<BetEntity>>

    /**
     * freebetId defaults to null, so callers placing a bet without a free bet can omit it; the bet
     * type is nullable here but not in the max stake or restriction calls.
     */
    suspend fun placeBet(type: EBetType?,
                         items: List<BetEntity>,
                         value: Double,
                         systemSize: Int,
                         strategy: EAcceptStrategy,
                         insurance: InsuranceBet,
                         freebetId: String? = null): BettingRepo.PlaceBetActionState

    suspend fun startTimeOut(betId: String): BettingRepo.PlaceBetActionState

    /**
     * Suspends before handing back the flow, and the flow's elements may be null.
     */
    suspend fun subscribeBettingResult(userState: EUserState): Flow<BettingRepo.BetResultState?>
    fun getSuggestingItems(): Flow<List<SuggestingItem>>
    fun getMaxStake(initMaxValue: Double, items: List<BetEntity>, type: EBetType, systemSize: Int): Flow<Double>

    fun getBetWithRestrictions(items: List<BetEntity>, type: EBetType, systemSize: Int): Flow<List<BetEntity>>
    suspend fun getApplicableInsurances(items: List<BetEntity>, type: EBetType): List<InsuranceBet>
    suspend fun getApplicableFreeBets(betType: BetType, items: List<BetEntity>): List<FreebetItemData>
    fun getBetEntityAsFlow(): Flow<List<BetEntity?>>
    suspend fun getMinStake(): Double
    suspend fun saveSuggesting(minStake: String)
    fun getOddFormat(): Flow<OddFormat>
    suspend fun getLastStake(): Double
    fun getStrategyFlow(): Flow<EAcceptStrategy?>
    suspend fun removeAllBets()
    suspend fun removeBetEntity(id: String)

}
