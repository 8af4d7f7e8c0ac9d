/*
 * Writes CreateFirebaseTokenMutation's required firebaseToken variable as a nested input object.
 * The inner fields are built by CreateFirebaseTokenInput_InputAdapter, and decoding always throws.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.CreateFirebaseTokenMutation
import web.auth.type.adapter.CreateFirebaseTokenInput_InputAdapter

public object CreateFirebaseTokenMutation_VariablesAdapter : Adapter<CreateFirebaseTokenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFirebaseTokenMutation {
    // Always throws, because this adapter serves only the outgoing direction.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateFirebaseTokenMutation,
  ) {
    writer.name("firebaseToken")
    // obj() opens and closes the braces around the nested input, so the wrapped adapter writes
    // only the inner fields.
    CreateFirebaseTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.firebaseToken)
  }
}
