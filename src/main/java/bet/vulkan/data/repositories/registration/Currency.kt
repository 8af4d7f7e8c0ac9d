/*
 * Holds one currency option and makes it Parcelable, so it can travel in Android Bundles or
 * Intents.
 */
package bet.vulkan.data.repositories.registration

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    val id: Int,
    val code: String,
    val title: String,
    val isoCode: String,
    val symbol: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; !! throws if a string comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must stay in step with the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(isoCode)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(parcel)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
