/*
 * Sealed set of user-facing errors, each holding either a string resource id or a ready message,
 * which getErrorMessage turns into text using a Context. The fixed cases are singleton objects,
 * ParamError carries any resource id, and ParamErrorString carries any raw text.
 */
package utils.errors

import android.content.Context
import bet.R

sealed class ErrorProcess(
    private val errorRes: Int,
    private val message: String = ""
) {
    /**
     * A resource id of 0 means there is no resource, so the stored message is returned;
     * ParamError(0) therefore yields the empty default message.
     */
    fun getErrorMessage(context: Context) =
        if (errorRes == 0) message else context.getString(errorRes)

    object IncorrectPassword :
        ErrorProcess(R.string.error_wrong_pass)

    object IncorrectVerificationCode :
        ErrorProcess(R.string.error_verification_code)

    object PhoneAlreadyUse :
        ErrorProcess(R.string.error_phone_already_use)

    object DepositBlocked :
        ErrorProcess(R.string.error_deposit_blocked)

    object LoginBlocked :
        ErrorProcess(R.string.error_login_blocked)

    object PromoCodeAlreadyUsed :
        ErrorProcess(R.string.profile__bonuses_code_already_used)

    object PromoCodeExpired :
        ErrorProcess(R.string.profile__bonuses_code_expired)

    object PromoCodeEmailNotConfirmed :
        ErrorProcess(R.string.error_promo_code_email_not_confirmed)

    object ManyRequestVerification :
        ErrorProcess(R.string.error_many_request_verification)

    object RateLimitCrossed :
        ErrorProcess(R.string.error_limit_crossed)

    object InvalidPhone :
        ErrorProcess(R.string.g_g_error__invalid_phone_number_format)

    object UnknownError :
        ErrorProcess(R.string.error_unknown)

    data class ParamError(val res: Int) :
        ErrorProcess(res)

    data class ParamErrorString(val messageStr: String) :
        ErrorProcess(0, messageStr)
}
