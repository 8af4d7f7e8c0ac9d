/*
 * Holds the sign-up mutation arguments: credentials and agreement are required, and each Optional
 * field defaults to Absent, so Apollo leaves it out of the request.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class SignUpInput(
  val credentials: CredentialsCollectionInterfaceInput,
  val agreement: Boolean,
  val trackers: Optional<TrackersInput?> = Optional.Absent,
  val authMethod: Optional<AuthMethodIdEnum?> = Optional.Absent,
  val seenScratchLottery: Optional<String?> = Optional.Absent,
  val confirmEmailCallbackUrl: Optional<String?> = Optional.Absent,
  val refCode: Optional<String?> = Optional.Absent,
  val redeemCode: Optional<String?> = Optional.Absent,
)
