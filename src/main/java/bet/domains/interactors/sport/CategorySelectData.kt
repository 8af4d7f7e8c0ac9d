/*
 * Pairs a category list with the id of the selected category.
 */
package bet.domains.interactors.sport

import bet.core_models.categories.BetCategoryEntity

data class CategorySelectData(
    val categories: List<BetCategoryEntity>,
    val selectedId: String,
)
