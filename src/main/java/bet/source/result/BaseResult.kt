package bet.source.result

import bet.core.errors.BaseError

sealed class BaseResult<out T> {
    data class Success<T>(val data: T) : BaseResult<T>()
    data class Error(val exception: BaseError) : BaseResult<Nothing>()

    /**
     * Only Success runs block; an Error passes through unchanged, which works because Error is a
     * BaseResult<Nothing> and so fits any R.
     */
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
     * The cast is sound because Error extends BaseResult<Nothing>, so the same instance is
     * returned instead of allocating a new Error.
     */
    @Suppress("UNCHECKED_CAST")
    fun transformToUnit(): BaseResult<Unit> =
        when (this) {
            is Success -> Success(Unit)
            is Error -> this as BaseResult<Unit>
        }

    /**
     * Returns the same instance, so calls can be chained.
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
