/*
 * Carries live map display data: current map and status text, a timer, a status type, and optional
 * home and away circle values.
 */
package bet.core_models.detail

import bet.core_models.enums.matches.ELiveMapStatusType
import bet.core_models.utils.TextFormatterUtil

/**
 * Only currentMap has no default, so callers always pass it, even as null.
 */
data class GGMapDetail(
    val currentMap: TextFormatterUtil?,
    val mapStatus: TextFormatterUtil? = null,
    val timer: Long = 0,
    val typeStatus: ELiveMapStatusType = ELiveMapStatusType.STATIC,
    val homeCircle: Int? = null,
    val awayCircle: Int? = null,
)
