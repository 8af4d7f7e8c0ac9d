/*
 * Maps side codes to enum constants, each paired with a color resource id, and falls back to
 * UNKNOWN on unmatched codes.
 */
package bet.vulkan.data.model.mathes

import bet.vulkan.R

enum class EDOTA2Side(val code: String, val color: Int){
    DIRE(code = "DIRE", color = R.color.red_500),
    RADIANT(code = "RADIANT", color = R.color.green_500),
    UNKNOWN(code = "UNKNOWN", color = R.color.primary_white);

    companion object {
        fun getFromCode(code: String): EDOTA2Side{
            // The match is exact and case-sensitive, so "RADIANT" gives RADIANT but "Radiant"
            // gives UNKNOWN.
            return EDOTA2Side.values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
