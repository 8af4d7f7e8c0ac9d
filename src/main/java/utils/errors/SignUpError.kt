/*
 * Enumerates registration failures as Errorri values, each backed by a string resource, with
 * UNKNOWN as the fallback. MapError returns several of the S_ constants when it recognises server
 * codes, while the V_ constants carry validation texts. Several constants share one string id with
 * another constant.
 */
package utils.errors

import bet.R

enum class SignUpError(val strRes: Int) : Errorri {
    V_FIELD_REQUIRED(R.string.error_validation_required),
    V_INVALID_EMAIL(R.string.error_validation_email),
    V_INVALID_PHONE(R.string.error_validation_phone),
    V_PASS_LEN(R.string.error_validation_pass_len),
    /**
     * This constant uses the same generic required text as V_FIELD_REQUIRED, so only errorName
     * tells the two apart.
     */
    V_PASS_REQUIRED(R.string.error_validation_required),
    V_SMS_LEN(R.string.error_validation_sms_len),
    V_FILE_SIZE_LEN(R.string.error_validation_file_size),
    V_PASS_NUMBER(R.string.error_validation_pass_number),
    V_PASS_LETTER(R.string.error_validation_pass_letter),
    V_PASS_NUMBER_LETTER(R.string.error_validation_pass_number_letter),
    V_AGREEMENT(R.string.profile__privacy_agreement),

    S_CREDENTIALS_DUPLICATE(R.string.error_phone_or_email_duplicate),
    S_PHONE_DUPLICATE(R.string.error_phone_duplicate),
    S_EMAIL_DUPLICATE(R.string.error_email_duplicate),
    S_PASS_ALPHA(R.string.error_pass_alpha),
    S_SMS_WRONG_CODE(R.string.error_sms_wrong_code),
    S_WRONG_AGE(R.string.error_incorrect_age),
    S_PROFILE_VALIDATION(R.string.error_profile_validation),
    S_SMS_LIMIT_CROSSED(R.string.error_sms_limit_crossed),
    S_RECOVERY_SMS_LIMIT_CROSSED(R.string.error_recovery_sms_limit_crossed),
    S_SMS_INCORRECT_NUMBER(R.string.error_sms_incorrect_number),
    UNKNOWN(R.string.error_unknown);

    override val resource: Int
        get() = strRes

    override val errorName: String
        get() = name
}
