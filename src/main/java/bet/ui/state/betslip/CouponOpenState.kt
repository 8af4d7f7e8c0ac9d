/*
 * Gives three coupon visibility states: closed, open for a single entry, or fully open.
 */
package bet.ui.state.betslip

sealed class CouponOpenState {
    object Closed : CouponOpenState()
    object OpenSingle : CouponOpenState()
    object OpenFull : CouponOpenState()
}
