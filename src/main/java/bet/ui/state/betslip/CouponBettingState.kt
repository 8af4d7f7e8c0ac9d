/*
 * Models the coupon's betting phase as idle data, loading, success, or an error carrying formatted
 * messages.
 */
package bet.ui.state.betslip

import bet.core_models.utils.TextFormatterUtil

sealed class CouponBettingState {
    object Data : CouponBettingState()
    object Loading : CouponBettingState()
    data class Error(val error: List<TextFormatterUtil>) : CouponBettingState()
    object Success : CouponBettingState()
}
