/*
 * Wraps an upstream flow as a flow of DateForState by running the given suspend lambda on each
 * value with the same BetsInteractor, and that lambda may emit any number of states.
 */
package bet.vulkan.domains.interactors.sport

import bet.domains.interactors.sport.BetsInteractor.DateForState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import bet.domains.interactors.sport.BetsInteractor

internal inline fun <T> BetsFlowTransform(
    upstream: Flow<T>,
    betsInteractor: BetsInteractor,
    crossinline transformValue: suspend FlowCollector<DateForState>.(
        value: T,
        betsInteractor: BetsInteractor
    ) -> Unit,
): Flow<DateForState> = upstream.transform { value: T ->
    transformValue(value, betsInteractor)
}
