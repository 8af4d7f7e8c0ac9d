/*
 * Writes the single required variable of ChangeFavoriteMarketsIdMutation, a string under the key
 * "value". Reading variables back is not supported, and fromJson always throws.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.ChangeFavoriteMarketsIdMutation

public object ChangeFavoriteMarketsIdMutation_VariablesAdapter : Adapter<ChangeFavoriteMarketsIdMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeFavoriteMarketsIdMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeFavoriteMarketsIdMutation,
  ): Unit {
    // The key is literally "value", the same as the property name. The string is written exactly
    // as given, and an empty string is written as "".
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
