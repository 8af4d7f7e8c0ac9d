package bet.core_models.bets.markets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A market specifier as the server sends it, e.g. name "total", value "2.5".
 */
@Parcelize
data class GGMarketSpecifiers(
    val name: String,
    val value: String
) : Parcelable
