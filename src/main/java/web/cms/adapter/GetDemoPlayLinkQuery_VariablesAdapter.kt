/*
 * Writes GetDemoPlayLinkQuery variables as just a required "id" string. Deserializing throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetDemoPlayLinkQuery

internal object GetDemoPlayLinkQuery_VariablesAdapter : Adapter<GetDemoPlayLinkQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDemoPlayLinkQuery {
    // There is no read path, so every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDemoPlayLinkQuery,
  ) {
    // Always written, because id carries no Optional wrapper.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
