/*
 * Maps PaymentLinkType to and from one JSON string, with PaymentLinkType.safeValueOf choosing the
 * constant for incoming text.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.PaymentLinkType

public object PaymentLinkType_ResponseAdapter : Adapter<PaymentLinkType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentLinkType {
    val rawValue = reader.nextString()!!
    return PaymentLinkType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentLinkType,
  ): Unit {
    // Writes rawValue as a value only; any field name is written by the caller first.
    writer.value(value.rawValue)
  }
}
