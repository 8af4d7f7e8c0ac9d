/*
 * Converts the profile query result between JSON and the GetProfileDataQuery.Data and ProfileInfo
 * objects, in both directions. Data reads the single top-level profileInfo field and hands the
 * nested object to the ProfileInfo adapter through obj(), which supplies the surrounding begin and
 * end of that JSON object. ProfileInfo collects each field into a nullable local as names arrive
 * in any order, then builds the result once the object is exhausted. Every field is required
 * except countryId, formattedDateOfBirth and gender. toJson writes the same names back in the
 * fixed order of RESPONSE_NAMES.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.GetProfileDataQuery

public object GetProfileDataQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileDataQuery.Data> {
    /**
     * The index of each name here is the branch number matched in fromJson below, so the two must
     * stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profileInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileDataQuery.Data {
      var _profileInfo: GetProfileDataQuery.ProfileInfo? = null

      // The loop runs until selectName returns a value with no matching branch, so a JSON object
      // without profileInfo ends with the local still null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profileInfo = ProfileInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a missing profileInfo into a NullPointerException rather than returning a
      // partial Data.
      return GetProfileDataQuery.Data(
          profileInfo = _profileInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDataQuery.Data,
    ) {
      // Only the field name and the nested object are written here; the braces around Data itself
      // must already have been opened by the caller.
      writer.name("profileInfo")
      ProfileInfo.obj().toJson(writer, customScalarAdapters, value.profileInfo)
    }
  }

  public object ProfileInfo : Adapter<GetProfileDataQuery.ProfileInfo> {
    /**
     * Positions matter: selectName returns the index of the matched name, and fromJson maps index
     * 0 to playerId through index 16 to priorityTypeofGambling. Inserting or reordering a name
     * here without renumbering the branches below would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "playerId",
      "phoneConfirmed",
      "emailConfirmed",
      "displayName",
      "firstName",
      "lastName",
      "email",
      "phone",
      "countryId",
      "city",
      "street",
      "formattedDateOfBirth",
      "gender",
      "receiveEmails",
      "receiveSms",
      "zipCode",
      "priorityTypeofGambling"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileDataQuery.ProfileInfo {
      // Each local starts as null, so after the loop a null marks a field that never arrived.
      var _playerId: String? = null
      var _phoneConfirmed: Boolean? = null
      var _emailConfirmed: Boolean? = null
      var _displayName: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _phone: String? = null
      var _countryId: Int? = null
      var _city: String? = null
      var _street: String? = null
      var _formattedDateOfBirth: String? = null
      var _gender: String? = null
      var _receiveEmails: Boolean? = null
      var _receiveSms: Boolean? = null
      var _zipCode: String? = null
      var _priorityTypeofGambling: String? = null

      // Fields may arrive in any order; for example, the name "countryId" yields index 8 and is
      // read with NullableIntAdapter. If a name appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneConfirmed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _emailConfirmed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
          // countryId, formattedDateOfBirth and gender use nullable adapters, so a JSON null for
          // any of them is kept as null.
          8 -> _countryId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _formattedDateOfBirth =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _receiveEmails = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _receiveSms = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _priorityTypeofGambling =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field read with a non-null adapter is forced with !!, so the absence of any one of
      // the fourteen required fields throws a NullPointerException. The three nullable fields pass
      // through as null when absent.
      return GetProfileDataQuery.ProfileInfo(
          playerId = _playerId!!,
          phoneConfirmed = _phoneConfirmed!!,
          emailConfirmed = _emailConfirmed!!,
          displayName = _displayName!!,
          firstName = _firstName!!,
          lastName = _lastName!!,
          email = _email!!,
          phone = _phone!!,
          countryId = _countryId,
          city = _city!!,
          street = _street!!,
          formattedDateOfBirth = _formattedDateOfBirth,
          gender = _gender,
          receiveEmails = _receiveEmails!!,
          receiveSms = _receiveSms!!,
          zipCode = _zipCode!!,
          priorityTypeofGambling = _priorityTypeofGambling!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProfileDataQuery.ProfileInfo,
    ) {
      // Each value is written with the same adapter that reads it in fromJson, so output produced
      // here parses back through fromJson into the same field values.
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("phoneConfirmed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.phoneConfirmed)
      writer.name("emailConfirmed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.emailConfirmed)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      StringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("countryId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countryId)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("formattedDateOfBirth")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.formattedDateOfBirth)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("receiveEmails")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.receiveEmails)
      writer.name("receiveSms")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.receiveSms)
      writer.name("zipCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("priorityTypeofGambling")
      StringAdapter.toJson(writer, customScalarAdapters, value.priorityTypeofGambling)
    }
  }
}
