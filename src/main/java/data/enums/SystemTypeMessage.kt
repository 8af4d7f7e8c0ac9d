/*
 * Enum giving each system message kind a background color, icon resource and icon tint.
 */
package data.enums

enum class SystemTypeMessage(
    val backgroundColor: Int,
    val iconResId: Int,
    val tintIconColor: Int? = android.R.color.white,
) {
    /**
     * Passes 0 for both resources and a null tint instead of the default white.
     */
    OTHER(0, 0, null),
}
