/*
 * Represents a request that is either still waiting on a recaptcha step or already holds its
 * response.
 */
package bet.graphql.web.utils

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

internal sealed class RecaptchaState<T : Operation.Data> {
    /**
     * A suspending callback that takes a success flag and produces the response.
     */
    data class RecaptchaAction<T : Operation.Data>(val action: suspend (isSuccess: Boolean) -> ApolloResponse<T>) :
        RecaptchaState<T>()

    data class RecaptchaResult<T : Operation.Data>(val data: ApolloResponse<T>) :
        RecaptchaState<T>()
}
