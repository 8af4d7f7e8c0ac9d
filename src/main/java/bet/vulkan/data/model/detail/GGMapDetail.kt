/*
 * Holds live map state; only currentMap must be passed, and the rest default to null, zero or
 * STATIC.
 */
package bet.vulkan.data.model.detail

import bet.core.TextFormatterUtil
import bet.vulkan.data.enums.ELiveMapStatusType

data class GGMapDetail(
    val currentMap: TextFormatterUtil?,
    val mapStatus: TextFormatterUtil? = null,
    val timer: Long = 0,
    val typeStatus: ELiveMapStatusType = ELiveMapStatusType.STATIC,
    val homeCircle: Int? = null,
    val awayCircle: Int? = null
)
