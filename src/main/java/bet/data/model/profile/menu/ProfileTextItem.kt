/*
 * Profile menu row showing formatted text with an alignment and a color resource, white by
 * default.
 */
package bet.data.model.profile.menu

import bet.R
import bet.core_models.utils.TextFormatterUtil

data class ProfileTextItem(
    val title: TextFormatterUtil,
    val gravity: TextGravity,
    val colorElements: Int = R.color.primary_white
) : IBaseProfileMenuItem {
    override fun getItemId() = "VERSION_ITEM"
}
