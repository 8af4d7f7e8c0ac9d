/*
 * Builds CategorySelectData from a category list, and toggles an id within a string list.
 */
@file:JvmName("CategorySelectDataKt")

package bet.vulkan.domains.interactors.sport

import bet.core_models.categories.BetCategoryEntity

fun List<BetCategoryEntity>.selectCategory(sportId: String = "") =
    CategorySelectData(this, sportId)

fun List<String>.addOrRemoveItem(id: String): List<String> = buildList {
    addAll(this@addOrRemoveItem)
    // Toggle example: ["a","b"] with "b" gives ["a"]; with "c" gives ["a","b","c"].
    if (id in this@addOrRemoveItem) {
        remove(id)
    } else {
        add(id)
    }
}
