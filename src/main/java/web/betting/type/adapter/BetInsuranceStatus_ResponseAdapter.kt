/*
 * Maps BetInsuranceStatus to and from a bare JSON string, reading the token through safeValueOf
 * and writing the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.BetInsuranceStatus

public object BetInsuranceStatus_ResponseAdapter : Adapter<BetInsuranceStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BetInsuranceStatus {
    // The !! turns a null from nextString into a NullPointerException, so safeValueOf only ever
    // receives a string.
    val rawValue = reader.nextString()!!
    return BetInsuranceStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BetInsuranceStatus,
  ): Unit {
    writer.value(value.rawValue)
  }
}
