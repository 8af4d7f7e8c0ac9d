/*
 * Writes CreateFirebaseTokenMutation variables as one "input" field, whose object body comes from
 * MobileCreateFirebaseTokenInput_InputAdapter. Parsing variables back is not supported.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.CreateFirebaseTokenMutation
import web.cms.type.adapter.MobileCreateFirebaseTokenInput_InputAdapter

internal object CreateFirebaseTokenMutation_VariablesAdapter : Adapter<CreateFirebaseTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateFirebaseTokenMutation {
    // Throws on every call, since this adapter only serializes requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateFirebaseTokenMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields sit inside a nested JSON object under the key
    // just named.
    MobileCreateFirebaseTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
