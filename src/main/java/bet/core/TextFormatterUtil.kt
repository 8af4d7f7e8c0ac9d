/*
 * Resolves a format string and a mixed list of arguments into display text, and carries both
 * through Android parcels. writeToParcel and CREATOR must keep the same order: format, then count,
 * then each value.
 */
package bet.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class TextFormatterUtil(
    private val format: String,
    private val str: List<Any?>
) : Parcelable {
    /**
     * Strings pass through, nonzero Ints are read as string resources and nested instances resolve
     * recursively. Nulls and any other type add nothing, which can leave the count short.
     */
    fun getString(context: Context): CharSequence {
        val listStr = mutableListOf<CharSequence>()
        str.forEach {
            when (it) {
                null -> {
                }
                is String -> {
                    listStr.add(it)
                }
                is Int -> {
                    // Zero yields an empty string, so it still fills one slot.
                    listStr.add(if (it != 0) context.getString(it) else "")
                }
                is TextFormatterUtil -> {
                    listStr.add(it.getString(context))
                }
            }
        }
        // Counts %s specifiers, positional ones included. For example, "%1$s of %2$s" needs
        // exactly two resolved items; any other count, or none, returns an empty string.
        return if (listStr.isNotEmpty() && listStr.size == Regex("%[\\d$.-]*s").findAll(format).count())
            String.format(format, *listStr.toTypedArray())
        else ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeInt(str.size)
        str.forEach {
            parcel.writeValue(it)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextFormatterUtil> {
            override fun createFromParcel(parcel: Parcel): TextFormatterUtil {
                val format = parcel.readString()
                val listSize = parcel.readInt()
                val list = mutableListOf<Any?>()
                for (i in 0 until listSize) {
                    list.add(parcel.readValue(TextFormatterUtil::class.java.classLoader))
                }
                return TextFormatterUtil(format!!, list)
            }

            override fun newArray(size: Int): Array<TextFormatterUtil?> {
                return arrayOfNulls(size)
            }
        }
    }
}
