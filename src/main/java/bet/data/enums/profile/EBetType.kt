/*
 * Bet kinds with their history title resource; UNKNOWN holds 0, which Android treats as no
 * resource.
 */
package bet.data.enums.profile

import androidx.annotation.StringRes
import bet.R

enum class EBetType(@StringRes val titleResId: Int) {
    SINGLE(R.string.bets_history__ordinar),
    EXPRESS(R.string.bets_history__express),
    SYSTEM(R.string.bets_history__system),
    UNKNOWN(0)
}
