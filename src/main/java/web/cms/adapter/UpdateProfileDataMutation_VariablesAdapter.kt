/*
 * Serializes the variables of UpdateProfileDataMutation, whose only variable, updateProfile, is
 * optional and nullable. toJson writes the key only when a value is present and leaves the object
 * body to UpdateProfileInput_InputAdapter; reading is refused.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.cms.UpdateProfileDataMutation
import web.cms.type.adapter.UpdateProfileInput_InputAdapter

internal object UpdateProfileDataMutation_VariablesAdapter : Adapter<UpdateProfileDataMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileDataMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileDataMutation,
  ) {
    // With Optional.Absent the updateProfile key is left out entirely, so the variables object
    // stays empty and the server sees the variable as unset; Optional.Present(null) still reaches
    // the next line.
    if (value.updateProfile is Optional.Present) {
      writer.name("updateProfile")
      // optional() unwraps the Present value, nullable() lets a null through as JSON null, and
      // obj() nests a non-null input inside its own braces.
      UpdateProfileInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }
}
