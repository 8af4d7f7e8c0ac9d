/*
 * Holds the nine decoded NewsEntry fragment fields; only endDate may be null, and both dates are
 * untyped Any values.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class NewsEntry(
  val id: String,
  val name: String,
  val title: String,
  val publishDate: Any,
  val endDate: Any?,
  val previewPictureId: String,
  val slug: String,
  val content: String,
  val detailPictureId: String,
) : Fragment.Data
