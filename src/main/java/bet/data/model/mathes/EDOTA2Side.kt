/*
 * Maps side code strings to entries, each holding a color resource id.
 */
package bet.data.model.mathes

import androidx.annotation.ColorRes
import bet.R

enum class EDOTA2Side(val code: String, @ColorRes val color: Int) {
    DIRE(code = "DIRE", color = R.color.red_500),
    RADIANT(code = "RADIANT", color = R.color.green_500),
    UNKNOWN(code = "UNKNOWN", color = R.color.primary_white),
    ;

    companion object {
        /**
         * Exact, case-sensitive match over entries; unrecognized codes such as "dire" fall back to
         * UNKNOWN, never null.
         */
        fun getFromCode(code: String): EDOTA2Side {
            for (entry in entries) {
                if (entry.code == code) return entry
            }
            return UNKNOWN
        }
    }
}
