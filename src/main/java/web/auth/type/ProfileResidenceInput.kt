/*
 * Carries seven optional strings as Apollo input; each defaults to Optional.Absent, so only fields
 * wrapped in Optional.Present are sent, and Present(null) sends an explicit null.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class ProfileResidenceInput(
  val region: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
  val street: Optional<String?> = Optional.Absent,
  val house: Optional<String?> = Optional.Absent,
  val building: Optional<String?> = Optional.Absent,
  val flat: Optional<String?> = Optional.Absent,
)
