/*
 * Enum of change-password error cases, each holding a string resource id that it exposes through
 * Errorri along with its constant name; several cases share one resource, such as the three
 * required-field cases.
 */
package utils.errors

import bet.R

enum class ChangePassError (val strRes: Int) : Errorri{
    V_OLD_EMPTY(
        R.string.error_validation_required
    ),
    V_NEW_EMPTY(R.string.error_validation_required),
    V_NEW_TOO_SHORT(R.string.error_validation_pass_len),
    V_REPEAT_NEW_PASS_EMPTY(R.string.error_validation_required),
    V_REPEAT_NEW_PASS_TOO_SHORT(
        R.string.error_validation_pass_len
    ),
    V_PASS_NOT_EQUAL(R.string.error_passwords_not_equal),
    V_PASS_NUMBER(R.string.error_validation_pass_number),
    V_PASS_LETTER(R.string.error_validation_pass_letter),

    S_ERROR_UNKNOWN(R.string.error_unknown),
    S_PASSWORD_MISMATCH(R.string.error_wrong_pass)
    ;

    override val resource: Int get() = strRes

    override val errorName: String get() {
        return name
    }

}
