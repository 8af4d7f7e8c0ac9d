/*
 * Writes ChangeFavoriteStateMutation's two variables as JSON fields: gameId as a string through
 * StringAdapter, then addToFavorite as a boolean through BooleanAdapter. fromJson always throws,
 * because this adapter only writes.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.ChangeFavoriteStateMutation

internal object ChangeFavoriteStateMutation_VariablesAdapter : Adapter<ChangeFavoriteStateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFavoriteStateMutation {
    // Reading variables is not supported, so any call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeFavoriteStateMutation,
  ) {
    // Each name() is followed directly by its value, so the two members come out in this order.
    writer.name("gameId")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("addToFavorite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.addToFavorite)
  }
}
