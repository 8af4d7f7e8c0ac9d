/*
 * Enum constants bundling title and description string ids, an optional drawable id, and flags the
 * status screen reads to pick a loader and buttons; fromStatusCode maps a status string to a
 * constant only for final outcomes.
 */
package bet.ui.state

import bet.R

/**
 * The status shown after a deposit or payout: its texts, its picture (none while loading) and
 * which buttons the status screen offers.
 */
enum class PaymentSubStateType(
    val titleId: Int,
    val descriptionId: Int,
    val imageId: Int? = null,
    val isLoader: Boolean = false,
    val isButtonMakeBets: Boolean = false,
    val isButtonTryAgain: Boolean = false,
    val isButtonTransaction: Boolean = false,
    val isButtonResetScreen: Boolean = false,
) {
    /**
     * The only loader state: no image and no button flag set.
     */
    PENDING(R.string.payment_state__pending_title, R.string.payment_state__pending_description, isLoader = true),
    PROCESS(R.string.payment_state__process_title, R.string.payment_state__process_description, R.drawable.ic_payment_state_process, isButtonTransaction = true),
    /**
     * The only state offering the make-bets button, beside the transaction button it shares with
     * PROCESS and SUCCESS_PAYOUT.
     */
    SUCCESS(R.string.payment_state__success_title, R.string.payment_state__success_description, R.drawable.ic_payment_state_success, isButtonMakeBets = true, isButtonTransaction = true),
    SUCCESS_PAYOUT(R.string.payment_state__success_payout_title, R.string.payment_state__success_payout_description, R.drawable.ic_payment_state_success, isButtonTransaction = true),
    /**
     * DECLINED and ERROR offer a retry, while BLOCKED and MIN_AMOUNT_ERROR only reset the screen;
     * all four share the error image.
     */
    DECLINED(R.string.payment_state__declined_title, R.string.payment_state__declined_description, R.drawable.ic_payment_state_error, isButtonTryAgain = true),
    ERROR(R.string.payment_state__error_title, R.string.payment_state__error_description, R.drawable.ic_payment_state_error, isButtonTryAgain = true),
    BLOCKED(R.string.payment_state__blocked_title, R.string.payment_state__blocked_description, R.drawable.ic_payment_state_error, isButtonResetScreen = true),
    MIN_AMOUNT_ERROR(R.string.payment_state__min_amount_title, R.string.payment_state__min_amount_description, R.drawable.ic_payment_state_error, isButtonResetScreen = true);

    /**
     * Matching goes through Kotlin's lowercase(), which ignores the device locale, so "FINISHED"
     * gives SUCCESS too; only SUCCESS and DECLINED can come from here, and any other status gives
     * null.
     */
    companion object {
        /**
         * Maps a back-office transaction status (as sent by the transaction subscription) to the
         * final state it shows; a status still in progress gives null, so the screen keeps waiting.
         */
        fun fromStatusCode(code: String): PaymentSubStateType? = when (code.lowercase()) {
            "finished" -> SUCCESS
            "rejected", "project_canceled" -> DECLINED
            else -> null
        }
    }
}
