/*
 * Serializes a ProfileUpdate GraphQL input into JSON. It only writes, so reading one throws at
 * once. For each property, toJson first checks whether the Optional is Present, and only then
 * emits the key and passes the wrapped value to an adapter chain built from that field's shape. A
 * missing property therefore leaves no key, while a Present null is written as an explicit JSON
 * null. Nested inputs go through their own _InputAdapter objects wrapped by obj(), which opens and
 * closes their JSON object.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.auth.type.ProfileUpdate

/**
 * toJson writes only name/value pairs and no braces, so it needs its caller to have already opened
 * the enclosing JSON object.
 */
public object ProfileUpdate_InputAdapter : Adapter<ProfileUpdate> {
  /**
   * Input types never appear in a response, so any attempt to parse one fails with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileUpdate = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileUpdate,
  ) {
    // This check decides whether the key appears at all. Without it, Absent values would also need
    // a key, and the difference between omitted and null would be lost.
    if (value.dob is Optional.Present) {
      writer.name("dob")
      // dob goes through NullableAnyAdapter, which writes whatever runtime value it holds as a
      // generic JSON value instead of a typed scalar.
      NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, value.dob)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      ProfileUpdateName_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.passport is Optional.Present) {
      writer.name("passport")
      ProfileUpdatePassport_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.passport)
    }
    if (value.emails is Optional.Present) {
      writer.name("emails")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.emails)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // gender is written through Gender_ResponseAdapter rather than an _InputAdapter, wrapped for
      // null and optionality like the other fields.
      Gender_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters,
          value.gender)
    }
    if (value.residence is Optional.Present) {
      writer.name("residence")
      ProfileResidenceInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.residence)
    }
    if (value.liveContact is Optional.Present) {
      writer.name("liveContact")
      ProfileUpdateLiveContact_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.liveContact)
    }
    if (value.phones is Optional.Present) {
      writer.name("phones")
      // The adapters nest from the inside out: each item is an object that may be null, the list
      // itself may be null, and the whole field is optional. For example, Present(listOf(p, null))
      // writes "phones":[{...},null].
      ProfileUpdatePhone_InputAdapter.obj().nullable().list().nullable().optional().toJson(writer,
          customScalarAdapters, value.phones)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.emailObj is Optional.Present) {
      writer.name("emailObj")
      ProfileUpdateEmail_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.emailObj)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      ProfileAddressInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.citizenship is Optional.Present) {
      writer.name("citizenship")
      ProfileUpdateCitizenship_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.citizenship)
    }
  }
}
