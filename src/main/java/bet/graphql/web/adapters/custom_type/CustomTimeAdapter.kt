/*
 * Converts a GraphQL custom date-time scalar between JSON strings and Date values. fromJson reads
 * the string as UTC. It first tries the pattern with a numeric zone offset, and if that fails to
 * parse it tries again without one, so an offset-less string is taken as UTC time. toJson formats
 * the Date back with the offset pattern. Each call builds its own SimpleDateFormat, so no
 * formatter state is shared between calls.
 */
package bet.graphql.web.adapters.custom_type

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CustomTimeAdapter : Adapter<Date> {

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val DATE_FORMAT_FALLBACK = "yyyy-MM-dd'T'HH:mm:ss"
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
        val df = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        df.timeZone = TimeZone.getTimeZone("UTC")
        val stringValue = reader.nextString().toString()
        var parsed: Date?
        try {
            parsed = df.parse(stringValue)
        } catch (e: ParseException) {
            // Retry without the zone offset
            df.applyPattern(DATE_FORMAT_FALLBACK)
            parsed = df.parse(stringValue)
        }

        // Setting the Calendar's zone does not shift the instant, so the returned Date holds the
        // same instant as the parsed one.
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getDefault()
        if (parsed != null) { cal.time = parsed }

        return cal.time
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Date
    ) {
        val now = Calendar.getInstance()
        now.timeZone = TimeZone.getTimeZone("UTC")
        now.time = value
        val utcTime = now.time
        val dateStr = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(utcTime)

        writer.value(dateStr)
    }
}
