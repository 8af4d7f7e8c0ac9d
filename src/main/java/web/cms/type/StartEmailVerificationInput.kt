/*
 * Holds the email to verify; callbackUrl defaults to Absent and is omitted.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class StartEmailVerificationInput(
  val email: String,
  val callbackUrl: Optional<String?> = Optional.Absent,
)
