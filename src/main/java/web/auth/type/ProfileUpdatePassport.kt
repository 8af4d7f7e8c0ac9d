/*
 * Number and series are required; country is sent only when wrapped in Present.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class ProfileUpdatePassport(
  val number: String,
  val series: String,
  val country: Optional<String> = Optional.Absent,
)
