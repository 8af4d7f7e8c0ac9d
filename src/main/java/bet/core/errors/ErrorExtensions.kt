/*
 * Converts throwables, message strings and ErrorProcess values into TextFormatterUtil texts with a
 * "%s" pattern, holding the raw processed error or, for null input, the unknown-error resource.
 * Wrappers and createTextError repeat these conversions, and coroutineException turns a callback
 * into a coroutine exception handler.
 */
package bet.core.errors

import bet.core.R
import bet.core_models.utils.TextFormatterUtil

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A BaseError is processed whole, while any other throwable is processed by its message alone.
 */
fun Throwable?.processErrorAsFormatted(): TextFormatterUtil {
    return if (this is BaseError)
        processError(this).processErrorAsFormatted()
    else
        if (this == null)
            TextFormatterUtil("%s", listOf(R.string.error_unknown))
        else
            TextFormatterUtil("%s", listOf(processError(this.message).getErrorRaw()))
}

fun String?.processErrorAsFormatted(): TextFormatterUtil {
    return this?.let {
        TextFormatterUtil("%s", listOf(processError(it).getErrorRaw()))
    } ?: TextFormatterUtil("%s", listOf(R.string.error_unknown))
}

fun ErrorProcess?.processErrorAsFormatted(): TextFormatterUtil {
    return this?.let {
        TextFormatterUtil("%s", listOf(it.getErrorRaw()))
    } ?: TextFormatterUtil("%s", listOf(R.string.error_unknown))
}

/**
 * The extensions above compile to the same JVM signatures, so JvmName keeps these wrappers from
 * clashing with them.
 */
@JvmName("processThrowableAsFormatted")
fun processErrorAsFormatted(error: Throwable?): TextFormatterUtil = error.processErrorAsFormatted()

@JvmName("processMessageAsFormatted")
fun processErrorAsFormatted(error: String?): TextFormatterUtil = error.processErrorAsFormatted()

@JvmName("processErrorProcessAsFormatted")
fun processErrorAsFormatted(error: ErrorProcess?): TextFormatterUtil = error.processErrorAsFormatted()

/**
 * An ErrorProcessException already carries its ErrorProcess, so it is returned without processing
 * again.
 */
fun Throwable.getErrorProcess(): ErrorProcess {
    return when (this) {
        is BaseError -> processError(this)
        is ErrorProcessException -> this.errorProcess
        else -> processError(this.message)
    }
}

val Throwable.errorProcess: ErrorProcess
    @JvmName("errorProcessOf")
    get() = getErrorProcess()

/**
 * The text to show for an error, the same as processErrorAsFormatted.
 */
fun Throwable?.createTextError(): TextFormatterUtil = processErrorAsFormatted()

fun String?.createTextError(): TextFormatterUtil = processErrorAsFormatted()

@JvmName("createTextErrorOf")
fun createTextError(error: Throwable?): TextFormatterUtil = error.processErrorAsFormatted()

/**
 * Ignores the coroutine context and passes only the throwable to action.
 */
fun coroutineException(action: (throwable: Throwable) -> Unit) =
    CoroutineExceptionHandler { _, throwable ->
        action(throwable)
    }
