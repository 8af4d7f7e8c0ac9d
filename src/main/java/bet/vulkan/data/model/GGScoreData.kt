/*
 * A hand-written Parcelable score record: writeToParcel writes id, type, points and number in that
 * order, and Creator reads them back in the same order.
 */
package bet.vulkan.data.model

import android.os.Parcel
import android.os.Parcelable

data class GGScoreData(
    val id: String,
    val type: String,
    val points: String,
    val number: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(points)
        out.writeInt(number)
    }

    class Creator : Parcelable.Creator<GGScoreData> {
        /**
         * Each !! throws a NullPointerException if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): GGScoreData =
            GGScoreData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<GGScoreData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GGScoreData> = Creator()
    }
}
