/*
 * Carries one betting market's data and writes it into an Android Parcel by hand. Scalars are
 * written directly, the status enum by its name and the favourite flag as an Int. Each nested list
 * goes as a count followed by each element's own writeToParcel output. The parcel constructor
 * reads these back in the same order.
 */
package bet.core_models.prepare

import android.os.Parcel
import android.os.Parcelable
import bet.core_models.bets.GGOddData
import bet.core_models.bets.markets.GGMarketSpecifiers
import bet.core_models.enums.EMarketStatus
import kotlinx.parcelize.parcelableCreator

data class PrepareMarketData(
    val id: String,
    val name: String,
    val typeId: Int,
    val tags: List<String>,
    val status: EMarketStatus,
    val specifiers: List<GGMarketSpecifiers>,
    val odds: List<GGOddData>,
    val priority: Int,
    val isFavorite: Boolean = false,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        EMarketStatus.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { parcelableCreator<GGMarketSpecifiers>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<GGOddData>().createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(typeId)
        parcel.writeStringList(tags)
        parcel.writeString(status.name)
        // Elements carry no class tag, so the reader rebuilds them with the GGMarketSpecifiers
        // creator.
        parcel.writeInt(specifiers.size)
        for (specifier in specifiers) {
            specifier.writeToParcel(parcel, flags)
        }
        parcel.writeInt(odds.size)
        for (odd in odds) {
            odd.writeToParcel(parcel, flags)
        }
        parcel.writeInt(priority)
        // The reader treats any non-zero Int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepareMarketData> {
        override fun createFromParcel(parcel: Parcel): PrepareMarketData {
            return PrepareMarketData(parcel)
        }

        override fun newArray(size: Int): Array<PrepareMarketData?> {
            return arrayOfNulls(size)
        }
    }
}
