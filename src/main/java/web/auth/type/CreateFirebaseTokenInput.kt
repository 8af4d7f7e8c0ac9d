/*
 * Input object of three required strings plus an appName left Absent unless given.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class CreateFirebaseTokenInput(
  val deviceID: String,
  val registrationToken: String,
  val userAgent: String,
  val appName: Optional<String?> = Optional.Absent,
)
