/*
 * Input value whose trackers list defaults to Optional.Absent, so it is left out of the input
 * unless set.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class TrackersInput(
  val trackers: Optional<List<TrackerInterfaceInput>?> = Optional.Absent,
)
