/*
 * Holds the toolbar's whole state in one immutable value. Changing a field means building a new
 * instance, and equals compares every field.
 */
package bet.core_models

/**
 * What the toolbar shows: sign-in buttons or balance, the verification banner and the
 * notification bell.
 */
data class ToolBarData(
    val isUserAuth: Boolean,
    val currency: String?,
    val userBalance: Double?,
    val minStake: Double,
    val verificationState: EVerificationType,
    val notificationsIsActive: Boolean,
) {
    /**
     * minStake cannot be null, so the signed-out state uses 0.0 for it.
     */
    companion object {
        /**
         * A signed-out toolbar: no balance, no banner, no active notifications.
         */
        fun initData() = ToolBarData(
            isUserAuth = false,
            currency = null,
            userBalance = null,
            minStake = 0.0,
            verificationState = EVerificationType.None,
            notificationsIsActive = false,
        )
    }
}
