/*
 * Maps CashOutOrderStatusCode to and from a bare JSON string, reading the token through
 * safeValueOf and writing the constant's rawValue.
 */
package web.betting.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.betting.type.CashOutOrderStatusCode

public object CashOutOrderStatusCode_ResponseAdapter : Adapter<CashOutOrderStatusCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashOutOrderStatusCode {
    // Because nextString may return null, the !! makes a null token throw NullPointerException
    // here instead of passing null to safeValueOf.
    val rawValue = reader.nextString()!!
    return CashOutOrderStatusCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CashOutOrderStatusCode,
  ): Unit {
    writer.value(value.rawValue)
  }
}
