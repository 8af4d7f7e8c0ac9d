/*
 * Holds one news item's text, image URL, title and date so Android can pass it between components
 * as a Parcelable. Creator must read the strings in the same order that writeToParcel writes them.
 */
package bet.core_models.promotions

import android.os.Parcel
import android.os.Parcelable

data class NewsContentData(
    val newsContent: String,
    val newsImageUrl: String,
    val title: String,
    val date: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsContent)
        parcel.writeString(newsImageUrl)
        parcel.writeString(title)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewsContentData> {

        /**
         * Reads the four strings back in write order; each !! throws if the parcel yields null.
         */
        override fun createFromParcel(parcel: Parcel): NewsContentData {
            return NewsContentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewsContentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsContentData> = Creator()
    }
}
