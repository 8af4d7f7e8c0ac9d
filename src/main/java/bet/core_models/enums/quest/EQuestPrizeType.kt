/*
 * Quest prize kinds with uppercase codes and a lookup that forgives case.
 */
package bet.core_models.enums.quest

enum class EQuestPrizeType(val code: String) {
    BonusBalance("BONUS_BALANCE"),
    FreeSpins("FREE_SPINS");

    companion object {
        /**
         * Both sides are uppercased before comparing, so "free_spins" gives FreeSpins; null or
         * unknown codes default to BonusBalance.
         */
        fun getFromCode(code: String?) =
            EQuestPrizeType.values().find { it.code.uppercase() == code?.uppercase() } ?: BonusBalance
    }
}
