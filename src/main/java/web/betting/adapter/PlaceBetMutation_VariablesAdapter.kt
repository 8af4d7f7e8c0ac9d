/*
 * Writes the variables of the place-bet mutation as JSON and refuses to read them. The fields
 * type, stake, odds, systemSize and strategy are always written. The fields insurance, freebetId
 * and stakeMode are written only when they hold Optional.Present, so an Optional.Absent value
 * leaves its key out of the request.
 */
package web.betting.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import web.betting.PlaceBetMutation
import web.betting.type.adapter.BetType_ResponseAdapter
import web.betting.type.adapter.OddAcceptStrategy_ResponseAdapter
import web.betting.type.adapter.PlaceBetInsurance_InputAdapter
import web.betting.type.adapter.PlaceBetOdd_InputAdapter
import web.betting.type.adapter.StakeMode_ResponseAdapter

object PlaceBetMutation_VariablesAdapter : Adapter<PlaceBetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaceBetMutation {
    // Variables only go out with a request, so any attempt to decode them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceBetMutation
  ) {
    writer.name("type")
    BetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("stake")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.stake)
    writer.name("odds")
    // Each odd becomes its own JSON object inside an array, in list order.
    PlaceBetOdd_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.odds)
    writer.name("systemSize")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.systemSize)
    writer.name("strategy")
    OddAcceptStrategy_ResponseAdapter.toJson(writer, customScalarAdapters, value.strategy)
    // Optional.Absent skips the key entirely. Optional.Present(null) still writes "insurance":
    // null through nullable(), so the server can tell the two cases apart.
    if (value.insurance is Optional.Present) {
      writer.name("insurance")
      PlaceBetInsurance_InputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.insurance)
    }
    // The same presence rule applies here. Present(null) emits an explicit null string value.
    if (value.freebetId is Optional.Present) {
      writer.name("freebetId")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.freebetId)
    }
    // stakeMode follows the same rule, and an absent value is never written as null.
    if (value.stakeMode is Optional.Present) {
      writer.name("stakeMode")
      StakeMode_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.stakeMode)
    }
  }
}
