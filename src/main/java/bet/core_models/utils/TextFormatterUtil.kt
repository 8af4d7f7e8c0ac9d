/*
 * Holds a parcelable, deferred string that getString builds from a format and a list of arguments.
 * Strings are used as they are, Int resource ids are looked up in the Context, and nested
 * instances are resolved recursively.
 */
package bet.core_models.utils

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TextFormatterUtil(
    private val format: String,
    private val str: List<@RawValue Any?>
) : Parcelable {

    fun getString(context: Context): CharSequence {
        val arr = mutableListOf<Any>()
        // Elements of any other type, including null, are skipped, so they shrink arr and can make
        // the count check fail.
        str.forEach {
            when (it) {
                is String -> {
                    arr.add(it)
                }
                is Int -> {
                    // An id of 0 yields an empty string instead of a resource lookup.
                    arr.add(if (it != 0) context.getString(it) else "")
                }
                is TextFormatterUtil -> {
                    arr.add(it.getString(context))
                }
            }
        }
        // Counts the "%s" and positional "%n$s" specifiers in the format; any mismatch yields "".
        if (arr.isNotEmpty() && (arr.size == Regex("%(\\d+\\$)?s").findAll(format).count())) {
            return String.format(format, *arr.toTypedArray())
        }
        return ""
    }

}
