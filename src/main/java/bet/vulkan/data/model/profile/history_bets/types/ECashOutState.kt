/*
 * Maps cash-out states to code strings.
 */
package bet.vulkan.data.model.profile.history_bets.types

enum class ECashOutState(val code: String) {
    NoSelected(""),
    Selected(""),
    Load("pending"),
    Accepted("accepted"),
    Declined("declined");

    companion object {
        /**
         * Returns the first state whose code matches, so an empty code gives NoSelected rather
         * than Selected, and null or an unknown code gives null.
         */
        fun fromCode(code: String?): ECashOutState? {
            return values().find { it.code == code }
        }
    }
}
