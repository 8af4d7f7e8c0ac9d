/*
 * Tells DiffUtil to match category filter items by itemId and decides whether a matched pair needs
 * rebinding by comparing the fields each category type shows.
 */
package bet.core_ui.adapters.filter_category

import androidx.recyclerview.widget.DiffUtil
import bet.core_models.categories.BetCategoryEntity
import bet.core_models.categories.CasinoCategoryEntity
import bet.core_models.categories.IBaseCategoryFilter

class FilterCategoryDiffUtils : DiffUtil.ItemCallback<IBaseCategoryFilter>() {

    override fun areItemsTheSame(oldItem: IBaseCategoryFilter, newItem: IBaseCategoryFilter): Boolean = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: IBaseCategoryFilter, newItem: IBaseCategoryFilter): Boolean {
        return when {
            oldItem is BetCategoryEntity && newItem is BetCategoryEntity -> oldItem.name == newItem.name && oldItem.count == newItem.count && oldItem.isLive == newItem.isLive && oldItem.isSelected == newItem.isSelected
            oldItem is CasinoCategoryEntity && newItem is CasinoCategoryEntity -> oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected
            else -> true
        }
    }
}
