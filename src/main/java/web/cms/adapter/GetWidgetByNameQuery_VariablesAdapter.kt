/*
 * Writes GetWidgetByNameQuery's single required "name" variable as a JSON string. Reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetWidgetByNameQuery

internal object GetWidgetByNameQuery_VariablesAdapter : Adapter<GetWidgetByNameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWidgetByNameQuery {
    // Variables are never read back, so this always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWidgetByNameQuery,
  ) {
    // The name key is always present, since the value is not Optional.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
