/*
 * Writes UpdateProfileMutation's single required update variable as a nested object built by
 * ProfileUpdate_InputAdapter. Decoding is rejected with an exception.
 */
package web.auth.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.UpdateProfileMutation
import web.auth.type.adapter.ProfileUpdate_InputAdapter

public object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileMutation {
    // Always throws, because this adapter only serializes variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileMutation,
  ) {
    // obj() places the update's fields inside their own braces, giving {"update": {...}}.
    writer.name("update")
    ProfileUpdate_InputAdapter.obj().toJson(writer, customScalarAdapters, value.update)
  }
}
