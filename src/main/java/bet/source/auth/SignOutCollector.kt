package bet.source.auth

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import web.auth.SignOutSubscription

internal class SignOutCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    /**
     * Responses that are not a sign-out subscription payload, or carry a null logout, are dropped
     * rather than emitted.
     */
    override suspend fun emit(value: T) {
        // While a sign-out is already being processed, report false instead of the server value
        val result = if (AuthStateManager.signOutProcessing.value.not()) {
            (value as? ApolloResponse<*>)
                ?.let { it.data as? SignOutSubscription.Data }
                ?.logout
        } else {
            // While a sign-out is in progress, false is emitted for every upstream value,
            // including non-sign-out responses.
            false
        }

        result?.let {
            collector.emit(result)
        }
    }
}
