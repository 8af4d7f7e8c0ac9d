/*
 * Spacer entry holding paddingTopDp; all instances share one constant identifier.
 */
package bet.data.model.profile.menu

data class ProfilePaddingItem(
    val paddingTopDp: Int
) : IBaseProfileMenuItem {
    override fun getItemId(): String = "PADDING_ITEM"
}
