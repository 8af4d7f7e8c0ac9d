/*
 * Pairs an optional response with an optional error, and either field may be null.
 */
package bet.graphql.web.utils

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

internal data class ResultAction<T : Operation.Data>(
    val data: ApolloResponse<T>?,
    val error: Throwable?,
)
