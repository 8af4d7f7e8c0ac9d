/*
 * Serializes GetPaymentHistoryQuery variables: an optional, nullable list of status strings and an
 * optional payment method type. Either, both or neither may be written; reading throws.
 */
package web.cms.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import web.cms.GetPaymentHistoryQuery
import web.cms.type.adapter.PaymentMethodTypeEnum_ResponseAdapter

internal object GetPaymentHistoryQuery_VariablesAdapter : Adapter<GetPaymentHistoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentHistoryQuery {
    // Variables cannot be read back, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentHistoryQuery,
  ) {
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      // Adapters compose inside out: StringAdapter per element, list() for the array, nullable()
      // for null and optional() to unwrap Present; Present(listOf("a","b")) writes ["a","b"].
      StringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.statuses)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // type goes through PaymentMethodTypeEnum_ResponseAdapter with only an optional() layer and
      // no nullable() wrapper.
      PaymentMethodTypeEnum_ResponseAdapter.optional().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
