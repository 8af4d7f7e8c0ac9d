/*
 * Serializes the old and new passwords of ChangePasswordMutation as two string variables and
 * rejects deserialization.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.ChangePasswordMutation

public object ChangePasswordMutation_VariablesAdapter : Adapter<ChangePasswordMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordMutation {
    // Always throws IllegalStateException, since variables are only written.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordMutation,
  ) {
    // oldPass is written before newPass, and both go out as plain JSON strings; each name must
    // match its variable in the document.
    writer.name("oldPass")
    StringAdapter.toJson(writer, customScalarAdapters, value.oldPass)
    writer.name("newPass")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPass)
  }
}
