/*
 * First, last and patronymic are required; only middle may stay Absent.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class ProfileUpdateName(
  val first: String,
  val last: String,
  val middle: Optional<String> = Optional.Absent,
  val patronymic: String,
)
