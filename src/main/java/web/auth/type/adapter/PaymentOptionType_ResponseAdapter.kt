/*
 * Adapter that stores PaymentOptionType as its rawValue in JSON and rebuilds it from a read string
 * through PaymentOptionType.safeValueOf.
 */
package web.auth.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.auth.type.PaymentOptionType

public object PaymentOptionType_ResponseAdapter : Adapter<PaymentOptionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentOptionType {
    // Only a string token is accepted; null from the reader throws via !!.
    val rawValue = reader.nextString()!!
    return PaymentOptionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentOptionType,
  ): Unit {
    writer.value(value.rawValue)
  }
}
