/*
 * Carries social login arguments: token, currencyCode and redeemCode are required, and the rest
 * default to Absent.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class SocialLoginInput(
  val token: String,
  val currencyCode: String,
  val redeemCode: String,
  val originalLocale: Optional<String?> = Optional.Absent,
  val trackers: Optional<TrackersInput?> = Optional.Absent,
)
