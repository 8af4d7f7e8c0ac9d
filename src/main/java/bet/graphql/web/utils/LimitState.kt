/*
 * Represents either an already received Apollo response or a pending step that yields one, as two
 * sealed cases.
 */
package bet.graphql.web.utils

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlin.coroutines.Continuation

sealed class LimitState<T : Operation.Data> {
    data class LimitResult<T : Operation.Data>(val data: ApolloResponse<T>) : LimitState<T>()
    /**
     * The action suspends until it returns a response.
     */
    data class LimitAction<T : Operation.Data>(val action: suspend () -> ApolloResponse<T>) :
        LimitState<T>()
}
