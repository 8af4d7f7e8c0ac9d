/*
 * Lists the ways a promo code can be rejected (incorrect, already used or expired), each tied to a
 * string resource.
 */
package utils.errors

import bet.R

enum class PromoCodeError(val strRes: Int) : Errorri {
    INCORRECT(R.string.core__promo_code_incorrect),
    USED(R.string.core__promo_code_already_used),
    EXPIRED(R.string.core__promo_code_expired);

    override val resource: Int
        get() = strRes

    override val errorName: String
        get() = name
}
