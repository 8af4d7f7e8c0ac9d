/*
 * Pairs each server error kind with a string resource id for its message.
 */
package bet.graphql.web.betting.error

import bet.graphql.web.R

enum class ServerError(val localizedMessage: Int) {
    UNAUTORIZED(R.string.error_unauthorized),
    UNKNOWN(R.string.error_unknown)
}
