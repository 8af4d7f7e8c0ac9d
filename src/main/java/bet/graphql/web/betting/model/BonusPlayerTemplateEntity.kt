/*
 * Lets up to four optional bonus-program fragments, an optional extra bonus response and a
 * currency code travel through an Android Parcel, using hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: they move the six values in
 * one fixed order, and an int flag ahead of extraData tells the reader whether that value follows.
 */
package bet.graphql.web.betting.model

import android.os.Parcel
import android.os.Parcelable
import web.cms.fragment.ArchivedBonusProgramDataEntry
import web.cms.fragment.BonusProgramDataEntry
import web.cms.fragment.BonusProgramLocalizedEntry
import web.cms.fragment.BonusProgramProcessingDataEntry

data class  BonusPlayerTemplateEntity(
    val bonusProgramAvailableDataEntry: BonusProgramDataEntry? = null,
    val bonusProgramTemplate: BonusProgramLocalizedEntry? = null,
    val bonusProgramProcessingDataEntry: BonusProgramProcessingDataEntry? = null,
    val archivedBonusProgramDataEntry: ArchivedBonusProgramDataEntry? = null,
    val extraData: BonusOkHttpResponse? = null,
    val currencyCode: String? = null
) : Parcelable
{
        // This sequence is the wire format, so changing one side without the other shifts every
        // later read onto the wrong value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(bonusProgramAvailableDataEntry)
                parcel.writeValue(bonusProgramTemplate)
                parcel.writeValue(bonusProgramProcessingDataEntry)
                parcel.writeValue(archivedBonusProgramDataEntry)
                // Flag 1 means a Parcelable follows; flag 0 means nothing is written for
                // extraData, and the reader returns null without calling readParcelable.
                if (extraData == null)
                {
                        parcel.writeInt(0)
                }
                else
                {
                        parcel.writeInt(1)
                        // Written with its class name, so the reader uses readParcelable.
                        parcel.writeParcelable(extraData, flags)
                }
                parcel.writeString(currencyCode)
        }

        override fun describeContents(): Int {
                return 0
        }

        // Kotlin exposes this companion as a static field named CREATOR, which is the name Android
        // looks up to rebuild instances.
        companion object CREATOR : Parcelable.Creator<BonusPlayerTemplateEntity>
        {
                override fun createFromParcel(parcel: Parcel): BonusPlayerTemplateEntity {
                        return BonusPlayerTemplateEntity(
                                parcel.readValue(BonusPlayerTemplateEntity::class.java.classLoader) as BonusProgramDataEntry?,
                                parcel.readValue(BonusPlayerTemplateEntity::class.java.classLoader) as BonusProgramLocalizedEntry?,
                                parcel.readValue(BonusPlayerTemplateEntity::class.java.classLoader) as BonusProgramProcessingDataEntry?,
                                parcel.readValue(BonusPlayerTemplateEntity::class.java.classLoader) as ArchivedBonusProgramDataEntry?,
                                if (parcel.readInt() == 0) null else parcel.readParcelable(BonusOkHttpResponse::class.java.classLoader),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<BonusPlayerTemplateEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
