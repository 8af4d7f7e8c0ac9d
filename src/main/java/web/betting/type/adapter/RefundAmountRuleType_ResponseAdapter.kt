/*
 * Maps RefundAmountRuleType to and from a bare JSON string, reading the token through safeValueOf
 * and writing the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.RefundAmountRuleType

public object RefundAmountRuleType_ResponseAdapter : Adapter<RefundAmountRuleType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundAmountRuleType {
    // The !! turns a null from nextString into a NullPointerException, so safeValueOf only ever
    // receives a string.
    val rawValue = reader.nextString()!!
    return RefundAmountRuleType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefundAmountRuleType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
