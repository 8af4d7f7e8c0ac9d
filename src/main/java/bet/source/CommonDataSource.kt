/*
 * Fetches CMS key values and player limits through the GraphQL service and saves one limit,
 * wrapping each call in asResultApollo and mapping the payload with transform. When limits are
 * read, the time from the response's HTTP date header is captured during the call and passed to
 * every mapped limit, with the device clock as fallback. Saving converts the interval from hours
 * into an ISO-8601 duration string.
 */
package bet.source

import bet.core_models.user_limits.UserLimitData
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.mappers.mapToLimitData
import bet.source.result.BaseResult
import bet.source.result.asResultApollo
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.network.http.HttpInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonDataSource(private val cmsService: GGWebCmsService) : ICommonDataSource {

    /**
     * Matches the HTTP date header layout; the English locale keeps day and month names parseable
     * whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)

    override suspend fun getKeyValue(key: String): BaseResult<String> {
        return asResultApollo { cmsService.getKeyValue(key) }.transform { it.keyValue.value }
    }

    override suspend fun getUserLimits(): BaseResult<List<UserLimitData>> {
        // Device time is the fallback; the block below overwrites it before transform reads it.
        var date = Date()
        return asResultApollo {
            cmsService.getUserLimit().also { date = getDateTimeFromApollo(it) }
        }.transform {
            it.playerLimits.map { limit ->
                limit.mapToLimitData(date)
            }
        }
    }

    private fun getDateTimeFromApollo(data: ApolloResponse<*>): Date {
        // Any failure to read or parse the header falls back to the current time instead of
        // failing the request.
        return try {
            val info = data.executionContext[HttpInfo]
            // The header name match is case-sensitive, and a missing header returns the current
            // time early.
            val dateString = info?.headers?.find { it.name == "date" }?.value ?: return Date()
            dateFormat.parse(dateString) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    override suspend fun saveUserLimit(data: UserLimitData): BaseResult<Boolean?> {
        return asResultApollo {
            val type: String = data.type.value
            val period: String = data.period.value
            // Interval is in hours: 26 becomes 93600 seconds, then "P0Y0M1DT2H0M0S".
            val interval: String? = toIsoDuration(data.interval?.let { it * 3600L })
            // Only the second value of the first money pair is sent; when it is absent or not
            // numeric, null is sent.
            val amount: Double? = data.money?.firstOrNull()?.second?.toDoubleOrNull()
            cmsService.setUserLimits(type, period, interval, amount)
        }.transform { it.setPlayerLimits }
    }

    // Months are counted as 30 days.
    private fun toIsoDuration(timeInSeconds: Long?): String? {
        // Null input gives null; otherwise every unit is written, zeros included.
        timeInSeconds?.let { time ->
            val secondsInYear = 3600 * 24 * 365
            val secondsInMonth = 3600 * 24 * 30
            var secondsLeft = time

            val years = (secondsLeft / secondsInYear)
            secondsLeft %= secondsInYear
            val months = (secondsLeft / secondsInMonth)
            secondsLeft %= secondsInMonth
            val days = (secondsLeft / 86400)
            secondsLeft %= 86400
            val hours = (secondsLeft / 3600)
            secondsLeft %= 3600
            val minutes = secondsLeft / 60
            secondsLeft %= 60
            val seconds = secondsLeft
            return "P${years}Y${months}M${days}DT${hours}H${minutes}M${seconds}S"
        } ?: return null
    }
}
