/*
 * Describes the input object that a caller passes to an Apollo Kotlin GraphQL operation to set a
 * player's requisites. Only currencyId must be given; every other field defaults to
 * Optional.Absent, so a caller names just the fields it wants to send. Tax-number and residence
 * data go in their own nested input types.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

/**
 * Apollo leaves an Absent field out of the serialized input, while Optional.Present(null) sends an
 * explicit null, so a value must be wrapped in Optional.Present to be sent. dateOfBirth and
 * passportIssuedOn accept Any?, so their values get no compile-time type check.
 */
data class PlayerRequisitesTypeInput(
	val currencyId: Int,
	val countryId: Optional<Int?> = Optional.Absent,
	val dateOfBirth: Optional<Any?> = Optional.Absent,
	val passportIssuedOn: Optional<Any?> = Optional.Absent,
	val receiveEmails: Optional<Boolean?> = Optional.Absent,
	val receiveSms: Optional<Boolean?> = Optional.Absent,
	val selfDeclaredPep: Optional<Boolean?> = Optional.Absent,
	val phoneConfirmed: Optional<Boolean?> = Optional.Absent,
	val policyAgree: Optional<Boolean?> = Optional.Absent,
	val email: Optional<String?> = Optional.Absent,
	val zipCode: Optional<String?> = Optional.Absent,
	val placeOfBirth: Optional<String?> = Optional.Absent,
	val maidenLastName: Optional<String?> = Optional.Absent,
	val passportNumber: Optional<String?> = Optional.Absent,
	val passportSeries: Optional<String?> = Optional.Absent,
	val passportIssuedBy: Optional<String?> = Optional.Absent,
	val patronymic: Optional<String?> = Optional.Absent,
	val displayName: Optional<String?> = Optional.Absent,
	val firstName: Optional<String?> = Optional.Absent,
	val lastName: Optional<String?> = Optional.Absent,
	val phone: Optional<String?> = Optional.Absent,
	val skype: Optional<String?> = Optional.Absent,
	val gender: Optional<String?> = Optional.Absent,
	val street: Optional<String?> = Optional.Absent,
	val city: Optional<String?> = Optional.Absent,
	val hash: Optional<String?> = Optional.Absent,
	val securityAnswer: Optional<String?> = Optional.Absent,
	val securityQuestion: Optional<String?> = Optional.Absent,
	val priorityTypeOfGambling: Optional<String?> = Optional.Absent,
	val refCode: Optional<String?> = Optional.Absent,
	val redeemCode: Optional<String?> = Optional.Absent,
	val taxNumber: Optional<ProfileTaxNumberInput?> = Optional.Absent,
	val residence: Optional<ProfileResidenceInput?> = Optional.Absent
)
