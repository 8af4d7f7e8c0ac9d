/*
 * Carries install attribution values, any of which may be null.
 */
package bet.data.model

data class InstallConfig(
    val ref: String?,
    val uuid: String?,
    val affdata: Map<String, String>?
)
