/*
 * Menu entry with an id and an Int title; getItemId returns that id.
 */
package bet.data.model.profile.menu

data class ProfileButtonItem(
    val id: String,
    val title: Int,
) : IBaseProfileMenuItem {
    override fun getItemId(): String {
        return id
    }
}
