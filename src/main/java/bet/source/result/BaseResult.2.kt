package bet.source.result

import bet.core.enums.WebServiceType
import bet.core.errors.BaseError
import bet.core.network.ConnectionException
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloHttpException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

suspend fun <Data> asResult(
    block: suspend () -> Data,
): BaseResult<Data> {
    return try {
        BaseResult.Success(block())
    } catch (e: Exception) {
        // Coroutine cancellation is rethrown so the caller's scope still cancels; swallowing it
        // into an Error would keep a cancelled coroutine running.
        if (e is CancellationException) throw e
        BaseResult.Error(BaseError.createError(e.message))
    }
}

suspend fun <Data : Operation.Data> asResultApollo(
    type: WebServiceType? = null,
    block: suspend () -> ApolloResponse<Data>,
): BaseResult<Data> {
    return try {
        val response = block()

        // Success needs both data and no GraphQL errors; partial data that arrives with errors is
        // reported as Error.
        return if (response.data != null && response.hasErrors().not()) {
            BaseResult.Success(response.data!!)
        } else {
            // With no data and no errors listed, the message is an empty string.
            val message = response.errors?.firstOrNull()?.message.orEmpty()
            BaseResult.Error(BaseError.createError(message))
        }
    } catch (e: ApolloHttpException) {
        // The HTTP body is read once as UTF-8 and, when present, preferred over the exception
        // message as the error body.
        val message = e.body?.readUtf8() ?: e.message
        val errorMessage = "ApolloHttpException" + "-" + e.message + "-" + message
        val error = ConnectionException.getExceptionByType(
            type,
            message = errorMessage,
            errorBody = message,
        )

        BaseResult.Error(error)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val message = e.message + "-" + e.stackTrace

        val error = ConnectionException.getExceptionByType(
            type,
            message = message,
            errorBody = e.message,
        )

        BaseResult.Error(error)
    }
}

fun <Data : Operation.Data> asResultApolloSubscription(
    type: WebServiceType? = null,
    block: () -> Flow<ApolloResponse<Data>>,
): Flow<BaseResult<Data>> {
    return try {
        // Only exceptions thrown while building the flow are caught here; errors raised during
        // collection reach the collector.
        block.invoke().map { response ->
            asResultApollo(type = type) {
                response
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        flowOf(BaseResult.Error(BaseError.createError(e.message)))
    }
}

/**
 * Unlike the suspend helpers, this also catches CancellationException and turns it into an Error.
 */
fun <T, R> T.baseRunCatching(block: T.() -> R): BaseResult<R> {
    return try {
        BaseResult.Success(block())
    } catch (exception: Exception) {
        BaseResult.Error(BaseError.createError(exception.message))
    }
}
