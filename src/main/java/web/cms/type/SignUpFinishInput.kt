/*
 * Sign-up finish input whose only field, trackers, defaults to Absent.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class SignUpFinishInput(
  val trackers: Optional<TrackersInput?> = Optional.Absent,
)
