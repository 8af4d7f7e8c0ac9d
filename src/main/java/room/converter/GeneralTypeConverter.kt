/*
 * Stores SystemTypeMessage by its constant name, so renaming a constant makes existing rows read
 * back as null.
 */
package room.converter

import androidx.room.TypeConverter
import data.enums.SystemTypeMessage

internal class GeneralTypeConverter {
    @TypeConverter
    fun toSystemTypeMessage(type: SystemTypeMessage?): String? {
        return type?.name
    }

    @TypeConverter
    fun fromSystemTypeMessage(value: String?): SystemTypeMessage? {
        // Any string matching no constant name, null included, yields null instead of throwing.
        return SystemTypeMessage.values().firstOrNull { it.name == value }
    }
}
