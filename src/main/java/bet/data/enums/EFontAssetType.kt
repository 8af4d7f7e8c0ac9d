/*
 * Single font entry naming a display font and its bundled Android asset file URI.
 */
package bet.data.enums

enum class EFontAssetType(val fontName: String, val assetPath: String) {
    DEFAULT_FONT("default font", "file:///android_asset/fonts/roboto_regular.ttf")
}
