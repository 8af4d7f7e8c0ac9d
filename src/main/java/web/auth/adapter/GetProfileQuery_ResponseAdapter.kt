/*
 * Reads the profile query's JSON response into GetProfileQuery value classes and writes those
 * values back out as JSON. Data reads the single "profile" key and hands it to Profile, which
 * passes each nested object or list to a sibling adapter in this object; Cps2 in turn passes its
 * phone to Phone1. Each fromJson collects fields into nullable locals until selectName reports no
 * more names, then builds the value and forces required fields with !!. Each toJson writes the
 * same keys in its RESPONSE_NAMES order. The obj(), list() and nullable() wrappers supply object
 * braces, arrays and JSON null handling around these adapters.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.GetProfileQuery
import web.auth.type.LiveContactSchema
import web.auth.type.SourceID
import web.auth.type.adapter.Gender_ResponseAdapter
import web.auth.type.adapter.LiveContactSchema_ResponseAdapter
import web.auth.type.adapter.SourceID_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds the adapters as singletons with no mutable state: RESPONSE_NAMES lists are read-only and
 * all parse state lives in locals, so one instance serves every parse and write.
 */
internal object GetProfileQuery_ResponseAdapter {
  /**
   * Adapter for the query's root data object, which has exactly one field.
   */
  object Data : Adapter<GetProfileQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns and the when branch
     * matches on. Reordering the list without reordering the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile")

    /**
     * Nothing here calls beginObject or endObject, so the caller must already have the reader
     * inside the data object. Unknown keys are skipped by selectName, so extra fields in the
     * response do not break the parse.
     */
    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Data {
      var profile_0: GetProfileQuery.Profile? = null

      // Each pass consumes one known key and its value. selectName returns -1 once the object has
      // no more names, and the else branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, lets Profile read its keys, then closes it, so
          // Profile itself never touches the braces.
          0 -> profile_0 = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no "profile" key leaves profile_0 null, and !! then throws
      // NullPointerException. The whole parse fails instead of returning a Data without a profile.
      return GetProfileQuery.Data(
        profile = profile_0!!
      )
    }

    /**
     * Writes only the name and value; the enclosing object braces come from whatever wraps this
     * adapter, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Data
    ) {
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Adapter for the profile object. It has 21 keys, split between required scalars, required lists
   * and optional nested objects.
   */
  object Profile : Adapter<GetProfileQuery.Profile> {
    /**
     * Indices run 0 to 20 and must match the when branches below. For example, "lockedAt" is index
     * 3, which branch 3 reads with NullableStringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "license", "locale", "lockedAt",
        "deletedAt", "login", "display", "emails", "phones", "flags", "residence", "dob",
        "citizenship", "name", "pob", "liveContact", "address", "gender", "tax", "cps2", "source")

    /**
     * Follows the same loop as Data. If a key appears twice, the later assignment overwrites the
     * earlier one, so the last occurrence wins.
     */
    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Profile {
      // Every local starts as null. After the loop, null means either that the key never appeared
      // or that a nullable field was sent as JSON null. The two cases are told apart only for
      // required fields, through !! below.
      var id_0: String? = null
      var license_1: String? = null
      var locale_2: String? = null
      var lockedAt_3: String? = null
      var deletedAt_4: String? = null
      var login_5: String? = null
      var display_6: String? = null
      var emails_7: List<GetProfileQuery.Email>? = null
      var phones_8: List<GetProfileQuery.Phone>? = null
      var flags_9: List<GetProfileQuery.Flag>? = null
      var residence_10: GetProfileQuery.Residence? = null
      var dob_11: GetProfileQuery.Dob? = null
      var citizenship_12: GetProfileQuery.Citizenship? = null
      var name_13: GetProfileQuery.Name? = null
      var pob_14: GetProfileQuery.Pob? = null
      var liveContact_15: GetProfileQuery.LiveContact? = null
      var address_16: GetProfileQuery.Address? = null
      var gender_17: GetProfileQuery.Gender? = null
      var tax_18: GetProfileQuery.Tax? = null
      var cps2_19: GetProfileQuery.Cps2? = null
      var source_20: GetProfileQuery.Source? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-nullable scalar adapters are used for fields the Profile constructor requires: id,
          // license, locale, login and display.
          0 -> id_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> license_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> locale_2 = StringAdapter.fromJson(reader, customScalarAdapters)
          // lockedAt and deletedAt go through NullableStringAdapter, so a JSON null here is stored
          // as null rather than failing.
          3 -> lockedAt_3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> deletedAt_4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> login_5 = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> display_6 = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and opens each element with obj() for Email. An empty array
          // gives an empty list, which still passes the !! check below.
          7 -> emails_7 =
              Email.obj().list().fromJson(reader, customScalarAdapters)
          8 -> phones_8 =
              Phone.obj().list().fromJson(reader, customScalarAdapters)
          9 -> flags_9 = Flag.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() returns null on a JSON null without calling Residence. Otherwise it
          // delegates to the wrapped obj() adapter, which opens the object.
          10 -> residence_10 =
              Residence.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> dob_11 = Dob.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> citizenship_12 =
              Citizenship.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> name_13 = Name.obj().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> pob_14 = Pob.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // liveContact nests its own required fields, so a non-null liveContact object missing
          // "system" still fails inside LiveContact even though liveContact itself is optional.
          15 -> liveContact_15 =
              LiveContact.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> address_16 = Address.obj().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> gender_17 = Gender.obj().nullable().fromJson(reader,
              customScalarAdapters)
          18 -> tax_18 = Tax.obj().nullable().fromJson(reader,
              customScalarAdapters)
          19 -> cps2_19 = Cps2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Source is read as an optional nested object, and its own adapter requires the inner
          // "source" key.
          20 -> source_20 = Source.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Eight fields are forced with !!: id, license, locale, login, display, emails, phones and
      // flags. Any of them missing from the JSON throws NullPointerException. The other 13 pass
      // through as they are, so a profile like
      // {"id":"1","license":"a","locale":"b","login":"c","display":"d","emails":[],"phones":[],"flags":[]}
      // parses, with every optional field null.
      return GetProfileQuery.Profile(
        id = id_0!!,
        license = license_1!!,
        locale = locale_2!!,
        lockedAt = lockedAt_3,
        deletedAt = deletedAt_4,
        login = login_5!!,
        display = display_6!!,
        emails = emails_7!!,
        phones = phones_8!!,
        flags = flags_9!!,
        residence = residence_10,
        dob = dob_11,
        citizenship = citizenship_12,
        name = name_13,
        pob = pob_14,
        liveContact = liveContact_15,
        address = address_16,
        gender = gender_17,
        tax = tax_18,
        cps2 = cps2_19,
        source = source_20
      )
    }

    /**
     * Emits all 21 keys in RESPONSE_NAMES order. Nullable values are written as an explicit JSON
     * null rather than left out, so the output always has the full key set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Profile
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("license")
      StringAdapter.toJson(writer, customScalarAdapters, value.license)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("lockedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lockedAt)
      writer.name("deletedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("login")
      StringAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("display")
      StringAdapter.toJson(writer, customScalarAdapters, value.display)
      writer.name("emails")
      // list() writes a JSON array, and obj() wraps each element in its own object braces before
      // Email writes the fields.
      Email.obj().list().toJson(writer, customScalarAdapters, value.emails)
      writer.name("phones")
      Phone.obj().list().toJson(writer, customScalarAdapters, value.phones)
      writer.name("flags")
      Flag.obj().list().toJson(writer, customScalarAdapters, value.flags)
      writer.name("residence")
      // nullable() writes JSON null when value.residence is null. Only a non-null Residence
      // reaches the wrapped adapter.
      Residence.obj().nullable().toJson(writer, customScalarAdapters,
          value.residence)
      writer.name("dob")
      Dob.obj().nullable().toJson(writer, customScalarAdapters, value.dob)
      writer.name("citizenship")
      Citizenship.obj().nullable().toJson(writer, customScalarAdapters,
          value.citizenship)
      writer.name("name")
      Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("pob")
      Pob.obj().nullable().toJson(writer, customScalarAdapters, value.pob)
      writer.name("liveContact")
      LiveContact.obj().nullable().toJson(writer, customScalarAdapters,
          value.liveContact)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("gender")
      Gender.obj().nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("tax")
      Tax.obj().nullable().toJson(writer, customScalarAdapters, value.tax)
      writer.name("cps2")
      Cps2.obj().nullable().toJson(writer, customScalarAdapters, value.cps2)
      writer.name("source")
      Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
    }
  }

  /**
   * Adapter for one element of the profile's emails array: isPrimary and email are required,
   * confirmedAt is optional.
   */
  object Email : Adapter<GetProfileQuery.Email> {
    /**
     * Index 0 is "isPrimary", 1 is "email" and 2 is "confirmedAt", matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "email", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Email {
      var isPrimary_0: Boolean? = null
      var email_1: String? = null
      var confirmedAt_2: String? = null

      // Reads keys in any order the response sends them. Only the indices matter, not the position
      // of a key in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary_0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> email_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmedAt_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isPrimary or email throws NullPointerException here. A missing confirmedAt just
      // yields null.
      return GetProfileQuery.Email(
        isPrimary = isPrimary_0!!,
        email = email_1!!,
        confirmedAt = confirmedAt_2
      )
    }

    /**
     * Writes the three keys in list order; a null confirmedAt is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Email
    ) {
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for one element of the profile's phones array. It differs from Phone1 only by the
   * optional isConfirmed flag.
   */
  object Phone : Adapter<GetProfileQuery.Phone> {
    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "phone", "confirmedAt",
        "isConfirmed")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Phone {
      var isPrimary_0: Boolean? = null
      var phone_1: String? = null
      var confirmedAt_2: String? = null
      var isConfirmed_3: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary_0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmedAt_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null, so isConfirmed may be absent or null while
          // isPrimary must be a real boolean.
          3 -> isConfirmed_3 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPrimary and phone are forced with !!; confirmedAt and isConfirmed keep whatever the loop
      // left, including null.
      return GetProfileQuery.Phone(
        isPrimary = isPrimary_0!!,
        phone = phone_1!!,
        confirmedAt = confirmedAt_2,
        isConfirmed = isConfirmed_3
      )
    }

    /**
     * Writes four keys, always including isConfirmed, as JSON null when the value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Phone
    ) {
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
      writer.name("isConfirmed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConfirmed)
    }
  }

  /**
   * Adapter for one element of the flags array: a pair of required strings.
   */
  object Flag : Adapter<GetProfileQuery.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("name", "switch")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Flag {
      var name_0: String? = null
      var switch_1: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> switch_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a flag object missing either "name" or "switch" fails the
      // whole profile parse.
      return GetProfileQuery.Flag(
        name = name_0!!,
        switch = switch_1!!
      )
    }

    /**
     * Writes name then switch, each as a plain string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Flag
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("switch")
      StringAdapter.toJson(writer, customScalarAdapters, value.switch)
    }
  }

  /**
   * Adapter for the optional residence object. Every field inside it is nullable.
   */
  object Residence : Adapter<GetProfileQuery.Residence> {
    val RESPONSE_NAMES: List<String> = listOf("region", "city", "zipCode", "street", "house",
        "building", "flat", "confirmedAt")

    /**
     * No field here is forced with !!, so an empty object {} parses to a Residence whose eight
     * fields are all null and never throws.
     */
    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Residence {
      var region_0: String? = null
      var city_1: String? = null
      var zipCode_2: String? = null
      var street_3: String? = null
      var house_4: String? = null
      var building_5: String? = null
      var flat_6: String? = null
      var confirmedAt_7: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> region_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zipCode_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street_3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> house_4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> building_5 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> flat_6 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> confirmedAt_7 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileQuery.Residence(
        region = region_0,
        city = city_1,
        zipCode = zipCode_2,
        street = street_3,
        house = house_4,
        building = building_5,
        flat = flat_6,
        confirmedAt = confirmedAt_7
      )
    }

    /**
     * Writes all eight keys, using JSON null for each absent part.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Residence
    ) {
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("house")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.house)
      writer.name("building")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
      writer.name("flat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flat)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional date-of-birth object; date is required inside it.
   */
  object Dob : Adapter<GetProfileQuery.Dob> {
    val RESPONSE_NAMES: List<String> = listOf("date", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Dob {
      var date_0: String? = null
      var confirmedAt_1: String? = null

      // Same loop shape as the other adapters, with two indices: 0 for "date" and 1 for
      // "confirmedAt".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the dob object is present but lacks "date", !! throws. A JSON null for the whole dob
      // never reaches this adapter because nullable() returns null first.
      return GetProfileQuery.Dob(
        date = date_0!!,
        confirmedAt = confirmedAt_1
      )
    }

    /**
     * Writes date as a required string, then confirmedAt, which may be null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Dob
    ) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional citizenship object; country is required inside it.
   */
  object Citizenship : Adapter<GetProfileQuery.Citizenship> {
    val RESPONSE_NAMES: List<String> = listOf("country", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Citizenship {
      var country_0: String? = null
      var confirmedAt_1: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // country is forced with !!, so a citizenship object without it fails the parse.
      return GetProfileQuery.Citizenship(
        country = country_0!!,
        confirmedAt = confirmedAt_1
      )
    }

    /**
     * Writes country then confirmedAt in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Citizenship
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional name object, with six nullable parts.
   */
  object Name : Adapter<GetProfileQuery.Name> {
    /**
     * These strings must match the response keys character for character. A key that matches none
     * of them is skipped, and its field stays null.
     */
    val RESPONSE_NAMES: List<String> = listOf("first", "last", "middle", "patronimic",
        "title", "confirmedAt")

    /**
     * Every branch uses NullableStringAdapter and nothing is forced, so any subset of the six
     * keys, including none, produces a Name.
     */
    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Name {
      var first_0: String? = null
      var last_1: String? = null
      var middle_2: String? = null
      var patronimic_3: String? = null
      var title_4: String? = null
      var confirmedAt_5: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> last_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> middle_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> patronimic_3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title_4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> confirmedAt_5 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProfileQuery.Name(
        first = first_0,
        last = last_1,
        middle = middle_2,
        patronimic = patronimic_3,
        title = title_4,
        confirmedAt = confirmedAt_5
      )
    }

    /**
     * Writes all six keys, each possibly JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Name
    ) {
      writer.name("first")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("middle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middle)
      writer.name("patronimic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.patronimic)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional place-of-birth object; place is required inside it.
   */
  object Pob : Adapter<GetProfileQuery.Pob> {
    val RESPONSE_NAMES: List<String> = listOf("place", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Pob {
      var place_0: String? = null
      var confirmedAt_1: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // place is forced with !!, and confirmedAt passes through as read.
      return GetProfileQuery.Pob(
        place = place_0!!,
        confirmedAt = confirmedAt_1
      )
    }

    /**
     * Writes place then confirmedAt.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Pob
    ) {
      writer.name("place")
      StringAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional liveContact object. It mixes a type-specific adapter for system with
   * plain string fields.
   */
  object LiveContact : Adapter<GetProfileQuery.LiveContact> {
    val RESPONSE_NAMES: List<String> = listOf("system", "login", "preferredCallDate")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.LiveContact {
      // system is held as LiveContactSchema and read by LiveContactSchema_ResponseAdapter, not by
      // a string adapter.
      var system_0: LiveContactSchema? = null
      var login_1: String? = null
      var preferredCallDate_2: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LiveContactSchema_ResponseAdapter is not wrapped in nullable(), unlike the optional
          // fields in this file.
          0 -> system_0 = LiveContactSchema_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> login_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> preferredCallDate_2 = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // system and preferredCallDate are required and forced with !!; login may stay null.
      return GetProfileQuery.LiveContact(
        system = system_0!!,
        login = login_1,
        preferredCallDate = preferredCallDate_2!!
      )
    }

    /**
     * Writes system through the same type adapter used for reading, so reads and writes use one
     * encoding.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.LiveContact
    ) {
      writer.name("system")
      LiveContactSchema_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
      writer.name("login")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("preferredCallDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredCallDate)
    }
  }

  /**
   * Adapter for the optional address object. Its five fields are all nullable, and unlike
   * Residence it has country and no region.
   */
  object Address : Adapter<GetProfileQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("street", "zipCode", "city", "country",
        "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Address {
      var street_0: String? = null
      var zipCode_1: String? = null
      var city_2: String? = null
      var country_3: String? = null
      var confirmedAt_4: String? = null

      // Nothing here is forced, so an address with any subset of its keys parses without throwing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zipCode_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country_3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> confirmedAt_4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the Address from whatever the loop collected, with absent keys left as null.
      return GetProfileQuery.Address(
        street = street_0,
        zipCode = zipCode_1,
        city = city_2,
        country = country_3,
        confirmedAt = confirmedAt_4
      )
    }

    /**
     * Writes street, zipCode, city, country and confirmedAt in that order, with JSON null for
     * absent values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Address
    ) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional gender object, which wraps a gender value with its confirmation time.
   */
  object Gender : Adapter<GetProfileQuery.Gender> {
    val RESPONSE_NAMES: List<String> = listOf("gender", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Gender {
      // The type is written out in full because inside GetProfileQuery_ResponseAdapter the bare
      // name Gender resolves to this nested adapter object, not to web.auth.type.Gender.
      var gender_0: web.auth.type.Gender? = null
      var confirmedAt_1: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Gender_ResponseAdapter converts the raw JSON value into web.auth.type.Gender.
          0 -> gender_0 = Gender_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A gender object without the "gender" key throws at !!.
      return GetProfileQuery.Gender(
        gender = gender_0!!,
        confirmedAt = confirmedAt_1
      )
    }

    /**
     * Writes the gender value through Gender_ResponseAdapter, then confirmedAt.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Gender
    ) {
      writer.name("gender")
      Gender_ResponseAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional tax object; number is required inside it.
   */
  object Tax : Adapter<GetProfileQuery.Tax> {
    val RESPONSE_NAMES: List<String> = listOf("number", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Tax {
      var number_0: String? = null
      var confirmedAt_1: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // number is forced with !!, and confirmedAt may be null.
      return GetProfileQuery.Tax(
        number = number_0!!,
        confirmedAt = confirmedAt_1
      )
    }

    /**
     * Writes number then confirmedAt.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Tax
    ) {
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional cps2 object. All four fields are nullable, and phone is a nested
   * object.
   */
  object Cps2 : Adapter<GetProfileQuery.Cps2> {
    val RESPONSE_NAMES: List<String> = listOf("wallet", "level", "phone", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Cps2 {
      var wallet_0: String? = null
      var level_1: String? = null
      // phone uses the Phone1 type rather than Phone, so it has no isConfirmed field.
      var phone_2: GetProfileQuery.Phone1? = null
      var confirmedAt_3: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet_0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> level_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here yields null without calling Phone1. Otherwise obj() opens the nested
          // phone object for Phone1.
          2 -> phone_2 =
              Phone1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> confirmedAt_3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is forced, so a cps2 object with no keys still parses. Its nested phone, when
      // present, enforces its own required fields.
      return GetProfileQuery.Cps2(
        wallet = wallet_0,
        level = level_1,
        phone = phone_2,
        confirmedAt = confirmedAt_3
      )
    }

    /**
     * Writes phone as JSON null or as a nested object through the same nullable obj() chain used
     * for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Cps2
    ) {
      writer.name("wallet")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wallet)
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("phone")
      Phone1.obj().nullable().toJson(writer, customScalarAdapters, value.phone)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the phone nested under cps2. It uses the same keys as Phone except isConfirmed.
   */
  object Phone1 : Adapter<GetProfileQuery.Phone1> {
    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "phone", "confirmedAt")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Phone1 {
      var isPrimary_0: Boolean? = null
      var phone_1: String? = null
      var confirmedAt_2: String? = null

      // Because "isConfirmed" is not in RESPONSE_NAMES, selectName skips that key if the response
      // sends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary_0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmedAt_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPrimary and phone are required here, exactly as in Phone.
      return GetProfileQuery.Phone1(
        isPrimary = isPrimary_0!!,
        phone = phone_1!!,
        confirmedAt = confirmedAt_2
      )
    }

    /**
     * Writes three keys; no isConfirmed key is ever emitted for this type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Phone1
    ) {
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Adapter for the optional source object, which holds one SourceID value.
   */
  object Source : Adapter<GetProfileQuery.Source> {
    val RESPONSE_NAMES: List<String> = listOf("source")

    @Suppress("DUPLICATE_LABEL_IN_WHEN")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileQuery.Source {
      // The local is named id_0, but it stores the value of the "source" key at index 0.
      var id_0: SourceID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // SourceID_ResponseAdapter converts the raw JSON value into SourceID.
          0 -> id_0 = SourceID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A source object without its "source" key throws NullPointerException at !!.
      return GetProfileQuery.Source(
        source = id_0!!
      )
    }

    /**
     * Writes the single "source" key through SourceID_ResponseAdapter, the same adapter used for
     * reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileQuery.Source
    ) {
      writer.name("source")
      SourceID_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
    }
  }
}
