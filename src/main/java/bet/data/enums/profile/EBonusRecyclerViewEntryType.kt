/*
 * Row kinds for the bonus list, each with an int code such as a view type; fromInt turns a code
 * back into a constant.
 */
package bet.data.enums.profile

enum class EBonusRecyclerViewEntryType(val value: Int) {
    UNDEFINED(-1),
    ACTIVE_HEADER(0),
    ACTIVE_ENTRY(1),
    AVAILABLE_HEADER(2),
    AVAILABLE_ENTRY(3),
    ARCHIVED_HEADER(4),
    ARCHIVED_ENTRY(5),
    BUTTON_MORE(6),
    ACTIVE_FREE_SPIN_ENTRY(7);

    companion object {
        /**
         * Uses first, so a code with no matching constant, such as 8, throws
         * NoSuchElementException instead of returning UNDEFINED.
         */
        fun fromInt(value: Int): EBonusRecyclerViewEntryType {
            return values().first { it.value == value }
        }
    }
}
