/*
 * Enumerates periods, each optionally linked to a string resource for its name.
 */
package bet.data.model.mathes

import androidx.annotation.StringRes
import bet.R

enum class EIceHockeyPeriod(@StringRes val periodName: Int? = null) {
    /**
     * UNKNOWN takes the default, so its periodName is null; it is the only entry without a string
     * resource.
     */
    UNKNOWN(),
    FIRST_PERIOD(periodName = R.string.sports__first_period),
    SECOND_PERIOD(periodName = R.string.sports__second_period),
    THIRD_PERIOD(periodName = R.string.sports__third_period),
    OVERTIME(periodName = R.string.sports__overtime),
    SHOOTOUT(periodName = R.string.sports__shootout),
    ;
}
