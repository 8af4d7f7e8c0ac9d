/*
 * Wraps an operation's outcome in BaseResult, which is either Success with a value or Error
 * holding a BaseError. Builder functions run a block, wrap its value in Success and turn caught
 * exceptions into Error, rethrowing coroutine cancellation. The Apollo builders also treat a
 * GraphQL response with missing data or any errors as Error, and map other failures through
 * ConnectionException using the optional WebServiceType. Members then chain on a result or fold it
 * into one value.
 */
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

/**
 * Covariance makes Error, typed BaseResult<Nothing>, usable as any BaseResult<T>, so the transform
 * functions can return an Error unchanged.
 */
sealed class BaseResult<out T> {
    data class Success<T>(val data: T) : BaseResult<T>()
    data class Error(val exception: BaseError) : BaseResult<Nothing>()

    fun <R> transform(block: (T) -> R): BaseResult<R> =
        when (this) {
            is Success -> Success(block(data))
            is Error -> this
        }

    suspend fun <R> suspendTransform(block: suspend (T) -> R): BaseResult<R> =
        when (this) {
            is Success -> Success(block(data))
            is Error -> this
        }

    /**
     * Error extends BaseResult<Nothing>, so the same instance is returned instead of allocating a
     * new Error.
     */
    fun transformToUnit(): BaseResult<Unit> =
        when (this) {
            is Success -> Success(Unit)
            is Error -> this
        }

    /**
     * Runs block only for Success and returns the receiver, so calls chain, for example
     * onSuccessValue {...}.onErrorValue {...}.
     */
    suspend fun onSuccessValue(block: suspend (T) -> Unit): BaseResult<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }

    fun onErrorValue(block: (BaseError) -> Unit): BaseResult<T> {
        if (this is Error) {
            block(exception)
        }
        return this
    }

    suspend fun suspendOnSuccessValue(block: suspend (T) -> Unit): BaseResult<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }

    suspend fun suspendOnErrorValue(block: suspend (BaseError) -> Unit): BaseResult<T> {
        if (this is Error) {
            block(exception)
        }
        return this
    }

    /**
     * Throws the held BaseError; on Success it returns nothing, so the data must be read
     * separately.
     */
    @Suppress("TooGenericExceptionThrown")
    fun onErrorThrow() {
        if (this is Error) {
            throw exception
        }
    }

    fun <Data> mapToData(mapSuccess: (T) -> Data, mapError: (BaseError) -> Data): Data =
        when (this) {
            is Success -> mapSuccess(data)
            is Error -> mapError(exception)
        }

    suspend fun <Data> suspendMapToData(
        mapSuccess: suspend (T) -> Data,
        mapError: suspend (BaseError) -> Data,
    ): Data =
        when (this) {
            is Success -> mapSuccess(data)
            is Error -> mapError(exception)
        }
}

suspend fun <Data> asResult(
    block: suspend () -> Data,
): BaseResult<Data> {
    return try {
        BaseResult.Success(block())
    } catch (e: Exception) {
        // Cancellation has to propagate so the calling coroutine really stops; wrapping it in
        // Error would swallow it.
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

        // Success needs non-null data and no errors: partial data with errors becomes Error with
        // the first error's message, and no data with no errors gives an empty message.
        return if (response.data != null && response.hasErrors().not()) {
            BaseResult.Success(response.data!!)
        } else {
            val message = response.errors?.firstOrNull()?.message.orEmpty()
            BaseResult.Error(BaseError.createError(message))
        }
    } catch (e: ApolloHttpException) {
        // Uses the HTTP body read as UTF-8 when present, otherwise the exception message.
        val message = e.body?.readUtf8() ?: e.message
        val errorMessage = "ApolloHttpException" + "-" + e.message + "-" + message
        val error = ConnectionException.getExceptionByType(
            type,
            exceptionMessage = errorMessage,
            jsonMessage = message,
        )

        BaseResult.Error(error)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val message = e.message + "-" + e.stackTrace

        val error = ConnectionException.getExceptionByType(
            type,
            exceptionMessage = message,
            jsonMessage = e.message,
        )

        BaseResult.Error(error)
    }
}

fun <Data : Operation.Data> asResultApolloSubscription(
    type: WebServiceType? = null,
    block: () -> Flow<ApolloResponse<Data>>,
): Flow<BaseResult<Data>> {
    return try {
        // Each emitted response goes through asResultApollo, so an error response becomes an Error
        // element and the flow carries on.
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
 * Non-suspending counterpart of asResult that runs block with the receiver as this.
 */
fun <T, R> T.baseRunCatching(block: T.() -> R): BaseResult<R> {
    return try {
        BaseResult.Success(block())
    } catch (exception: Exception) {
        BaseResult.Error(BaseError.createError(exception.message))
    }
}
