/*
 * Holds a casino game as returned by a GraphQL fragment, with an optional vendor whose images pair
 * a type with an optional image id.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class CasinoGame(
  val id: String,
  val title: String,
  val slug: String,
  val supportDemo: Boolean,
  val vendorName: String,
  val favorite: Boolean?,
  val playLink: String?,
  val demoPlayLink: String?,
  val imageId: String,
  val vendor: Vendor?
) : Fragment.Data {
  data class Vendor(
    val id: String,
    val name: String,
    val images: List<Image>
  )

  data class Image(
    val type: String,
    val imageId: String?
  )
}
