package bet.core_models.user_limits

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Class for transfer data of specific limit.
 * @param type: Type,
 * @param period: Period,
 * @param interval: Int? - only if gaming time limit
 * @param createdAt: String
 * @param finishAt: String
 * @param currentDate: Date,
 * @param money: List<Pair<String, String>>? - only if deposit limit
 */
@Parcelize
data class UserLimitData(
    val type: Type,
    val period: Period,
    val interval: Int? = null,
    val createdAt: String = "",
    val finishAt: String = "",
    val currentDate: Date,
    val money: List<Pair<String, String>>? = null) : Parcelable
{
    enum class Type(val value: String) {
        Deposit("deposit"),
        Game("gaming-time"),
        Others("others")
    }

    enum class Period(val value: String)
    {
        Day("day"),
        Week("week"),
        Month("month")
    }

    // Compares only type and period, so two limits with different amounts or dates still match.
    fun isSameType(data: UserLimitData): Boolean {
        return data.type == this.type && data.period == this.period
    }

    companion object {
        /**
         * Static method for parsing limit values from a json string
         */
        fun parseFromValue(value: String): List<UserLimitData> {
            // Throws JSONException if the string is not valid JSON or if any of the five keys is
            // missing or not an integer.
            val jsonObject = JSONObject(value)
            val dayGaming = jsonObject.getInt("dayLimitHours")
            val weekGaming = jsonObject.getInt("weekLimitHours")
            val dayDeposit = jsonObject.getInt("dayLimitDeposit")
            val weekDeposit = jsonObject.getInt("weekLimitDeposit")
            val monthDeposit = jsonObject.getInt("monthLimitDeposit")

            // Always returns five limits in a fixed order: the two gaming-time limits, then the
            // day, week and month deposit limits.
            return listOf(
                createByType(dayGaming.toString(), Type.Game, Period.Day),
                createByType(weekGaming.toString(), Type.Game, Period.Week),

                createByType(dayDeposit.toString(), Type.Deposit, Period.Day),
                createByType(weekDeposit.toString(), Type.Deposit, Period.Week),
                createByType(monthDeposit.toString(), Type.Deposit, Period.Month)
            )
        }

        /**
         * Game limits get the value parsed as interval hours; Deposit limits get it as the money
         * amount with an empty first element. For Others both stay null.
         */
        fun createByType(value: String, type: UserLimitData.Type, period: Period): UserLimitData {
            return UserLimitData(
                type, period,
                interval = if (type == Type.Game) value.toIntOrNull() else null,
                money = if (type == Type.Deposit) listOf(
                    "" to value
                ) else null,
                currentDate = Date()
            )
        }
    }
}
