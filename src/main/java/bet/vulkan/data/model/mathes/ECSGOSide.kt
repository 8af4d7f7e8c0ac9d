/*
 * Maps side codes to enum constants, each paired with a color resource id, and falls back to
 * UNKNOWN on unmatched codes.
 */
package bet.vulkan.data.model.mathes

import bet.vulkan.R

enum class ECSGOSide(val code: String, val color: Int){
    UNKNOWN(code = "UNKNOWN", color = R.color.primary_white),
    TERRORIST(code = "T", color = R.color.yellow_500),
    COUNTER_TERRORIST(code = "CT", color = R.color.turquoise_500);

    companion object {
        fun getFromCode(code: String): ECSGOSide{
            // The match on code is exact and case-sensitive, so "CT" gives COUNTER_TERRORIST but
            // "ct" gives UNKNOWN.
            return ECSGOSide.values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
