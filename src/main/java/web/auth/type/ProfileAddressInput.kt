/*
 * Carries three optional strings as Apollo input; each defaults to Optional.Absent, so an unset
 * field is left out of the sent input.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class ProfileAddressInput(
  val country: Optional<String?> = Optional.Absent,
  val street: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
)
