/*
 * Serializes the single sportEventId string variable of OnTabsListChangedSubscription. Only the
 * name and its value are emitted; the caller opens and closes the object braces around them.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.OnTabsListChangedSubscription

public object OnTabsListChangedSubscription_VariablesAdapter : Adapter<OnTabsListChangedSubscription> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnTabsListChangedSubscription = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnTabsListChangedSubscription,
  ): Unit {
    // The key must match the subscription's declared variable name exactly, because the server
    // binds variables by this string.
    writer.name("sportEventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sportEventId)
  }
}
