/*
 * Text-only menu entry whose identifier is a constant, so every instance reports the same id.
 */
package bet.data.model.profile.menu

data class ProfileLegalWidgetItem(
    val text: String
) : IBaseProfileMenuItem {
    override fun getItemId(): String {
        return "LEGAL_WIDGET_ITEM"
    }
}
