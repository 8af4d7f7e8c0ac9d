/*
 * Turns login failures, from local field checks or server replies, into displayable errors; each
 * constant carries an Android string resource id and reports its own constant name.
 */
package utils.errors

import bet.R

enum class LoginError(val strRes: Int) : Errorri {
    V_FIELD_REQUIRED(R.string.error_validation_required),
    V_INVALID_PHONE(R.string.error_validation_phone),
    V_INVALID_EMAIL(R.string.error_validation_email),
    V_PASS_LEN(R.string.error_validation_pass_len),
    V_PASS_LETTER(R.string.error_validation_pass_letter),
    V_PASS_NUMBER(R.string.error_validation_pass_number),
    S_CRED_UNKNOWN(R.string.error_credentials_unknown),
    S_CRED_MISMATCH(R.string.error_credentials_mismatch),
    S_PLAYER_LOCKED(R.string.error_player_locked),
    IP_BLACKLISTED(R.string.error_ip_blacklisted),
    WRONG_EMAIL(R.string.error_wrong_email),
    UNKNOWN(R.string.error_unknown);

    /**
     * The resource and errorName getters just expose strRes and the enum name, so other code can
     * treat this the same as other Errorri enums.
     */
    override val resource: Int
        get() = strRes

    override val errorName: String
        get() = name

}
