/*
 * Models a server call's outcome as either an error holding its throwable or successful Apollo
 * operation data.
 */
package bet.graphql.web.betting.error

import com.apollographql.apollo3.api.Operation

sealed class ServerEvent {
    data class Error(
        val errorMessage: String = "null",
        val throwable: Throwable
    ) : ServerEvent() {
        /**
         * Resolves to UNKNOWN for every error instance.
         */
        val serverError: ServerError
            get() = ServerError.UNKNOWN
    }

    data class Success(val data: Operation.Data) : ServerEvent()
}
