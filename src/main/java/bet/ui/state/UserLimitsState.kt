/*
 * Models the states of a screen for editing deposit and game-time limits: loading, data, error, or
 * a signal to close. The Data variant tracks five limits: deposit per day, week and month, and
 * game time per day and week. For each it holds the stored value, the edited value, a default flag
 * and an error flag. isButtonEnabled is fixed when an instance is built, so new flags need a new
 * instance, as copy() gives. changedLimits re-reads the fields on each access and turns each
 * differing or default limit into a UserLimitData.
 */
package bet.ui.state

import bet.core.errors.ErrorProcess
import bet.core_models.user_limits.UserLimitData

sealed class UserLimitsState {
    data class Data(
        val dailyDepositLimit: Int,
        val newDailyDepositLimit: Int = 0,
        val isDailyDepositDefault: Boolean = false,
        val dailyDepositLimitError: Boolean = false,
        val weeklyDepositLimit: Int,
        val newWeeklyDepositLimit: Int = 0,
        val isWeeklyDepositDefault: Boolean = false,
        val weeklyDepositLimitError: Boolean = false,
        val monthlyDepositLimit: Int,
        val newMonthlyDepositLimit: Int = 0,
        val isMonthlyDepositDefault: Boolean = false,
        val monthlyDepositLimitError: Boolean = false,
        val dailyGameTimeLimit: Int,
        val newDailyGameTimeLimit: Int = 0,
        val isDailyGameTimeDefault: Boolean = false,
        val dailyGameTimeLimitError: Boolean = false,
        val weeklyGameTimeLimit: Int,
        val newWeeklyGameTimeLimit: Int = 0,
        val isWeeklyGameTimeDefault: Boolean = false,
        val weeklyGameTimeLimitError: Boolean = false,
        val limitChangeDate: String = "",
        val isChangePossible: Boolean = false,
        val isSomeLimitsDefault: Boolean = false
    ) : UserLimitsState() {

        /**
         * Evaluated once in the constructor rather than as a getter; true only when none of the
         * five error flags is set.
         */
        val isButtonEnabled =
            !dailyDepositLimitError && !weeklyDepositLimitError
                && !monthlyDepositLimitError && !dailyGameTimeLimitError
                && !weeklyGameTimeLimitError

        // Limits that differ from the stored value or are still default; null when nothing to send
        val changedLimits: List<UserLimitData>?
                get() {
                    // Entries keep a fixed order: daily, weekly and monthly deposit, then daily
                    // and weekly game time.
                    val listOfChanges = buildList {
                        // The default flag forces an entry even when the values match, so a stored
                        // 0 and a new 0 with the flag set still send "0". A new value left at its
                        // default of 0 against a stored 500 also yields "0".
                        if (dailyDepositLimit != newDailyDepositLimit || isDailyDepositDefault)
                            add(UserLimitData.createByType(newDailyDepositLimit.toString(), UserLimitData.Type.Deposit, UserLimitData.Period.Day))

                        if (weeklyDepositLimit != newWeeklyDepositLimit || isWeeklyDepositDefault)
                            add(UserLimitData.createByType(newWeeklyDepositLimit.toString(), UserLimitData.Type.Deposit, UserLimitData.Period.Week))

                        if (monthlyDepositLimit != newMonthlyDepositLimit || isMonthlyDepositDefault)
                            add(UserLimitData.createByType(newMonthlyDepositLimit.toString(), UserLimitData.Type.Deposit, UserLimitData.Period.Month))

                        if (dailyGameTimeLimit != newDailyGameTimeLimit || isDailyGameTimeDefault)
                            add(UserLimitData.createByType(newDailyGameTimeLimit.toString(), UserLimitData.Type.Game, UserLimitData.Period.Day))

                        if (weeklyGameTimeLimit != newWeeklyGameTimeLimit || isWeeklyGameTimeDefault)
                            add(
                                UserLimitData.createByType(
                                    newWeeklyGameTimeLimit.toString(),
                                    UserLimitData.Type.Game,
                                    UserLimitData.Period.Week
                                )
                            )
                    }
                    return listOfChanges.ifEmpty { null }
                }
    }

    object Loading : UserLimitsState()
    object CloseScreen : UserLimitsState()
    /**
     * The message may be null, so consumers must handle an error with no ErrorProcess attached.
     */
    data class Error(val message: ErrorProcess?) : UserLimitsState()
}
