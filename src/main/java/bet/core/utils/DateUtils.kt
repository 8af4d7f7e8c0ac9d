/*
 * Converts between server date text, epoch milliseconds, Date values and display text, building a
 * new SimpleDateFormat from a DatePatterns pattern on every call. Server text is read and written
 * in Locale.US, and display text in the device or context locale. The lenient readers turn parse
 * failures into 0 or null instead of throwing.
 */
package bet.core.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Parses server text with this pattern; text that does not match throws ParseException.
 */
fun DatePatterns.parseDate(date: String, locale: Locale = Locale.US): Date =
    SimpleDateFormat(pattern, locale).parse(date) ?: throw ParseException(date, 0)

/**
 * Java calls this parseDateWith; it always parses in Locale.US.
 */
@JvmName("parseDateWith")
fun parseDate(pattern: DatePatterns, date: String): Date = pattern.parseDate(date)

/**
 * Formats epoch milliseconds for display, in the device locale and time zone.
 */
fun format(pattern: DatePatterns, time: Long): String =
    SimpleDateFormat(pattern.pattern, Locale.getDefault()).format(Date(time))

fun formatTimeByPattern(time: Long, pattern: DatePatterns): String = format(pattern, time)

/**
 * Server date-time text ("2024-05-01T18:30:00+03:00", "…Z" or without a zone) to epoch
 * milliseconds; null or unreadable text gives 0.
 */
fun String?.parseLongTimeDateInTs(): Long {
    // Empty text gives 0 as well, without trying any pattern.
    if (this.isNullOrEmpty()) return 0L
    // The first pattern that parses wins. SimpleDateFormat.parse may stop before the end of the
    // text, so the order decides which pattern claims a string that several would accept.
    for (pattern in listOf(DatePatterns.LONG_TIME_FORMAT, DatePatterns.UTC_X, DatePatterns.LONG_TIME_FALLBACK)) {
        try {
            return pattern.parseDate(this).time
        } catch (_: ParseException) {
        }
    }
    return 0L
}

/**
 * Its JVM signature equals the extension's, so Java calls it parseLongTimeDateInTsOf.
 */
@JvmName("parseLongTimeDateInTsOf")
fun parseLongTimeDateInTs(date: String?): Long = date.parseLongTimeDateInTs()

/**
 * The event start for the betslip ("MM.dd.yyyy"); null when the text is not a server date.
 */
fun parseTimeForBetslip(startTime: String?): String? {
    // 0 is the parser's failure value, so here it is read as no date.
    val time = startTime.parseLongTimeDateInTs()
    return if (time == 0L) null else format(DatePatterns.Betslip, time)
}

fun Long.formatTimeForHistory(): String = format(DatePatterns.GGBetHistory, this)

/**
 * Renamed for Java, where it would clash with the extension above.
 */
@JvmName("formatTimeForHistoryOf")
fun formatTimeForHistory(time: Long): String = time.formatTimeForHistory()

fun Long.formatTimeForHistoryMatch(): String = format(DatePatterns.GGBetHistoryMatch, this)

/**
 * Banner start time, e.g. "May 1, 18:30", in the locale of the given context.
 */
fun Long.formatTimeForBanner(context: Context): String {
    // The context's first locale can differ from the JVM default that format uses, so the banner
    // follows the context.
    val locale = context.resources.configuration.locales.get(0) ?: Locale.getDefault()
    val date = Date(this)
    return SimpleDateFormat(DatePatterns.GGTopBannerDate.pattern, locale).format(date) + ", " +
        SimpleDateFormat(DatePatterns.GGTopBannerTime.pattern, locale).format(date)
}

fun Date.formatForFeedback(): String = format(DatePatterns.Feedback, time)

fun Date.formatForFeedbackTime(): String = format(DatePatterns.FeedbackTime, time)

fun Date.isCurrentMonth(): Boolean {
    val now = Calendar.getInstance()
    val date = Calendar.getInstance().apply { time = this@isCurrentMonth }
    return now.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
        now.get(Calendar.MONTH) == date.get(Calendar.MONTH)
}

/**
 * Full server date-time, e.g. "2024-05-01T18:30:00+03:00".
 */
fun Date.toServerFormat(): String = SimpleDateFormat(DatePatterns.UTC_X.pattern, Locale.US).format(this)

/**
 * The date only, e.g. "1990-01-31", as the server takes a birthday.
 */
fun Date.toShortServerFormat(): String = SimpleDateFormat(DatePatterns.YEAR_MONTH_DAY.pattern, Locale.US).format(this)

/**
 * A server birthday ("1990-01-31", with or without a time after it); null when empty or unreadable.
 */
fun String?.fromServerFormat(): Date? = try {
    // Parsing may ignore text after the date, which is how a birthday followed by a time still
    // reads.
    if (this.isNullOrEmpty()) null else DatePatterns.YEAR_MONTH_DAY.parseDate(this)
} catch (_: ParseException) {
    null
}

/**
 * A birthday as the profile shows it, e.g. "January 31 1990".
 */
fun Date.toProfileFormat(): String =
    SimpleDateFormat(DatePatterns.PROFILE_DAY_MONTH_YEAR_FULL.pattern, Locale.getDefault()).format(this)

/**
 * Reads in the device locale, so text written by toProfileFormat under another locale gives null.
 */
fun String?.fromProfileFormat(): Date? = try {
    if (this.isNullOrEmpty()) null
    else SimpleDateFormat(DatePatterns.PROFILE_DAY_MONTH_YEAR_FULL.pattern, Locale.getDefault()).parse(this)
} catch (_: ParseException) {
    null
}
