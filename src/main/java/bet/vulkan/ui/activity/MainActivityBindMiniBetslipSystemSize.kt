/*
 * Selection callback that takes the count of a chosen coupon system item and sets it as the system
 * size in the view model.
 */
package bet.vulkan.ui.activity

import bet.ui.customviews.saggesting.CouponSystemItem
import bet.core_models.selectItem.SelectItemData
import bet.ui.activity.MainActivity

private class MainActivityBindMiniBetslipSystemSize(private val activity: MainActivity): Function1<SelectItemData?, Unit> {
    override fun invoke(selectedItem: SelectItemData?) {
        // Returns without changing anything when the item is null or its payload is not a
        // CouponSystemItem.
        val item = selectedItem?.anyData as? CouponSystemItem ?: return

        activity.viewModel.setSystemSize(item.count)
    }
}
