package bet.core_models

/**
 * The user's sport balance as the other modules see it; isAvailable is false for a signed-out user.
 */
data class BalanceDataCore(
    val currencyCode: String?,
    val balance: Double?,
    val minStake: Double,
    val isAvailable: Boolean
)
