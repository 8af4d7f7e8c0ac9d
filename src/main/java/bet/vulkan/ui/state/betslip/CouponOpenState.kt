/*
 * Three-way sealed state: the coupon is fully open, single-open, or closed.
 */
package bet.vulkan.ui.state.betslip

sealed class CouponOpenState {
    object OpenFull : CouponOpenState()
    object OpenSingle : CouponOpenState()
    object Closed : CouponOpenState()

}
