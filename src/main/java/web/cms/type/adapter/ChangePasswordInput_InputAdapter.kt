/*
 * Serializes a ChangePasswordInput. The new password and its confirmation are always written, and
 * the old password only when it is given. Parsing throws because this is an input-only type.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.type.ChangePasswordInput

object ChangePasswordInput_InputAdapter : Adapter<ChangePasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordInput,
  ) {
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
    // The confirmation is sent exactly as held, and nothing in this adapter compares it with
    // newPassword.
    writer.name("newPasswordConfirm")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPasswordConfirm)
    // With oldPassword Absent the key is omitted altogether, so the JSON carries two fields
    // instead of three. StringAdapter under optional() means a present value is a non-null string.
    if (value.oldPassword is Optional.Present) {
      writer.name("oldPassword")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.oldPassword)
    }
  }
}
