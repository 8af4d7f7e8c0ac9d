/*
 * Menu entry with an Int title, identified by its id.
 */
package bet.data.model.profile.menu

data class ProfileSoonItem(
    val id: String,
    val title: Int
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
