package bet.core.errors

import bet.core.R
import bet.core_models.utils.TextFormatterUtil

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * BaseError goes through ErrorProcess, null gives the unknown-error resource, and any other
 * Throwable is processed from its message.
 */
fun Throwable?.processErrorAsFormatted(): TextFormatterUtil {
    return if (this is BaseError)
        processError(this).processErrorAsFormatted()
    else
        if (this == null)
            TextFormatterUtil("%s", listOf(R.string.error_unknown))
        else
            TextFormatterUtil("%s", listOf(processError(this.message).errorRaw))
}

fun String?.processErrorAsFormatted(): TextFormatterUtil {
    return this?.let {
        TextFormatterUtil("%s", listOf(processError(it).errorRaw))
    } ?: TextFormatterUtil("%s", listOf(R.string.error_unknown))
}

fun ErrorProcess?.processErrorAsFormatted(): TextFormatterUtil {
    return this?.let {
        TextFormatterUtil("%s", listOf(it.errorRaw))
    } ?: TextFormatterUtil("%s", listOf(R.string.error_unknown))
}

/**
 * ErrorProcessException already carries its ErrorProcess, so it is returned without being
 * processed again.
 */
fun Throwable.getErrorProcess(): ErrorProcess {
    return when (this) {
        is BaseError -> processError(this)
        is ErrorProcessException -> this.errorProcess
        else -> processError(this.message)
    }
}

/**
 * Forwards every uncaught coroutine exception to action and ignores the coroutine context.
 */
fun coroutineException(action: (throwable: Throwable) -> Unit) =
    CoroutineExceptionHandler { _, throwable ->
        action(throwable)
    }
