/*
 * Writes the variables of OnUpdateSportEventOddSubscription: id always, and marketTypeIds only
 * when the caller set it. An Absent Optional leaves the key out entirely. Present(null) writes an
 * explicit null, which the server can treat differently from a missing variable.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.OnUpdateSportEventOddSubscription

public object OnUpdateSportEventOddSubscription_VariablesAdapter : Adapter<OnUpdateSportEventOddSubscription> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnUpdateSportEventOddSubscription = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnUpdateSportEventOddSubscription,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The name is written only inside this check, so an Absent value leaves no key behind. A
    // Present value, even an empty list or null, does get a key.
    if (value.marketTypeIds is Optional.Present) {
      writer.name("marketTypeIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketTypeIds)
    }
  }
}
