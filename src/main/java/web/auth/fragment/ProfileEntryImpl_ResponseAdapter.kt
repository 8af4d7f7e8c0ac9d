/*
 * Converts the JSON form of a profile record to and from the ProfileEntry model and its nested
 * value types, with one Adapter object per type. Reading starts in ProfileEntry.fromJson, which
 * walks the keys of the current object and hands each nested object or array to a sibling adapter
 * below through the obj(), list() and nullable() wrappers. Writing mirrors this path through
 * toJson. Each adapter keeps a RESPONSE_NAMES table whose positions must match the numbers in its
 * when branches, and it checks required fields only after the whole object has been read.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import web.auth.type.LiveContactSchema
import web.auth.type.SourceID
import web.auth.type.adapter.Gender_ResponseAdapter
import web.auth.type.adapter.LiveContactSchema_ResponseAdapter
import web.auth.type.adapter.SourceID_ResponseAdapter

/**
 * These suppressions silence IDE and compiler warnings about the patterns used throughout, such as
 * the backticked `value` parameter and fully qualified type names. They do not change behaviour.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RemoveRedundantQualifierName")
/**
 * The adapter objects share names with the model classes they handle, such as ProfileEntry, Email
 * and Gender. For that reason the model types are always spelled out as
 * web.auth.fragment.ProfileEntry.*, while unqualified names such as Email inside these objects
 * resolve to the sibling adapters.
 */
object ProfileEntryImpl_ResponseAdapter {
  /**
   * Adapter for the root record. Neither method calls beginObject or endObject, so the reader or
   * writer must already be positioned inside the object when it is called.
   */
  object ProfileEntry : Adapter<web.auth.fragment.ProfileEntry> {
    /**
     * The position of each name is the number that selectName returns and that the when in
     * fromJson switches on. For example, "dob" is at index 11. Inserting or reordering a name
     * without renumbering the branches would send values to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "license",
        "locale",
        "lockedAt",
        "deletedAt",
        "login",
        "display",
        "emails",
        "phones",
        "flags",
        "residence",
        "dob",
        "citizenship",
        "name",
        "pob",
        "liveContact",
        "address",
        "gender",
        "tax",
        "cps2",
        "source"
    )

    /**
     * Every field starts as a nullable local. The loop fills in whichever keys appear, in any
     * order, and the model is built only after the loop ends. If a key appears twice, the later
     * value overwrites the earlier one because each branch is a plain assignment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry {
      var id: String? = null
      var license: String? = null
      var locale: String? = null
      var lockedAt: String? = null
      var deletedAt: String? = null
      var login: String? = null
      var display: String? = null
      var emails: List<web.auth.fragment.ProfileEntry.Email>? = null
      var phones: List<web.auth.fragment.ProfileEntry.Phone>? = null
      var flags: List<web.auth.fragment.ProfileEntry.Flag>? = null
      var residence: web.auth.fragment.ProfileEntry.Residence? = null
      var dob: web.auth.fragment.ProfileEntry.Dob? = null
      var citizenship: web.auth.fragment.ProfileEntry.Citizenship? = null
      var name: web.auth.fragment.ProfileEntry.Name? = null
      var pob: web.auth.fragment.ProfileEntry.Pob? = null
      var liveContact: web.auth.fragment.ProfileEntry.LiveContact? = null
      var address: web.auth.fragment.ProfileEntry.Address? = null
      var gender: web.auth.fragment.ProfileEntry.Gender? = null
      var tax: web.auth.fragment.ProfileEntry.Tax? = null
      var cps2: web.auth.fragment.ProfileEntry.Cps2? = null
      var source: web.auth.fragment.ProfileEntry.Source? = null

      // Each pass reads the next recognised name and then its value. Any result from selectName
      // other than 0 through 20 hits the else branch and ends the loop, which is how the end of
      // the object stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A required scalar is read with the non-null StringAdapter. If the key never appears,
          // id stays null and the !! in the constructor call fails.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> license = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // lockedAt and deletedAt use NullableStringAdapter, so a JSON null or a missing key both
          // leave them null, and construction still succeeds.
          3 -> lockedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> deletedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> login = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> display = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each array element around Email.fromJson, and list() reads the
          // surrounding array. There is no nullable() wrapper here, so emails, phones and flags
          // count as required and are later unwrapped with !!.
          7 -> emails = Email.obj().list().fromJson(reader, customScalarAdapters)
          8 -> phones = Phone.obj().list().fromJson(reader, customScalarAdapters)
          9 -> flags = Flag.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null stand for the whole nested object. For example,
          // "residence": null yields null without calling Residence.fromJson, while an object
          // value is passed to obj() and read field by field.
          10 -> residence = Residence.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> dob = Dob.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> citizenship = Citizenship.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> pob = Pob.obj().nullable().fromJson(reader, customScalarAdapters)
          // liveContact is read by the LiveContact adapter below, which itself delegates its
          // system field to LiveContactSchema_ResponseAdapter.
          15 -> liveContact = LiveContact.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> gender = Gender.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> tax = Tax.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> cps2 = Cps2.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> source = Source.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators enforce the required fields: id, license, locale, login, display, emails,
      // phones and flags. For example, input that has every key except login leaves login null,
      // and the constructor call throws NullPointerException before any object is built. All
      // nested objects from residence onward may be null.
      return web.auth.fragment.ProfileEntry(
        id = id!!,
        license = license!!,
        locale = locale!!,
        lockedAt = lockedAt,
        deletedAt = deletedAt,
        login = login!!,
        display = display!!,
        emails = emails!!,
        phones = phones!!,
        flags = flags!!,
        residence = residence,
        dob = dob,
        citizenship = citizenship,
        name = name,
        pob = pob,
        liveContact = liveContact,
        address = address,
        gender = gender,
        tax = tax,
        cps2 = cps2,
        source = source
      )
    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES, including null ones. A record read
     * from JSON that lacked, say, "pob" is therefore written back with an explicit "pob": null
     * rather than without the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry,
    ) {
      // Each value must be preceded by its name call, because the writer pairs the most recent
      // name with the next value. Swapping or dropping a name line would misalign every field that
      // follows.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("license")
      StringAdapter.toJson(writer, customScalarAdapters, value.license)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("lockedAt")
      // With a null lockedAt, NullableStringAdapter writes a JSON null after the name, so the key
      // is still present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lockedAt)
      writer.name("deletedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("login")
      StringAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("display")
      StringAdapter.toJson(writer, customScalarAdapters, value.display)
      writer.name("emails")
      // list() writes the JSON array, and obj() wraps each element in its own begin and end object
      // calls around Email.toJson.
      Email.obj().list().toJson(writer, customScalarAdapters, value.emails)
      writer.name("phones")
      Phone.obj().list().toJson(writer, customScalarAdapters, value.phones)
      writer.name("flags")
      Flag.obj().list().toJson(writer, customScalarAdapters, value.flags)
      writer.name("residence")
      // nullable() writes a JSON null when residence is null. Otherwise it delegates through obj()
      // to Residence.toJson inside a new object.
      Residence.obj().nullable().toJson(writer, customScalarAdapters, value.residence)
      writer.name("dob")
      Dob.obj().nullable().toJson(writer, customScalarAdapters, value.dob)
      writer.name("citizenship")
      Citizenship.obj().nullable().toJson(writer, customScalarAdapters, value.citizenship)
      writer.name("name")
      Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("pob")
      Pob.obj().nullable().toJson(writer, customScalarAdapters, value.pob)
      writer.name("liveContact")
      LiveContact.obj().nullable().toJson(writer, customScalarAdapters, value.liveContact)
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
   * Handles one element of the emails array. The obj() wrapper in ProfileEntry opens and closes
   * the element object around these methods.
   */
  object Email : Adapter<web.auth.fragment.ProfileEntry.Email> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isPrimary",
        "email",
        "confirmedAt"
    )

    /**
     * Keys may arrive in any order. For example, {"email":"a","isPrimary":true} yields indices 1
     * then 0, after which the loop breaks. confirmedAt, which was never seen, stays null, and that
     * is allowed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Email {
      var isPrimary: Boolean? = null
      var email: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPrimary and email are required, so an element lacking either one throws here.
      // confirmedAt may be null.
      return web.auth.fragment.ProfileEntry.Email(
        isPrimary = isPrimary!!,
        email = email!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes all three keys, writing confirmedAt as an explicit null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Email,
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
   * Handles one element of the phones array and has the same layout as Email, with the key
   * "phone". Phone1 below reads the same three keys into a separate model type.
   */
  object Phone : Adapter<web.auth.fragment.ProfileEntry.Phone> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isPrimary",
        "phone",
        "confirmedAt"
    )

    /**
     * Reads keys in any order. A repeated key keeps only its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Phone {
      var isPrimary: Boolean? = null
      var phone: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPrimary and phone must have been seen, otherwise !! throws. confirmedAt may be null.
      return web.auth.fragment.ProfileEntry.Phone(
        isPrimary = isPrimary!!,
        phone = phone!!,
        confirmedAt = confirmedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Phone,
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
   * Handles one element of the flags array, which has two string keys that are both required.
   */
  object Flag : Adapter<web.auth.fragment.ProfileEntry.Flag> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "switch"
    )

    /**
     * Both variables must be set by the loop before construction, or the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Flag {
      var name: String? = null
      var switch: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> switch = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Flag(
        name = name!!,
        switch = switch!!
      )
    }

    /**
     * Writes name first and then switch, matching the table order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Flag,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("switch")
      StringAdapter.toJson(writer, customScalarAdapters, value.switch)
    }
  }

  /**
   * All eight residence fields are optional. An empty object {} produces a Residence whose every
   * field is null, and reading it never throws for missing keys.
   */
  object Residence : Adapter<web.auth.fragment.ProfileEntry.Residence> {
    val RESPONSE_NAMES: List<String> = listOf(
        "region",
        "city",
        "zipCode",
        "street",
        "house",
        "building",
        "flat",
        "confirmedAt"
    )

    /**
     * Every branch uses NullableStringAdapter, so both JSON nulls and absent keys are accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Residence {
      var region: String? = null
      var city: String? = null
      var zipCode: String? = null
      var street: String? = null
      var house: String? = null
      var building: String? = null
      var flat: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> house = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> flat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is unwrapped with !!, so construction always succeeds once the loop ends.
      return web.auth.fragment.ProfileEntry.Residence(
        region = region,
        city = city,
        zipCode = zipCode,
        street = street,
        house = house,
        building = building,
        flat = flat,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes all eight keys. Any null field is written as an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Residence,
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
   * Handles the dob object, where date is required and confirmedAt is optional.
   */
  object Dob : Adapter<web.auth.fragment.ProfileEntry.Dob> {
    val RESPONSE_NAMES: List<String> = listOf(
        "date",
        "confirmedAt"
    )

    /**
     * date is read with the non-null StringAdapter. An object that lacks "date" makes the
     * constructor call below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Dob {
      var date: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Dob(
        date = date!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes date and then confirmedAt, in table order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Dob,
    ) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Handles the citizenship object, where country is required and confirmedAt is optional.
   */
  object Citizenship : Adapter<web.auth.fragment.ProfileEntry.Citizenship> {
    val RESPONSE_NAMES: List<String> = listOf(
        "country",
        "confirmedAt"
    )

    /**
     * country must be present, otherwise !! throws. confirmedAt stays null when it is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Citizenship {
      var country: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Citizenship(
        country = country!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes both keys, with confirmedAt possibly null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Citizenship,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Handles the name object, where all five fields are optional. The key text here must match the
   * incoming JSON exactly, because selectName compares names. A different spelling of "patronimic"
   * would leave that field null.
   */
  object Name : Adapter<web.auth.fragment.ProfileEntry.Name> {
    val RESPONSE_NAMES: List<String> = listOf(
        "first",
        "last",
        "patronimic",
        "title",
        "confirmedAt"
    )

    /**
     * Every branch is nullable, so an empty object yields a Name whose fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Name {
      var first: String? = null
      var last: String? = null
      var patronimic: String? = null
      var title: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> last = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> patronimic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Name(
        first = first,
        last = last,
        patronimic = patronimic,
        title = title,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes all five keys, writing each null field as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Name,
    ) {
      writer.name("first")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("patronimic")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.patronimic)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Handles the pob object, where place is required and confirmedAt is optional.
   */
  object Pob : Adapter<web.auth.fragment.ProfileEntry.Pob> {
    val RESPONSE_NAMES: List<String> = listOf(
        "place",
        "confirmedAt"
    )

    /**
     * A missing "place" key leaves the variable null, and the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Pob {
      var place: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Pob(
        place = place!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes place and then confirmedAt.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Pob,
    ) {
      writer.name("place")
      StringAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Handles the liveContact object, where system and preferredCallDate are required and login is
   * optional.
   */
  object LiveContact : Adapter<web.auth.fragment.ProfileEntry.LiveContact> {
    val RESPONSE_NAMES: List<String> = listOf(
        "system",
        "login",
        "preferredCallDate"
    )

    /**
     * system is a LiveContactSchema value rather than a string, so it is read through the imported
     * type adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.LiveContact {
      var system: LiveContactSchema? = null
      var login: String? = null
      var preferredCallDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The conversion of the JSON value into a LiveContactSchema is done by
          // LiveContactSchema_ResponseAdapter.
          0 -> system = LiveContactSchema_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> login = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> preferredCallDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike most objects here, this one has two required fields that are not adjacent in the
      // table: system at position 0 and preferredCallDate at position 2. If either is missing, the
      // constructor call throws.
      return web.auth.fragment.ProfileEntry.LiveContact(
        system = system!!,
        login = login,
        preferredCallDate = preferredCallDate!!
      )
    }

    /**
     * Writes system through the same type adapter used for reading, so the value is written in the
     * form that adapter produces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.LiveContact,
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
   * Handles the address object, where all five fields are optional. Its key order differs from
   * Residence, and each table has its own numbering.
   */
  object Address : Adapter<web.auth.fragment.ProfileEntry.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
        "street",
        "zipCode",
        "city",
        "country",
        "confirmedAt"
    )

    /**
     * Reads all fields with NullableStringAdapter, so absent keys and JSON nulls both become null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Address {
      var street: String? = null
      var zipCode: String? = null
      var city: String? = null
      var country: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Address(
        street = street,
        zipCode = zipCode,
        city = city,
        country = country,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes all five keys in table order, with nulls written explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Address,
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
   * Handles the gender object. Its gender field holds a value of the web.auth.type.Gender type,
   * not this adapter.
   */
  object Gender : Adapter<web.auth.fragment.ProfileEntry.Gender> {
    val RESPONSE_NAMES: List<String> = listOf(
        "gender",
        "confirmedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Gender {
      // The type is fully qualified here because the unqualified name Gender would resolve to this
      // adapter object.
      var gender: web.auth.type.Gender? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The conversion of the JSON value into the Gender type is done by
          // Gender_ResponseAdapter.
          0 -> gender = Gender_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // gender is required and confirmedAt is optional.
      return web.auth.fragment.ProfileEntry.Gender(
        gender = gender!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes gender through Gender_ResponseAdapter and then confirmedAt.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Gender,
    ) {
      writer.name("gender")
      Gender_ResponseAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Handles the tax object, where number is required and confirmedAt is optional.
   */
  object Tax : Adapter<web.auth.fragment.ProfileEntry.Tax> {
    val RESPONSE_NAMES: List<String> = listOf(
        "number",
        "confirmedAt"
    )

    /**
     * number is read as a non-null string. A missing key makes the constructor call below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Tax {
      var number: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return web.auth.fragment.ProfileEntry.Tax(
        number = number!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes number and then confirmedAt.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Tax,
    ) {
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }
  }

  /**
   * Handles the cps2 object. Its "phone" key holds a nested object, not a string, which Phone1
   * reads.
   */
  object Cps2 : Adapter<web.auth.fragment.ProfileEntry.Cps2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "wallet",
        "level",
        "phone",
        "confirmedAt"
    )

    /**
     * wallet, level and confirmedAt are optional strings. phone is an optional nested object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Cps2 {
      var wallet: String? = null
      var level: String? = null
      var phone: web.auth.fragment.ProfileEntry.Phone1? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for phone yields null through nullable(). An object is read by Phone1
          // inside obj(), which opens and closes it.
          2 -> phone = Phone1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so construction always succeeds after the loop.
      return web.auth.fragment.ProfileEntry.Cps2(
        wallet = wallet,
        level = level,
        phone = phone,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes all four keys. A null phone is written as a JSON null, and a non-null one is written
     * as a nested object through Phone1.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Cps2,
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
   * Reads the same keys as Phone but builds ProfileEntry.Phone1, the type used for Cps2.phone.
   */
  object Phone1 : Adapter<web.auth.fragment.ProfileEntry.Phone1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isPrimary",
        "phone",
        "confirmedAt"
    )

    /**
     * Reads keys in any order. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Phone1 {
      var isPrimary: Boolean? = null
      var phone: String? = null
      var confirmedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPrimary and phone are required, so a Cps2 phone object without either of them makes the
      // whole read fail here.
      return web.auth.fragment.ProfileEntry.Phone1(
        isPrimary = isPrimary!!,
        phone = phone!!,
        confirmedAt = confirmedAt
      )
    }

    /**
     * Writes the three keys, with confirmedAt possibly null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Phone1,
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
   * Handles the source object, which has a single required field of type SourceID.
   */
  object Source : Adapter<web.auth.fragment.ProfileEntry.Source> {
    val RESPONSE_NAMES: List<String> = listOf(
        "source"
    )

    /**
     * The table has one name, so any index other than 0 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): web.auth.fragment.ProfileEntry.Source {
      var source: SourceID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The conversion of the JSON value into a SourceID is done by SourceID_ResponseAdapter.
          0 -> source = SourceID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "source" was absent, the variable is still null and !! throws.
      return web.auth.fragment.ProfileEntry.Source(
        source = source!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: web.auth.fragment.ProfileEntry.Source,
    ) {
      // Writes the single field through the same SourceID adapter used for reading.
      writer.name("source")
      SourceID_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
    }
  }
}
