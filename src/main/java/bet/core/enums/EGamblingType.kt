/*
 * Gambling types with their string forms.
 */
package bet.core.enums

enum class EGamblingType(val type: String) {
    BETTING("betting"),
    CASINO("casino"),
    MIXED("mixed");

    companion object {
        /**
         * A null or unmatched string, such as "poker", gives MIXED.
         */
        fun getFromType(type: String?): EGamblingType {
            return entries.firstOrNull { it.type == type } ?: MIXED
        }
    }
}
