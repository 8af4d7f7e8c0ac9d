/*
 * Contract every profile menu entry implements, exposing a string identifier through getItemId.
 */
package bet.data.model.profile.menu

interface IBaseProfileMenuItem {
    fun getItemId(): String
}
