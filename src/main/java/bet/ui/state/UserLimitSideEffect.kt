/*
 * One-off events from user limit handling: new limits to save, an error whose ErrorProcess may be
 * null, or no change.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.core_models.user_limits.UserLimitData

sealed class UserLimitSideEffect {
    data class SaveNewLimit(val limits: List<UserLimitData>) : UserLimitSideEffect()

    data class Error(val error: ErrorProcess?) : UserLimitSideEffect()

    object LimitsNoChanged : UserLimitSideEffect()
}
