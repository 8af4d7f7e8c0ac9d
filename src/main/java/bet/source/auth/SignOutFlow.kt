/*
 * Exposes an untyped upstream flow as Boolean sign-out signals, collecting it through
 * SignOutCollector on each collection.
 */
package bet.source.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(SignOutCollector(collector))

}
