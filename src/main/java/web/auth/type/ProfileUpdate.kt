/*
 * Describes a partial profile update sent as a GraphQL input object. Each of its twelve fields
 * defaults to Optional.Absent, so a caller sets only the fields it changes.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

data class ProfileUpdate(
  val dob: Optional<Any?> = Optional.Absent,
  val name: Optional<ProfileUpdateName?> = Optional.Absent,
  val passport: Optional<ProfileUpdatePassport?> = Optional.Absent,
  val emails: Optional<String?> = Optional.Absent,
  val gender: Optional<Gender?> = Optional.Absent,
  val residence: Optional<ProfileResidenceInput?> = Optional.Absent,
  val liveContact: Optional<ProfileUpdateLiveContact?> = Optional.Absent,
  val phones: Optional<List<ProfileUpdatePhone?>?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val emailObj: Optional<ProfileUpdateEmail?> = Optional.Absent,
  val address: Optional<ProfileAddressInput?> = Optional.Absent,
  val citizenship: Optional<ProfileUpdateCitizenship?> = Optional.Absent,
)
