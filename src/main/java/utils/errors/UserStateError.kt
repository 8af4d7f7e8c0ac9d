/*
 * Holds one user-state error, which shows the generic unknown-error string.
 */
package utils.errors

import bet.R

enum class UserStateError(val strRes: Int) : Errorri {
    S_UNKNOWN(R.string.error_unknown);

    override val resource: Int
        get() = strRes

    override val errorName: String
        get() = name
}
