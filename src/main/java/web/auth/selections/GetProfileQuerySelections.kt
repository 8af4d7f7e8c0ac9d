/*
 * Describes, as a tree of Apollo compiled fields, every field the profile query selects, along
 * with each field's GraphQL type and nullability. The selection list for each nested object is
 * built first as a private property. Each list is then attached to its parent field through
 * selections(), ending in the single root field profile, which __root exposes. The object's
 * properties initialize from top to bottom, so every nested list must be declared above the list
 * that nests it, for example phone above cps2 and profile above root. The tree describes shape
 * only and carries no arguments, since profile takes none.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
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
 * Holds no mutable state: the lists are built once, when the object is first accessed, and are
 * then shared by every reader.
 */
object GetProfileQuerySelections {
  /**
   * Items of the emails list: isPrimary and email are notNull, so each item must carry them, while
   * confirmedAt may be null.
   */
  private val emails: List<CompiledSelection> = listOf(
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
   * Items of the top-level phones list: unlike the phone set under cps2, this one also selects
   * isConfirmed, so the two ProfilePhone shapes differ and must be edited separately.
   */
  private val phones: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "isConfirmed",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both flag fields are non-null strings, and switch is selected as a string rather than a
   * boolean.
   */
  private val flags: List<CompiledSelection> = listOf(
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
   * Every residence field is nullable, so a residence may come back with only some parts filled,
   * or with only confirmedAt.
   */
  private val residence: List<CompiledSelection> = listOf(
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
   * Like most sub-objects here, dob pairs one non-null value (date) with a nullable confirmedAt,
   * so the value is present whenever the dob object itself is present.
   */
  private val dob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  private val citizenship: List<CompiledSelection> = listOf(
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
   * All six name fields are nullable, and each name string must match the schema's field name
   * exactly, so patronimic is kept as spelled.
   */
  private val name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middle",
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

  private val pob: List<CompiledSelection> = listOf(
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
   * system is typed with LiveContactSchema rather than a string; preferredCallDate is non-null,
   * while login may be null.
   */
  private val liveContact: List<CompiledSelection> = listOf(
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
   * address is separate from residence: it selects country but has no region, house, building or
   * flat.
   */
  private val address: List<CompiledSelection> = listOf(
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
   * The inner gender value uses the Gender type and is non-null, but the ProfileGender object
   * holding it is nullable at the profile level.
   */
  private val gender: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gender",
      type = Gender.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  private val tax: List<CompiledSelection> = listOf(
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
   * Shape used only for cps2.phone: a single nullable ProfilePhone without isConfirmed, unlike the
   * items of phones.
   */
  private val phone: List<CompiledSelection> = listOf(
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
   * Here phone is a nested object, not a string, so its subfields come from the phone list
   * declared above.
   */
  private val cps2: List<CompiledSelection> = listOf(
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
    ).selections(phone).build(),
    CompiledField.Builder(
      name = "confirmedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The profile's source object holds one non-null field, also named source, of type SourceID,
   * which adds one more level of nesting.
   */
  private val source: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = SourceID.type.notNull()
    ).build()
  )

  /**
   * The scalars id, license, locale, login and display are non-null, while lockedAt and deletedAt
   * are nullable. The three lists use notNull().list().notNull(), that is [Type!]!, so each list
   * is always present, possibly empty, and holds no null items. Every other nested object is
   * nullable and may be absent as a whole.
   */
  private val profile: List<CompiledSelection> = listOf(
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
    ).selections(emails).build(),
    CompiledField.Builder(
      name = "phones",
      type = ProfilePhone.type.notNull().list().notNull()
    ).selections(phones).build(),
    CompiledField.Builder(
      name = "flags",
      type = ProfileFlag.type.notNull().list().notNull()
    ).selections(flags).build(),
    CompiledField.Builder(
      name = "residence",
      type = ProfileResidence.type
    ).selections(residence).build(),
    CompiledField.Builder(
      name = "dob",
      type = ProfileDob.type
    ).selections(dob).build(),
    CompiledField.Builder(
      name = "citizenship",
      type = ProfileCitizenship.type
    ).selections(citizenship).build(),
    CompiledField.Builder(
      name = "name",
      type = ProfileName.type
    ).selections(name).build(),
    CompiledField.Builder(
      name = "pob",
      type = ProfilePob.type
    ).selections(pob).build(),
    CompiledField.Builder(
      name = "liveContact",
      type = ProfileLiveContact.type
    ).selections(liveContact).build(),
    CompiledField.Builder(
      name = "address",
      type = ProfileAddress.type
    ).selections(address).build(),
    CompiledField.Builder(
      name = "gender",
      type = ProfileGender.type
    ).selections(gender).build(),
    CompiledField.Builder(
      name = "tax",
      type = ProfileTax.type
    ).selections(tax).build(),
    CompiledField.Builder(
      name = "cps2",
      type = ProfileCps2.type
    ).selections(cps2).build(),
    CompiledField.Builder(
      name = "source",
      type = ProfileSource.type
    ).selections(source).build()
  )

  /**
   * The query's only top-level field: profile is non-null, so a response without it does not match
   * this shape.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type.notNull()
    ).selections(profile).build()
  )

  /**
   * Entry point read from outside the object; every read returns the same list instance built
   * above.
   */
  val __root: List<CompiledSelection>
    get() = root
}
