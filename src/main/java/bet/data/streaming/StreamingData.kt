/*
 * Wraps a stream value with an optional parameter, or a failure's throwable.
 */
package bet.data.streaming

sealed class StreamingData<out T> {

    data class Data<out T>(
        val data: T,
        val param: Any? = null,
    ) : StreamingData<T>()

    data class Error<out T>(val throwable: Throwable) : StreamingData<T>()
}
