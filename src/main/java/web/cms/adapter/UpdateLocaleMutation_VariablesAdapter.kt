/*
 * Writes the variables of UpdateLocaleMutation as a single locale string entry; reading them back
 * throws, because variables are only ever sent.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.UpdateLocaleMutation

internal object UpdateLocaleMutation_VariablesAdapter : Adapter<UpdateLocaleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocaleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLocaleMutation,
  ) {
    writer.name("locale")
    // StringAdapter writes a bare JSON string with no wrapping object, and locale is non-null, so
    // the key is always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
