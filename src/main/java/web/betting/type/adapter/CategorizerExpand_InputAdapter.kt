/*
 * Serializes the CategorizerExpand input, made of four optional boolean switches, into GraphQL
 * request JSON and rejects any attempt to parse it. Each switch is written only when it is
 * Optional.Present. So a caller that sets just countLiveEventsBySport = Present(true) produces the
 * single pair "countLiveEventsBySport": true.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import web.betting.type.CategorizerExpand

object CategorizerExpand_InputAdapter : Adapter<CategorizerExpand> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorizerExpand {
    // Reached only if this input type is used to decode a response, because input objects are
    // write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CategorizerExpand) {
    if (value.countLiveEventsBySport is Optional.Present) {
      writer.name("countLiveEventsBySport")
      // NullableBooleanAdapter lets Present(null) go out as an explicit JSON null, which is
      // distinct from omitting the key.
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.countLiveEventsBySport)
    }
    if (value.countPreMatchEventsBySport is Optional.Present) {
      writer.name("countPreMatchEventsBySport")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.countPreMatchEventsBySport)
    }
    if (value.countOutrightEventsBySport is Optional.Present) {
      writer.name("countOutrightEventsBySport")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.countOutrightEventsBySport)
    }
    if (value.countMatchEventsBySport is Optional.Present) {
      writer.name("countMatchEventsBySport")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.countMatchEventsBySport)
    }
  }
}
