/*
 * Kotlin shape of one news item's detail fields, returned as a GraphQL fragment.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class NewsDetail(
  val parsedContent: String,
  val slug: String,
  val title: String,
  val detailPictureId: String,
  val mobilePreviewPictureId: String,
  val publishDate: Any,
  val id: String
) : Fragment.Data
