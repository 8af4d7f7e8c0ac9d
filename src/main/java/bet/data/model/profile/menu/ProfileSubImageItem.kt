package bet.data.model.profile.menu

/**
 * Menu entry with an Int title plus image and subImage, identified by its id.
 */
data class ProfileSubImageItem(
    val id: String,
    val title: Int,
    val image: Int,
    val subImage: Int
) : IBaseProfileMenuItem {
    override fun getItemId(): String = id
}
