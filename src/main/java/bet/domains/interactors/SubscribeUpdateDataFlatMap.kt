/*
 * Forwards into a collector everything that a SubscribeUpdateDataBlock emits for one type-and-size
 * value; the block is built from stored init data, a shared last-max-stake reference and the
 * reducer.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

import kotlin.jvm.internal.Ref

class SubscribeUpdateDataFlatMap (
    private val initData: BettingStateReducer.BettingInnitData,
    private val lastMaxStake: Ref.DoubleRef,
    private val reducer: BettingStateReducer,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        typeAndSize: BettingStateReducer.BettingTypeAndSizeData,
    ) {
        // emitAll suspends until the inner flow completes, so the block's emissions reach the
        // collector in order before this call returns.
        collector.emitAll(
            flow = flow {
                // The block is created inside the flow builder, so it is built only when emitAll
                // collects that flow.
                SubscribeUpdateDataBlock(
                    typeAndSize, this@SubscribeUpdateDataFlatMap.initData, this@SubscribeUpdateDataFlatMap.lastMaxStake,
                    this@SubscribeUpdateDataFlatMap.reducer
                ).invoke(this)
            }
        )
    }
}
