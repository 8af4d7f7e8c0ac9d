/*
 * Serializes the variables of OnUpdateSportEventRestrictedSubscription: the required id first,
 * then four optional filters, each written only when its Optional is Present. For example, typeIds
 * = Present(listOf("1","2")) and marketLimit = Present(null) with the rest Absent give id, typeIds
 * as a string array and marketLimit as null. No marketIds or isTopMarket keys are written.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.betting.OnUpdateSportEventRestrictedSubscription

public object OnUpdateSportEventRestrictedSubscription_VariablesAdapter : Adapter<OnUpdateSportEventRestrictedSubscription> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnUpdateSportEventRestrictedSubscription = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnUpdateSportEventRestrictedSubscription,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.typeIds is Optional.Present) {
      writer.name("typeIds")
      // The adapter chain unwraps the Optional, accepts a null list, then writes each element as a
      // string; the elements themselves must be non-null.
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.typeIds)
    }
    if (value.marketIds is Optional.Present) {
      writer.name("marketIds")
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.marketIds)
    }
    if (value.marketLimit is Optional.Present) {
      writer.name("marketLimit")
      // NullableIntAdapter lets a Present(null) limit reach the server as JSON null instead of
      // failing.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.marketLimit)
    }
    if (value.isTopMarket is Optional.Present) {
      writer.name("isTopMarket")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.isTopMarket)
    }
  }
}
