/*
 * Carries a partial profile update as GraphQL input, with one separately nested input object per
 * profile section.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the request, while
 * Optional.Present(null) sends an explicit null, so set only the sections being changed, e.g.
 * UpdateProfileInput(email = Optional.Present(emailInput)).
 */
data class UpdateProfileInput(
  val address: Optional<ProfileAddressInput?> = Optional.Absent,
  val citizenship: Optional<ProfileCitizenshipInput?> = Optional.Absent,
  val display: Optional<ProfileDisplayInput?> = Optional.Absent,
  val dob: Optional<ProfileDobInput?> = Optional.Absent,
  val email: Optional<ProfileEmailInput?> = Optional.Absent,
  val gender: Optional<ProfileGenderInput?> = Optional.Absent,
  val name: Optional<ProfileNameInput?> = Optional.Absent,
  val phone: Optional<ProfilePhoneInput?> = Optional.Absent,
  val security: Optional<ProfileSecurityInput?> = Optional.Absent,
  val skype: Optional<ProfileSkypeInput?> = Optional.Absent,
  val liveContact: Optional<ProfileLiveContactInput?> = Optional.Absent,
  val identification: Optional<ProfileIdentificationInput?> = Optional.Absent,
  val avatar: Optional<ProfileAvatarInput?> = Optional.Absent,
  val taxNumber: Optional<ProfileTaxNumberInput?> = Optional.Absent,
  val residence: Optional<ProfileResidenceInput?> = Optional.Absent,
)
