/*
 * Converts StakeSuggesterAlgorithm to and from JSON text: fromJson reads a string and resolves it
 * with StakeSuggesterAlgorithm.safeValueOf, and toJson writes the value's rawValue, so both
 * directions use the same raw text.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.StakeSuggesterAlgorithm

public object StakeSuggesterAlgorithm_ResponseAdapter : Adapter<StakeSuggesterAlgorithm> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StakeSuggesterAlgorithm {
    // A JSON null fails at the !! with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return StakeSuggesterAlgorithm.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StakeSuggesterAlgorithm,
  ): Unit {
    writer.value(value.rawValue)
  }
}
