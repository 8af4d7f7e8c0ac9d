/*
 * Holds string constants in three groups: four short words, six dep_ or payout values, and two
 * ending in _payment.
 */
package bet.analytics.events

interface PaymentsAnalytic {

    companion object {

        const val FIRST_DEPOSIT = "first"
        const val SECONDARY_DEPOSIT = "secondary"
        const val DEPOSIT_FAILED = "failure"
        /**
         * DEPOSIT_SUCCESS_KEY is "success", distinct from DEPOSIT_SUCCESS below, which is
         * "dep_success"; similar names, different values.
         */
        const val DEPOSIT_SUCCESS_KEY = "success"

        const val DEPOSIT_OPEN = "dep_open"
        const val DEPOSIT_SUCCESS = "dep_success"
        const val DEPOSIT_FAIL = "dep_fail"
        const val DEPOSIT_COMPLETE = "dep_complete"
        const val DEPOSIT_FIRST = "dep_first"
        const val PAYOUT_OPEN = "open_payout"

        const val PAYMENT_ERROR = "error_payment"
        const val PAYMENT_CLOSE = "close_payment"
    }

}
