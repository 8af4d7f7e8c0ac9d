/*
 * Holds one tag's localized name, text, slug, locale, version and publish flag as read from a
 * GraphQL fragment.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class TagLocalizedEntry(
  val id: String,
  val name: String,
  val text: String,
  val slug: String,
  val locale: String,
  val version: String,
  val isPublished: Boolean,
) : Fragment.Data
