/*
 * Menu entry holding an id and a TextFormatterUtil title; getItemId returns the id unchanged.
 */
package bet.data.model.profile.menu

import bet.core_models.utils.TextFormatterUtil

data class ProfileActionCopyItem(
    val id: String,
    val title: TextFormatterUtil
) : IBaseProfileMenuItem {
    override fun getItemId(): String {
        return id
    }
}
