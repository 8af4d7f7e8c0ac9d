/*
 * Writes GetGameBySlugQuery variables as a gameSlug string and then two required boolean flags,
 * isAutorized and isHasDemo, in fixed order. Deserialization throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetGameBySlugQuery

internal object GetGameBySlugQuery_VariablesAdapter : Adapter<GetGameBySlugQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameBySlugQuery {
    // Reading is unsupported and fails on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGameBySlugQuery,
  ) {
    writer.name("gameSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameSlug)
    // Both flags are plain Booleans, never Optional, so true or false is always sent; e.g.
    // "isAutorized":true,"isHasDemo":false.
    writer.name("isAutorized")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutorized)
    writer.name("isHasDemo")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHasDemo)
  }
}
