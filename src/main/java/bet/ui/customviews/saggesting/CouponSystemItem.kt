/*
 * Carries a formatted full title, a short title and a count as a Parcelable, so it can be passed
 * between Android components; the parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package bet.ui.customviews.saggesting

import android.os.Parcel
import android.os.Parcelable

import bet.core_models.utils.TextFormatterUtil

data class CouponSystemItem(
    val titleFull: TextFormatterUtil,
    val titleShort: String,
    val count: Int
) : Parcelable {
    /**
     * Each !! throws if the parcel yields null, so both titles must be written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<TextFormatterUtil>(CouponSystemItem::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleFull, flags)
        parcel.writeString(titleShort)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponSystemItem> {
        override fun createFromParcel(parcel: Parcel): CouponSystemItem {
            return CouponSystemItem(parcel)
        }

        override fun newArray(size: Int): Array<CouponSystemItem?> {
            return arrayOfNulls(size)
        }
    }
}
