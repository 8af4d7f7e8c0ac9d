/*
 * Writes FavoriteGamesQuery variables as three required fields, offset, limit and isAutorized, in
 * that order, each through a built-in scalar adapter. Parsing throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.FavoriteGamesQuery

internal object FavoriteGamesQuery_VariablesAdapter : Adapter<FavoriteGamesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteGamesQuery {
    // Reading is unsupported and fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteGamesQuery,
  ) {
    // offset and limit are plain Ints, not Optional, so both keys are always written; offset 20
    // and limit 10 give "offset":20,"limit":10.
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    // The key is spelled isAutorized exactly and must match the operation's variable name.
    writer.name("isAutorized")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutorized)
  }
}
