/*
 * Maps the first error message of an Apollo response to an ErrorProcess, or to UnknownError when
 * there is none.
 */
package bet.source.errors

import bet.core.errors.ErrorProcess
import bet.core.errors.processError as processErrorMessage
import com.apollographql.apollo3.api.ApolloResponse

fun ApolloResponse<*>.processError(): ErrorProcess {
  return errors?.firstOrNull()?.message?.let { processErrorMessage(it) } ?: ErrorProcess.UnknownError
}
