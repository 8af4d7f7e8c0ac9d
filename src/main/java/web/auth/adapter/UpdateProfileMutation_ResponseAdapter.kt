/*
 * Converts the JSON response of the profile-update mutation into UpdateProfileMutation model
 * objects and back, with one adapter object for each selected object type. Reading starts at Data,
 * which passes the "updateProfile" object to UpdateProfile. That adapter sends each nested field
 * to the matching sibling adapter, wrapped in obj() for objects, list() for arrays and nullable()
 * where the whole object may be null. Every fromJson works the same way: local vars start as null,
 * a loop fills them from whichever keys the reader reports, and the constructor call applies !! to
 * the required ones. Every toJson writes the fields back in the order of that adapter's
 * RESPONSE_NAMES.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.UpdateProfileMutation
import web.auth.type.LiveContactSchema
import web.auth.type.SourceID
import web.auth.type.adapter.Gender_ResponseAdapter
import web.auth.type.adapter.LiveContactSchema_ResponseAdapter
import web.auth.type.adapter.SourceID_ResponseAdapter

/**
 * Holds the adapters as nested singleton objects that refer to each other by fully qualified path.
 * Their only state is a constant RESPONSE_NAMES list each, so one instance serves every read and
 * write.
 */
object UpdateProfileMutation_ResponseAdapter {
  /**
   * Top-level adapter for the operation's data, which has exactly one field, "updateProfile".
   */
  object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * Calls selectName directly without opening an object itself, so the reader must already be
     * positioned inside the data object when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Data {
      var _updateProfile: UpdateProfileMutation.UpdateProfile? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES. With one name, 0 is
        // the only result handled, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around UpdateProfile.fromJson. If the
          // key appears twice, the later value replaces the earlier one because the var is simply
          // reassigned.
          0 -> _updateProfile = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.UpdateProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes "updateProfile" mandatory. If the loop ends without having read it, this
      // throws a NullPointerException instead of returning partial data.
      return UpdateProfileMutation.Data(_updateProfile!!)
    }

    /**
     * Writes only the field name and its value, with no begin or end object calls, so the writer
     * must already be inside an object when this runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Data) {
      writer.name("updateProfile")
      // The same obj() wrapping used for reading emits the braces of the nested profile object
      // here.
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.UpdateProfile.obj().toJson(writer, customScalarAdapters, value.updateProfile)
    }

    /**
     * The index of each name here must match the branch numbers in fromJson: "updateProfile" is
     * index 0, so it reaches branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")
  }

  /**
   * Adapter for the profile the mutation returns. It reads and writes the scalar fields itself and
   * hands every nested object and list to the sibling adapters below.
   */
  object UpdateProfile : Adapter<UpdateProfileMutation.UpdateProfile> {
    /**
     * Reads up to 21 keys. Eight of them (id, license, locale, login, display, emails, phones,
     * flags) are required through !! at the end. The other thirteen stay null when their key is
     * absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.UpdateProfile {
      var _id: String? = null
      var _license: String? = null
      var _locale: String? = null
      var _lockedAt: String? = null
      var _deletedAt: String? = null
      var _login: String? = null
      var _display: String? = null
      var _emails: List<UpdateProfileMutation.Email>? = null
      var _phones: List<UpdateProfileMutation.Phone>? = null
      var _flags: List<UpdateProfileMutation.Flag>? = null
      var _residence: UpdateProfileMutation.Residence? = null
      var _dob: UpdateProfileMutation.Dob? = null
      var _citizenship: UpdateProfileMutation.Citizenship? = null
      var _name: UpdateProfileMutation.Name? = null
      var _pob: UpdateProfileMutation.Pob? = null
      var _liveContact: UpdateProfileMutation.LiveContact? = null
      var _address: UpdateProfileMutation.Address? = null
      var _gender: UpdateProfileMutation.Gender? = null
      var _tax: UpdateProfileMutation.Tax? = null
      var _cps2: UpdateProfileMutation.Cps2? = null
      var _source: UpdateProfileMutation.Source? = null
      while (true) {
        // The branch number is the key's index in RESPONSE_NAMES. For example, "dob" sits at index
        // 11 and so lands in branch 11. Keys may arrive in any order because each branch sets only
        // its own var.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for the fields that must end up non-null; whether a string was
          // actually seen is checked only later, by the !! in the constructor call.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _license = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null and stores a Kotlin null. Because of this,
          // lockedAt and deletedAt are left out of the !! checks below.
          3 -> _lockedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _deletedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _login = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _display = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each array element as a JSON object through the Email adapter, and list()
          // collects them in order. An empty JSON array gives an empty list, which still passes
          // the !! check.
          7 -> _emails = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Email.obj().list().fromJson(reader, customScalarAdapters)
          8 -> _phones = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Phone.obj().list().fromJson(reader, customScalarAdapters)
          // flags follows the same list rule as emails and phones: the array itself is required,
          // but it may be empty.
          9 -> _flags = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Flag.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() lets the whole residence value be JSON null, which yields a null field
          // without calling Residence.fromJson. The same wrapping is applied to every nested
          // object from residence through source.
          10 -> _residence = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Residence.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _dob = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Dob.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _citizenship = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Citizenship.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _name = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Name.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _pob = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Pob.obj().nullable().fromJson(reader, customScalarAdapters)
          // liveContact reaches LiveContact.fromJson only when its value is an object. A null
          // value short-circuits in nullable(), so the required fields inside LiveContact are
          // checked only when the object is present.
          15 -> _liveContact = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.LiveContact.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _address = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> _gender = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Gender.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _tax = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Tax.obj().nullable().fromJson(reader, customScalarAdapters)
          // cps2 has a nested phone of its own, so reading it goes two adapters deep: Cps2, then
          // Phone1.
          19 -> _cps2 = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Cps2.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _source = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Source.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments must follow the UpdateProfile constructor's parameter order. A missing
      // required field throws here; for example, a response with no "login" key fails at _login!!
      // even if every other field was read.
      return UpdateProfileMutation.UpdateProfile(_id!!, _license!!, _locale!!, _lockedAt, _deletedAt, _login!!, _display!!, _emails!!, _phones!!, _flags!!, _residence, _dob, _citizenship, _name, _pob, _liveContact, _address, _gender, _tax, _cps2, _source)
    }

    /**
     * Writes all 21 fields every time, in RESPONSE_NAMES order. Null values in the nullable fields
     * are therefore written as explicit JSON nulls, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.UpdateProfile) {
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
      // list() writes a JSON array and obj() wraps each element in its own braces, mirroring the
      // read path.
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Email.obj().list().toJson(writer, customScalarAdapters, value.emails)
      writer.name("phones")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Phone.obj().list().toJson(writer, customScalarAdapters, value.phones)
      writer.name("flags")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Flag.obj().list().toJson(writer, customScalarAdapters, value.flags)
      writer.name("residence")
      // nullable() writes a JSON null when residence is null; otherwise it delegates to Residence
      // inside an object.
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Residence.obj().nullable().toJson(writer, customScalarAdapters, value.residence)
      writer.name("dob")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Dob.obj().nullable().toJson(writer, customScalarAdapters, value.dob)
      writer.name("citizenship")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Citizenship.obj().nullable().toJson(writer, customScalarAdapters, value.citizenship)
      writer.name("name")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("pob")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Pob.obj().nullable().toJson(writer, customScalarAdapters, value.pob)
      writer.name("liveContact")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.LiveContact.obj().nullable().toJson(writer, customScalarAdapters, value.liveContact)
      writer.name("address")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("gender")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Gender.obj().nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("tax")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Tax.obj().nullable().toJson(writer, customScalarAdapters, value.tax)
      writer.name("cps2")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Cps2.obj().nullable().toJson(writer, customScalarAdapters, value.cps2)
      writer.name("source")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Source.obj().nullable().toJson(writer, customScalarAdapters, value.source)
    }

    /**
     * A name's position in this list is its branch number in fromJson. Inserting or reordering a
     * name without renumbering the branches would route values into the wrong vars.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "license", "locale", "lockedAt", "deletedAt", "login", "display", "emails", "phones", "flags", "residence", "dob", "citizenship", "name", "pob", "liveContact", "address", "gender", "tax", "cps2", "source")
  }

  /**
   * Maps one element of the emails array. isPrimary and email are required; confirmedAt may be
   * null or absent.
   */
  object Email : Adapter<UpdateProfileMutation.Email> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Email {
      var _isPrimary: Boolean? = null
      var _email: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads the flag; like the StringAdapter fields, it is required only
          // through the !! below.
          0 -> _isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"isPrimary":true,"email":"x"}, the loop sets the first two vars, confirmedAt stays
      // null, and the result is Email(true, "x", null).
      return UpdateProfileMutation.Email(_isPrimary!!, _email!!, _confirmedAt)
    }

    /**
     * Writes the three fields in list order; a null confirmedAt is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Email) {
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "email", "confirmedAt")
  }

  /**
   * Same layout as Email, but for the phones array, with the key "phone" in place of "email". The
   * two adapters share no code, so a change to one does not reach the other.
   */
  object Phone : Adapter<UpdateProfileMutation.Phone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Phone {
      var _isPrimary: Boolean? = null
      var _phone: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A phone element without "phone" or "isPrimary" throws here, and the exception ends the
      // whole phones list read.
      return UpdateProfileMutation.Phone(_isPrimary!!, _phone!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Phone) {
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "phone", "confirmedAt")
  }

  /**
   * Maps one entry of the flags array. Both fields are required strings.
   */
  object Flag : Adapter<UpdateProfileMutation.Flag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Flag {
      var _name: String? = null
      var _switch: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _switch = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With {"name":"x"} and no "switch" key, _switch is still null here and !! throws, so one
      // incomplete flag fails the whole profile read.
      return UpdateProfileMutation.Flag(_name!!, _switch!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Flag) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("switch")
      StringAdapter.toJson(writer, customScalarAdapters, value.switch)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "switch")
  }

  /**
   * Every residence field is read as nullable and none is checked with !!, so even an empty object
   * {} gives a Residence with all eight fields null.
   */
  object Residence : Adapter<UpdateProfileMutation.Residence> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Residence {
      var _region: String? = null
      var _city: String? = null
      var _zipCode: String? = null
      var _street: String? = null
      var _house: String? = null
      var _building: String? = null
      var _flat: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys that are absent and keys that are present with a JSON null give the same result:
          // a null field.
          0 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _house = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _flat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Residence(_region, _city, _zipCode, _street, _house, _building, _flat, _confirmedAt)
    }

    /**
     * Always writes all eight keys, so a Residence built from {} comes back out as eight explicit
     * nulls rather than as {}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Residence) {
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

    val RESPONSE_NAMES: List<String> = listOf("region", "city", "zipCode", "street", "house", "building", "flat", "confirmedAt")
  }

  /**
   * date is required and confirmedAt is optional. {"date":"x"} gives Dob("x", null), while
   * {"confirmedAt":"y"} alone throws at _date!!.
   */
  object Dob : Adapter<UpdateProfileMutation.Dob> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Dob {
      var _date: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Dob(_date!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Dob) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "confirmedAt")
  }

  /**
   * Same two-field shape as Dob, with country as the required field.
   */
  object Citizenship : Adapter<UpdateProfileMutation.Citizenship> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Citizenship {
      var _country: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A citizenship object without "country" throws here, even though the citizenship field
      // itself is nullable in UpdateProfile.
      return UpdateProfileMutation.Citizenship(_country!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Citizenship) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("country", "confirmedAt")
  }

  /**
   * All five name fields are read with NullableStringAdapter and passed through unchecked, so any
   * subset of them may be missing.
   */
  object Name : Adapter<UpdateProfileMutation.Name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Name {
      var _first: String? = null
      var _last: String? = null
      var _patronimic: String? = null
      var _title: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _patronimic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Name(_first, _last, _patronimic, _title, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Name) {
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

    val RESPONSE_NAMES: List<String> = listOf("first", "last", "patronimic", "title", "confirmedAt")
  }

  /**
   * Same shape as Dob and Citizenship, with place as the required field.
   */
  object Pob : Adapter<UpdateProfileMutation.Pob> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Pob {
      var _place: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _place = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"place":"x","confirmedAt":null} gives Pob("x", null), the same result as leaving
      // confirmedAt out.
      return UpdateProfileMutation.Pob(_place!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Pob) {
      writer.name("place")
      StringAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("place", "confirmedAt")
  }

  /**
   * system and preferredCallDate are required; login is the only field that may be null.
   */
  object LiveContact : Adapter<UpdateProfileMutation.LiveContact> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.LiveContact {
      var _system: LiveContactSchema? = null
      var _login: String? = null
      var _preferredCallDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is converted by LiveContactSchema_ResponseAdapter into a LiveContactSchema
          // instead of being kept as a plain string.
          0 -> _system = LiveContactSchema_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _login = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _preferredCallDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are not next to each other: the nullable login sits between them in
      // both the argument list and the key list.
      return UpdateProfileMutation.LiveContact(_system!!, _login, _preferredCallDate!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.LiveContact) {
      writer.name("system")
      // Writing goes through the same schema adapter as reading, so both directions agree on the
      // system value's JSON form.
      LiveContactSchema_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
      writer.name("login")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.login)
      writer.name("preferredCallDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredCallDate)
    }

    val RESPONSE_NAMES: List<String> = listOf("system", "login", "preferredCallDate")
  }

  /**
   * Separate from Residence, with its own key set (country, but no region, house, building or
   * flat). All five fields are nullable, so {} gives an Address full of nulls.
   */
  object Address : Adapter<UpdateProfileMutation.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Address {
      var _street: String? = null
      var _zipCode: String? = null
      var _city: String? = null
      var _country: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so this constructor call cannot fail on missing keys.
      return UpdateProfileMutation.Address(_street, _zipCode, _city, _country, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Address) {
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

    val RESPONSE_NAMES: List<String> = listOf("street", "zipCode", "city", "country", "confirmedAt")
  }

  /**
   * Adapter for the gender object, which pairs a gender value with its confirmation time.
   */
  object Gender : Adapter<UpdateProfileMutation.Gender> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Gender {
      // Written out in full because inside this object the simple name Gender would resolve to the
      // adapter object itself, not to the type from web.auth.type.
      var _gender: web.auth.type.Gender? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Gender_ResponseAdapter converts the JSON value into that type; the !! below requires
          // that it was read.
          0 -> _gender = Gender_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Gender(_gender!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Gender) {
      writer.name("gender")
      Gender_ResponseAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("gender", "confirmedAt")
  }

  /**
   * number is required and confirmedAt is optional, following the same pattern as Dob.
   */
  object Tax : Adapter<UpdateProfileMutation.Tax> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Tax {
      var _number: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"number":"x"} gives Tax("x", null); an object without "number" throws here.
      return UpdateProfileMutation.Tax(_number!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Tax) {
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("number", "confirmedAt")
  }

  /**
   * All four fields are nullable, including the nested phone object, so a cps2 value may be an
   * empty object.
   */
  object Cps2 : Adapter<UpdateProfileMutation.Cps2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Cps2 {
      var _wallet: String? = null
      var _level: String? = null
      var _phone: UpdateProfileMutation.Phone1? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wallet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Phone1 rather than Phone. This nested phone maps to a separate model type,
          // UpdateProfileMutation.Phone1, even though its JSON keys match those of the phones
          // array elements.
          2 -> _phone = web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Phone1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because nothing is checked with !!, a missing phone key and a JSON null phone both leave
      // phone as null.
      return UpdateProfileMutation.Cps2(_wallet, _level, _phone, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Cps2) {
      writer.name("wallet")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.wallet)
      writer.name("level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("phone")
      web.auth.adapter.UpdateProfileMutation_ResponseAdapter.Phone1.obj().nullable().toJson(writer, customScalarAdapters, value.phone)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("wallet", "level", "phone", "confirmedAt")
  }

  /**
   * Same keys and required fields as Phone: {"isPrimary":false,"phone":"x"} gives Phone1(false,
   * "x", null).
   */
  object Phone1 : Adapter<UpdateProfileMutation.Phone1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Phone1 {
      var _isPrimary: Boolean? = null
      var _phone: String? = null
      var _confirmedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _confirmedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A phone object that is present but lacks isPrimary or phone throws here, even though Cps2
      // accepts a missing phone.
      return UpdateProfileMutation.Phone1(_isPrimary!!, _phone!!, _confirmedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Phone1) {
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("confirmedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("isPrimary", "phone", "confirmedAt")
  }

  /**
   * Wraps one source value. The source field is nullable in UpdateProfile, but once the object is
   * present, the inner source is required.
   */
  object Source : Adapter<UpdateProfileMutation.Source> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Source {
      var _source: SourceID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // SourceID_ResponseAdapter converts the JSON value into a SourceID.
          0 -> _source = SourceID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} reaches this line with _source still null and throws, so an empty source object is
      // rejected even though a JSON null source is accepted by the nullable() wrapper in
      // UpdateProfile.
      return UpdateProfileMutation.Source(_source!!)
    }

    /**
     * Writes one key; as in the other adapters, the caller supplies the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Source) {
      writer.name("source")
      SourceID_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
    }

    /**
     * A single entry, so branch 0 is the only one that reads a value in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("source")
  }
}
