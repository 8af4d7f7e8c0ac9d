/*
 * Writes LogoutMutation's single optional "token" variable. When it is Absent this adapter writes
 * nothing, and reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.cms.LogoutMutation

internal object LogoutMutation_VariablesAdapter : Adapter<LogoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation {
    // Variables are never parsed, so this always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutMutation,
  ) {
    // Present(null) still writes the key, as "token":null, through NullableStringAdapter; only
    // Absent omits it.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
