/*
 * Maps side code strings to entries, each holding a color resource id.
 */
package bet.data.model.mathes

import androidx.annotation.ColorRes
import bet.R

enum class ECSGOSide(val code: String, @ColorRes val color: Int) {
    UNKNOWN(code = "UNKNOWN", color = R.color.primary_white),
    TERRORIST(code = "T", color = R.color.yellow_500),
    COUNTER_TERRORIST(code = "CT", color = R.color.turquoise_500),
    ;

    companion object {
        /**
         * Linear, case-sensitive scan; any unmatched code, for example "ct", yields UNKNOWN rather
         * than null.
         */
        fun getFromCode(code: String): ECSGOSide {
            for (entry in entries) {
                if (entry.code == code) return entry
            }
            return UNKNOWN
        }
    }
}
