/*
 * Saves the accept strategy carried in a selected item's payload. Null data, or a payload of
 * another type, is ignored.
 */
package bet.ui.activity

import bet.core_models.EAcceptStrategy
import bet.core_models.selectItem.SelectItemData

internal class StrategyHandler(private val activity: MainActivity) : (SelectItemData?) -> Unit {
    override fun invoke(data: SelectItemData?) {
        val strategy = data?.anyData as? EAcceptStrategy
        strategy?.let {
            activity.viewModel.saveNewStrategy(it)
        }
    }
}
