/*
 * Holds a list of bet categories together with one selected id.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.categories.BetCategoryEntity

data class CategorySelectData(
    val categories: List<BetCategoryEntity>,
    val selectedId: String,
)
