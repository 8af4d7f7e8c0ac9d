/*
 * Menu entry with an id, a TextFormatterUtil title and an Int image; its identifier is the id.
 */
package bet.data.model.profile.menu

import bet.core_models.utils.TextFormatterUtil

data class ProfileActionItem(
    val id: String,
    val title: TextFormatterUtil,
    val image: Int,
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
