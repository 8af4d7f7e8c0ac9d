/*
 * Maps each update data value, null included, to a fresh inner flow that runs
 * subscribeUpdateDataBlock with the same init data, max-stake box and reducer. flatMapLatest
 * cancels the previous inner flow when a newer value arrives.
 */
package bet.vulkan.domains.interactors

import bet.domains.interactors.BettingStateReducer.BettingInnitData
import bet.domains.interactors.BettingStateReducer.BettingTypeAndSizeData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import bet.domains.interactors.BettingStateReducer

private fun Flow<BettingTypeAndSizeData?>.subscribeUpdateDataLatest(
    init: BettingInnitData?,
    lastMaxStake: Ref.DoubleRef,
    reducer: BettingStateReducer,
) = flatMapLatest { data ->
    flow {
        subscribeUpdateDataBlock(data, init, lastMaxStake, reducer)
    }
}
