/*
 * Holds one tournament's display data and writes it into an Android Parcel so it can be passed
 * between components. The parcel constructor reads the fields back, and the CREATOR companion
 * hands that constructor to the framework. Its IMatchMarker id is tournamentId.
 */
package bet.core_models.matches

import android.os.Parcel
import android.os.Parcelable

data class GGTournamentsEntity(
    val tournamentId: String,
    val tournamentName: String,
    val countryCode: String,
    val logoUrl: String,
    var tournamentStartDate : String,
    var prioritySport: Int = 20,
    val pricePool: String,
    val slug: String,
    val sportId: String,
) : Parcelable, IMatchMarker {
    override fun getItemId() = tournamentId

    /**
     * Reads run in the order writeToParcel writes, with the one Int sixth; reordering either side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tournamentId)
        parcel.writeString(tournamentName)
        parcel.writeString(countryCode)
        parcel.writeString(logoUrl)
        parcel.writeString(tournamentStartDate)
        parcel.writeInt(prioritySport)
        parcel.writeString(pricePool)
        parcel.writeString(slug)
        parcel.writeString(sportId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GGTournamentsEntity> {
        override fun createFromParcel(parcel: Parcel): GGTournamentsEntity {
            return GGTournamentsEntity(parcel)
        }

        override fun newArray(size: Int): Array<GGTournamentsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
