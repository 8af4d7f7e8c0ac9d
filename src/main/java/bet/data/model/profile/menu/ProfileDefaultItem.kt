/*
 * Menu entry with a TextFormatterUtil title and an image; colorElements falls back to
 * R.color.primary_white when not given.
 */
package bet.data.model.profile.menu

import bet.R
import bet.core_models.utils.TextFormatterUtil

data class ProfileDefaultItem(
    val id: String,
    val title: TextFormatterUtil,
    val image: Int,
    val colorElements: Int = R.color.primary_white
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
