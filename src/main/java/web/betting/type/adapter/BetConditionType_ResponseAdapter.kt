/*
 * Maps BetConditionType to and from a bare JSON string, reading the token through safeValueOf and
 * writing the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.BetConditionType

public object BetConditionType_ResponseAdapter : Adapter<BetConditionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetConditionType {
    // The !! turns a null from nextString into a NullPointerException, so safeValueOf only ever
    // receives a string.
    val rawValue = reader.nextString()!!
    return BetConditionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetConditionType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
