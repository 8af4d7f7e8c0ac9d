/*
 * Turns repository limits into UI states for showing and editing responsible-gaming limits, and
 * saves changes. Both read paths call createDataState or createEditState, which pick out three
 * deposit limits and two game-time limits. Any lookup or parse failure inside them becomes
 * UnknownError. Only getUserLimitsWithDefault also reads a key-value entry of default limits and
 * fills gaps from it. There, repository failures are rethrown rather than turned into an error
 * state.
 */
package bet.domains.interactors.profile.responsible_gaming

import bet.core.errors.ErrorProcess
import bet.core.errors.processError
import bet.core.utils.DatePatterns
import bet.core.utils.parseDate
import bet.core_models.enums.EKeyValues
import bet.core_models.user_limits.UserLimitData
import bet.core_models.user_limits.UserLimitData.Period
import bet.core_models.user_limits.UserLimitData.Type
import bet.data.repositories.profile.responsible_gaming.IResponsibleGamingRepo
import bet.source.ICommonDataSource
import bet.ui.state.UserLimitsState
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ResponsibleGamingInteractor(
    private val repo: IResponsibleGamingRepo,
    private val dataSource: ICommonDataSource,
) : IResponsibleGamingInteractor {

    /**
     * A null success payload becomes an empty list, which createDataState then reports as
     * UnknownError. A repository error keeps its message through processError.
     */
    override suspend fun getActiveUserLimits(): UserLimitsState = repo
        .getUserLimits()
        .mapToData(
            mapSuccess = { it.orEmpty().createDataState() },
            mapError = { error -> UserLimitsState.Error(processError(error.message)) }
        )

    override suspend fun getUserLimitsWithDefault(): UserLimitsState {
        // Throwing from mapError makes a repository failure escape this suspend function instead
        // of producing UserLimitsState.Error.
        val userLimits = repo.getUserLimits().mapToData(
            mapSuccess = { it.orEmpty() },
            mapError = { throw it },
        )
        val key = EKeyValues.DefaultUserLimits.key
        // The `!!` throws if the key has no value. Unlike failures inside createEditState, that
        // exception is not caught here.
        val data = dataSource.getKeyValue(key).mapToData(
            mapSuccess = { UserLimitData.parseFromValue(it!!) },
            mapError = { throw it }
        )
        return userLimits.createEditState(data)
    }

    /**
     * Each result counts as true only when its success value is exactly true, and any error counts
     * as false. With all, one failed result makes the whole save false, and a result with no
     * entries yields true.
     */
    override suspend fun saveNewLimits(list: List<UserLimitData>) = repo
        .saveNewLimits(list)
        .map { it.mapToData(mapSuccess = { success -> success == true }, mapError = { false }) }
        .all { it }

    /**
     * The user's own limit wins over the default, and each is...Default flag is true when its value
     * came from the defaults. A limit missing from both lists, or a null amount, throws and yields
     * UnknownError.
     */
    private fun List<UserLimitData>.createEditState(defaultLimits: List<UserLimitData>): UserLimitsState = try {
        // firstOrNull takes the earliest matching entry, so later duplicates of the same type and
        // period are ignored.
        val daily = firstOrNull { it.type == Type.Deposit && it.period == Period.Day && it.money != null }
            ?: defaultLimits.first { it.type == Type.Deposit && it.period == Period.Day && it.money != null }
        val weekly = firstOrNull { it.type == Type.Deposit && it.period == Period.Week && it.money != null }
            ?: defaultLimits.first { it.type == Type.Deposit && it.period == Period.Week && it.money != null }
        val monthly = firstOrNull { it.type == Type.Deposit && it.period == Period.Month && it.money != null }
            ?: defaultLimits.first { it.type == Type.Deposit && it.period == Period.Month && it.money != null }
        // Game limits are not filtered on money. An entry whose interval is null is still chosen,
        // and its `!!` below throws.
        val session = firstOrNull { it.type == Type.Game && it.period == Period.Day }
            ?: defaultLimits.first { it.type == Type.Game && it.period == Period.Day }
        val interval = firstOrNull { it.type == Type.Game && it.period == Period.Week }
            ?: defaultLimits.first { it.type == Type.Game && it.period == Period.Week }
        // Amounts use the second value of the first money entry, converted to Double and then to
        // Int, so 150.75 becomes 150. Example: the user has only a daily deposit of 500. Then
        // dailyDepositLimit is 500, isDailyDepositDefault is false, the other four come from the
        // defaults with their flags true, and isSomeLimitsDefault is true.
        UserLimitsState.Data(
            dailyDepositLimit = daily.money!!.first().second.toDouble().toInt(),
            newDailyDepositLimit = daily.money!!.first().second.toDouble().toInt(),
            isDailyDepositDefault = firstOrNull { it.type == Type.Deposit && it.period == Period.Day && it.money != null } == null,
            weeklyDepositLimit = weekly.money!!.first().second.toDouble().toInt(),
            newWeeklyDepositLimit = weekly.money!!.first().second.toDouble().toInt(),
            isWeeklyDepositDefault = firstOrNull { it.type == Type.Deposit && it.period == Period.Week && it.money != null } == null,
            monthlyDepositLimit = monthly.money!!.first().second.toDouble().toInt(),
            newMonthlyDepositLimit = monthly.money!!.first().second.toDouble().toInt(),
            isMonthlyDepositDefault = firstOrNull { it.type == Type.Deposit && it.period == Period.Month && it.money != null } == null,
            dailyGameTimeLimit = session.interval!!,
            newDailyGameTimeLimit = session.interval!!,
            isDailyGameTimeDefault = firstOrNull { it.type == Type.Game && it.period == Period.Day } == null,
            weeklyGameTimeLimit = interval.interval!!,
            newWeeklyGameTimeLimit = interval.interval!!,
            isWeeklyGameTimeDefault = firstOrNull { it.type == Type.Game && it.period == Period.Week } == null,
            // True unless the user already has every limit set
            isSomeLimitsDefault = !(any { it.type == Type.Deposit && it.period == Period.Day && it.money != null }
                && any { it.type == Type.Deposit && it.period == Period.Week && it.money != null }
                && any { it.type == Type.Deposit && it.period == Period.Month && it.money != null }
                && any { it.type == Type.Game && it.period == Period.Day }
                && any { it.type == Type.Game && it.period == Period.Week })
        )
    } catch (_: Exception) {
        UserLimitsState.Error(ErrorProcess.UnknownError)
    }

    /**
     * Unlike createEditState, this uses no defaults. All five limits must already be in the list,
     * or first throws and the result is UnknownError.
     */
    private fun List<UserLimitData>.createDataState(): UserLimitsState = try {
        val daily = first { it.type == Type.Deposit && it.period == Period.Day && it.money != null }
        val weekly = first { it.type == Type.Deposit && it.period == Period.Week && it.money != null }
        val monthly = first { it.type == Type.Deposit && it.period == Period.Month && it.money != null }
        val session = first { it.type == Type.Game && it.period == Period.Day }
        val interval = first { it.type == Type.Game && it.period == Period.Week }
        // sortedBy is ascending and stable, so last gives the entry with the latest createdAt.
        // Among equal times it gives the one latest in list order.
        val monthDate = sortedBy {
            // createdAt is parsed with the LONG_TIME_FALLBACK pattern and read as local time in
            // the device zone.
            LocalDateTime.ofInstant(
                DatePatterns.LONG_TIME_FALLBACK.parseDate(it.createdAt).toInstant(),
                ZoneId.systemDefault()
            )
        }.last()
        // Limits expire one month after the latest change
        val monthTime = LocalDateTime.ofInstant(
            DatePatterns.LONG_TIME_FALLBACK.parseDate(monthDate.createdAt).toInstant(),
            ZoneId.systemDefault()
        ).plusMonths(1)
        // plusMonths clamps to the month's end, so a change on Jan 31 10:00 expires Feb 28 (or 29)
        // 10:00. isChangePossible turns true only after that, measured against that entry's currentDate
        // rather than the device clock.
        UserLimitsState.Data(
            dailyDepositLimit = daily.money!!.first().second.toDouble().toInt(),
            weeklyDepositLimit = weekly.money!!.first().second.toDouble().toInt(),
            monthlyDepositLimit = monthly.money!!.first().second.toDouble().toInt(),
            dailyGameTimeLimit = session.interval!!,
            weeklyGameTimeLimit = interval.interval!!,
            limitChangeDate = monthTime.format(DateTimeFormatter.ofPattern(DatePatterns.ResponsibleGaming.pattern)),
            isChangePossible = monthTime.isBefore(
                LocalDateTime.ofInstant(monthDate.currentDate.toInstant(), ZoneId.systemDefault())
            )
        )
    } catch (_: Exception) {
        // Any exception from parsing, a missing limit or a null amount or interval ends up here
        // with no detail kept.
        UserLimitsState.Error(ErrorProcess.UnknownError)
    }
}
