/*
 * Carries a Firebase registration token, device id and user agent; refCode and appName stay
 * Optional.Absent unless a caller sets them.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class MobileCreateFirebaseTokenInput(
  val registrationToken: String,
  val deviceId: String,
  val userAgent: String,
  val refCode: Optional<String?> = Optional.Absent,
  val appName: Optional<String?> = Optional.Absent,
)
