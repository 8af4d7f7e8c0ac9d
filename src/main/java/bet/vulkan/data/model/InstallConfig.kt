/*
 * Pairs an optional ref with an AffData holding an optional onelinkandroid.
 */
package bet.vulkan.data.model

data class InstallConfig(
    val ref: String?,
    val affdata: AffData,
) {
    inner class AffData(
        val onelinkandroid: String?,
    )
}
