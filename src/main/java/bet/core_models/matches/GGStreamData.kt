/*
 * Describes one stream source, with its locale, priority, url and provider, and converts it to and
 * from an Android Parcel. The Parcel constructor mirrors the write order in writeToParcel field by
 * field.
 */
package bet.core_models.matches

import android.os.Parcel
import android.os.Parcelable
import bet.core_models.enums.matches.EStreamProvider

data class GGStreamData(
    val id: String,
    val locale: String,
    val priority: Int,
    val url: String,
    val type: EStreamProvider
) : Parcelable {
    /**
     * The provider is read back by its enum name, so a name with no matching EStreamProvider
     * constant makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        EStreamProvider.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(locale)
        parcel.writeInt(priority)
        parcel.writeString(url)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GGStreamData> {
        override fun createFromParcel(parcel: Parcel): GGStreamData {
            return GGStreamData(parcel)
        }

        override fun newArray(size: Int): Array<GGStreamData?> {
            return arrayOfNulls(size)
        }
    }
}
