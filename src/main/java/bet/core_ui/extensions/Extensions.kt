/*
 * Formatting helpers for display. Image paths that do not start with http get a fixed host put in
 * front of them. Epoch milliseconds become a clock time in the default locale, or a date in the
 * context's first configured locale, both in the device's default time zone.
 */
package bet.core_ui.extensions

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The host is joined to the path with no separator, so relative paths must begin with a slash.
 */
private const val IMAGE_HOST = "https://sportsbook.example"

/** A CMS image path as Glide loads it: relative paths are put on the image host. */
fun String.imageUrlForGlide(): String = if (startsWith("http")) this else "$IMAGE_HOST$this"

/** The start time of a match, e.g. "18:30", from milliseconds. */
fun Long.formatTimeForMatchTime(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(this))

/** The start date of a match, e.g. "Jun 5", from milliseconds, in the context's language. */
fun Long.formatTimeForMatchDate(context: Context, pattern: String = "MMM d"): String =
    SimpleDateFormat(pattern, context.resources.configuration.locales[0]).format(Date(this))
