/*
 * Process-wide balance stream; replay 1 hands each new collector the latest balance.
 */
package bet.source

import bet.core_models.BalanceDataCore
import kotlinx.coroutines.flow.MutableSharedFlow

object AuthServiceContainer {
    val userBalance = MutableSharedFlow<BalanceDataCore>(1)
}
