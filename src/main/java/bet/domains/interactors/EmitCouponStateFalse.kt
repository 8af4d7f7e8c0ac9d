/*
 * Emits a single false value into the receiving Boolean collector.
 */
package bet.domains.interactors

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitCouponStateFalse() {
    emit(false)
}
