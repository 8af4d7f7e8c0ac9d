/*
 * Names the failures during withdrawal processing (balance lookup, requisites and transaction
 * registration), each mapped to a string resource.
 */
package utils.errors

import bet.R

enum class WithdrawProcessingError(val strRes: Int) : Errorri {
    S_CANT_GET_BALANCE(R.string.error_cant_get_balance),
    S_INVALID_REQUISITES(R.string.error_invalid_requisites),
    S_REGISTER_TRX(R.string.error_register_transaction),
    UNKNOWN(R.string.error_unknown);

    override val resource: Int
        get() = strRes

    override val errorName: String
        get() = name
}
