/*
 * Profile menu label row; item id is the given id, default LABEL_21.
 */
package bet.data.model.profile.menu

data class ProfileUALabelItem(private val id: String = "LABEL_21") : IBaseProfileMenuItem {
    override fun getItemId(): String =
        id
}
