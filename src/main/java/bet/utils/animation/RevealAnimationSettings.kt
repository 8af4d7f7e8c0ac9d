/*
 * Carries the centre point and size of a circular reveal so it can be passed between Android
 * components as a Parcelable.
 */
package bet.utils.animation

import android.os.Parcel
import android.os.Parcelable

data class RevealAnimationSettings(
    val centerX: Int,
    val centerY: Int,
    val width: Int,
    val height: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: centerX, centerY, width,
        // height.
        out.writeInt(centerX)
        out.writeInt(centerY)
        out.writeInt(width)
        out.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevealAnimationSettings> = object :
            Parcelable.Creator<RevealAnimationSettings> {
            override fun createFromParcel(input: Parcel): RevealAnimationSettings {
                return RevealAnimationSettings(input.readInt(), input.readInt(), input.readInt(), input.readInt())
            }

            override fun newArray(size: Int): Array<RevealAnimationSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
