/*
 * Enum of email-confirmation error cases, each exposing its string resource id and constant name
 * through Errorri.
 */
package utils.errors

import bet.R

enum class ConfirmEmailError(val strRes: Int) : Errorri {

    // Input
    V_CODE_IS_EMPTY(R.string.core_code_empty_email),

    // Server
    S_TOO_MANY_REQUEST(R.string.core__confirm_email_too_many_requests),
    S_WRONG_CODE(R.string.core__confirm_email_wrong_code),
    ;

    override val resource: Int get() = strRes

    override val errorName: String get() {
        return name
    }

}
