/*
 * Holds a nullable result, a nullable error, error text and a limit-error flag.
 */
package bet.graphql.web.utils

data class LimitWrapper<out T>(
    val result: T?,
    val error: Throwable?,
    val errorData: String,
    val isLimitError: Boolean
)
