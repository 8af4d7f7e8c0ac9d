/*
 * Menu entry with a title, an image and colorElements defaulting to primary_white; as a plain
 * class, its equality compares references, not fields.
 */
package bet.data.model.profile.menu

import bet.R
import bet.core_models.utils.TextFormatterUtil

class ProfileNewItem(
    val id: String,
    val title: TextFormatterUtil,
    val image: Int,
    val colorElements: Int = R.color.primary_white
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
