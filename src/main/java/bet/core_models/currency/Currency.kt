/*
 * Holds a currency's id, codes, title and symbol; @Parcelize generates its Parcelable
 * implementation.
 */
package bet.core_models.currency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val id: Int,
    val code: String,
    val title: String,
    val isoCode: String,
    val symbol: String,
) : Parcelable
