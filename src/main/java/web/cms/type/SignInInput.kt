/*
 * Sign-in input: login and password are required, while trackers stays Absent unless set.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class SignInInput(
  val login: String,
  val password: String,
  val trackers: Optional<TrackersInput?> = Optional.Absent,
)
