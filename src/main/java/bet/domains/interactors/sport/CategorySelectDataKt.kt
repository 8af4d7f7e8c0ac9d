/*
 * Extension helpers that build a category selection and toggle an id in a string list.
 */
@file:JvmName("CategorySelectDataKt")

package bet.domains.interactors.sport

import bet.core_models.categories.BetCategoryEntity

fun List<BetCategoryEntity>.selectCategory(sportId: String = ""): CategorySelectData =
    CategorySelectData(this, sportId)

fun List<String>.addOrRemoveItem(id: String): List<String> {
    val list = this.toMutableList()
    // The toggle works on a copy: a present id loses its first occurrence, a missing one is
    // appended, and the receiver is unchanged.
    if (list.contains(id)) list.remove(id)
    else list.add(id)
    return list
}
