/*
 * A titled list entry, identified by its slug, named by either text or a resource id.
 */
package bet.casino.data.games

data class CasinoGameTitle(
    val name: String? = null,
    val nameId: Int? = null,
    val slug: String,
    val cont: Int,
    val showAllVisible: Boolean = true,
    val imageRes: Int,
) : ICasinoGameMarker {
    override val itemId: String get() = this.slug
}
