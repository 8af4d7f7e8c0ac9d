/*
 * Converts PaymentMethodTypeEnum to and from its JSON string form using the enum's raw value.
 */
package web.cms.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.type.PaymentMethodTypeEnum

object PaymentMethodTypeEnum_ResponseAdapter : Adapter<PaymentMethodTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodTypeEnum {
    // The !! rejects a null string with a NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return PaymentMethodTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodTypeEnum,
  ) {
    // Writes rawValue as a bare JSON string.
    writer.value(value.rawValue)
  }
}
