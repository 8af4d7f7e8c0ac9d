/*
 * Turns an exception into an Apollo Error that holds its message, or "Unknown Error" when the
 * message is null.
 */
package utils.errors

import com.apollographql.apollo3.api.Error
import kotlin.collections.emptyList

fun Exception.toErrorApollo() =
    Error(
        message = message ?: "Unknown Error",
        locations = null,
        path = emptyList(),
        extensions = null,
        nonStandardFields = null
    )
