/*
 * Reads the count from a CouponSystemItem payload and sets it as the system size. Null data or any
 * other payload type does nothing.
 */
package bet.ui.activity

import bet.core_models.selectItem.SelectItemData
import bet.ui.customviews.saggesting.CouponSystemItem

internal class SystemSizeHandler(private val activity: MainActivity) : (SelectItemData?) -> Unit {
    override fun invoke(data: SelectItemData?) {
        val item = data?.anyData as? CouponSystemItem
        item?.let {
            activity.viewModel.setSystemSize(it.count)
        }
    }
}
