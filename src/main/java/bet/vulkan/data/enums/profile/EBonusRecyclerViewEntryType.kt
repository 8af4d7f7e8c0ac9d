/*
 * Row kinds of a bonus list, each with an int code that fromInt maps back to a constant.
 */
package bet.vulkan.data.enums.profile

enum class EBonusRecyclerViewEntryType(val value: Int) {
    UNDEFINED(-1),
    ACTIVE_HEADER(0),
    ACTIVE_ENTRY(1),
    AVAILABLE_HEADER(2),
    AVAILABLE_ENTRY(3),
    ARCHIVED_HEADER(4),
    ARCHIVED_ENTRY(5),
    BUTTON_MORE(6);

    companion object {
        /**
         * Throws NoSuchElementException for any code outside -1..6, for example 7.
         */
        fun fromInt(value: Int) = EBonusRecyclerViewEntryType.values().first { it.value == value }
    }
}
