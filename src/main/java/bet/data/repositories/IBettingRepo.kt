/*
 * Defines the betting repository contract used around the bet slip. It covers stake limits, odd
 * format, bet entities kept as streams, placing bets with an accept strategy, and looking up free
 * bets and insurances. Values that can change over time are returned as Flow. One-shot actions are
 * suspend functions. Bet placement results are typed by state classes nested in BettingRepo.
 */
package bet.data.repositories

import bet.core_models.EAcceptStrategy
import bet.core_models.OddFormat
import bet.core_models.auth.EUserState
import bet.core_models.bets.SuggestingItem
import bet.core_models.entity.BetEntity
import bet.data.enums.EBetType
import bet.data.model.bets.FreebetItemData
import bet.data.model.bets.InsuranceBet
import kotlinx.coroutines.flow.Flow
import web.betting.type.BetType

interface IBettingRepo {

    fun getMaxStake(
        initMaxValue: Double,
        items: List<BetEntity>,
        type: EBetType,
        systemSize: Int,
    ): Flow<Double>

    fun getOddFormat(): Flow<OddFormat>

    fun getSuggestingItems(): Flow<List<SuggestingItem>>

    suspend fun getMinStake(): Double?

    fun getStrategyFlow(): Flow<EAcceptStrategy>

    suspend fun removeAllBets()

    /**
     * Takes a supplier lambda instead of a list, so an implementation can read the current items
     * whenever it needs them rather than once at call time.
     */
    fun getBetEntityAsFlow(currentItems: () -> List<BetEntity>): Flow<List<BetEntity>>

    suspend fun removeBetEntity(id: String)

    fun getLastStake(): Flow<Double?>

    fun subscribeMatch(items: List<BetEntity>): Flow<List<BetEntity>>

    fun getBetWithRestrictions(
        items: List<BetEntity>,
        type: EBetType,
        systemSize: Int,
    ): Flow<List<BetEntity>>

    /**
     * The call suspends before it returns the Flow, so the caller must be in a coroutine even to
     * obtain the stream.
     */
    suspend fun subscribeBettingResult(userState: EUserState): Flow<BettingRepo.BetResultState>

    suspend fun startTimeOut(betId: String): BettingRepo.PlaceBetActionState

    /**
     * freebetId defaults to null, so callers can leave it out. insurance is nullable but has no
     * default, so it must always be passed.
     */
    suspend fun placeBet(
        type: EBetType,
        items: List<BetEntity>,
        value: Double,
        systemSize: Int,
        strategy: EAcceptStrategy,
        insurance: InsuranceBet?,
        freebetId: String? = null,
    ): BettingRepo.PlaceBetActionState

    suspend fun saveSuggesting(minStake: String)

    suspend fun saveUserStake(stake: Double)

    suspend fun getApplicableFreeBets(
        betType: BetType,
        items: List<BetEntity>,
    ): List<FreebetItemData>

    suspend fun getApplicableInsurances(
        items: List<BetEntity>,
        type: EBetType,
        betStake: String,
    ): List<InsuranceBet>
}
