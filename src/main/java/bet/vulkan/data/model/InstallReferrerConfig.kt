/*
 * Groups ref, image, a domain list, download_code, token, uuid and ParamsInstallConfig, all
 * non-null.
 */
package bet.vulkan.data.model

data class InstallReferrerConfig(
    val ref: String,
    val image: String,
    val domains: List<String>,
    val download_code: String,
    val token: String,
    val uuid: String,
    val params: ParamsInstallConfig,
)
