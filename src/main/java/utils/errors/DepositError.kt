/*
 * Enum of deposit error cases, each exposing its string resource id through resource and its
 * constant name through errorName, as Errorri requires.
 */
package utils.errors

import bet.R

enum class DepositError(val strRes: Int): Errorri {

    // Input
    V_FIELD_REQUIRED(R.string.error_validation_required),
    V_INVALID_PHONE(R.string.error_validation_phone),
    V_INVALID_CARD(R.string.error_validation_payment_card_number),

    // API
    S_CREATE_ERROR(R.string.error_create_deposit),

    UNKNOWN(R.string.error_unknown)
    ;

    override val resource: Int get() = strRes

    override val errorName: String get() {
        return name
    }

}
