/*
 * Enumerates football match periods in declaration order, UNKNOWN first, then the halves, extra
 * times and penalties, then LAST, each with an optional string resource id for its label.
 */
package bet.data.model.mathes

import androidx.annotation.StringRes
import bet.R

/**
 * Football periods as the scoreboard sends them (matched by name); UNKNOWN and LAST have no
 * string resource.
 */
enum class EFootballPeriod(@StringRes val periodName: Int? = null) {
    /**
     * periodName stays null here, so any label lookup needs a fallback.
     */
    UNKNOWN(),
    FIRST_HALF(periodName = R.string.sports__first_half),
    SECOND_HALF(periodName = R.string.sports__second_half),
    FIRST_EXTRA(periodName = R.string.sports__first_extra),
    SECOND_EXTRA(periodName = R.string.sports__second_extra),
    PENALTIES(periodName = R.string.sports__penalties),
    LAST(),
    ;
}
