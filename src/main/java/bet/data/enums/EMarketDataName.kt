/*
 * Maps market data codes to constants and gives each constant a localized name through Android
 * string resources.
 */
package bet.data.enums

import android.content.Context
import bet.R

enum class EMarketDataName(val code: String) {
    ROUND("roundnr"),
    GOALS("goalnr");

    fun getName(context: Context): String {
        return when (this) {
            ROUND -> context.getString(R.string.sports__round)
            GOALS -> context.getString(R.string.sports__goals)
        }
    }

    companion object {
        /**
         * Scans all values in order and compares codes case-sensitively; returns null when no code
         * matches.
         */
        fun getByCode(code: String): EMarketDataName? {
            return values()
                .firstOrNull { type -> type.code == code }
        }
    }
}
