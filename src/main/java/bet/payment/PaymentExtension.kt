/*
 * Detects a payment result URL arriving in an Intent and reports its outcome as analytics events.
 * The URL is recognised by a fixed scheme-and-host prefix, and its state is found by a substring
 * search over the whole URL.
 */
package bet.payment

import android.content.Intent
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.enums.EConstant
import bet.core.enums.EPaymentState

/**
 * Returns true for any URL with the payment prefix, even when no state matches and no event is
 * sent; a null intent or data string gives false.
 */
fun Intent?.paymentResultProcess(isFirstDeposit: Boolean): Boolean {
    return this?.let {
        val openUrl = it.dataString
        if (openUrl?.startsWith("${EConstant.PAYMENT_ACTION.id}://app.example") == true) {
            paymentAnalyticData(openUrl, isFirstDeposit)
            return true
        }
        return false
    } ?: false
}

fun String?.isPaymentUrl(): Boolean {
    return this?.let { it.startsWith("${EConstant.PAYMENT_ACTION.id}://app.example") } ?: false
}

private fun paymentAnalyticData(intentData: String, isFirstDeposit: Boolean) {
    // Branch order matters: a URL containing both the BACK and SUCCESS ids is reported only as
    // dep_close.
    when {
        intentData.contains(EPaymentState.BACK.id) -> {
            AnalyticEventHandler.sendAnalytic(
                "PaymentExtension",
                "dep_close"
            )
        }

        intentData.contains(EPaymentState.PROGRESS.id) || intentData.contains(
            EPaymentState.SUCCESS.id
        ) -> {
            // A first deposit sends dep_complete in addition to, and before, dep_success.
            if (isFirstDeposit) {
                AnalyticEventHandler.sendAnalytic(
                    "PaymentExtension",
                    "dep_complete",
                    hashMapOf(
                        "first" to 1,
                        "success" to 1
                    )
                )
            }
            AnalyticEventHandler.sendAnalytic(
                "PaymentExtension",
                "dep_success"
            )
        }

        intentData.contains(EPaymentState.FAIL.id) -> {
            AnalyticEventHandler.sendAnalytic(
                "PaymentExtension",
                "dep_fail",
                hashMapOf("failure" to 1)
            )
        }
    }
}
