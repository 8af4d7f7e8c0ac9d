/*
 * Holds one non-null smen_url, private so it is readable only inside the class.
 */
package bet.vulkan.data.model

data class ParamsInstallConfig(
    private val smen_url: String,

)
