package bet.data.wrappers

import androidx.annotation.DrawableRes

/**
 * Entry keyed by id, with an optional drawable resource and an optional image URL.
 */
data class TopSportsData(val id: String, @DrawableRes val image: Int?, val imageUrl: String? = null)
