/*
 * Menu entry with an Int title and an isEnable flag, identified by its id.
 */
package bet.data.model.profile.menu

data class ProfileCheckerItem(
    val id: String,
    val title: Int,
    val isEnable: Boolean
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
