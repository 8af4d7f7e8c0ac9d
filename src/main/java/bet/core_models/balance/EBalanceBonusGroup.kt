/*
 * Maps raw balance group strings to a group that carries a label string resource and an icon
 * drawable. fromGroups picks the group: two or more groups give COMMON_BONUS, a single group is
 * matched against rawValue, and anything unmatched, including an empty list, falls back to OTHER.
 */
package bet.core_models.balance

import bet.core_models.R

enum class EBalanceBonusGroup(
    val rawValue: String,
    val stringId: Int,
    val iconId: Int
) {
    OTHER(
        rawValue = "",
        stringId = R.string.profile__balance,
        iconId = R.drawable.ic_balance_wallet
    ),
    COMMON_BONUS(
        rawValue = "",
        stringId = R.string.profile__common_bonuses,
        iconId = R.drawable.ic_gift_grey
    ),
    BETTING(
        rawValue = "betting",
        stringId = R.string.profile__betting_bonus_balance,
        iconId = R.drawable.ic_balance_bets
    ),
    FREE_BET(
        rawValue = "free_bet",
        stringId = R.string.profile__freebets,
        iconId = R.drawable.ic_free_bet
    ),
    CASINO(
        rawValue = "casino",
        stringId = R.string.profile__casino_bonus_balance,
        iconId = R.drawable.ic_balance_casino_live_2
    ),
    INSTANT_GAMES(
        rawValue = "instant-games",
        stringId = R.string.profile__insta_bonus_balance,
        iconId = R.drawable.ic_balance_insta_games
    ),
    LIVE_CASINO(
        rawValue = "live-casino",
        stringId = R.string.profile__live_casino_bonus_balance,
        iconId = R.drawable.ic_balance_live_casino
    ),
    FREE_SPIN(
        rawValue = "free_spin",
        stringId = R.string.profile__free_spin_balance,
        iconId = R.drawable.ic_balance_free_spin
    ),
    WITHDRAWAL(
        rawValue = "withdrawal",
        stringId = R.string.profile__withdraw,
        iconId = R.drawable.ic_balance_wallet
    ),
    PENDING_WITHDRAWAL(
        rawValue = "pending_withdrawal",
        stringId = R.string.profile__withdraw_in_progress,
        iconId = R.drawable.ic_balance_wallet
    );

    companion object {
        fun fromGroups(groups: List<String>): EBalanceBonusGroup {
            // Two or more groups give COMMON_BONUS without their values being checked, e.g.
            // [betting, casino].
            if (groups.size > 1) return COMMON_BONUS
            val first = groups.firstOrNull()
            // Matching is exact and case-sensitive, in declaration order. For example, [free_spin]
            // gives FREE_SPIN, while [Casino] or an empty list (first is null) gives OTHER.
            return entries.find { it.rawValue == first } ?: OTHER
        }
    }
}
