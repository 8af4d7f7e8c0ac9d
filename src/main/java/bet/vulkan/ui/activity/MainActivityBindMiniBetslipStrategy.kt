/*
 * Selection callback that saves the chosen accept strategy through the activity's view model.
 */
package bet.vulkan.ui.activity

import bet.core_models.EAcceptStrategy
import bet.core_models.selectItem.SelectItemData
import bet.ui.activity.MainActivity

private class MainActivityBindMiniBetslipStrategy(private val activity: MainActivity): Function1<SelectItemData?, Unit> {

    /**
     * A null item, or a payload that is not an EAcceptStrategy, is ignored and nothing is saved.
     */
    override fun invoke(selectedItem: SelectItemData?) {
        (selectedItem?.anyData as? EAcceptStrategy)?.let { strategy ->
            activity.viewModel.saveNewStrategy(strategy)
        }
    }
}
