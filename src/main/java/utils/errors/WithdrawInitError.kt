/*
 * Describes why a withdrawal can't start. Most constants cover form input such as phone, account,
 * card and amount. S_WRONG_PHONE is what MapError returns for a "Bad account number" server
 * message.
 */
package utils.errors

import bet.R

enum class WithdrawInitError(val strRes: Int) : Errorri {
    /**
     * This constant and the next two share the same required-field string, so only their errorName
     * values tell them apart.
     */
    V_FIELD_REQUIRED(R.string.error_validation_required),
    V_PHONE_FIELD_REQUIRED(R.string.error_validation_required),
    V_AMOUNT_FIELD_REQUIRED(R.string.error_validation_required),
    V_INVALID_NO_ACCOUNT(R.string.error_validation_no_payment_account_number),
    V_INVALID_ACCOUNT(R.string.error_validation_payment_account_number),
    V_NO_CARD_SELECTED(R.string.error_no_card_selected),
    V_NO_SUM(R.string.error_validation_sum),
    V_SMALL_SUM(R.string.error_sum_too_small),
    V_BIG_SUM(R.string.error_sum_too_big),
    V_MUST_NOT_LESS_THAN(R.string.error_must_not_less_than),
    V_MUST_NOT_MORE_THAN(R.string.error_must_not_more_than),
    V_MORE_THAN_AVAILABLE(R.string.error_more_than_available),
    V_NO_PHONE(R.string.error_validation_phone),

    S_WRONG_PHONE(R.string.g_g_error__invalid_phone_number_format),
    UNKNOWN(R.string.error_unknown);

    override val resource: Int
        get() = strRes

    override val errorName: String
        get() = name
}
