/*
 * Describes, as Apollo `CompiledField` trees, the fields the profile fragment selects. These are
 * scalars at the top level, plus one nested field list for each object-typed field. Each private
 * list holds the sub-fields of one object field and is attached to its parent through
 * `selections()`, so `__root` is the single entry point. A bare type is nullable, `notNull()`
 * makes it required, and `list()` wraps it in a list. Object properties initialize in declaration
 * order, so each nested list must be declared above the property that uses it.
 */
package web.auth.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.auth.type.Gender
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLString
import web.auth.type.LiveContactSchema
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
 * Has no mutable state. Each list is built once, on first access to the object, and is then shared
 * by every reader, including the fragment in `ChangeLanguageMutationSelections`.
 */
public object ProfileEntrySelections {
  /**
   * Read from every element of the `emails` list. `isPrimary` and `email` are required, and
   * `confirmedAt` is the only field a response may leave null.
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
   * Has the same shape as `__emails`, with `phone` in place of `email`. The identical `__phone`
   * below is a separate list, so editing one leaves the other unchanged.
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
   * `switch` is typed as a String, not a Boolean, so its value arrives as text.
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
   * All eight sub-fields are nullable, so a residence whose values are all null still matches. The
   * `residence` field itself is nullable in `__root` too.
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
   * Pairs one required value with a nullable `confirmedAt`. `__citizenship`, `__pob`, `__gender`
   * and `__tax` repeat this two-field pattern.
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
   * `country` is required here, whereas the `country` sub-field of `__address` is nullable.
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
   * All five parts are nullable, `first` and `last` included, so any subset may be missing.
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
   * `system` is a required `LiveContactSchema` value and `login` may be null, but
   * `preferredCallDate` is required. Unlike most lists here, this one has no `confirmedAt`.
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
   * Compared with `__residence`, this list adds `country` and leaves out `region`, `house`,
   * `building` and `flat`. All five sub-fields are nullable.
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
   * The inner `gender` is a required `Gender` value inside the nullable `gender` object of
   * `__root`.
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
   * Used only by `__cps2`, so it must stay above it. It describes one nullable phone object rather
   * than list items.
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
   * The only nested list with a further level: `phone` is a nullable `ProfilePhone` whose
   * sub-fields come from `__phone`. A `cps2` entry therefore reads as `wallet`, `level`, `phone {
   * isPrimary, phone, confirmedAt }`, `confirmedAt`.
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
      ).selections(__phone).build(),
      CompiledField.Builder(
          name = "confirmedAt",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Holds one required `SourceID` field that is also named `source`, so its path is
   * `source.source`.
   */
  private val __source = listOf(
      CompiledField.Builder(
          name = "source",
          type = SourceID.type.notNull()
      ).build()
  )

  /**
   * `emails`, `phones` and `flags` use `notNull().list().notNull()`, i.e. `[ProfileEmail!]!`.
   * Neither the list nor any element may be null, though the list may be empty. Each object field
   * after them is nullable as a whole. Among the scalars, only `lockedAt` and `deletedAt` may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      ).selections(__emails).build(),
      CompiledField.Builder(
          name = "phones",
          type = ProfilePhone.type.notNull().list().notNull()
      ).selections(__phones).build(),
      CompiledField.Builder(
          name = "flags",
          type = ProfileFlag.type.notNull().list().notNull()
      ).selections(__flags).build(),
      CompiledField.Builder(
          name = "residence",
          type = ProfileResidence.type
      ).selections(__residence).build(),
      CompiledField.Builder(
          name = "dob",
          type = ProfileDob.type
      ).selections(__dob).build(),
      CompiledField.Builder(
          name = "citizenship",
          type = ProfileCitizenship.type
      ).selections(__citizenship).build(),
      CompiledField.Builder(
          name = "name",
          type = ProfileName.type
      ).selections(__name).build(),
      CompiledField.Builder(
          name = "pob",
          type = ProfilePob.type
      ).selections(__pob).build(),
      CompiledField.Builder(
          name = "liveContact",
          type = ProfileLiveContact.type
      ).selections(__liveContact).build(),
      CompiledField.Builder(
          name = "address",
          type = ProfileAddress.type
      ).selections(__address).build(),
      CompiledField.Builder(
          name = "gender",
          type = ProfileGender.type
      ).selections(__gender).build(),
      CompiledField.Builder(
          name = "tax",
          type = ProfileTax.type
      ).selections(__tax).build(),
      CompiledField.Builder(
          name = "cps2",
          type = ProfileCps2.type
      ).selections(__cps2).build(),
      CompiledField.Builder(
          name = "source",
          type = ProfileSource.type
      ).selections(__source).build()
  )
}
