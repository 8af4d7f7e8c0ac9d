/*
 * Bet kinds mapped to title string resources; UNKNOWN carries 0, which is not a usable resource
 * id.
 */
package bet.vulkan.data.enums.profile

import androidx.annotation.StringRes
import bet.vulkan.R

enum class EBetType(@StringRes val titleResId: Int) {
    SINGLE(R.string.bets_history__ordinar),
    EXPRESS(R.string.bets_history__express),
    SYSTEM(R.string.bets_history__system),
    UNKNOWN(0)
}
