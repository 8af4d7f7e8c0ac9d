/*
 * Lets Room store the transaction type and status enums as their constant names in text columns
 * and read them back, passing null through as null in both directions.
 */
package bet.vulkan.room.converters

import androidx.room.TypeConverter
import bet.vulkan.data.enums.profile.ETransactionStatus
import bet.data.enums.profile.ETransactionType

class PaymentTransactionConverter {
    @TypeConverter
    fun fromTransactionType(type: ETransactionType?): String? {
        return type?.name
    }

    @TypeConverter
    fun fromTransactionStatus(status: ETransactionStatus?): String? {
        return status?.name
    }

    @TypeConverter
    fun toTransactionType(value: String?): ETransactionType? {
        // Uses a linear search over the constants instead of valueOf, so a null or unrecognised
        // stored name yields null rather than throwing.
        return ETransactionType::class.java.enumConstants?.find { it.name == value }
    }

    @TypeConverter
    fun toTransactionStatus(value: String?): ETransactionStatus? {
        return ETransactionStatus::class.java.enumConstants?.find { it.name == value }
    }
}
