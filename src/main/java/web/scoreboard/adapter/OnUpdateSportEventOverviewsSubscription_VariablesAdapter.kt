/*
 * Writes the variables of OnUpdateSportEventOverviewsSubscription: sportEventIDs as a JSON array
 * with one object per IDChecksum, each written by IDChecksum_InputAdapter inside obj().
 */
package web.scoreboard.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import web.scoreboard.OnUpdateSportEventOverviewsSubscription
import web.scoreboard.type.adapter.IDChecksum_InputAdapter

public object OnUpdateSportEventOverviewsSubscription_VariablesAdapter : Adapter<OnUpdateSportEventOverviewsSubscription> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnUpdateSportEventOverviewsSubscription = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnUpdateSportEventOverviewsSubscription,
  ): Unit {
    writer.name("sportEventIDs")
    // No nullable() or optional() wrapper is applied, so the list is always sent and each entry
    // must be a non-null IDChecksum. An empty list goes out as an empty array.
    IDChecksum_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.sportEventIDs)
  }
}
