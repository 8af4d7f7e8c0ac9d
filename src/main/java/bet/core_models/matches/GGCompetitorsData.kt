/*
 * Holds one match competitor and converts it to and from an Android Parcel. writeToParcel writes
 * the fields in a fixed order, storing enums by name and the score list as a count followed by
 * each GGScoreData, and the Parcel constructor reads them back in exactly that order, so both
 * sides must change together.
 */
package bet.core_models.matches

import android.os.Parcel
import android.os.Parcelable
import bet.core_models.enums.matches.ECompetitorHomeAway
import bet.core_models.enums.matches.ECompetitorType

data class GGCompetitorsData(
    val id: String,
    val name: String,
    val type: ECompetitorType,
    val homeAway: ECompetitorHomeAway,
    val logo:String,
    val templatePosition: Int,
    val score: List<GGScoreData>
): Parcelable {
    /**
     * A null string throws NullPointerException, and an unknown enum name makes valueOf throw
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ECompetitorType.valueOf(parcel.readString()!!),
        ECompetitorHomeAway.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<GGScoreData>().apply {
            // The count comes from writeToParcel, so with two scores this reads 2 and then two
            // GGScoreData records.
            repeat(parcel.readInt()) {
                add(GGScoreData.createFromParcel(parcel))
            }

        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeString(homeAway.name)
        parcel.writeString(logo)
        parcel.writeInt(templatePosition)
        parcel.writeInt(score.size)
        score.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that Android finds the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<GGCompetitorsData> {
        override fun createFromParcel(parcel: Parcel): GGCompetitorsData {
            return GGCompetitorsData(parcel)
        }

        override fun newArray(size: Int): Array<GGCompetitorsData?> {
            return arrayOfNulls(size)
        }
    }
}
