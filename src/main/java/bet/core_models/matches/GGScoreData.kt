/*
 * Holds one score entry and writes it to an Android Parcel as three strings followed by an int.
 * The Parcel constructor reads them in the same order, so reordering only one side shifts every
 * later field.
 */
package bet.core_models.matches

import android.os.Parcel
import android.os.Parcelable

data class GGScoreData(
    val id: String,
    val type: String,
    val points: String,
    val number: Int
) : Parcelable {
    /**
     * Every string must have been written non-null, because the !! throws NullPointerException
     * when a read returns null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(points)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GGScoreData> {
        override fun createFromParcel(parcel: Parcel): GGScoreData {
            return GGScoreData(parcel)
        }

        override fun newArray(size: Int): Array<GGScoreData?> {
            return arrayOfNulls(size)
        }
    }
}
