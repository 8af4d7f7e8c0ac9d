/*
 * Pairs a search text with its creation time in epoch milliseconds and converts both to and from
 * one separator-joined string.
 */
package bet.core_models.casino

import java.util.Calendar

data class CasinoSearchHistoryEntity(
    val data: String,
    val createTime: Long = Calendar.getInstance().timeInMillis
) {

    override fun toString(): String {
        return "$data$DIVER$createTime"
    }

    companion object {
        private const val DIVER = "&&"
        fun fromString(data: String): CasinoSearchHistoryEntity {
            // Splitting at the last separator keeps separators inside the text: "a&&b&&5" yields
            // "a&&b" and 5.
            val splitIndex = data.lastIndexOf(DIVER)
            val first = data.substring(0, splitIndex)
            val second = data.substring(splitIndex + DIVER.length)
            return CasinoSearchHistoryEntity(
                first,
                second.toLong()
            )
        }
    }
}
