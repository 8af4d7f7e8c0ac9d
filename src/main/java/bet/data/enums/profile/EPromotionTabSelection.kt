/*
 * Promotion screen tabs by tab position.
 */
package bet.data.enums.profile

enum class EPromotionTabSelection(val position: Int) {
    PROMOTIONS_TAB(0),
    MY_BONUSES_TAB(1);

    companion object {
        /**
         * first throws NoSuchElementException for any position other than 0 or 1.
         */
        fun fromInt(value: Int): EPromotionTabSelection {
            return values().first { it.position == value }
        }
    }
}
