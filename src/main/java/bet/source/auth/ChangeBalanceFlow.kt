/*
 * Exposes an untyped subscription flow as BalanceData by collecting upstream through
 * ChangeBalanceCollector on every collect call.
 */
package bet.source.auth

import bet.core_models.balance.BalanceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeBalanceFlow(
    private val upstream: Flow<Any?>
) : Flow<BalanceData> {

    override suspend fun collect(collector: FlowCollector<BalanceData>) =
        upstream.collect(ChangeBalanceCollector(collector))

}
