/*
 * Carries optional news search filters plus limit and offset paging; every field defaults to
 * Optional.Absent, so Apollo leaves unset fields out of the request.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class SearchNewsInputTypeInput(
  val name: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val categorySlugs: Optional<List<String?>?> = Optional.Absent,
  val categoryIds: Optional<List<String?>?> = Optional.Absent,
  val tagIds: Optional<List<String?>?> = Optional.Absent,
  val excludedIds: Optional<List<String?>?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
)
