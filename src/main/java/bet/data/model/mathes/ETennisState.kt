/*
 * Tennis game state, recovered from its constant name.
 */
package bet.data.model.mathes

enum class ETennisState {
    COMMON,
    TIE_BREAK;

    companion object {
        /**
         * Unrecognised names fall back to COMMON, as there is no unknown constant.
         */
        fun fromName(name: String): ETennisState {
            return values().firstOrNull {
                it.name == name
            } ?: COMMON
        }
    }
}
