/*
 * Spells out the updateProfile mutation as Apollo compiled selections: the root field takes one
 * profile argument, fed from the update variable, and returns a non-null Profile. Each nested
 * object field has its own private list of subfields. Those lists are nested by __updateProfile,
 * which in turn is nested by __root. Object properties are initialized in declaration order, so
 * each list is declared above the list that refers to it.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.auth.type.Gender
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLString
import web.auth.type.LiveContactSchema
import web.auth.type.Profile
import web.auth.type.ProfileAddress
import web.auth.type.ProfileCitizenship
import web.auth.type.ProfileCps2
import web.auth.type.ProfileDob
import web.auth.type.ProfileEmail
import web.auth.type.ProfileFlag
import web.auth.type.ProfileGender
import web.auth.type.ProfileLiveContact
import web.auth.type.ProfileName
import web.auth.type.ProfilePhone
import web.auth.type.ProfilePob
import web.auth.type.ProfileResidence
import web.auth.type.ProfileSource
import web.auth.type.ProfileTax
import web.auth.type.SourceID

/**
 * Holds only immutable lists. __root is the one public entry point, and each private list is used
 * only as the .selections() of some field declared below it.
 */
object UpdateProfileMutationSelections {
  /**
   * Fields read for each item of emails: isPrimary and email are non-null, while confirmedAt is a
   * nullable String.
   */
  private val __emails = listOf(
    CompiledField.Builder(
      name = "isPrimary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same three fields as __phone but kept separate: this list applies to every item of the phones
   * list, and __phone to the single nullable phone inside cps2.
   */
  private val __phones = listOf(
    CompiledField.Builder(
      name = "isPrimary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each flag carries two non-null Strings, name and switch; switch is typed as a String, not a
   * Boolean.
   */
  private val __flags = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "switch",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All eight residence fields are nullable, so any subset may be filled. The residence field
   * itself is also nullable in __updateProfile.
   */
  private val __residence = listOf(
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "house",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "building",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "flat",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * date is non-null inside dob, but dob itself is nullable, so an absent value shows up as a null
   * dob rather than a dob with a null date.
   */
  private val __dob = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same pattern as __dob: country is required whenever citizenship is present, and confirmedAt
   * stays optional.
   */
  private val __citizenship = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every part is nullable, including confirmedAt. Field names are sent exactly as written, so the
   * spelling patronimic must match the schema.
   */
  private val __name = listOf(
    CompiledField.Builder(
      name = "first",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "patronimic",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * place is non-null within pob, while pob as a whole may be null.
   */
  private val __pob = listOf(
    CompiledField.Builder(
      name = "place",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * system is of type LiveContactSchema and preferredCallDate is non-null, while login may be
   * null.
   */
  private val __liveContact = listOf(
    CompiledField.Builder(
      name = "system",
      type = LiveContactSchema.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "login",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preferredCallDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All fields are nullable. Unlike __residence, this list has country and lacks region, house,
   * building and flat.
   */
  private val __address = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The inner gender field has type Gender and is non-null, while the outer Profile field of the
   * same name has type ProfileGender and is nullable.
   */
  private val __gender = listOf(
    CompiledField.Builder(
      name = "gender",
      type = Gender.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * number is required once tax is present; confirmedAt is optional.
   */
  private val __tax = listOf(
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Its content is identical to __phones. It is declared before __cps2 because that list refers to
   * it.
   */
  private val __phone = listOf(
    CompiledField.Builder(
      name = "isPrimary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only nested object that itself contains an object: phone uses __phone, giving the path
   * updateProfile, cps2, phone.
   */
  private val __cps2 = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = ProfilePhone.type
    )
    .selections(__phone)
    .build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A single non-null SourceID value inside the nullable source object.
   */
  private val __source = listOf(
    CompiledField.Builder(
      name = "source",
      type = SourceID.type.notNull()
    ).build()
  )

  /**
   * Seven scalars come first: id, license, locale, login and display are non-null, while lockedAt
   * and deletedAt may be null. emails, phones and flags are typed [T!]!, so each list is declared
   * non-null with no null items, though it may be empty. The eleven object fields that follow are
   * nullable, and each uses its own list above.
   */
  private val __updateProfile = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "license",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lockedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "login",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "display",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emails",
      type = ProfileEmail.type.notNull().list().notNull()
    )
    .selections(__emails)
    .build(),
    CompiledField.Builder(
      name = "phones",
      type = ProfilePhone.type.notNull().list().notNull()
    )
    .selections(__phones)
    .build(),
    CompiledField.Builder(
      name = "flags",
      type = ProfileFlag.type.notNull().list().notNull()
    )
    .selections(__flags)
    .build(),
    CompiledField.Builder(
      name = "residence",
      type = ProfileResidence.type
    )
    .selections(__residence)
    .build(),
    CompiledField.Builder(
      name = "dob",
      type = ProfileDob.type
    )
    .selections(__dob)
    .build(),
    CompiledField.Builder(
      name = "citizenship",
      type = ProfileCitizenship.type
    )
    .selections(__citizenship)
    .build(),
    CompiledField.Builder(
      name = "name",
      type = ProfileName.type
    )
    .selections(__name)
    .build(),
    CompiledField.Builder(
      name = "pob",
      type = ProfilePob.type
    )
    .selections(__pob)
    .build(),
    CompiledField.Builder(
      name = "liveContact",
      type = ProfileLiveContact.type
    )
    .selections(__liveContact)
    .build(),
    CompiledField.Builder(
      name = "address",
      type = ProfileAddress.type
    )
    .selections(__address)
    .build(),
    CompiledField.Builder(
      name = "gender",
      type = ProfileGender.type
    )
    .selections(__gender)
    .build(),
    CompiledField.Builder(
      name = "tax",
      type = ProfileTax.type
    )
    .selections(__tax)
    .build(),
    CompiledField.Builder(
      name = "cps2",
      type = ProfileCps2.type
    )
    .selections(__cps2)
    .build(),
    CompiledField.Builder(
      name = "source",
      type = ProfileSource.type
    )
    .selections(__source)
    .build()
  )

  /**
   * The profile argument takes its value from the variable named update, so a variables map with
   * key update supplies what is sent as profile.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfile",
      type = Profile.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument(
        name = "profile",
        value = CompiledVariable("update")
      )))
    .selections(__updateProfile)
    .build()
  )
}
