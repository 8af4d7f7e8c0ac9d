/*
 * Stores EFavoriteType as its ordinal, with null passing through.
 */
package room.converter

import androidx.room.TypeConverter
import bet.core_models.favorite.EFavoriteType

internal class SportEventTypeConverter {

    @TypeConverter
    fun fromType(value: Int?): EFavoriteType? {
        // The lookup depends on the enum's declaration order, and an out-of-range stored integer
        // throws.
        return value?.let { EFavoriteType.values()[value] }
    }

    @TypeConverter
    fun toType(type: EFavoriteType?): Int? {
        return type?.ordinal
    }
}
