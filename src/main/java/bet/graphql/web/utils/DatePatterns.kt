/*
 * Formats epoch milliseconds as UTC timestamp strings and gives the timestamp of one day before
 * now.
 */
package bet.graphql.web.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date formats of the betting server; dates are written in UTC.
 */
enum class DatePatterns(val pattern: String) {
    UTC("yyyy-MM-dd'T'HH:mm:ss'Z'"),
}

/**
 * A new formatter is made on every call, with English locale and UTC zone, so no formatter is
 * shared between threads; for example, time 0 gives 1970-01-01T00:00:00Z.
 */
fun format(pattern: DatePatterns, time: Long): String =
    SimpleDateFormat(pattern.pattern, Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(time)

/**
 * Results are listed from one day back.
 */
fun getPreviousDateForResult(): String =
    format(DatePatterns.UTC, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
