package bet.data.model.profile.menu

/**
 * Menu entry with an Int title, subTitle and image, identified by its id.
 */
data class ProfileSubTitleItem(
    val id: String,
    val title: Int,
    val subTitle: Int,
    val image: Int
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
