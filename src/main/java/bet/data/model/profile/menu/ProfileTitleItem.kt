/*
 * Profile menu title row; every instance reports item id TITLE.
 */
package bet.data.model.profile.menu

data class ProfileTitleItem(val title: Int) : IBaseProfileMenuItem {
    override fun getItemId() = "TITLE"
}
