/*
 * Writes an UpdateProfileInput as request JSON, field by field, and refuses to parse one. Every
 * field is an Optional that holds a nested profile input. Each is written only when Present,
 * through that input's own adapter wrapped as obj().nullable().optional(). Keys come out in the
 * order of the blocks below, and absent fields leave no trace. When every field is Absent, nothing
 * is written, so the caller's enclosing object ends up as {}.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.type.UpdateProfileInput

object UpdateProfileInput_InputAdapter : Adapter<UpdateProfileInput> {
  @Suppress("UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileInput {
    // Input types are only serialized into requests, so parsing one is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfileInput,
  ) {
    // writer.name sits inside the check so that an Absent field never leaves a dangling key. For
    // example, address = Present(null) writes "address": null, and Absent writes nothing at all.
    if (value.address is Optional.Present) {
      writer.name("address")
      // obj() adds the braces around the pairs that ProfileAddressInput_InputAdapter writes.
      // nullable() handles a null value, and optional() unwraps the Present that the check above
      // guarantees.
      ProfileAddressInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.citizenship is Optional.Present) {
      writer.name("citizenship")
      ProfileCitizenshipInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.citizenship)
    }
    if (value.display is Optional.Present) {
      writer.name("display")
      ProfileDisplayInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.display)
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      ProfileDobInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.dob)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      ProfileEmailInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      ProfileGenderInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.gender)
    }
    // This block follows the same Absent, Present(null) and Present(value) rule as every other
    // block. Only the key and the nested adapter change.
    if (value.name is Optional.Present) {
      writer.name("name")
      ProfileNameInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      ProfilePhoneInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.phone)
    }
    if (value.security is Optional.Present) {
      writer.name("security")
      ProfileSecurityInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.security)
    }
    if (value.skype is Optional.Present) {
      writer.name("skype")
      ProfileSkypeInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.skype)
    }
    if (value.liveContact is Optional.Present) {
      writer.name("liveContact")
      ProfileLiveContactInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.liveContact)
    }
    if (value.identification is Optional.Present) {
      writer.name("identification")
      ProfileIdentificationInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.identification)
    }
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      ProfileAvatarInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.avatar)
    }
    if (value.taxNumber is Optional.Present) {
      writer.name("taxNumber")
      ProfileTaxNumberInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.taxNumber)
    }
    // residence is the last key written. A new field added below it would appear after residence
    // in the JSON.
    if (value.residence is Optional.Present) {
      writer.name("residence")
      ProfileResidenceInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters,
          value.residence)
    }
  }
}
