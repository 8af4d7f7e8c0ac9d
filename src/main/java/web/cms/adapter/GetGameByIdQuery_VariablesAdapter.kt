/*
 * Writes GetGameByIdQuery variables as a gameId string followed by two required flags, isAutorized
 * and isHasDemo. All three are always emitted, and reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.GetGameByIdQuery

internal object GetGameByIdQuery_VariablesAdapter : Adapter<GetGameByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGameByIdQuery {
    // Any attempt to parse variables throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetGameByIdQuery,
  ) {
    writer.name("gameId")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameId)
    // For gameId "g1" with both flags false, the output is
    // "gameId":"g1","isAutorized":false,"isHasDemo":false.
    writer.name("isAutorized")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutorized)
    // The key is written as isHasDemo exactly; renaming it would break the match with the
    // operation's variable.
    writer.name("isHasDemo")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHasDemo)
  }
}
