/*
 * Holds a game count together with the list of games, each carrying vendor, category and licence
 * data, as fragment data returned from a query.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class CasinoGameList(
  val count: Int,
  val games: List<Game>,
) : Fragment.Data {
  data class Game(
    val vendorName: String,
    val vendor: Vendor?,
    val categories: List<Category>,
    val favorite: Boolean?,
    val id: String,
    val slug: String,
    val title: String,
    val imageId: String,
    val licenses: List<String>,
    val supportDemo: Boolean,
  )

  /**
   * Same shape as the vendor in CasinoGame, but a distinct type.
   */
  data class Vendor(
    val id: String,
    val name: String,
    val images: List<Image>,
  )

  data class Image(
    val type: String,
    val imageId: String?,
  )

  data class Category(
    val id: String,
    val slug: String,
  )
}
