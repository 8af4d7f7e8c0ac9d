/*
 * Parcelable selection-list entry holding a title, an optional image URL or drawable id, and an
 * arbitrary raw payload.
 */
package bet.core_models.selectItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SelectItemData(
    val title: String,
    val imageUrl: String? = null,
    val drawable: Int? = null,
    // Written with writeValue/readValue
    val anyData: @RawValue Any? = null
) : Parcelable
