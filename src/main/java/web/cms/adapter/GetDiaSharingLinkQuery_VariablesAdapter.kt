/*
 * Writes GetDiaSharingLinkQuery variables as a single required "requestId" string field. Parsing
 * them back always throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetDiaSharingLinkQuery

internal object GetDiaSharingLinkQuery_VariablesAdapter : Adapter<GetDiaSharingLinkQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiaSharingLinkQuery {
    // Reading variables is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDiaSharingLinkQuery,
  ) {
    // requestId is non-Optional, so the key appears in every request as a JSON string.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
