/*
 * Converts between Date and epoch milliseconds for Room columns, passing null through unchanged in
 * both directions.
 */
package room.converter

import androidx.room.TypeConverter
import java.util.Date

internal class DateTypeConverter {
    @TypeConverter
    fun toDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
