/*
 * Translates failures into ErrorProcess values: server error codes by substring, Errorri values by
 * identity, Apollo responses by their first error message, and throwables by type or message.
 * Anything unmatched becomes UnknownError. The JvmName gives Java callers the class
 * ErrorProcessKt.
 */
@file:JvmName("ErrorProcessKt")

package utils.errors

import androidx.annotation.Keep
import com.apollographql.apollo3.api.ApolloResponse

@Keep
fun processError(errorCode: String?): ErrorProcess {
    if (errorCode == null) return ErrorProcess.UnknownError
    return when {
        errorCode.contains("verification.phone.too_many_requests") -> {
            ErrorProcess.ManyRequestVerification
        }
        errorCode.contains("auth.password.mismatch") -> {
            ErrorProcess.IncorrectPassword
        }
        errorCode.contains("auth.credentials.wrong") -> {
            ErrorProcess.IncorrectPassword
        }
        errorCode.contains("profile.element.not_unique") -> {
            ErrorProcess.PhoneAlreadyUse
        }
        errorCode.contains("deposit-blocked") -> {
            ErrorProcess.DepositBlocked
        }
        // && binds tighter than ||, so the escaped phone type fragment is required only alongside
        // "profile.element.invalid"; the other two codes match on their own.
        errorCode.contains("phone.validation.parse.exception") ||
                errorCode.contains("phone.invalid") ||
                errorCode.contains("profile.element.invalid")
                && errorCode.contains("{\\\"type\\\":\\\"phone\\\"}") -> {
            ErrorProcess.InvalidPhone
        }
        errorCode.contains("profile.challenge.unknown") ||
                errorCode.contains("profile.challenge.store") ||
                errorCode.contains("redeem_code.incorrect") -> {
            ErrorProcess.IncorrectVerificationCode
        }
        errorCode.contains("profile.challenge.limit") -> {
            ErrorProcess.ManyRequestVerification
        }
        errorCode.contains("profile.ratelimit.crossed") -> {
            ErrorProcess.RateLimitCrossed
        }
        errorCode.contains("redeem_code.code_already_used") -> {
            ErrorProcess.PromoCodeAlreadyUsed
        }
        errorCode.contains("redeem_code.activation_period_expired") -> {
            ErrorProcess.PromoCodeExpired
        }
        errorCode.contains("redeem_code.email_not_confirmed") -> {
            ErrorProcess.PromoCodeEmailNotConfirmed
        }
        errorCode.contains("login-blocked") -> {
            ErrorProcess.LoginBlocked
        }
        else -> {
            ErrorProcess.UnknownError
        }
    }
}

/**
 * Only the two named LoginError constants and ChangePassError.S_PASSWORD_MISMATCH map to
 * IncorrectPassword; every other Errorri, including the remaining constants of those enums, gives
 * UnknownError.
 */
@Keep
fun processErrori(err: Errorri?): ErrorProcess {
    if (err == null) return ErrorProcess.UnknownError
    return when {
        err == LoginError.S_CRED_UNKNOWN -> {
            ErrorProcess.IncorrectPassword
        }

        err == LoginError.S_CRED_MISMATCH -> {
            ErrorProcess.IncorrectPassword
        }
        err == ChangePassError.S_PASSWORD_MISMATCH -> {
            ErrorProcess.IncorrectPassword
        }
        else -> {
            ErrorProcess.UnknownError
        }
    }
}

/**
 * Only the first GraphQL error is inspected; a response with no errors or a null message gives
 * UnknownError.
 */
fun processError(errorResponse: ApolloResponse<*>): ErrorProcess {
    val errorCode = errorResponse.errors?.firstOrNull()?.message
    return errorCode?.let(::processError) ?: ErrorProcess.UnknownError
}

/**
 * An ErrorProcessException keeps its own errorProcess; any other throwable shows its raw message
 * through ParamErrorString, or UnknownError when the message is null.
 */
fun Throwable.getErrorProcess(): ErrorProcess {
    return when {
        this is ErrorProcessException -> this.errorProcess
        else -> message?.let(ErrorProcess::ParamErrorString) ?: ErrorProcess.UnknownError
    }
}
