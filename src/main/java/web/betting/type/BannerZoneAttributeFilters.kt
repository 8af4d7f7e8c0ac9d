/*
 * Holds the input filters for banner zones, each Optional.Absent by default so an unset filter
 * stays distinct from one set to null.
 */
package web.betting.type

import com.apollographql.apollo3.api.Optional

data class BannerZoneAttributeFilters(
  val pageTypes: Optional<List<String>?> = Optional.Absent,
  val pageLocations: Optional<List<String>?> = Optional.Absent,
  val platforms: Optional<List<String>?> = Optional.Absent,
  val indices: Optional<List<Int>?> = Optional.Absent
)
