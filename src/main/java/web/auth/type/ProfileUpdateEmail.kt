/*
 * Carries a required email address; optOut is sent only when wrapped in Present.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class ProfileUpdateEmail(
  val email: String,
  val optOut: Optional<Boolean> = Optional.Absent,
)
