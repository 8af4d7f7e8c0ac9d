/*
 * Writes the variables of DeleteFavoriteSportEventsMutation, a sportEventId array of strings,
 * mirroring the add mutation. fromJson always throws, because variables are never parsed.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import web.betting.DeleteFavoriteSportEventsMutation

public object DeleteFavoriteSportEventsMutation_VariablesAdapter : Adapter<DeleteFavoriteSportEventsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteFavoriteSportEventsMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteFavoriteSportEventsMutation,
  ): Unit {
    writer.name("sportEventId")
    // Always written as an array, even for a single id, so one id gives ["x"] and an empty list
    // gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.sportEventId)
  }
}
